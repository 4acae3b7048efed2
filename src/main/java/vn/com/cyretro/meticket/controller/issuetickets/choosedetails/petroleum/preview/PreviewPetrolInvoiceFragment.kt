/*
 * Shows an invoice PDF and lets the user open it in another app or share it. It runs in one of two
 * modes set by the companion factories. With a TicketChecked, it downloads the PDF with
 * PRDownloader into a local file and renders that file. Without one, it asks the presenter for a
 * preview and renders the bytes that arrive in onSuccessPreview. fileDownload is the shared state:
 * once it points at a written file, share and download reuse it; otherwise they first write the
 * presenter's data bytes to disk.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import vn.com.cyretro.meticket.util.LoadingHelper

import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentPreviewPetrolInvoiceBinding
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.extensions.visible
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Màn hình hiển thị hóa đơn file pdf
 */
class PreviewPetrolInvoiceFragment :
    BaseBindingFragment<FragmentPreviewPetrolInvoiceBinding, PreviewPetrolInvoicePresenter>(
        FragmentPreviewPetrolInvoiceBinding::inflate
    ),
    IPreviewPetrolInvoiceContact.IPreviewPetrolInvoiceView {

    /**
     * When non-null the screen is in ticket mode. This changes how back navigation works, which
     * header is shown and how the file is named.
     */
    var ticket: TicketChecked? = null
    /**
     * The local PDF used by view, share and open. It is set before the file exists and reset to
     * null when a download or write fails, so non-null alone does not prove the file is complete.
     */
    var fileDownload: File? = null
    var petrolInvoiceEntity: PetrolInvoiceEntity? = null
    /**
     * Called when the screen is left. It is cleared after the back-button call so onDestroyView
     * does not invoke it a second time.
     */
    var onBack: (() -> Unit)? = null

    companion object {
        /**
         * Tạo instance
         * @param petrolInvoiceEntity dữ liệu xem hóa đơn
         * @param onBack sự kiện quay về Fragment trước đó
         */
        fun newInstance(petrolInvoiceEntity: PetrolInvoiceEntity? = null, onBack: (() -> Unit)? = null) =
            PreviewPetrolInvoiceFragment().apply {
                // Used by the presenter's createPetrolEntity in onViewCreated, and as a file-name
                // source when no ticket is set.
                this.petrolInvoiceEntity = petrolInvoiceEntity
                this.onBack = onBack
            }

        /**
         * Tạo instance
         * @param ticket dữ liệu xem hóa đơn
         */
        fun newInstance(ticket: TicketChecked? = null) =
            PreviewPetrolInvoiceFragment().apply {
                // Only this overload sets ticket, so only screens built through it take the
                // download-by-URL path.
                this.ticket = ticket
            }

    }

    /**
     * sự kiện click button
     */
    private fun initListener() {
        try {
            binding?.let { binding ->
                binding.ivBack.onClickView {
                    // Without a ticket the screen sits on a fragment back stack and pops itself;
                    // with a ticket it closes the whole host activity.
                    if (ticket == null) {
                        parentFragmentManager.popBackStack()
                    } else {
                        activity?.finish()
                    }
                    onBack?.invoke()
                    onBack = null
                }
                binding.ivShare.onClickView {
                    sharePdf()
                }
                binding.ivDownload.onClickView {
                    downloadPdf()
                }
                // An empty listener makes the root clickable, so taps are consumed here instead of
                // reaching views behind this fragment.
                binding.lnRoot.setOnClickListener { return@setOnClickListener }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPresenter(): PreviewPetrolInvoicePresenter {
        return PreviewPetrolInvoicePresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires only if the back button did not already run and clear onBack, for example when the
        // view is destroyed by system back.
        onBack?.invoke()
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    override fun onLoading(show: Boolean) {
        LoadingHelper.onLoading(this@PreviewPetrolInvoiceFragment, show)
    }

    /**
     * Renders preview bytes in memory; no file is written here, so fileDownload stays null until
     * share or download saves them.
     */
    override fun onSuccessPreview(data: ByteArray?) {
        try {
            binding?.apply {
                pdfView.fromBytes(data)
                    // open page if passed value is within a page count
                    .defaultPage(0)
                    .onLoad {
                        try {
                            hideLoading()
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                            // Retried after the exception is handled so the loading indicator is
                            // not left on screen.
                            hideLoading()
                        }

                    }
                    .onError {
                        // Goes through the view override, which ends in the same hideLoading call
                        // as a successful load.
                        hideLoadingDialog()
                    }
                    .load()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    /**
     * tải file pdf
     */
    private fun downloadPdf() {
        try {
            // A cached file is opened directly. Otherwise the presenter's bytes are saved first;
            // if saving fails, openFile sees a null fileDownload and shows the error toast.
            if (fileDownload != null) {
                openFile()
            } else {
                mPresenter?.apply {
                    if (data != null) {
                        saveDataToPDFFile(data)
                        openFile()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            activity?.window?.statusBarColor = Color.WHITE
            // Runs before getPreview so the presenter has its entity before the preview is
            // requested.
            mPresenter?.createPetrolEntity(petrolInvoiceEntity)
            initListener()
            binding?.apply {
                if (ticket == null) {
                    mPresenter?.getPreview()
                    lnHeaderTicket.gone()
                    tvPreviewInvoice.visible()
                } else {
                    downloadPDF()
                    lnHeaderTicket.visible()
                    tvPreviewInvoice.gone()
                    // The invoice number is shown only when the ticket's publishStatus equals the
                    // PUBLISHED or IS_PUBLISH value.
                    tvInvNo.visibility = if (arrayListOf(
                            EPublishStatus.PUBLISHED.value,
                            EPublishStatus.IS_PUBLISH.value
                        ).contains(ticket?.publishStatus)
                    ) View.VISIBLE else View.GONE
                }
                // Outside ticket mode these become null, because ticket is null.
                tvInvNo.text = ticket?.invNo
                tvSymbol.text = ticket?.invSeries
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hiển thị file pdf
     */
    private fun viewPDF() {
        try {
            binding?.apply {
                // Renders from disk. It is called only once the file exists or the download has
                // reported completion.
                pdfView.fromFile(fileDownload)
                    // open page if passed value is within a page count
                    .defaultPage(0)
                    .onLoad {
                        try {
                            hideLoading()
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                            hideLoading()
                        }

                    }
                    .onError {
                        hideLoadingDialog()
                    }
                    .load()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * share pdf
     */
    private fun sharePdf() {
        try {
            if (fileDownload != null) {
                // The file is shared as a content URI from FileProvider, and the read-permission
                // flag lets the receiving app open it.
                val fileUrl = FileProvider.getUriForFile(
                    requireActivity().applicationContext, "vn.com.cyretro.meticketv2.provider",
                    fileDownload!!
                )

                val intent = Intent()
                // A wildcard MIME type lets the chooser offer any app that accepts ACTION_SEND,
                // not only PDF handlers.
                intent.type = "*/*"
                intent.action = Intent.ACTION_SEND
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, fileUrl)
                startActivity(Intent.createChooser(intent, ""))
            } else {
                mPresenter?.apply {
                    if (data != null) {
                        saveDataToPDFFile(data)
                        // Runs again at most once: on success saveDataToPDFFile has just set
                        // fileDownload, so the second call takes the share branch.
                        if (fileDownload != null) sharePdf()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * mở 1 file lên
     */
    private fun openFile() {
        try {
            // Get URI and MIME type of file
            if (fileDownload != null) {
                val uri = FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    "vn.com.cyretro.meticketv2.provider",
                    fileDownload!!
                )
                val mime = "application/pdf"
                // Open file with user selected app
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, mime)
                // Plain assignment replaces all earlier flags, so the grant flag must be added
                // after it.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Thrown when no installed app handles ACTION_VIEW for application/pdf.
                    Toast.makeText(
                        context,
                        "Không có ứng dụng nào để mở file ${fileDownload?.name}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(context, "Có lỗi xảy ra", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            Toast.makeText(context, "Có lỗi xảy ra", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * lưu file vào thư mục con
     * @param data data
     */
    private fun saveDataToPDFFile(data: ByteArray?) {
        if (data != null) {
            // Up to API 29 (Q) the file goes in the app cache directory; above that, in the public
            // Downloads folder. downloadPDF uses the same rule, so both paths produce matching
            // locations for the same name.
            val path =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                    "${context?.cacheDir?.absolutePath}/${getFileName()}" else
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/${getFileName()}"
            fileDownload = File(
                path
            )
            try {
                // use closes the stream even when write throws.
                FileOutputStream(fileDownload).use { ostream ->
                    ostream.write(data)
                    ostream.flush()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
                // Cleared so callers that check fileDownload treat the failed write as no file.
                fileDownload = null
            }
        }
    }

    /**
     * đặt tên cho file
     */
    private fun getFileName(): String {
        // A timestamp such as 050324_142501 keeps names unique per second when there is no invoice
        // number to use.
        val currentDate =
            DateTimeUtils.convertDateToString(Date(), "ddMMyy_HHmmss")
        // Examples: a ticket with invSeries AB/1 and invNo 0000123 gives AB_1_0000123.pdf. If
        // invNo is null or contains the fixed unnumbered marker, the result is
        // AB_1_050324_142501.pdf. A ticket with null invSeries gives invoice_050324_142501.pdf.
        // With neither a ticket nor an entity the result is just .pdf.
        return try {
            ("${
                if (ticket != null)
                    if (ticket?.invSeries != null)
                        if (ticket?.invNo != null && !ticket?.invNo?.contains(
                                "Chưa cấp số"
                            )!!
                        )
                            "${ticket?.invSeries}_${ticket?.invNo}"
                        else
                            "${ticket?.invSeries ?: ""}_$currentDate"
                    else
                        "invoice_${currentDate}"
                else if (petrolInvoiceEntity != null)
                    "${petrolInvoiceEntity?.invSeries ?: ""}_$currentDate"
                else
                    ""
            }.pdf").replace(
                "[\\\\/:*?\"<>|]".toRegex(),
                "_"
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
            "invoice_${currentDate}.pdf"
        }
    }

    /**
     * tải file pdf của vé từ server rồi hiển thị
     */
    private fun downloadPDF() {
        try {
            // The server URL is the base URL followed by the relative path that the presenter
            // derives from the ticket.
            val path =
                "${MeInvoiceService.baseUrlOri}${mPresenter?.getPreviewInList(ticket)}"
            val fileName = getFileName()
            fileDownload = File(
                "${
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                        context?.cacheDir?.absolutePath
                    else
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                }/${fileName}"
            )
            // A numbered ticket keeps the same name across visits, so a file left by an earlier
            // download is shown without fetching it again.
            if (fileDownload!!.exists()) {
                viewPDF()
            } else {
                showLoading()
                // Directory and file name repeat the values used to build fileDownload, so the
                // completed download lands exactly where viewPDF reads.
                PRDownloader.download(
                    path, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                        context?.cacheDir?.absolutePath
                    else
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
                    fileName
                )
                    .setHeader(
                        "Authorization",
                        MISACache.getInstance().getString("ACCESS_TOKEN")
                    )
                    .setHeader("TaxCode", MISACache.getInstance().getString("TAX_CODE"))
                    .build()
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            hideLoading()
                            viewPDF()
                        }

                        override fun onError(error: com.downloader.Error) {
                            // Clearing the file sends later share or download taps to the
                            // presenter's data path instead of a missing or partial file.
                            fileDownload = null
                            hideLoading()
                        }
                    })
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
