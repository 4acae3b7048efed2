/*
 * Callback that writes a numeric string into the currency field, reformatted by
 * formatStringNonFraction.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.extensions.formatStringNonFraction

class CurrencyTextSetter(private val binding: FragmentChoosePetroleumBinding) :
    (String) -> Unit {
    override operator fun invoke(currency: String) {
        binding.edtCurrency.setText(currency.toDouble().formatStringNonFraction())
    }
}
