/*
 * Shows a rendered image of a draft ticket. Once the view exists it draws any ticket already set
 * and asks the presenter for a preview. onSuccessPreview stores the returned ticket, has
 * MISACommon.generateBitmapForTickets render it, and on the callback redraws and hides the loading
 * dialog. Whether ticket is null decides navigation and status bar handling.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.preview

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import vn.com.cyretro.meticket.util.LoadingHelper

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentPreviewTicketDraftBinding
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.service.MeInvoiceService

class PreviewTicketDraftFragment :
    BaseBindingFragment<FragmentPreviewTicketDraftBinding, PreviewTicketDraftPresenter>(FragmentPreviewTicketDraftBinding::inflate),
    IPreviewTicketDraftContact.IPreviewTicketDraftView {

    companion object {

        /**
         * The ticket lives in a plain field, not the arguments Bundle, so a fragment recreated by
         * the system starts with ticket null.
         */
        fun newInstance(ticket: TicketChecked? = null): PreviewTicketDraftFragment {
            val fragment = PreviewTicketDraftFragment()
            fragment.ticket = ticket
            return fragment
        }
    }

    private var onBack: (() -> Unit)? = null

    var ticket: TicketChecked? = null

    private fun initListener() {
        try {
            binding?.apply {
                ivBack.onClickView {
                    // A null ticket means back pops this fragment from the parent back stack;
                    // otherwise back finishes the hosting activity.
                    if (ticket == null) {
                        parentFragmentManager.popBackStack()
                    } else {
                        activity?.finish()
                    }
                    onBack?.invoke()
                }
                ivReload.onClickView {
                    mPresenter?.getPreview(ticket)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun updateView(ticket: TicketChecked?) {
        try {
            binding?.apply {
                ticket?.let {
                    // Only a ticket that already has imageBitmap widens the layout and shows the
                    // image; otherwise the path view is made INVISIBLE, so it keeps its space.
                    if (it.imageBitmap != null) {
                        val params = cstMain.layoutParams
                        // The width is the screen width capped at max_width_receipt: with a 1000
                        // px cap, a 1440 px screen gives 1000 px, while a 720 px screen keeps 720
                        // px.
                        params.width = MISACommon.getScreenWidth(activity)
                            .coerceAtMost(resources.getDimensionPixelSize(R.dimen.max_width_receipt))
                        cstMain.layoutParams = params
                        ivPathTicket.visibility = View.VISIBLE
                        ivImageTicket.setImageBitmap(it.imageBitmap)
                    } else {
                        ivPathTicket.visibility = View.INVISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBack?.invoke()
    }

    override fun onSuccessPreview(ticketChecked: TicketChecked?) {
        try {
            ticket = ticketChecked
            try {
                if (ticketChecked != null) {
                    MISACommon.generateBitmapForTickets(
                        context,
                        arrayListOf(ticketChecked),
                        false,
                        object : MeInvoiceService.OnResponse() {
                            // updateView waits for generation to respond, since it reads
                            // imageBitmap from ticketChecked.
                            override fun <T> onResponse(response: T) {
                                updateView(ticketChecked)
                                hideLoadingDialog()
                            }

                            // On error only the dialog is hidden, and whatever image was shown
                            // before stays.
                            override fun onError(throwable: Throwable?) {
                                hideLoadingDialog()
                            }
                        })
                } else {
                    hideLoadingDialog()
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
                hideLoadingDialog()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            // On API 29 and below, the status bar spacer is sized to the status bar height when
            // there is no ticket and removed when there is one; on later versions it is left as
            // laid out.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (ticket == null) {
                    val params = binding?.viewStatusBar?.layoutParams
                    params?.height = MISACommon.getHeightStatusBar(context)
                } else {
                    binding?.viewStatusBar?.gone()
                }
            }
            initListener()
            updateView(ticket)
            // A request is made only with a binding and a non-null ticket, so a fragment created
            // without a ticket makes no request here.
            if (binding != null && ticket != null) mPresenter?.getPreview(ticket)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPresenter(): PreviewTicketDraftPresenter {
        return PreviewTicketDraftPresenter(this)
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    override fun onLoading(loading: Boolean) {
        LoadingHelper.onLoading(this, loading)
    }


}
