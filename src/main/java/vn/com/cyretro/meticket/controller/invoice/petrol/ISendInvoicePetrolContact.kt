/*
 * Declares the contract between the petrol invoice sending screen and its presenter. The presenter
 * loads and maps the checked tickets into invoices to send, lets entries be removed or re-dated,
 * and validates and publishes them. It reports back through the view's callbacks: success with a
 * message id and signing configuration, an error result, toasts, and toggling the loading dialog.
 * It can also raise warnings about publish dates, amount limits and missing customer info. The
 * view supplies the Android Context the presenter works with.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.content.Context
import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.enums.ToastType

interface ISendInvoicePetrolContact {

    /**
     * Callbacks the presenter drives; each reports one outcome or warning of a load, validation or
     * publish step.
     */
    interface ISendInvoicePetrolView : IBaseView {
        fun onErrorPublish(error: ResultEntityBase?)
        fun onSuccessPublish(messageId: String?, signConfig: SignConfig?)
        fun showToast(message: Int, toastType: ToastType)
        fun showDialog(message: String)
        fun showWaringInvoicePublishDate(sendTicketEntity: SendTicketEntity?)
        fun hideLoadingDialog()
        fun showLoadingDialog()
        /**
         * Receives the same date-warning flag that publishInvoice and validatePublish take.
         */
        fun showMaxValueWarning(data: WarningPublishMoneyDialogEntity, isShowWarningPublishDate: Boolean)
        fun showLinkHelp()

        fun getContext(): Context
        fun showWarningPublishGreatThanOneDate(invoices: List<SendTicketEntity>)
        fun showWarningPublishEqualOneDate(invoices: List<SendTicketEntity>)
        fun showMissingCustomerInfoPublishMessage(message: String?, isShowWarningPublishDate: Boolean)
        fun showWarningCurrentDateLessThanInvoiceDate(invDate : String)
    }

    /**
     * Presenter side: exposes display values for the single-invoice case and the publish workflow.
     */
    interface ISendInvoicePetrolPresenter : IBasePresenter {
        val dateInvoice: String?
        val invSeries: String?
        val isSingleInvoice: Boolean
        val titleInvoice: String?
        val priceInvoice: String?
        fun loadData()
        fun setAllDateNow()
        /**
         * Takes a nullable list of checked tickets, the same type the activity filters and
         * forwards.
         */
        fun mapInvoiceList(listTicketSend: ArrayList<TicketChecked>?)
        fun removeInvoice(entity: SendTicketEntity?)
        fun updateDatePublish()
        /**
         * publishInvoice and validatePublish take the same pair of flags, which switch the date
         * warning and the missing-info warning on or off for that attempt.
         */
        fun publishInvoice(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean)
        fun validatePublish(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean): Boolean
        fun getMessageDate(context: Context?): String?
        fun equalDate(): Boolean
        fun addTextChangeReceiverNameSingle()
        fun addTextChangeEmailSingle()
        val isShowTitle: Boolean
        val receiverName: String?
    }
}
