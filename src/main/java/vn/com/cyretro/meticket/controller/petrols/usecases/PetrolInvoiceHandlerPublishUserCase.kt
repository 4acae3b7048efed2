/*
 * Turns a failed petrol-invoice publish result into the matching user dialog, and opens the e-sign
 * waiting screen after a successful allocation. handlerError is the entry point. It first checks
 * for a batch result whose list holds emoji errors. Otherwise it pulls one error code from the
 * result, resolves it to an EErrorPublishInvoiceType by exact match and then by substring match,
 * and builds ErrorDialogData for it. It then branches on the type to show a specific dialog, or
 * hands the code to HandlerPublishTicketError. getLinkMessage and getLinkHelpMessage are the
 * shared helpers that turn plain messages into HTML with anchors; the class holds no fields, so
 * its calls need no set order.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog
import vn.com.cyretro.meticket.controller.esign.PublishErrorDialog
import vn.com.cyretro.meticket.controller.esign.WaitingPetrolInvoiceForESignActivity
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.entity.petrols.PublishDataError
import vn.com.cyretro.meticket.enums.EPublishViaESignError

/**
 * xử lý sao khi phát hành hoa don xang dau
 */
class PetrolInvoiceHandlerPublishUserCase {

    /**
     * lấy type lỗi qua  error code
     */
    private fun getEErrorPublishInvoiceType(errorCode: String?): EErrorPublishInvoiceType? {
        // Null or empty codes yield no type; the string overload of getPublishDataError then
        // returns null, and handlerError falls through to its default branch.
        if (errorCode.isNullOrEmpty()) {
            return null
        }

        //so sánh chính xác
        val errorPublishInvoiceType =
            EErrorPublishInvoiceType.values().firstOrNull { errorCode == it.type }
        // An exact match wins over any substring match, so a code equal to one entry's type is
        // never claimed by another entry whose type it merely contains.
        if (errorPublishInvoiceType != null) return errorPublishInvoiceType

        //so sánh khi có chứa error code
        EErrorPublishInvoiceType.values().forEach {
            // Server codes can carry extra text, for example "T;detail" where T is an entry's
            // type. This pass returns the first entry, in declaration order, whose type appears
            // anywhere in the code, so enum order decides ties.
            if (errorCode.contains(it.type)) {
                return it
            }
        }

        return null
    }

    /**
     *  create message hotline
     */
    private fun getPhoneHelpMessage(message: String?, phone: String? = null): String? {
        // A null message becomes empty text, so the value returned here is never null.
        var message: String? = message ?: ""
        val phone = phone ?: ""
        // The phone number is both the text to find and the link target, so each occurrence of it
        // in the message is wrapped in an anchor that points at the number itself.
        message = getLinkMessage(message, phone, phone)
        return message
    }

    /**
     * get obj error data publish
     */
    private fun getPublishDataError(
        result: ResultEntityBase,
        activity: FragmentActivity?,
    ): ErrorSavePetrolInvoiceEntity? {
        try {
            // Starting from an empty string lets the later isNullOrEmpty check fall back to
            // result.error when no structured code is found.
            var errorCode: String? = ""
            var errorData: String? = null
            var publishDataError: PublishDataError? = null
            //ép kiểu thông tin trả về so với publish data error
            publishDataError = MISACommon.castObject(result.dataError, PublishDataError::class.java)
            if (publishDataError?.errorCode == null) {
                try {
                    // Batch results put per-invoice errors in a JSON array in result.data, and
                    // only the first element is used. A parse failure is ignored so the fallback
                    // below still runs.
                    publishDataError = MISACommon.convertJsonToList<PublishDataError>(
                        result.data, object : TypeToken<ArrayList<PublishDataError>>() {}.type
                    ).firstOrNull()
                } catch (e: Exception) {
                }
            }
            // errorCode and errorData are taken together from the same entry, so the data always
            // belongs to the chosen code.
            if (publishDataError?.errorCode != null) {
                errorCode = publishDataError.errorCode
                errorData = publishDataError.errorData
            }
            // Example: no dataError, data that is not an array, and result.error set to "X" give
            // errorCode "X" with errorData still null.
            if (errorCode.isNullOrEmpty() && result.error != null) {
                errorCode = result.error
            }
            // Delegates to the overload that takes raw strings, which does the type lookup and
            // builds the dialog data.
            return getPublishDataError(errorCode, errorData, activity)

        } catch (e: Exception) {

        }
        // Any exception above is swallowed and reported as no error data, which makes handlerError
        // use its default branch with an empty code.
        return null
    }

    /**
     * lấy ra dữ liệu error dialog data của các loại lỗi
     */
    private fun getPublishErrorDialogDataError(
        errorType: EErrorPublishInvoiceType?,
        errorCode: String?,
        errorData: String?,
        activity: FragmentActivity?,
    ): ErrorDialogData? {
        // Fallback text for codes without a known type is the raw code followed by the
        // contact-for-help string, or null when there is no code.
        val defaultMessage = if (errorCode.isNullOrEmpty()) {
            null
        } else (errorCode + activity?.getString(R.string.contact_to_misa_for_help))

        // Without a type only the fallback is returned, so an empty code gives null here rather
        // than an empty dialog.
        if (errorType == null) {
            return defaultMessage?.let { ErrorDialogData(it) }
        }

        var messageError: String? = null
        var titleRes: String? = null
        // dataErrorDes is the part after the last semicolon, so "E;A;B" gives "B"; codes without a
        // semicolon give null.
        val dataErrorDes = if (errorCode != null && errorCode.contains(";")) {
            errorCode.split(";").last()
        } else null

        // Each branch sets the message, and some also set a title. titleRes stays null in the
        // branches that set none.
        when (errorType) {
            EErrorPublishInvoiceType.InvalidCertByRegistration -> {
                // Wraps the display text inside the message in an anchor to the help article. If
                // activity is null, both strings are null and getLinkMessage returns null.
                messageError = getLinkMessage(
                    activity?.getString(R.string.publish_invalid_cert_by_registration_message),
                    activity?.getString(R.string.publish_invalid_cert_by_registration_display),
                    "https://help.example/kb/khi-toi-gia-han-thay-doi-chu-ky-so-thi-cap-nhat-tren-phan-mem-nhu-the-nao/"
                )
                titleRes = activity?.getString(R.string.publish_invalid_cert_by_registration_title)
            }
            // These certificate and signature types all share the same 1028 message and title.
            EErrorPublishInvoiceType.X509SubjectName,
            EErrorPublishInvoiceType.X509Certificate,
            EErrorPublishInvoiceType.SignatureEmpty,
            EErrorPublishInvoiceType.TaxCodeEmpty,
            EErrorPublishInvoiceType.CertRevocation,
            EErrorPublishInvoiceType.E1028 -> {
                messageError = activity?.getString(R.string.publish_error_1028_message)
                titleRes = activity?.getString(R.string.publish_error_1028)
            }
            EErrorPublishInvoiceType.InvalidRemoteSigningToken -> {
                messageError = activity?.getString(R.string.invalid_remote_signing_token_mesage)
                titleRes = activity?.getString(R.string.invalid_remote_signing_token_title)
            }
            EErrorPublishInvoiceType.TokenExpiredCode -> {
                messageError = activity?.getString(R.string.token_expired_code_message)
                titleRes = activity?.getString(R.string.token_expired_code_title)
            }
            EErrorPublishInvoiceType.Error104 -> {
                messageError = activity?.getString(R.string.publish_error_104)
            }
            // The message is the server detail after the last semicolon, with the "here" text
            // linked. When the code has no semicolon, the message is null.
            EErrorPublishInvoiceType.Error105 -> {
                messageError = getLinkMessage(
                    dataErrorDes,
                    activity?.getString(R.string.here),
                    activity?.getString(R.string.publish_link_error_5)
                )
            }
            EErrorPublishInvoiceType.Error106 -> {
                messageError = getLinkMessage(
                    activity?.getString(R.string.publish_error_6),
                    activity?.getString(R.string.here),
                    activity?.getString(R.string.web_meinvoice_link)
                )
            }
            EErrorPublishInvoiceType.Error107 -> {
                messageError = activity?.getString(R.string.publish_error_107)
            }
            EErrorPublishInvoiceType.Error110 -> {
                messageError = activity?.getString(R.string.publish_error_110)
            }
            //license not buy
            EErrorPublishInvoiceType.LicenseInfoNotBuy -> {
                messageError = activity?.getString(R.string.publish_license_info_not_buy)
            }
            //license not buy cash register
            EErrorPublishInvoiceType.LicenseInfoNotBuyCashRegister -> {
                messageError = activity?.getString(R.string.license_info_not_buy_cash_register)
            }
            EErrorPublishInvoiceType.LicenseInfoExpired -> {
                // Expired licences reuse the not-bought text.
                messageError = activity?.getString(R.string.publish_license_info_not_buy)
            }
            //license out of invoice
            EErrorPublishInvoiceType.LicenseInfoOutOfPetrol -> {
                messageError = activity?.getString(R.string.license_info_out_of_invoice)
            }
            EErrorPublishInvoiceType.InvalidProvider -> {
                messageError = activity?.getString(R.string.publish_error_10061)
            }
            EErrorPublishInvoiceType.InvalidLoginParam -> {
                messageError = activity?.getString(R.string.publish_error_41018)
            }
            EErrorPublishInvoiceType.VerifyRemoteSigningTokenException -> {
                messageError = activity?.getString(R.string.message_publish_error_2004)
                titleRes = activity?.getString(R.string.title_publish_error_2004)
            }
            EErrorPublishInvoiceType.E2002 -> {
                // No link is passed, so getLinkHelpMessage returns the text unchanged.
                messageError = getLinkHelpMessage(activity?.getString(R.string.message_publish_error_2004))
                titleRes = activity?.getString(R.string.title_publish_error_2004)
            }
            EErrorPublishInvoiceType.Fobidden -> {
                messageError = getLinkHelpMessage(activity?.getString(R.string.publish_error_fobidden))
                titleRes = activity?.getString(R.string.notification)
            }
            EErrorPublishInvoiceType.CertNotTrue -> {
                messageError = getLinkHelpMessage(activity?.getString(R.string.publish_error_cert_not_true))
                titleRes = activity?.getString(R.string.notification)
            }
            EErrorPublishInvoiceType.Error41018 -> {
                // The fixed number is turned into a link inside the message through
                // getPhoneHelpMessage.
                messageError = getPhoneHelpMessage(
                    activity?.getString(R.string.publish_message_error_41018),
                    "19000000"
                )
                titleRes = activity?.getString(R.string.publish_error_41018)
            }
            EErrorPublishInvoiceType.Error41027 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.publish_error_41027),
                    activity?.getString(R.string.link41027)
                )
                titleRes = activity?.getString(R.string.notification)
            }
            EErrorPublishInvoiceType.Error41028 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.publish_error_41028)
                )
                titleRes = activity?.getString(R.string.notification)
            }
            EErrorPublishInvoiceType.Error41038 -> {
                messageError =
                    getLinkHelpMessage(
                        activity?.getString(R.string.publish_message_error_41038),
                        activity?.getString(R.string.link41038)
                    )
                titleRes = activity?.getString(R.string.publish_error_41038)
            }
            EErrorPublishInvoiceType.E10061 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.publish_message_error_10061),
                    activity?.getString(R.string.link10061)
                )
                titleRes = activity?.getString(R.string.publish_error_10061)
            }

            EErrorPublishInvoiceType.E1013 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.e1013_message),
                    activity?.getString(R.string.e1013_link)
                )
                titleRes = activity?.getString(R.string.e1013_title)
            }

            EErrorPublishInvoiceType.E2004 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.esign_e2004_message)
                )
                titleRes = activity?.getString(R.string.esign_e2004_title)
            }

            EErrorPublishInvoiceType.E2003 -> {
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.e2003_message),
                    activity?.getString(R.string.e2003_link)
                )
                titleRes = activity?.getString(R.string.e2003_title)
            }
            EErrorPublishInvoiceType.SignCyber78ErrorStatus1004 -> {
                messageError = activity?.getString(R.string.publish_sign_cyber_78)
            }
            EErrorPublishInvoiceType.ExistDeclarationNotReceive -> {
                messageError = activity?.getString(R.string.publish_exist_declaration_not_receive)
            }
            EErrorPublishInvoiceType.InvalidTaxCode -> {
                messageError = activity?.getString(R.string.publish_invalid_tax_code)
            }
            EErrorPublishInvoiceType.SignCyber78ErrorStatus2 -> {
                messageError = activity?.getString(R.string.publish_sign_cyber_78_error_status_2)
            }
            EErrorPublishInvoiceType.InvalidInvoiceDate -> {
                messageError = activity?.getString(R.string.publish_invalid_invoice_date)
            }

            EErrorPublishInvoiceType.InvalidDeclaration -> {
                messageError = activity?.getString(R.string.publish_invalid_declaration)
            }

            EErrorPublishInvoiceType.InvDateGreaterThanServerDate -> {
                messageError = activity?.getString(R.string.publish_invalid_invoice_date_greater_than_server)
            }

            EErrorPublishInvoiceType.TaxReductionDateInValid -> {
                // The help link comes from the application config, not from string resources.
                messageError = getLinkHelpMessage(
                    activity?.getString(R.string.not_in_tax_reduction_time_content),
                    MEInvoiceApplication.appConfig.helperLink
                )
                titleRes = activity?.getString(R.string.not_in_tax_reduction_time)
            }

            EErrorPublishInvoiceType.NotChangeInfo -> {
                messageError = getLinkMessage(
                    activity?.getString(R.string.not_change_info_message),
                    activity?.getString(R.string.here),
                    activity?.getString(R.string.not_change_info_link)
                )
            }

            EErrorPublishInvoiceType.InvoiceTemplateNotValidInDeclaration -> {
                // Prefers the server detail after the last semicolon and uses the local string
                // only when the code has none.
                messageError = dataErrorDes ?: activity?.getString(R.string.invoice_template_not_valid_declaration)
            }

            EErrorPublishInvoiceType.InvoiceDetailVATRateName -> {
                messageError = activity?.getString(R.string.invoice_detail_vat_rate_name)
            }

            EErrorPublishInvoiceType.SignSoftDream78Exception -> {
                messageError = activity?.getString(R.string.sign_soft_dream_publish)
            }

            EErrorPublishInvoiceType.DataHasChanged -> {
                messageError = activity?.getString(R.string.DataHasChanged)
            }

            EErrorPublishInvoiceType.InvalidBuyerEmail -> {
                messageError = activity?.getString(R.string.InvalidBuyerEmail)
            }

            EErrorPublishInvoiceType.Unknown -> {
                // Unknown maps to empty text, not to the fallback built above.
                messageError = ""
            }
            else -> {
                // Types without their own branch show the server detail if the code has one.
                // Otherwise they show the raw code plus the contact text.
                messageError = dataErrorDes ?: defaultMessage
            }
        }
        // The message can still be null here, for example when activity is null.
        return ErrorDialogData(messageError, titleRes)
    }

    /**
     * xử lý lỗi bắn về từ list tâm khi phát hành
     * return true nếu đã hiển thị thông báo lỗi
     * return false nếu chưa xử lý
     */
    private fun handlerDataErrorByList(
        invoice: PetrolInvoiceEntity?,
        result: ResultEntityBase?,
        activity: FragmentActivity?,
    ): Boolean {
        // Without a result or an activity nothing can be shown, so false sends handlerError down
        // the normal error path.
        result ?: return false
        activity ?: return false
        try {
            // Only JSON arrays are treated as per-invoice batch results; any other payload goes
            // straight to the final false.
            if (result.data.startsWith("[")) {
                val publishDataErrors: ArrayList<PublishDataError> =
                    MISACommon.convertJsonToList(
                        result.data,
                        object : TypeToken<ArrayList<PublishDataError>>() {}.type
                    )
                val totalInvoice = publishDataErrors.size
                val listErrorDetail: ArrayList<PublishDataError> = arrayListOf()
                publishDataErrors.forEach { error: PublishDataError ->
                    if (error.errorCode.isNullOrEmpty()) {
                        // Entries with a null or empty error code are counted as published
                        // invoices.
                        listErrorDetail.add(error)
                    }
                }
                val totalSuccess: Int = listErrorDetail.size
                val listContainEmoji: ArrayList<PublishDataError> = arrayListOf()
                publishDataErrors.forEach { error: PublishDataError ->
                    if (error.errorCode == "InvalidXMLContainEmoji") {
                        listContainEmoji.add(error)
                    }
                }
                // The partial-success dialog appears only for a batch of more than one invoice,
                // with at least one emoji error and not every invoice published. Example: three
                // entries, one with InvalidXMLContainEmoji and two with empty codes, give total 3
                // and success 2, so the title is formatted with 2 and 3.
                if (!listContainEmoji.isNullOrEmpty() && totalInvoice > 1 && totalSuccess < totalInvoice) {
                    val errorInvalidXmlContainEmoji =
                        activity.getString(R.string.error_invalid_xml_contain_emoji_multi)
                    val titleDialog = activity.getString(R.string.publish_invoice_half_success)
                    // The title format takes the success count and then the total, in that order.
                    // The content is left-aligned because isCenterGravity is false.
                    showCloseDialog(
                        activity, String.format(titleDialog, totalSuccess, totalInvoice),
                        getLinkHelpMessage(
                            errorInvalidXmlContainEmoji,
                            "https://help.example/kb/hoa-don-ton-tai-thong-tin-co-chua-ky-tu-dac-biet/"
                        ),
                        false
                    )
                    // true tells handlerError the error is already shown, so it stops there.
                    return true
                }
            }
        } catch (e: Exception) {
            // A parse or dialog failure is reported and then treated as unhandled, so handlerError
            // still tries the single-error path.
            MISACommon.handleException(e)
        }
        return false
    }

    /**
     * thông báo và ấn tạm ngừng
     */
    private fun showCloseDialog(activity: FragmentActivity?, title: String?, content: String?, isCenterGravity: Boolean = true) {
        // With no activity there is no fragment manager, so nothing is shown.
        activity ?: return

        try {
            activity.supportFragmentManager?.let {
                ImageWarningDialog.newInstance(title, content, isCenterGravity, null, null)
                    .show(it, null)
            }
        } catch (e: Exception) {
            // A failure to show the dialog is only reported; the caller is not told.
            MISACommon.handleException(e)
        }
    }

    /**
     * add link help message
     */
    fun getLinkHelpMessage(title: String?, link: String? = null): String? {
        var title = title
        // Without a link the title is returned as is, including when it is null.
        if (link != null) {
            // A null title becomes empty text first. Two line breaks and a fixed guide phrase are
            // appended, and that phrase is then turned into an anchor to the link. Any earlier
            // copy of the phrase in the title would also be linked.
            title = getLinkMessage(
                (if (title == null) "" else title) + "<br/><br/>Xem hướng dẫn",
                "Xem hướng dẫn", link
            )
        }
        return title
    }

    /**
     * xu ly error Publish
     */
    fun handlerError(
        invoice: PetrolInvoiceEntity?,
        result: ResultEntityBase?,
        activity: FragmentActivity?,
    ) {
        // A batch emoji result is fully handled by handlerDataErrorByList. Everything else goes
        // through the single-error lookup below.
        if (handlerDataErrorByList(invoice, result, activity)) return

        // A null result gives null here, and the when below then takes its default branch with an
        // empty code.
        val publishDataError: ErrorSavePetrolInvoiceEntity? = result?.let {
            //lấy thông tin từ result
            getPublishDataError(it, activity)
        }

        // Only some types get a dedicated dialog here. The rest, including a null type, go to
        // HandlerPublishTicketError with the raw code.
        when (publishDataError?.errorType) {

            EErrorPublishInvoiceType.TaxCodeInvalid -> {
                val accountObjectTaxCode = invoice?.accountObjectTaxCode
                // When the buyer tax code is known, it is inserted into the format string.
                // Otherwise the plain invalid-tax-code text is shown, and a null activity leaves
                // an empty message.
                val message = if (accountObjectTaxCode != null) {
                    String.format(
                        activity?.getString(R.string.tax_code_invalid_format) ?: "",
                        accountObjectTaxCode
                    )
                } else activity?.getString(R.string.tax_code_invalid) ?: ""

                PublishErrorDialog.newInstance(ErrorDialogData(message))
                    .show(activity?.supportFragmentManager)
            }

            EErrorPublishInvoiceType.NotRegistrationVerifyDevice -> {
                // The e-sign error is read from result.error directly, not from the resolved code.
                // No dialog is shown when that value does not map to an EPublishViaESignError.
                EPublishViaESignError.fromRawValue(result?.error).let {
                    if (it != null) {
                        CanNotPublishViaESignDialog.newInstance(it)
                            .show(activity?.supportFragmentManager)
                    }
                }
            }

            EErrorPublishInvoiceType.Error4016 -> {
                DialogUtils.showPublishErrorDialog(
                    activity,
                    activity?.getString(R.string.error4016_title),
                    activity?.getString(R.string.error4016_message),
                    activity?.getString(R.string.error4016_link_help),
                    true
                )
            }

            // Both certificate types show the same title and message in an ImageWarningDialog, and
            // only when a fragment manager is available.
            EErrorPublishInvoiceType.InvalidCertByRegistration,
            EErrorPublishInvoiceType.InvalidCertStopUsing -> {
                activity?.supportFragmentManager?.let {

                    ImageWarningDialog.newInstance(
                        activity.getString(R.string.publish_invalid_cert_by_registration_title),
                        activity.getString(R.string.publish_invalid_cert_by_registration_message)
                    ).show(it, null)
                }
            }

            EErrorPublishInvoiceType.LicenseInfoOutOfInvoice,
            EErrorPublishInvoiceType.LicenseInfoOutOfInvoiceCashRegister -> {
                // Both licence types show the out-of-resource dialog with NOT_BUY_RESOURCE status.
                WarningOutOfResourceDialog.newInstance(
                    0,
                    WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE,
                    false
                ).show(activity?.supportFragmentManager)
            }

            EErrorPublishInvoiceType.InvalidXMLContainEmoji -> {
                // The single-invoice emoji error uses the same help article as the batch case,
                // with a fixed failure title and left-aligned content.
                showCloseDialog(
                    activity,
                    "Phát hành không thành công",
                    getLinkHelpMessage(
                        activity?.getString(R.string.error_invalid_xml_contain_emoji),
                        "https://help.example/kb/hoa-don-ton-tai-thong-tin-co-chua-ky-tu-dac-biet/"
                    ),
                    false
                )
            }

            else -> HandlerPublishTicketError().handlerTicketError(
                publishDataError?.errorCode ?: "",
                1,
                result,
                activity,
                IssueModeTicketEnum.ISSUE_XD.value,
            )
        }
    }

    /**
     * xử lý sau khi cấp phát mã hóa don thành công
     */
    fun handlerWaitingEsign(
        invoice: PetrolInvoiceEntity,
        eSignConfig: SignConfig?,
        activity: FragmentActivity?,
        isPrintNow: Boolean,
    ) {
        // Opens the waiting screen keyed by the invoice's orgTransactionID. The config, the
        // invoice and isPrintNow are passed through unchanged.
        WaitingPetrolInvoiceForESignActivity.start(
            activity,
            "",
            invoice.orgTransactionID,
            eSignConfig,
            invoice,
            isPrintNow
        )
    }

    /**
     * get obj error data
     */
    private fun getPublishDataError(
        errorCode: String?,
        errorData: String?,
        activity: FragmentActivity?,
    ): ErrorSavePetrolInvoiceEntity? {
        // Every branch below assigns this value exactly once before it is returned.
        val publishDataError: ErrorSavePetrolInvoiceEntity?
        val errorType: EErrorPublishInvoiceType? = getEErrorPublishInvoiceType(errorCode)
        // A known type gets its dialog data built by that type's own branch in
        // getPublishErrorDialogDataError.
        if (errorType != null) {
            val dataMessage = if (errorCode != null && errorCode.contains(";")) {
                errorCode.split(";").last()
            } else null
            val errorData = getPublishErrorDialogDataError(
                errorType,
                errorCode,
                errorData,
                activity
            )
            // The raw errorCode is kept alongside the type so handlerError can pass it on to
            // HandlerPublishTicketError.
            publishDataError = ErrorSavePetrolInvoiceEntity(errorType, errorData, errorCode)
        } else if (!errorCode.isNullOrEmpty()) {
            // An unrecognised but non-empty code still yields an entity, with a null type and a
            // message made of the code plus a fixed contact line.
            publishDataError = ErrorSavePetrolInvoiceEntity(
                null,
                ErrorDialogData(errorCode + "\nVui lòng liên hệ Acme để được trợ giúp"),
                errorCode
            )
        } else {
            // Null or empty codes give no entity at all, which the callers read as no error data.
            publishDataError = null
        }
        return publishDataError
    }

    /**
     * create message link
     */
    private fun getLinkMessage(message: String?, dislay: String?, link: String?): String? {
        // Any null argument returns the message untouched, so callers need not check their
        // resource lookups first.
        return if (dislay == null || link == null || message == null) {
            message
        } else {
            // Every occurrence of the display text is replaced, and matching is case-sensitive.
            // For example, message "Tap here", display "here" and link L give "Tap <a
            // href="L">here</a>".
            message.replace(
                dislay,
                "<a href=\"$link\">$dislay</a>",
                false
            )
        }
    }
}
