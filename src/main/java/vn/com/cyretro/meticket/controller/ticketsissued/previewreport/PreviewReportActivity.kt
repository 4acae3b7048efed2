/*
 * Shows the day's report for the Issued list and can print it. The Intent carries either a ticket
 * request or a receipt request. A ticket request loads two lists, the ticket rows and the
 * republished rows, and totals them locally. A receipt request takes its count and amount from the
 * response's summary, from one of two endpoints chosen by issue mode. loadData runs on start and
 * again from the sync button. reportResponse parses every reply and calls back with rows and
 * summary. Printing draws the report block into a bitmap and sends it through the shared printer
 * connection.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.previewreport

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.ItemTicketReportAdapter
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.ExtKeyPair
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.databinding.ActivityPreviewReportBinding
import vn.com.cyretro.meticket.databinding.FragmentPreviewReportBinding
import vn.com.cyretro.meticket.entity.PublishedReceiptFilterEntity
import vn.com.cyretro.meticket.entity.RequestTicketReport
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SummaryDataAdditionalEntity
import vn.com.cyretro.meticket.entity.TicketReportEntity
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.formatDisplayCurrency
import vn.com.cyretro.meticket.service.MeInvoiceService
import vn.com.cyretro.printerlib.interfaces.IConnectCallback
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback

/**
 * The day's report of the Issued list: ticket rows (quantity x unit amount) and the republished
 * ones, or the receipts' totals. tvPrint prints the report block as one image on the set-up printer.
 */
class PreviewReportActivity : AppCompatActivity() {

    /**
     * Intent extra keys. If both are present, the ticket request is used.
     */
    companion object {
        const val REQUEST_TICKET_REPORT = "REQUEST_TICKET_REPORT"
        const val REQUEST_RECEIPT_REPORT = "REQUEST_RECEIPT_REPORT"

        /**
         * Prints content as one image on the set-up printer; with no printer set up, the app's
         * notice, which leads to the printer setup. Connection and print errors show as toasts.
         */
        fun printAsImage(activity: FragmentActivity, content: View) {
            // With no printer business, or one holding no printer, the notice dialog is shown
            // instead and nothing is printed.
            val printer = MEInvoiceApplication.printerBusiness
            if (printer?.printer == null) {
                NotConnectedPrintDialog.newInstance(activity.getString(R.string.content_not_connected_print)) {
                    activity.startActivity(Intent(activity, PrinterDeviceSetupActivity::class.java))
                }.show(activity.supportFragmentManager)
                return
            }
            // Bitmap.createBitmap throws on a zero size, so a view not yet laid out gives a 1x1
            // image. The canvas is filled with white first, because an ARGB_8888 bitmap starts
            // transparent.
            val bitmap = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                content.draw(this)
            }
            // Connects first and prints only on success. The connection is closed after a print
            // succeeds or fails, but not after a failed connection.
            printer.connect(object : IConnectCallback {
                override fun onStartConnecting(ipMacPort: String?) {}

                override fun onConnectionSuccess(ipMacPort: String?) {
                    // The whole report goes as one bitmap, paired with a null second value.
                    printer.doPrintBitmaps(listOf(ExtKeyPair<Bitmap>(bitmap, null)), object : IPrintTextCallback {
                        override fun prePrint(ipMacPort: String?) {}

                        override fun printSuccess(ipMacPort: String?) {
                            printer.disconnect()
                        }

                        override fun printError(ipMacPort: String?, message: String?) {
                            printer.disconnect()
                            // Posted with runOnUiThread so the toast is shown on the main thread,
                            // whichever thread the callback runs on.
                            activity.runOnUiThread { CustomToast.showToast(activity, message, ToastType.ERROR) }
                        }
                    })
                }

                override fun onConnectionFailed(ipMacPort: String?, message: String?) {
                    activity.runOnUiThread { CustomToast.showToast(activity, message, ToastType.ERROR) }
                }

                override fun onConnectionCancelled(ipMacPort: String?) {}
            })
        }
    }

    var binding: FragmentPreviewReportBinding? = null
    /**
     * Separate adapters, so the ticket rows and the republished rows fill their own lists
     * independently.
     */
    private val ticketAdapter by lazy { ItemTicketReportAdapter(this) }
    private val republishedAdapter by lazy { ItemTicketReportAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val root = ActivityPreviewReportBinding.inflate(layoutInflater)
            setContentView(root.root)
            // The report layout is inflated into the activity's root and attached to it, and that
            // root then serves as the parent of every report view.
            val binding = FragmentPreviewReportBinding.inflate(layoutInflater, root.root as android.view.ViewGroup, true)
            this.binding = binding
            binding.rcvTicket.layoutManager = LinearLayoutManager(this)
            binding.rcvTicket.adapter = ticketAdapter
            binding.rcvRePublished.layoutManager = LinearLayoutManager(this)
            binding.rcvRePublished.adapter = republishedAdapter
            // Stays hidden until a republished list with at least one row arrives.
            binding.lnRepublished.visibility = View.GONE
            binding.ivBack.setOnClickListener { finish() }
            // Reloads both lists and resets the print time.
            binding.imgSync.setOnClickListener { loadData() }
            binding.tvPrint.setOnClickListener {
                MISACommon.disableView(it)
                printReport()
            }
            loadData()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun loadData() {
        val binding = binding ?: return
        // The print time is stamped with the current moment on each load, not the report's date.
        binding.tvPrintTime.text = DateTimeUtils.convertDateToString(Date(), "dd/MM/yyyy HH:mm")
        val ticketRequest = intent.getSerializableExtra(REQUEST_TICKET_REPORT) as RequestTicketReport?
        val receiptRequest = intent.getSerializableExtra(REQUEST_RECEIPT_REPORT) as PublishedReceiptFilterEntity?
        if (ticketRequest != null) {
            binding.tvDate.text = displayDate(ticketRequest.fromDate)
            // Count is the sum of quantities and money the sum of amount times quantity. For
            // example, rows (3 x 10000) and (2 x 5000) show 5 and 40000.
            MeInvoiceService.getListTicketReport(ticketRequest, reportResponse { rows, _ ->
                ticketAdapter.setData(rows)
                ticketAdapter.notifyDataSetChanged()
                showTotals(rows.sumOf { it.quantity }, rows.sumOf { it.amount * it.quantity })
            })
            // Runs independently of the ticket call, so the two sections may fill in either order.
            MeInvoiceService.getListRepublishedTicketReport(ticketRequest, reportResponse { rows, _ ->
                republishedAdapter.setData(rows)
                republishedAdapter.notifyDataSetChanged()
                binding.lnRepublished.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
                // Only the republished quantity is shown; no amount is totalled for these rows.
                binding.tvAmountRePublished.text = rows.sumOf { it.quantity }.toString()
            })
        } else if (receiptRequest != null) {
            binding.tvDate.text = displayDate(receiptRequest.paging.fromDate)
            // The receipt rows are ignored. A missing summary shows 0 and 0.0.
            val callback = reportResponse { _, summary ->
                showTotals(summary?.TotalCount ?: 0, summary?.TotalAmount ?: 0.0)
            }
            if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123) {
                MeInvoiceService.getListReceiptReport123(receiptRequest, callback)
            } else {
                MeInvoiceService.getListReceiptReport(receiptRequest, callback)
            }
        }
    }

    /**
     * The report rows come as a list in data, the receipts' totals in dataAdditional.
     */
    private fun reportResponse(onData: (List<TicketReportEntity>, SummaryDataAdditionalEntity?) -> Unit) =
        object : MeInvoiceService.OnResponse() {
            // The reply is cast to ResultEntityBase, and data is parsed as a list only when it
            // starts with "[" after trimming; otherwise the rows are empty. A failed cast or parse
            // goes to handleException and onData is not called, so the previous figures stay on
            // screen.
            override fun <T> onResponse(response: T) {
                try {
                    val result = response as ResultEntityBase
                    val rows: List<TicketReportEntity>? = if (result.data.isNullOrEmpty() || !result.data.trim().startsWith("[")) null
                    else Gson().fromJson(result.data, object : TypeToken<List<TicketReportEntity>>() {}.type)
                    // A null dataAdditional gives a null summary.
                    val summary = result.dataAdditional?.let { Gson().fromJson(it, SummaryDataAdditionalEntity::class.java) }
                    onData(rows ?: listOf(), summary)
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
            }

            // Every failure shows the same generic error toast, and the screen keeps what it
            // showed before.
            override fun onError(error: Throwable?) {
                CustomToast.showToast(this@PreviewReportActivity, getString(R.string.error), ToastType.ERROR)
            }
        }

    private fun showTotals(count: Int, money: Double) {
        binding?.tvAmount?.text = count.toString()
        binding?.tvTotalMoney?.text = money.formatDisplayCurrency()
    }

    private fun displayDate(value: String?): String {
        // Removes any quotes and keeps the first ten characters, which are parsed as yyyy-MM-dd
        // and shown as dd/MM/yyyy, so a value with a time part still works. A null value gives an
        // empty string.
        val date = value?.replace("\"", "")?.take(10) ?: return ""
        return DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd", date), "dd/MM/yyyy")
    }

    private fun printReport() {
        // Prints only the lnPrintReport block, not the whole screen, and does nothing when the
        // binding is null.
        printAsImage(this, binding?.lnPrintReport ?: return)
    }
}
