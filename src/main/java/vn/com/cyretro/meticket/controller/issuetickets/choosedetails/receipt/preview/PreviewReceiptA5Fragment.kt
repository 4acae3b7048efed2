/*
 * Shows a receipt as a PDF preview, lets the user share it as a file and keeps its payment status
 * up to date. With a ticket, onViewCreated asks the presenter for the preview. The bytes come back
 * in onSuccessPreview, are kept in data and are loaded into the PDF view. share later writes those
 * bytes to the Download folder and opens a share chooser. The payment status is fetched by refID
 * from MeInvoiceService. While the ticket is unpaid, a timer repeats that fetch every five seconds
 * until onDestroy cancels it.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.databinding.FragmentPreviewReceiptA5Binding
import vn.com.cyretro.meticket.entity.EPaymentStatusV2
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.extensions.visible
import vn.com.cyretro.meticket.service.MeInvoiceService

class PreviewReceiptA5Fragment :
    BaseBindingFragment<FragmentPreviewReceiptA5Binding, PreviewReceiptA5Presenter>(
        FragmentPreviewReceiptA5Binding::inflate
    ), IPreviewReceiptA5Contact.IPreviewPetrolInvoiceView {

    /**
     * Set only through newInstance. When it is null, the fragment skips the preview and the status
     * fetch, and back pops the back stack instead of finishing the activity.
     */
    var ticket: TicketChecked? = null
    /**
     * Holds the PDF bytes from the last onSuccessPreview. It stays null until a preview arrives,
     * and while it is null sharePdf does nothing.
     */
    private var data: ByteArray? = null
    private var onBack: (() -> Unit)? = null
    /**
     * Non-null only while auto-reload is scheduled. syncPaymentStatus checks it against null so
     * that it does not start a second timer.
     */
    private var timer: Timer? = null

    companion object {
        fun newInstance(ticket: TicketChecked? = null): PreviewReceiptA5Fragment {
            val f = PreviewReceiptA5Fragment()
            f.ticket = ticket
            return f
        }
    }

    override fun getPresenter(): PreviewReceiptA5Presenter {
        return PreviewReceiptA5Presenter(this)
    }

    /**
     * Shares at once if WRITE_EXTERNAL_STORAGE is granted. Otherwise it requests the permission
     * with request code 1, but only when shouldShowRequestPermissionRationale is false, and
     * onRequestPermissionsResult shares after a grant.
     */
    private fun checkPermission() {
        // kiem tra quyen WRITE EXTERNAL STORAGE
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // show popup xin quyen
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            }
        } else {
            // da duoc cap quyen roi
            share()
        }
    }

    /**
     * Only devices at API 29 (Q) or lower go through the storage permission check; newer ones
     * share straight away.
     */
    private fun checkPermissionAndShared() {

        // neu la android 10 tro xuong ( android Q tro xuong )
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            checkPermission()
        } else {
            share()
        }
    }

    private fun initListener() {
        try {
            binding?.apply {

                this.ivBack.onClickView {
                    // With no ticket, the fragment is popped off the parent back stack; with a
                    // ticket, the whole host activity is finished instead.
                    if (ticket == null) {
                        parentFragmentManager.popBackStack()
                    } else {
                        activity?.finish()
                    }
                    onBack?.invoke()
                }

                this.ivReload.onClickView {
                    syncPaymentStatus()
                }

                this.ivShare.setOnClickListener {
                    checkPermissionAndShared()
                }
                // The empty listener makes the root clickable, so taps on it are used up here and
                // do not reach the views underneath.
                this.lnRoot.setOnClickListener {
                }

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Joins the template number, series and invoice number that getValidStrings keeps with
     * underscores, so kept values A, B and 12 give A_B_12. The text <Chưa cấp số> becomes
     * chua_cap_so, and bien_lai_dien_tu is passed to getValidString as the default name.
     */
    private fun share() {
        val name = MISAUtils.getValidStrings(
            *arrayOf(
                ticket?.invTemplateNo,
                ticket?.invSeries,
                ticket?.invNo
            )
        ).joinToString("_").replace("<Chưa cấp số>", "chua_cap_so")
        sharePdf(data, MISAUtils.getValidString(name, "bien_lai_dien_tu"))
    }

    private fun sharePdf(data: ByteArray?, pdfName: String?) {
        if (data == null) {
            return
        }
        try {
            // Writes into the Download folder of external storage. FileOutputStream truncates an
            // existing file of the same name, so sharing the same receipt again overwrites it.
            val file = File(
                Environment.getExternalStorageDirectory().absolutePath + "/Download/",
                "${pdfName ?: "shared"}.pdf"
            );
            val fileOutupStream = FileOutputStream(file)
            fileOutupStream.use { it.write(data) }
            // The authority, packageName plus .provider, must match a FileProvider declared in the
            // manifest; otherwise getUriForFile throws and the error goes to handleException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "Chia sẻ biên lai"))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun startAutoReload() {
        // Cancels any earlier timer first, so only one schedule runs at a time.
        stopAutoReload()
        timer = Timer()
        // The first run comes after 5 s and then every 5 s on the timer's own thread. Each tick
        // moves to the UI thread because syncPaymentStatus touches views. Once the status is no
        // longer NOT_PAID, ticks do nothing, but the timer keeps running until stopAutoReload.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (ticket?.paymentStatus == EPaymentStatusV2.NOT_PAID.value) {
                    activity?.runOnUiThread {
                        syncPaymentStatus()
                    }
                }
            }
        }, 5000L, 5000L)
    }

    private fun stopAutoReload() {
        timer?.cancel()
        timer = null
    }

    private fun syncPaymentStatus() {
        // Nothing is fetched or shown unless the cached connected-payment flag is set.
        if (!MISACache.getConnectedPayment()) {
            return
        }

        // Starts polling on the first sync of an unpaid ticket; later syncs see a non-null timer
        // and do not start another.
        if (ticket?.paymentStatus == EPaymentStatusV2.NOT_PAID.value && timer == null) {
            startAutoReload()
        }

        // Reload stays disabled while a request is in flight and is enabled again on both response
        // and error.
        binding?.ivReload?.isEnabled = false
        MeInvoiceService.getReceiptByRefID(ticket?.refID, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T?) {
                try {
                    binding?.ivReload?.isEnabled = true
                    if (response == null) {
                    } else {
                        val entity = MISACommon.convertJsonToObject(
                            (response as ResultEntityBase).data,
                            ReceiptEntity::class.java
                        )
                        // Keeps the old status when the server returns none; for example, a null
                        // paymentStatus leaves NOT_PAID in place, and polling goes on.
                        ticket?.also {
                            it.PaymentStatus = entity.paymentStatus ?: it.PaymentStatus
                            updatePaymentStatusView()
                        }
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }

            override fun onError(t: Throwable) {
                try {
                    binding?.ivReload?.isEnabled = true
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        })
    }

    /**
     * Shows the status row only for NOT_PAID and PAID, with the matching label and icon. Any other
     * value hides the row, and with the connected-payment flag off nothing is changed.
     */
    private fun updatePaymentStatusView() {
        binding?.apply {
            if (MISACache.getConnectedPayment()) {
                lnPaymentStatus.visibility = View.VISIBLE
                when (ticket?.paymentStatus) {
                    EPaymentStatusV2.NOT_PAID.value -> {
                        tvPaymentStatus.text = this@PreviewReceiptA5Fragment.getString(R.string.not_paid)
                        ivPaymentStatusNotPaid.visibility = View.VISIBLE;
                        ivPaymentStatusPaid.visibility = View.GONE;
                    }
                    EPaymentStatusV2.PAID.value -> {
                        tvPaymentStatus.text = this@PreviewReceiptA5Fragment.getString(R.string.paid)
                        ivPaymentStatusNotPaid.visibility = View.GONE;
                        ivPaymentStatusPaid.visibility = View.VISIBLE;
                    }
                    else -> {
                        lnPaymentStatus.visibility = View.GONE;
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAutoReload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBack?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // mo truc tiep
        when (requestCode) {
            // This code must match the request code 1 used in checkPermission. A denial or an
            // empty result, as when the request is interrupted, shares nothing.
            1 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    share()
                }
                return
            }
        }
    }

    /**
     * Keeps the bytes for sharing and renders them from the first page. The loading indicator is
     * hidden once the document loads or fails.
     */
    override fun onSuccessPreview(data: ByteArray) {
        try {
            this.data = data;
            binding?.pdfView?.fromBytes(data)?.defaultPage(0)
                ?.onLoad {
                    try {
                        hideLoading()
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                        hideLoading()
                    }
                }
                ?.onError {
                    hideLoadingDialog()
                }?.load();
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            activity?.window?.apply {
                statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary);
            }

            // neu la android < 11  ( android Q tro xuong)
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                // On API 29 and lower, the spacer view is sized to the status bar height when
                // there is no ticket and hidden when there is one.
                if (ticket == null) {
                    binding?.viewStatusBar?.layoutParams?.height =
                        MISACommon.getHeightStatusBar(context)
                } else {
                    binding?.viewStatusBar?.apply {
                        gone()
                    }
                }
            }
            initListener()
            binding?.apply {
                // Runs only with a ticket: it requests the preview, which arrives in
                // onSuccessPreview, runs a first status sync that may start polling, and swaps the
                // header for the preview title.
                ticket?.also {
                    mPresenter?.getPreview(it);
                    syncPaymentStatus()
                    lnHeaderTicket.gone()
                    tvPreviewInvoice.visible()
                }

                // These are set even without a ticket; a null value leaves the text fields empty.
                tvInvNo.text = ticket?.invNo
                tvSymbol.text = ticket?.invSeries
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onLoading(isLoading: Boolean) {}

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }
}
