/*
 * Shows a dialog that splits a list of checked petrol invoices into two groups by their isMTT
 * flag. It shows how many invoices are in each group, lets the user pick one group, and hands only
 * that group to a callback before closing. newInstance stores the list and the callback in fields.
 * onViewCreated then highlights the current choice, fills in the counts and wires up the clicks.
 * The isMtt flag is shared by the two row handlers, selectLayout and Apply, and it starts false,
 * so the non-MTT group is chosen until the user taps the other row.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogWarningPublishPetrolBinding
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.extensions.onClickView

class WarningPublishPetrol : DialogFragment() {
    var binding: DialogWarningPublishPetrolBinding? = null
    var listPetrol : ArrayList<TicketChecked>? = null
    var consumer: ((ArrayList<TicketChecked>) -> Unit)? = null
    private var isMtt: Boolean = false
    private fun initData() {
        try {
            binding?.apply {
                tvApply.isSelected = true
                // A null list shows "0 HĐ" in both counts. For example, three invoices with one
                // flagged isMTT show "2 HĐ" here and "1 HĐ" below.
                tvCountInvoice.text = "${listPetrol?.count { !it.isMTT } ?: 0} HĐ"
                tvCountMTT.text = "${listPetrol?.count { it.isMTT } ?: 0} HĐ"
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initListener() {
        try {
            binding?.apply {
                tvCancel.onClickView {
                    dismissAllowingStateLoss()
                }
                tvApply.onClickView {
                    // Sends only the invoices that match the chosen row: flagged ones when isMtt
                    // is true, otherwise the unflagged ones. The callback runs before the dialog
                    // is dismissed.
                    consumer?.invoke(if (isMtt) listPetrol?.filter { it.isMTT } as ArrayList<TicketChecked> else listPetrol?.filter { !it.isMTT } as ArrayList<TicketChecked>)
                    dismissAllowingStateLoss()
                }
                lnWithCode.onClickView {
                    // Each row tap updates the flag first, then redraws the highlight so the two
                    // never disagree.
                    isMtt = false
                    selectLayout()
                }
                lnIsMTT.onClickView {
                    isMtt = true
                    selectLayout()
                }
                tvHelp.onClickView {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.example/kb/mobile-chon-hinh-thuc-hoa-don-xang-dau-de-phat-hanh/")
                        )
                    )
                }
            }
        }catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Keeps exactly one of the two rows selected, mirroring isMtt.
     */
    private fun selectLayout() {
        try {
            binding?.apply {
                lnWithCode.isSelected = !isMtt
                lnIsMTT.isSelected = isMtt
            }
        }catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWarningPublishPetrolBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                // Widens the dialog to the screen width minus one 16dp dimension and lets its
                // height wrap the content. This is done in onStart, once the dialog's window
                // exists.
                dialog?.window?.setLayout(MISACommon.getScreenWidth(activity) - resources.getDimensionPixelOffset(R.dimen.size_16dp), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
        this.isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Restored by the system, the dialog has lost its consumer and Apply would do nothing,
            // so it closes and the user chooses the invoices to publish again.
            if (savedInstanceState != null && consumer == null) {
                dismissAllowingStateLoss()
                return
            }
            // The highlight is applied before the listeners are attached, so the default choice is
            // visible from the first frame.
            selectLayout()
            initData()
            initListener()
        }catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    companion object {
        /**
         * The list and callback are kept only in fields, not in the arguments bundle, so a dialog
         * the system recreates closes itself in onViewCreated.
         */
        fun newInstance(listCheck : ArrayList<TicketChecked>?,consumer: ((ArrayList<TicketChecked>) -> Unit)? ): WarningPublishPetrol {
            val fragment
                = WarningPublishPetrol()
            fragment.listPetrol = listCheck
            fragment.consumer = consumer
            return fragment
        }
    }
}
