/*
 * Supplies the inflate function that SendInvoicePetrolFragment passes to its base class, turning a
 * LayoutInflater into the fragment's view binding.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.view.LayoutInflater
import vn.com.cyretro.meticket.databinding.FragmentSendInvoicePetrolBinding

object BindingInflateFunction : (LayoutInflater) -> FragmentSendInvoicePetrolBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSendInvoicePetrolBinding {
        return FragmentSendInvoicePetrolBinding.inflate(inflater)
    }
}
