/*
 * Lets the user choose whether the printed petrol bill shows the unit price before or after tax.
 * onCreate reads the saved choice. The two rows change only the in-memory isAfterTax and redraw,
 * and tvSave is the one place that writes the choice back before closing. Back closes without
 * saving.
 */
package vn.com.cyretro.meticket.controller.more.billpetrol

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentBillSettingPetrolBinding
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Petrol bill setting (Settings › bill): the printed bill shows the unit price before or after tax.
 */
class BillSettingPetrolActivity : AppCompatActivity() {
    private var binding: FragmentBillSettingPetrolBinding? = null
    /**
     * True only until onCreate loads the saved value.
     */
    private var isAfterTax = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val b = FragmentBillSettingPetrolBinding.inflate(layoutInflater)
            binding = b
            setContentView(b.root)
            MISACommon.setFullStatusBarLight(this)
            isAfterTax = MISACache.getUnitPriceAfterTaxOnBill()
            updateView()
            onClick(b.ivBack) { finish() }
            onClick(b.rlUnitPriceBeforeTax) {
                isAfterTax = false
                updateView()
            }
            onClick(b.rlUnitPriceAfterTax) {
                isAfterTax = true
                updateView()
            }
            onClickView(b.tvSave) {
                MISACache.saveUnitPriceAfterTaxOnBill(isAfterTax)
                finish()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Exactly one check mark is visible. INVISIBLE keeps the hidden mark's space, so the rows do
     * not shift.
     */
    private fun updateView() {
        binding?.apply {
            ivCheckUnitPriceAfterTax.visibility = if (isAfterTax) View.VISIBLE else View.INVISIBLE
            ivCheckUnitPriceBeforeTax.visibility = if (isAfterTax) View.INVISIBLE else View.VISIBLE
        }
    }
}
