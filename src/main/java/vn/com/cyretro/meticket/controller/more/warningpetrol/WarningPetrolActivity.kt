/*
 * Shows and edits the petrol warning thresholds, with one tab for a guest buyer and one for a
 * company, and passes every user edit to WarningPetrolPresenter. The presenter holds the settings
 * in warningData and the active tab in isTabPersonal. bindData copies the active tab's values into
 * the switches and fields. While it does so, isBinding is set, so the text watchers and switch
 * listeners do not send those programmatic changes back to the presenter. Save calls
 * presenter.saveSetting and then closes the screen, while back only closes it.
 */
package vn.com.cyretro.meticket.controller.more.warningpetrol

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentWarningPetrolBinding
import vn.com.cyretro.meticket.extensions.formatDisplayCurrency
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Petrol publish warnings (Settings › warning): maximum amount, minimum amount and maximum quantity,
 * one tab for a guest buyer and one for a company.
 */
class WarningPetrolActivity : AppCompatActivity(), IWarningPetrolContact.IWarningPetrolView {
    private var binding: FragmentWarningPetrolBinding? = null
    /**
     * Built with this activity as its view at construction and detached in onDestroy.
     */
    private val presenter = WarningPetrolPresenter(this)

    /** Set while the fields are filled from the presenter, so the watchers ignore those changes. */
    private var isBinding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = FragmentWarningPetrolBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            MISACommon.setFullStatusBarLight(this)
            initView()
            bindData()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initView() {
        val b = binding ?: return
        // The titles' order must match TAB_PERSONAL: index 0, the first title, is the guest tab.
        b.tabBar.setUpTab(arrayListOf(getString(R.string.warning_petrol_tab_guest), getString(R.string.warning_petrol_tab_company)))
        b.tabBar.setCurrentIndex(TAB_PERSONAL)
        // Changing tab first flips presenter.isTabPersonal and then rebinds, so the fields show
        // the newly chosen tab's stored values.
        b.tabBar.tabSelectedConsumer = {
            presenter.isTabPersonal = it == TAB_PERSONAL
            bindData()
        }
        b.edtCurrency.addTextChangedListener(watcher { presenter.addTextChangePrice(it) })
        b.edtCurrencyMin.addTextChangedListener(watcher { presenter.addTextChangePriceMin(it) })
        b.edtQuantity.addTextChangedListener(watcher { presenter.addTextChangeQuantity(it) })
        // The presenter call is skipped while binding, but the field's enabled state is updated
        // either way, so a programmatic check change still locks or unlocks its field.
        b.swAmount.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) presenter.setEnablePrice(isChecked)
            enableEditText(isChecked, b.edtCurrency, b.lnPrice)
        }
        b.swAmountMin.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) presenter.setEnablePriceMin(isChecked)
            enableEditText(isChecked, b.edtCurrencyMin, b.lnPriceMin)
        }
        b.swQuantity.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) presenter.setEnableQuantity(isChecked)
            enableEditText(isChecked, b.edtQuantity, b.lnQuantity)
        }
        onClick(b.ivBack) { finish() }
        // The settings are saved before the screen closes; the back button closes it without this
        // call.
        onClickView(b.tvSave) {
            presenter.saveSetting()
            finish()
        }
    }

    /**
     * Forwards the text only after it has changed, passing an empty string for a null Editable,
     * and stays silent while isBinding is set.
     */
    private fun watcher(consumer: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (!isBinding) consumer.invoke(s?.toString() ?: "")
        }
    }

    /**
     * The row's selected state is the reverse of the field's: a switch that is off gives a
     * disabled field and a selected row.
     */
    private fun enableEditText(isCheck: Boolean, editText: EditText, ln: LinearLayout) {
        editText.isEnabled = isCheck
        ln.isSelected = !isCheck
    }

    /** Shows the active tab's values. */
    private fun bindData() {
        val b = binding ?: return
        val data = presenter.warningData
        val personal = presenter.isTabPersonal
        // isBinding is set before any setChecked or setText and cleared in finally, so an
        // exception cannot leave the watchers muted.
        isBinding = true
        try {
            b.swAmount.isChecked = if (personal) data.enablePriceGuest else data.enablePrice
            b.swAmountMin.isChecked = if (personal) data.enablePriceMinGuest else data.enablePriceMin
            b.swQuantity.isChecked = if (personal) data.enableQuantityGuest else data.enableQuantity
            // Called explicitly because setting isChecked to the value it already has does not
            // fire the switch listener, which would leave the fields' state out of step.
            enableEditText(b.swAmount.isChecked, b.edtCurrency, b.lnPrice)
            enableEditText(b.swAmountMin.isChecked, b.edtCurrencyMin, b.lnPriceMin)
            enableEditText(b.swQuantity.isChecked, b.edtQuantity, b.lnQuantity)
            // setText fires afterTextChanged, but the watcher ignores it while isBinding is set.
            // For example, on the guest tab the field shows priceGuest formatted as currency.
            b.edtCurrency.setText((if (personal) data.priceGuest else data.price).formatDisplayCurrency())
            b.edtCurrencyMin.setText((if (personal) data.priceMinGuest else data.priceMin).formatDisplayCurrency())
            b.edtQuantity.setText((if (personal) data.quantityGuest else data.quantity).formatDisplayQuantity())
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        } finally {
            isBinding = false
        }
    }

    /**
     * Rebinding replaces the typed text with the stored value, and isBinding stops that
     * replacement from looping back to the presenter.
     */
    override fun onMaxCurrencyAndQuantity() {
        bindData()
    }

    override fun onLoading(isLoading: Boolean) {
        // nothing to load
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Index of the guest tab; isTabPersonal is true exactly when this tab is selected.
         */
        const val TAB_PERSONAL = 0
    }
}
