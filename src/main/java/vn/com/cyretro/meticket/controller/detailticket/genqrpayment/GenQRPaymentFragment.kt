/*
 * Shows a payment QR code for the tickets held in state, asks the invoice service to generate that
 * code once, and lets the user print or share the rendered content block. onViewCreated calls
 * loadData, which first syncs the first ticket's payment status (and may start a 5-second polling
 * timer), then shows the loading dialog and requests the QR only while state has no image; the
 * response callback fills state and redraws through updateView. state is the model every method
 * shares: qrCodeImage drives the content block, try-again and button states, isLoading hides
 * try-again during a request, and the first ticket's PaymentStatus drives the status row and
 * polling.
 */
package vn.com.cyretro.meticket.controller.detailticket.genqrpayment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.databinding.FragmentGenQrPaymentBinding
import vn.com.cyretro.meticket.entity.EPaymentStatusV2
import vn.com.cyretro.meticket.entity.PaymentGroupTransactionParam
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.extensions.formatDisplayCurrency
import vn.com.cyretro.meticket.extensions.toBitmap
import vn.com.cyretro.meticket.controller.ticketsissued.previewreport.PreviewReportActivity
import vn.com.cyretro.meticket.service.MeInvoiceService

class GenQRPaymentFragment : Fragment() {
    /**
     * Null until onCreateView runs; every use goes through ?., so calls made before inflation do
     * nothing.
     */
    var binding: FragmentGenQrPaymentBinding? = null

    /**
     * Created on the first showLoading call and reused for later loads.
     */
    var progressDialog: CustomProgressDialog? = null

    /**
     * Holds the tickets, QR data and image, and the loading flag that every method reads and
     * writes.
     */
    var state: GenQRPaymentState = GenQRPaymentState()

    /**
     * Non-null only while polling runs; syncPaymentStatus uses null to decide whether to start
     * polling, so stopAutoReload must reset it.
     */
    private var timer: Timer? = null

    companion object {
        fun newInstance(state: GenQRPaymentState): Fragment {
            val fragment = GenQRPaymentFragment()
            // The caller's object is assigned directly, so changes made here to qrCodeImage or
            // PaymentStatus are visible through that same object.
            fragment.state = state
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentGenQrPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the polling timer so its task stops posting syncPaymentStatus calls after the
        // fragment is destroyed.
        stopAutoReload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            loadData()
            // Repaints from state once loadData returns; when the request is still running, the
            // content block and try-again are both hidden.
            updateView()
            initListener()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Khởi tạo sự kiện lắng nghe
     */
    private fun initListener() {
        try {
            binding?.apply {
                ivBack.setOnClickListener {
                    activity?.finish()
                }

                tvClose.setOnClickListener {
                    activity?.finish()
                }

                tvPrintQr.setOnClickListener {
                    printPaymentQR()
                }

                // Reload and try-again both rerun loadData; when an image already exists, that
                // only resyncs payment status and skips regeneration.
                ivReload.setOnClickListener {
                    reloadData()
                }

                tvTryAgain.setOnClickListener {
                    reloadData()
                }

                ivShare.setOnClickListener {
                    shareQR()
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Load dữ liệu
     */
    private fun loadData() {
        // đồng bộ lại trạng thái thanh toán để lấy thông tin mới nhất
        syncPaymentStatus()

        // hiển thị loading
        showLoading()
        updateView()

        // Every ticket becomes one parameter in list order, so a single generated QR covers the
        // whole group.
        val listData = arrayListOf<PaymentGroupTransactionParam>()
        state.tickets.forEach {
            listData.add(
                PaymentGroupTransactionParam.createData(
                    it,
                    true
                )
            )
        }
        // A cached image ends loading here, after the status sync; a new QR is generated only
        // while qrCodeImage is null.
        if (state.qrCodeImage != null) {
            hideLoading()
            return
        }
        MeInvoiceService.genPaymentGroupTransaction(listData,
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        if (response is ResultEntityBase) {
                            if (response.error.isNullOrEmpty()) {
                                // A response with no error and null data leaves state unchanged,
                                // so the content block stays hidden.
                                response.data?.let {
                                    state.qrCodeData = it
                                    // If toBitmap returns null, qrCodeData is set but qrCodeImage
                                    // stays null, and print and share stay disabled.
                                    state.qrCodeImage = state.qrCodeData?.toBitmap()
                                }
                            } else {
                                handleGenQRCodeError(response.error)
                            }
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    } finally {
                        // Runs after success, a service error or an exception, so the loading
                        // dialog is always dismissed.
                        updateView()
                        hideLoading()
                    }
                }

                // A network failure shows no dialog and leaves state unchanged.
                override fun onError(throwable: Throwable?) {
                    updateView()
                    hideLoading()
                }

            })

    }

    private fun reloadData(){
        loadData()
    }

    /** Prints the QR block (the image that is shared) on the set-up printer, as the day's report is printed. */
    private fun printPaymentQR() {
        // Returns without printing when the binding is gone; requireActivity throws if the
        // fragment is detached.
        PreviewReportActivity.printAsImage(requireActivity(), binding?.lnContent ?: return)
    }


    private fun shareQR() {
        checkPermissionAndShared()

    }

    private fun checkPermissionAndShared() {
        // API 29 (Q) and lower check WRITE_EXTERNAL_STORAGE before writing the image file; higher
        // levels share directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            checkPermission()
        } else {
            share()
        }
    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale should be shown, no request is made and nothing is
            // shared.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            ) {
                // neu chua dc cap quyen thi xin quyen
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        } else {
            share()
        }
    }

    private fun share() {
        // Null when the binding is gone, and then nothing is shared.
        getShareImage()?.let {
            shareImage(it, "Ma_QR_Thanh_Toan")
        }
    }

    /**
     * Lấy ảnh để chia sẻ
     */
    private fun getShareImage() =
        binding?.lnContent?.let { view ->
            Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
                .apply {
                    // Drawing the view onto a canvas captures what is on screen, QR and amount
                    // included; a 600x800 px block in ARGB_8888 takes 600*800*4 = 1,920,000 bytes.
                    val canvas = Canvas(this)
                    view.draw(canvas)
                }
        }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only one permission is requested under code 1, so only the first result is checked.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share()
            }
        }
    }

    private fun shareImage(data: Bitmap, fileName: String) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "image/jpeg"

            // The name is fixed, so each share overwrites the same file in the external cache
            // directory.
            val f: File =
                File(context?.externalCacheDir, "$fileName.jpg")
            // use closes the stream even when compress throws; quality 100 keeps the JPEG at its
            // best setting.
            FileOutputStream(f).use { out ->
                data.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            // FileProvider turns the file into a content URI; the authority must match a provider
            // declared in the manifest, or getUriForFile throws.
            share.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    requireContext(),
                    "vn.com.cyretro.meticketv2.provider",
                    f
                )
            )
            startActivity(Intent.createChooser(share, "Mã QR thanh toán"))
        } catch (e: Exception) {
            // Failures are only printed, so the user sees no message.
            e.printStackTrace()
        }
    }

    /**
     * Cập nhật view
     */
    private fun updateView() {
        // Recomputes every view from state, so repeated calls give the same result; for tickets of
        // 50,000 and 30,000 the amount shows as the formatted 80,000 followed by đ.
        binding?.apply {
            state.qrCodeImage?.let {
                // The bitmap is set only when present, so a failed reload keeps any image already
                // in the ImageView.
                ivPaymentQR.setImageBitmap(it)
            }
            lnContent.isVisible = state.qrCodeImage != null
            // Try-again shows only when there is no image and no request is marked as running.
            tvTryAgain.isVisible = lnContent.isVisible.not() && state.isLoading.not()
            updateQRButtonView()

            // tổng số tiền
            tvAmount.text = "${state.tickets.sumOf {
                MISAUtils.getValidDouble(it.TotalAmount, it.Amount)
            }.formatDisplayCurrency()}đ"
        }
    }

    /**
     * cập nhật trạng thái các nút chức năng của mã QR
     */
    private fun updateQRButtonView() {
        binding?.apply {
            // Print and share depend on whether the QR data decoded into an image.
            tvPrintQr.isEnabled = state.qrCodeImage != null
            ivShare.isEnabled = state.qrCodeImage != null
        }
    }

    /**
     * show loading
     */
    fun showLoading() {
        // nếu chưa khởi tạo thì khởi tạo
        if (progressDialog == null) {
            // context is passed as is, even when the fragment is detached.
            progressDialog = MeInvoiceCommon.showProgressDialog(context)
            // Cancelable lets the user dismiss the dialog with back, while isLoading stays true
            // until hideLoading runs.
            progressDialog?.setCancelable(true)
        }
        // Set before the request starts so that updateView hides try-again while loading.
        state.isLoading = true
        // show
        progressDialog?.show()
    }

    /**
     * ẩn loading
     */
    fun hideLoading() {
        progressDialog?.dismiss()
        state.isLoading = false
    }

    private fun handleGenQRCodeError(error: String?) {
        // loadData calls this only with a non-empty error; null or empty does nothing.
        if (error.isNullOrEmpty()) return

        // Taken from the first ticket only; empty when there are no tickets or the number is null.
        val accountNo = state.tickets.firstOrNull()?.AccountNo ?: ""

        // Known codes map to fixed messages; TEMPLATE_NOT_PAYMENT reuses the lost_connect_to_bank
        // string.
        when (error) {
            "INVOICE_NOT_EXISTS" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    getString(R.string.invoice_not_exists)
                )
            }
            "TEMPLATE_NOT_PAYMENT" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    getString(R.string.lost_connect_to_bank)
                )
            }
            "DISCONNECT_BANKING" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    "Tài khoản ngân hàng nhận tiền \"$accountNo\" đã bị hủy thiết lập kết nối. Vui lòng kiểm tra lại thiết lập trên Hệ thống"
                )
            }
            "MULTI_ACCOUNT_NOT_ALLOWED" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    getString(R.string.multi_account_not_allowed)
                )
            }
            "INVOICE_ALREADY_PAID" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    getString(R.string.invoice_already_paid)
                )
            }

            "INVALID_PAYMENT" -> {
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    getString(R.string.invalid_payment)
                )
            }
            else -> {
                // Any unknown code is inserted into the generic message, so the user can report
                // it.
                showCloseDialog(
                    activity,
                    getString(R.string.notification),
                    String.format(getString(R.string.gen_qr_error_with_error_code), error)
                )
            }
        }
    }

    private fun showCloseDialog(
        activity: FragmentActivity?,
        title: String,
        message: String,
        isCenter: Boolean = true
    ) {
        // No dialog is shown when the fragment has no activity.
        activity?.let {
            try {
                val fm = it.supportFragmentManager
                if (fm != null) {
                    ImageWarningDialog.newInstance(title, message, isCenter, null, null).show(fm, null)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    /**
     * Cứ sau 5s kiểm tra trạng thái thanh toán thành công thì dừng load
     */
    private fun startAutoReload() {
        // Cancels any earlier timer so two tasks never poll at once.
        stopAutoReload()
        timer = Timer()
        // First run after 5000 ms, then every 5000 ms: at 5 s, 10 s, 15 s and so on.
        timer?.schedule(object : TimerTask() {
            // Runs on the Timer's own background thread, so the sync is posted to the UI thread,
            // and skipped when there is no activity.
            override fun run() {
                val ticket = state.tickets.firstOrNull()
                // Once the status is no longer NOT_PAID, each tick does nothing; only
                // stopAutoReload cancels the timer itself.
                if (ticket?.PaymentStatus == EPaymentStatusV2.NOT_PAID.value) {
                    activity?.runOnUiThread {
                        syncPaymentStatus()
                    }
                }
            }
        }, 5000, 5000)
    }

    /**
     * Dừng đồng bộ trạng thái thanh toán
     *
     */
    private fun stopAutoReload() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Dồng bộ trạng thái thanh toán
     *
     */
    private fun syncPaymentStatus() {
        // k có k nối thanh toán thì không đồng bộ trạng thái thanh toán
        if (MISACache.getConnectedPayment().not()) {
            return
        }

        // Only the first ticket's status is fetched and shown.
        val ticket = state.tickets.firstOrNull()
        // The timer == null check keeps calls from the polling task from restarting the timer, so
        // polling starts once per fragment.
        if (ticket?.PaymentStatus == EPaymentStatusV2.NOT_PAID.value && timer == null) {
            startAutoReload()
        }

        // Disabled while the request runs; both callbacks enable it again.
        binding?.ivReload?.isEnabled = false
        MeInvoiceService.getTicketByRefID(ticket?.RefID,
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        binding?.ivReload?.isEnabled = true
                        if (response != null) {
                            // The cast assumes a ResultEntityBase; any other type throws and is
                            // handled below.
                            val receipt = MISACommon.convertJsonToObject(
                                (response as ResultEntityBase).data,
                                ReceiptEntity::class.java
                            )

                            // cập nhật trạng thái thanh toán
                            ticket?.let {
                                // A null status from the server keeps the previous value.
                                it.PaymentStatus = receipt.paymentStatus ?: it.PaymentStatus
                                updatePaymentStatusView()
                            }
                        }

                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // A failed sync leaves the stored status and its view unchanged.
                override fun onError(throwable: Throwable) {
                    try {
                        binding?.ivReload?.isEnabled = true
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }

            })
    }

    /**
     * Cập nhật trạng thái thanh toán
     *
     */
    private fun updatePaymentStatusView() {
        binding?.apply {
            val ticket = state.tickets.firstOrNull()
            // Without a connected payment the status row is not touched.
            if (MISACache.getConnectedPayment()) {
                this.lnPaymentStatus.isVisible = true
                when (ticket?.PaymentStatus) {
                    EPaymentStatusV2.PAID.value -> {
                        tvPaymentStatus.text = getString(R.string.paid)
                        ivPaymentStatusNotPaid.isVisible = false
                        ivPaymentStatusPaid.isVisible = true
                    }
                    EPaymentStatusV2.NOT_PAID.value -> {
                        tvPaymentStatus.text = getString(R.string.not_paid)
                        ivPaymentStatusNotPaid.isVisible = true
                        ivPaymentStatusPaid.isVisible = false
                    }
                    else -> {
                        // ẩn đi 1 phần
                        this.lnPaymentStatus.isVisible = false
                    }
                }
            }
        }
    }
}
