package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.util.Date
import org.joda.time.DateTime
import unnamed.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityCardActivity
import vn.com.cyretro.meticket.controller.invoice.petrol.UpdateDateInvoiceDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.isValidEmail

class MakeInvoicePetroleumFragment : BaseBindingFragment<FragmentChoosePetroleumBinding,
    MakeInvoicePetroleumPresenter>(), IMakeInvoicePetroleumContact.IChoosePetroleumView {

    /**
     * This must be assigned before scanIdentityCard runs. Otherwise launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The default state with a null param keeps the property non-null when the fragment is created
     * without newInstance.
     */
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    override fun showErrorReduceTaxCode() {
        // Failures while building the dialog go to handleException instead of crashing the screen.
        try {
            val strContent =
                getString(R.string.not_in_tax_reduction_time_content)
            val strContentRespond = PetrolInvoiceHandlerPublishUserCase().getLinkHelpMessage(
                strContent,
                MEInvoiceApplication.appConfig.helperLink
            )
            ImageWarningDialog.newInstance(
                getString(R.string.not_in_tax_reduction_time),
                strContentRespond,
                null,
                null
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorTaxCode() {
        try {
            // The entered tax code is inserted into the format message so the user sees the exact
            // value that was rejected.
            val message = getString(R.string.tax_code_invalid_format).format(getBinding()?.edtTaxCode?.text.toString())
            MessageDialog.newInstance(message,
                getString(R.string.notification), false).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showIdentifyCardInvalid() {
        val msgErrorIdentifyNumber = getString(R.string.validate_format_error).format(getString(R.string.citizen_identification))
        CustomToast.showToast(activity, msgErrorIdentifyNumber, ToastType.ERROR)
        getBinding()?.edtIdentificationCard?.setErrorMessage(msgErrorIdentifyNumber, true)
    }

    override fun showRelatedUnitCodeError() {
        val msgErrorIdentifyNumber = getString(R.string.validate_format_error).format(getString(R.string.customer_related_unit_code))
        CustomToast.showToast(activity, msgErrorIdentifyNumber, ToastType.ERROR)
        getBinding()?.edRelatedUnitCode?.setErrorMessage(msgErrorIdentifyNumber, true)
    }

    override fun showWaringInvoicePublishDate() {
        try {
            val content = getString(
                R.string.validate_publish_date_invoice_single,
                DateTimeUtils.getDisplayDate(mPresenter?.state?.petrolInvoice?.invDate),
                DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")
            )
            // Both buttons end in publishInvoice. One keeps the invoice date and records
            // acceptance, the other resets the date to now in the ISO form with offset, so the
            // next publish attempt carries the user's choice.
            val papertDialog = UpdateDateInvoiceDialog.newInstance(content = content, positiveClickListener = {
                mPresenter?.state?.acceptPublishDate = true
                publishInvoice()
            }, negativeClickListener = {
                mPresenter?.state?.petrolInvoice?.invDate =
                    DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                publishInvoice()
            })
            papertDialog.show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    override fun showWarningPublishEqualOneDate() {
        try {
            // If there is no invoice in the presenter state, no dialog is shown and nothing is
            // published.
            mPresenter?.state?.petrolInvoice?.let {
                val content =
                    "Bạn có muốn cập nhật ngày hóa đơn về ngày hiện tại (${DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")}) không?"
                val msgDialog = MessageDialog.newInstance(true, content,
                    "Ngày hóa đơn khác ngày hiện tại", "Phát hành",
                    "Cập nhật & Phát hành",
                    {
                        // Inside these callbacks, `it` is the invoice captured by let, so the new
                        // date is written to the same object the presenter holds.
                        it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        publishInvoice()
                    },
                    {
                        mPresenter?.state?.acceptPublishDate = true
                        publishInvoice()

                    })
                msgDialog.show(parentFragmentManager, null)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWarningPublishGreatThanOneDate() {
        try {
            mPresenter?.state?.petrolInvoice?.let {
                val currentDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")
                // If the stored date cannot be converted, the message shows an empty date rather
                // than failing.
                val invDate = DateTimeUtils.convertDateTime(it.invDate, "dd/MM/yyyy")
                val content =
                    "Hóa đơn có ngày lập là ${invDate ?: ""}. Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập hóa đơn.\nBạn có muốn cập nhật ngày hóa đơn về ngày hiện tại (${currentDate}) không?"
                val msgDialog = MessageDialog.newInstance(true, content,
                    "Phát hành hóa đơn", "Phát hành",
                    "Cập nhật & Phát hành",
                    {
                        it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        publishInvoice()
                    },
                    {
                        mPresenter?.state?.acceptPublishDate = true
                        publishInvoice()

                    })
                msgDialog.show(parentFragmentManager, null)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun updateView() {
        getBinding()?.tvTitle?.text = if (mPresenter?.state?.param?.isEdit == true) {
            getString(R.string.edit_invoice)
        } else getString(R.string.invoice_add)
        updateTemplateInfoView()

        updateInventoryItemView()

        updateTabInputType()
        onChangeTabInputType()
        updateInputMoneyAndQuantityView()
        updateSuggestMoneyOrQuantity()
        updateSuggestAccountObjectNameView()
        updateSuggestBuyerNameView()
        updateSuggestAddressView()
        updateCustomerInfoView()
        updateTabCustomer()

        //Update payment info
        updatePaymentMethodView()

        //Auto update thông tin khách hàng như: Tên đơn vị, Tên khách hàng,....
        updateAutoInputData()

        //Update view amount name and payment
        updateAmountView()

        //Update other into
        updateExtensionInfoView()
    }

    /**
     * An empty field counts as valid and returns early, leaving any error already shown on the
     * field as it is.
     */
    override fun validateBuyerEmail(email: String): Boolean {
        if (email.isEmpty()) return true
        //Split email theo ký tự , ngăn cách.
        val splitEmail = getMailList(email)

        //Kiểm tra định dạng mail
        val listMailInValid = arrayListOf<String>()
        for (mail in splitEmail) {
            // Empty pieces (such as from a trailing comma) are skipped rather than reported as
            // invalid.
            if (mail.isNotEmpty() && !mail.isValidEmail()) {
                listMailInValid.add(mail)
            }
        }
        //Nếu đúng định dạng
        if (listMailInValid.isEmpty()) {
            //Nếu độ dài tính cả dấu phẩy <=50
            val isLessMaxLengthItem = splitEmail.firstOrNull()?.length ?: 0 <= 50
            if (isLessMaxLengthItem) {
                getBinding()?.edtEmail?.hideError()
                return true
            }
        }
        // The field text is rewritten with the highlighted list before the error is set, so the
        // user sees which entries were rejected.
        val spannableString = getSpannableString(splitEmail)
        getBinding()?.edtEmail?.textInputEditText?.setText(spannableString)
        //Nếu độ dài tính cả dấu phẩy>50
        if (splitEmail.firstOrNull()?.length ?: 0 > 50) {
            getBinding()?.edtEmail?.setErrorMessage(getString(R.string.email_too_long), true)
            CustomToast.showToast(activity, getString(R.string.email_too_long), ToastType.ERROR)
        } else {
            getBinding()?.edtEmail?.setErrorMessage(getString(R.string.send_invoice_email_validate), true)
            CustomToast.showToast(activity,
                getString(R.string.send_invoice_email_validate), ToastType.ERROR)
        }
        return false
    }

    /**
     * Every read builds a new presenter from the current state, so state has to be assigned
     * (through newInstance) before the presenter is first read.
     */
    override val presenter: MakeInvoicePetroleumPresenter
        get() = MakeInvoicePetroleumPresenter(state, this)

    companion object {
        fun newInstance(state: CreatePetrolInvoiceState): MakeInvoicePetroleumFragment {
            val newInstance = MakeInvoicePetroleumFragment()
            newInstance.state = state
            return newInstance
        }
    }

    private fun scanIdentityCard() {
        activityResultLauncher.launch(Intent(activity, CaptureIdentityCardActivity::class.java))
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    override fun onLoading(loading: Boolean) {
        LoadingHelper.onLoading(this, loading)
    }

    override fun showLoadingDialog() {
        showLoading()
    }
}
