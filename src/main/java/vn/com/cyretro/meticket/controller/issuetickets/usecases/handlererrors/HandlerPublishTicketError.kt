/*
 * Turns the error code from a failed ticket, invoice or receipt publish into user feedback: a
 * closable warning dialog, a toast, a resource dialog or an e-sign dialog. handlerTicketError
 * normalizes the raw code, then walks an ordered chain of checks in which the first match wins,
 * and hands off to one private handler per error family. Most handlers build their text from
 * string resources and may append a help link or phone anchor as HTML before calling
 * showCloseDialog. The resource and suspension handlers also read payload fields from the
 * ResultEntityBase, and one resource path waits on two chained service calls before it shows its
 * dialog. The companion holds a shared flag and counter that produce fake error results for
 * testing.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import vn.com.cyretro.meticket.APIConfig
import vn.com.cyretro.meticket.Interface.Function1
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils
import vn.com.cyretro.meticket.controller.detailticket.ResourceNotBuyDialog
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models.EPublishErrorType
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models.PublishDataErrorResponse
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog
import vn.com.cyretro.meticket.entity.Registration
import vn.com.cyretro.meticket.entity.ResourceInfoAllTypeWrapperEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.petrols.PublishDataError
import vn.com.cyretro.meticket.enums.EPublishViaESignError
import vn.com.cyretro.meticket.enums.EnvironmentType
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.itemAtIndex
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Handles errors that occur during the publishing of tickets or invoices.
 */
class HandlerPublishTicketError {

  /**
   * Handles specific errors that occur during ticket publishing based on the error code.
   * This function routes the error to a specific handler based on its content.
   *
   * @param t The raw error code or message string.
   * @param totalTicket The total number of tickets being published.
   * @param result The data object containing additional error details.
   * @param activity The current Android activity context.
   * @param mIssueMode The current issue mode.
   */
  fun handlerTicketError(
    t: String?,
    totalTicket: Int,
    result: ResultEntityBase?,
    activity: FragmentActivity?,
    mIssueMode: String?
  ) {
    // Only the part before the first semicolon is used as the code. For example,
    // "TokenExpiredCode;abc" becomes "TokenExpiredCode", a null t becomes "", and ";x" becomes "".
    val errorCode = t.orEmpty().let { code ->
      if (code.contains(";")) {
        code.split(";").firstOrNull().orEmpty()
      } else {
        code
      }
    }

    when {
      // Branch order matters because later checks use substring matching: a code caught by an
      // earlier branch never reaches a later one. The certificate list is matched exactly but
      // ignoring case.
      isInErrorList(errorCode, X509_ERROR_CODES) -> {
        handleX509Error(activity)
      }

      errorCode.equals("TokenExpiredCode", true) -> {
        handleTokenExpiredError(activity)
      }

      errorCode.equals("InvalidCertByRegistration", true) ||
        errorCode.equals("InvalidCertStopUsing", true) -> {
        handleInvalidCertError(activity)
      }

      errorCode.equals("PaymentMethod", true) -> {
        handlePaymentMethodError(activity)
      }

      errorCode.equals("DataHasChanged", true) -> {
        handleDataChangedError(activity)
      }

      errorCode.equals("SignDataHasNoValue", true) || errorCode.equals("CallSignServiceFail", true) -> {
        handleSignDataError(activity)
      }

      errorCode.equals("ExistDeclarationNotReceive", true) -> {
        handleDeclarationNotReceiveError(activity)
      }

      errorCode.equals("ExistsInvoiceNextYear", true) -> {
        handleInvoiceNextYearError(activity)
      }

      // The numeric codes "-4", "-3", "-7" and "-5" are compared exactly and case-sensitively,
      // with no substring matching.
      errorCode.equals("-4") -> {
        handleInvoiceNumberOutOfRangeError(activity)
      }

      errorCode.equals("-3") -> {
        handleInvoiceNumberNotValidError(activity)
      }

      errorCode.equals("-7") -> {
        handlePublishDateValidationError(activity)
      }

      errorCode.equals("-5") -> {
        handleInvoiceDateLessThanStartDateError(activity)
      }

      // Any code that the resource enum recognizes is routed here, ahead of all the substring
      // checks below.
      TicketResourceErrorEnum.getErrorType(errorCode) != null -> {
        handleResourceError(errorCode, totalTicket, result, activity, mIssueMode)
      }

      // These two e-sign codes are compared with ==, so their case must match exactly.
      errorCode == "NotRegistrationVerifyDevice" || errorCode == "InvalidRemoteSigningToken" -> {
        handleDeviceVerificationError(errorCode, activity)
      }

      // From here down, checkErrorCode also matches when the code merely contains the token. A
      // code that contains both "41018" and "41027" is therefore handled only as 41018.
      checkErrorCode(errorCode, "41018") -> {
        handleError41018(activity)
      }

      checkErrorCode(errorCode, "41027") -> {
        handleError41027(activity)
      }

      checkErrorCode(errorCode, "41028") -> {
        handleError41028(activity)
      }

      checkErrorCode(errorCode, "41038") -> {
        handleError41038(activity)
      }

      checkErrorCode(errorCode, "e1006.1") -> {
        handleError10061(activity)
      }

      checkErrorCode(errorCode, "e1013") -> {
        handleErrorE1013(activity)
      }

      checkErrorCode(errorCode, "e2004") -> {
        handleErrorE2004(activity)
      }

      checkErrorCode(errorCode, "e401.6") -> {
        handleError4016(activity)
      }

      checkErrorCode(errorCode, "e2002") -> {
        handleErrorE2002(activity)
      }

      checkErrorCode(errorCode, "e2003") -> {
        handleErrorE2003(activity)
      }

      checkErrorCode(errorCode, "fobidden") -> {
        handleForbiddenError(activity)
      }

      checkErrorCode(errorCode, "CertNotTrue") -> {
        handleCertNotTrueError(activity)
      }

      checkErrorCode(errorCode, "InvalidInvoiceDate") -> {
        handleInvalidInvoiceDateError(activity)
      }

      checkErrorCode(errorCode, "DeclarationStopUseInvoice") -> {
        handleDeclarationStopUseInvoiceError(result, activity, mIssueMode)
      }

      checkErrorCode(errorCode, "InvoiceSuspendedByTax") -> {
        handleInvoiceSuspendedByTaxError(activity, result, mIssueMode)
      }

      // Reached only by a code that no earlier branch matched; it is shown verbatim inside a
      // generic template.
      MISACommon.isNullOrEmpty(errorCode).not() -> {
        handleGenericError(errorCode, activity)
      }

      else -> {
        // An empty code, for example from a null or ";"-leading input, ends here with a plain
        // error toast.
        CustomToast.showToast(activity, activity?.getString(R.string.error), ToastType.ERROR)
      }
    }
  }

  /**
   * Checks if the error code equals the specified error string (case-insensitive) or contains it.
   */
  private fun checkErrorCode(errorCode: String, error: String): Boolean {
    // The equality test ignores case but the contains test does not. "E2004" matches "e2004"
    // through equals, while "xE2004" matches nothing.
    return errorCode.equals(error, true) || errorCode.contains(error)
  }

  /**
   * Handles X509 certificate related errors.
   */
  private fun handleX509Error(activity: FragmentActivity?) {
    showCloseDialog(
      activity,
      activity?.getString(R.string.publish_error_1028),
      activity?.getString(R.string.publish_error_1028_message)
    )
  }

  /**
   * Handles token expiration errors.
   */
  private fun handleTokenExpiredError(activity: FragmentActivity?) {
    showCloseDialog(
      activity,
      activity?.getString(R.string.token_expired_code_title),
      activity?.getString(R.string.token_expired_code_message)
    )
  }

  /**
   * Handles invalid certificate errors.
   */
  private fun handleInvalidCertError(activity: FragmentActivity?) {
    showCloseDialog(
      activity,
      activity?.getString(R.string.publish_invalid_cert_by_registration_title),
      activity?.getString(R.string.publish_invalid_cert_by_registration_message)
    )
  }

  /**
   * Handles payment method validation errors.
   */
  private fun handlePaymentMethodError(activity: FragmentActivity?) {
    showCloseDialog(
      activity,
      activity?.getString(R.string.notification),
      activity?.getString(R.string.warning_payment_method_empty_single)
    )
  }

  /**
   * Handles data changed errors.
   */
  private fun handleDataChangedError(activity: FragmentActivity?) {
    showCloseDialog(
      activity,
      activity?.getString(R.string.notification),
      activity?.getString(R.string.DataHasChanged)
    )
  }

  /**
   * Handles sign data errors.
   */
  private fun handleSignDataError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.sign_data_hsm_error),
      ToastType.ERROR
    )
  }

  /**
   * Handles declaration not received errors.
   */
  private fun handleDeclarationNotReceiveError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.validate_publish_ticket_create_registration_content),
      ToastType.WARNING
    )
  }

  /**
   * Handles invoice next year errors.
   */
  private fun handleInvoiceNextYearError(activity: FragmentActivity?) {
    // The year comes from the device clock, not from the server. In year Y, the message names Y +
    // 1.
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // The resource string is expected to hold one format placeholder for the year; a null activity
    // gives an empty template.
    val message = String.format(
      activity?.getString(R.string.ticket_issued_next_year).orEmpty(),
      (year + 1).toString()
    )
    CustomToast.showToast(activity, message, ToastType.WARNING)
  }

  /**
   * Handles invoice number out of range errors.
   */
  private fun handleInvoiceNumberOutOfRangeError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.invoice_no_out_of_range),
      ToastType.WARNING
    )
  }

  /**
   * Handles invoice number not valid errors.
   */
  private fun handleInvoiceNumberNotValidError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.invoice_no_not_valid),
      ToastType.WARNING
    )
  }

  /**
   * Handles publish date validation errors.
   */
  private fun handlePublishDateValidationError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.ip_publish_date_validation),
      ToastType.WARNING
    )
  }

  /**
   * Handles invoice date less than start date errors.
   */
  private fun handleInvoiceDateLessThanStartDateError(activity: FragmentActivity?) {
    CustomToast.showToast(
      activity,
      activity?.getString(R.string.invoice_date_less_than_ip_publish_start_date),
      ToastType.WARNING
    )
  }

  /**
   * Handles resource-related errors (not bought, not enough, out of quantity).
   */
  private fun handleResourceError(
    errorCode: String,
    totalTicket: Int,
    result: ResultEntityBase?,
    activity: FragmentActivity?,
    mIssueMode: String?
  ) {
    // The lookup is repeated here because the caller only tested the result for non-null; the type
    // picks the dialog below.
    val errorType = TicketResourceErrorEnum.getErrorType(errorCode)
    when (errorType) {
      TicketResourceErrorEnum.Resource_NotBuy -> {
        // The issue mode comes from the shared cache, not from the mIssueMode argument, so the two
        // could disagree.
        if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT) {
          // The dialog is shown only after the asynchronous check calls back. Its third argument
          // says whether a conversion offer applies; see callServiceCheckCanConvertResource for
          // when that is true.
          callServiceCheckCanConvertResource { isConvertFromMTTToXD ->
            WarningOutOfResourceDialog.newInstance(
              0,
              WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE,
              isConvertFromMTTToXD!!
            ).show(activity?.supportFragmentManager)
          }
        } else {
          // Outside MTT mode no service call is made, and the not-bought dialog always gets false
          // for the conversion flag.
          WarningOutOfResourceDialog.newInstance(
            0,
            WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE,
            false
          ).show(activity?.supportFragmentManager)
        }
      }

      TicketResourceErrorEnum.Resource_NotEnough -> {
        // Requires a non-null result. dataAdditional is read as the remaining quantity and
        // converted to Int for the not-enough dialog alongside the requested total.
        val afterInvoiceCount = result!!.dataAdditional
        WarningOutOfResourceDialog.notEnough(afterInvoiceCount.toInt(), totalTicket)
          .show(activity?.supportFragmentManager)
      }

      TicketResourceErrorEnum.Resource_OutOfQuantity -> {
        // With more than one ticket requested, the dialog reports a shortfall for the batch; a
        // single ticket gets the plain out-of-resource dialog.
        if (totalTicket > 1) {
          WarningOutOfResourceDialog.notEnough(totalTicket)
            .show(activity?.supportFragmentManager)
        } else {
          WarningOutOfResourceDialog.newInstance(
            0,
            WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE
          ).show(activity?.supportFragmentManager)
        }
      }

      else -> {
        // Every other recognized resource type goes to a generic dialog that receives the enum
        // value itself, so it also needs a non-null result.
        ResourceNotBuyDialog.newInstance(
          errorType,
          result!!.dataAdditional,
          totalTicket,
          mIssueMode
        ).show(activity?.supportFragmentManager)
      }
    }
  }

  /**
   * Handles device verification errors.
   */
  private fun handleDeviceVerificationError(errorCode: String, activity: FragmentActivity?) {
    val signError = EPublishViaESignError.fromRawValue(errorCode)
    // When the raw code does not map to a known e-sign error, the dialog falls back to
    // NOT_REGISTER.
    CanNotPublishViaESignDialog.newInstance(signError ?: EPublishViaESignError.NOT_REGISTER)
      .show(activity?.supportFragmentManager)
  }

  /**
   * Handles cert not true errors.
   */
  private fun handleCertNotTrueError(activity: FragmentActivity?) {
    // No link is passed, so getLinkHelpMessage returns the resource text unchanged.
    val message = getLinkHelpMessage(activity?.getString(R.string.publish_error_cert_not_true))
    showCloseDialog(activity, activity?.getString(R.string.notification), message)
  }

  /**
   * Handles invalid invoice date errors.
   */
  private fun handleInvalidInvoiceDateError(activity: FragmentActivity?) {
    // Receipt wording is chosen when isBL() is true, invoice wording otherwise; the help link is
    // appended to either one.
    var message = if (MISAUtils.isBL()) {
      activity?.getString(R.string.publish_error_invalid_receipt_date)
    } else {
      activity?.getString(R.string.publish_error_invalid_invoice_date)
    }
    message = getLinkHelpMessage(
      message,
      "https://help.example/kb/cap-nhat-ngay-ve-lon-hon-hoac-bang-ngay-ve-duoc-xuat-gan-nhat/"
    )
    showCloseDialog(activity, activity?.getString(R.string.notification), message)
  }

  /**
   * Handles declaration stop use invoice errors.
   */
  private fun handleDeclarationStopUseInvoiceError(result: ResultEntityBase?, activity: FragmentActivity?, mIssueMode: String?) {
    // The error payload can arrive in two shapes. dataError is tried first; if that cast gives
    // null, the plain data string is parsed, either as a JSON array (first element taken) or as a
    // single object.
    var errorData: PublishDataError? = MISACommon.castObject(result?.dataError, PublishDataError::class.java)
    if (errorData == null) {
      var data = result?.data
      if (data != null) {
        errorData = if (data.startsWith("[")) {
          MISACommon.convertJsonToList<PublishDataError>(data, object : TypeToken<List<PublishDataError>>() {}.type).firstOrNull()
        } else {
          MISACommon.castObject(data, PublishDataError::class.java)
        }
      }
    }
    // errorData is a semicolon list. Index 0 is the start date, 1 the end date, 2 the reason and 4
    // the starting number; index 3 is not read. Missing fields fall back to "" through the elvis
    // operator.
    val cqt = errorData?.errorData?.split(";")

    // The resource text contains a fixed phrase that is replaced by the name for the current mode,
    // so one string serves tickets, invoices and receipts.
    val title = activity?.getString(R.string.declaration_stop_use_ticket_title).orEmpty()
      .replace("vé điện tử", getNameByMode(mIssueMode))

    val startDate = cqt?.itemAtIndex(0) ?: ""
    val finalEndDate = cqt?.itemAtIndex(1) ?: ""
    val reason = cqt?.itemAtIndex(2) ?: ""
    val fromNo = cqt?.itemAtIndex(4) ?: ""

    // With no starting number, the three-argument template is used. For example, "A;B;C" gives end
    // B, reason C and start A, and the number-bearing template is skipped.
    val message = if (fromNo.isEmpty())
      activity?.getString(R.string.declaration_stop_use_ticket_message, finalEndDate, reason, startDate).orEmpty()
        .replace("vé điện tử", getNameByMode(mIssueMode))
    else
      activity?.getString(R.string.declaration_stop_use_ticket_message2, finalEndDate, reason, fromNo, startDate).orEmpty()
        .replace("vé điện tử", getNameByMode(mIssueMode))

    // The last argument, false, turns off link centering in the dialog for this long message.
    showCloseDialog(activity, title, message, false)
  }

  /**
   * Handles forbidden errors.
   */
  private fun handleForbiddenError(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(activity?.getString(R.string.publish_error_fobidden))
    showCloseDialog(activity, activity?.getString(R.string.notification), message)
  }

  /**
   * Handles error code 41038.
   */
  private fun handleError41038(activity: FragmentActivity?) {
    // Help links for this and the other numbered errors come from string resources, so they can
    // change without code edits.
    val message = getLinkHelpMessage(
      activity?.getString(R.string.publish_message_error_41038),
      activity?.getString(R.string.link41038)
    )
    showCloseDialog(activity, activity?.getString(R.string.publish_error_41038), message)
  }

  /**
   * Handles error code 41028.
   */
  private fun handleError41028(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(activity?.getString(R.string.publish_error_41028))
    showCloseDialog(activity, activity?.getString(R.string.notification), message)
  }

  /**
   * Handles error code 41027.
   */
  private fun handleError41027(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(
      activity?.getString(R.string.publish_message_error_41027),
      activity?.getString(R.string.link41027)
    )
    showCloseDialog(activity, activity?.getString(R.string.publish_error_41027), message)
  }

  /**
   * Handles error code 41018.
   */
  private fun handleError41018(activity: FragmentActivity?) {
    // The number is wrapped as a link only where it appears word for word in the resource message;
    // if it does not appear, the text stays unchanged.
    val message = getPhoneHelpMessage(
      activity?.getString(R.string.publish_message_error_41018),
      "19000000"
    )
    showCloseDialog(activity, activity?.getString(R.string.publish_error_41018), message)
  }

  /**
   * Handles error code e401.6.
   */
  private fun handleError4016(activity: FragmentActivity?) {
    // This error uses a separate dialog helper that takes title, message and help link as separate
    // values instead of composing HTML here.
    DialogUtils.showPublishErrorDialog(
      activity,
      activity?.getString(R.string.error4016_title),
      activity?.getString(R.string.error4016_message),
      activity?.getString(R.string.error4016_link_help),
      true
    )
  }

  /**
   * Handles error code e1006.1.
   */
  private fun handleError10061(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(
      activity?.getString(R.string.publish_message_error_10061),
      activity?.getString(R.string.link10061)
    )
    showCloseDialog(activity, activity?.getString(R.string.publish_error_10061), message)
  }

  /**
   * Handles error code e2002.
   */
  private fun handleErrorE2002(activity: FragmentActivity?) {
    // The e2002 branch reuses the e2004 description and title resources, which differ from the
    // ones handleErrorE2004 uses.
    val message = getLinkHelpMessage(activity?.getString(R.string.esign_e2004_description))
    showCloseDialog(activity, activity?.getString(R.string.esign_e2004), message)
  }

  /**
   * Handles error code e2003.
   */
  private fun handleErrorE2003(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(
      activity?.getString(R.string.e2003_message),
      activity?.getString(R.string.e2003_link)
    )
    showCloseDialog(activity, activity?.getString(R.string.e2003_title), message)
  }

  /**
   * Handles error code e2004.
   */
  private fun handleErrorE2004(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(activity?.getString(R.string.esign_e2004_message))
    showCloseDialog(activity, activity?.getString(R.string.esign_e2004_title), message)
  }

  /**
   * Handles error code e1013.
   */
  private fun handleErrorE1013(activity: FragmentActivity?) {
    val message = getLinkHelpMessage(
      activity?.getString(R.string.e1013_message),
      activity?.getString(R.string.e1013_link)
    )
    showCloseDialog(activity, activity?.getString(R.string.e1013_title), message)
  }

  /**
   * Handles a generic error.
   */
  private fun handleGenericError(errorCode: String, activity: FragmentActivity?) {
    // A plain framework AlertDialog is built here instead of going through showCloseDialog, so
    // there is no null-activity guard or exception handling around it.
    val builder = AlertDialog.Builder(activity)
    builder.setTitle("")
    // The receipt template is chosen by the cached issue mode. BL51 and BL123 count as receipt
    // modes; all others use the ticket template.
    val isBl = MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 ||
      MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123
    val template = if (isBl) {
      activity?.getString(R.string.publish_receipt_error_with_error_code)
    } else {
      activity?.getString(R.string.publish_ticket_error_with_error_code)
    }.orEmpty()

    // The template's placeholder is filled with the normalized error code.
    val message = String.format(template, errorCode)
    builder.setMessage(message)
    // The close button cancels the dialog; no other action is attached.
    builder.setPositiveButton(activity?.getString(R.string.close)) { dialog, _ -> dialog.cancel() }
    val errorDialog = builder.create()
    errorDialog.show()
  }

  /**
   * Handles invoice suspended by tax authority errors.
   */
  private fun handleInvoiceSuspendedByTaxError(activity: FragmentActivity?, result: ResultEntityBase?, mIssueMode: String?) {
    // A null result shows nothing at all, not even a fallback toast.
    if (result == null) return
    // The parsed error list comes from the shared publish-errors use case. Only its first entry is
    // used below.
    var data: List<PublishDataErrorResponse> = PublishInvoiceErrorsUsecase.shared.getPublishDataErrorFromData(result)
    // When the companion test flag is set, the parsed data is replaced by a fixed sample so this
    // dialog can be exercised.
    if (isFakeTestPublishTicket) {
      data = arrayListOf(PublishDataErrorResponse(errorData = "ĐKĐT00183;05/20/2025 00:00:00;;2024-01-01 00:00:00;1", errorCode = "InvoiceSuspendedByTax"))
    }
    // An empty list ends silently without any message.
    if (data.isEmpty()) return
    val dataError = data[0]
    // The semicolon fields are, in order: notice code, effective date-time, period, issued time
    // and reason code. Missing indexes become "".
    val raw = dataError.errorData?.split(";")
    val taxCode = raw?.itemAtIndex(0) ?: ""
    val issuedDateRaw = raw?.itemAtIndex(1) ?: ""
    val period = raw?.itemAtIndex(2) ?: ""
    val issuedAtRaw = raw?.itemAtIndex(3) ?: ""
    val reasonCode = raw?.itemAtIndex(4) ?: ""

    // Reason code "3" sets both the suffix and the reason phrase; codes "1" and "2" set only the
    // reason, and any other code leaves both empty.
    val suffix = if (reasonCode == "3") " khởi tạo từ máy tính tiền" else ""

    val reason = when (reasonCode) {
      "1" -> "có mã/không mã"
      "2" -> "có mã/không mã"
      "3" -> "khởi tạo từ máy tính tiền"
      else -> ""
    }

    // Xử lý ngày
    val date = DateTimeUtils.paseStringToDate("MM/dd/yyyy HH:mm:ss", issuedDateRaw)
      ?: DateTimeUtils.tryParseDate(issuedDateRaw)

    // The effective date is parsed first with the month-first pattern, then with a general parser.
    // The parsed value is split into hour, minute, second and a day-first date for display.
    val hour = DateTimeUtils.convertDateToString(date, "HH")
    val minute = DateTimeUtils.convertDateToString(date, "mm")
    val second = DateTimeUtils.convertDateToString(date, "ss")
    val ngay = DateTimeUtils.convertDateToString(date, "dd/MM/yyyy")

    // The format arguments are in this order: code, suffix, hour, minute, second, date, reason.
    // The HTML tags in the template are rendered by the dialog.
    val message = String.format(
      "Cơ quan thuế đã gửi thông báo <b>%s</b> về việc ngừng sử dụng HĐĐT<b>%s</b>.<br>Hiệu lực từ <b>%s</b> giờ <b>%s</b> phút <b>%s</b> giây ngày <b>%s</b>.<br>Bạn không thể phát hành hóa đơn điện tử <b>%s</b> của CQT, vui lòng xem thông báo tại meInvoice web.",
      taxCode, suffix, hour, minute, second,  ngay,reason
    )

    val invoice = getShortNameByMode(mIssueMode)
    // The title is a fixed literal, not a resource, and links are not centered here.
    showCloseDialog(
      activity,
      "CQT thông báo tạm ngừng sử dụng HĐĐT",
      message,
      false
    )
  }


  /**
   * Checks if the error code is in a predefined list of errors.
   */
  private fun isInErrorList(errorCode: String, errorCodes: List<String>): Boolean {
    // An empty list gives false; any case-insensitive exact match gives true.
    return errorCodes.any { code -> errorCode.equals(code, true) }
  }

  /**
   * Shows a dialog with a close button.
   */
  private fun showCloseDialog(activity: FragmentActivity?, title: String?, message: String?, isLinkCenter: Boolean = true) {
    try {
      // A null activity or fragment manager skips the dialog without any feedback.
      activity?.supportFragmentManager?.let {
        ImageWarningDialog.newInstance(
          title, message, isLinkCenter, null, null
        ).show(it, null)
      }
    } catch (e: Exception) {
      // Failures while showing the dialog, for example on a state-loss error, are passed to the
      // common handler instead of crashing.
      MISACommon.handleException(e)
    }
  }

  /**
   * Appends a link to the error message.
   */
  private fun getLinkHelpMessage(message: String?, link: String? = null): String? {
    // Without a link, the message is returned unchanged, including a null message.
    var newMessage = message
    // With a link, a line break pair and a fixed label are appended, and then that label is turned
    // into an anchor. For example, "M" with link L becomes "M<br/><br/><a href="L">label</a>".
    link?.let { linkUrl ->
      newMessage = getLinkMessage(
        "${newMessage.orEmpty()}<br/><br/>Xem hướng dẫn",
        "Xem hướng dẫn",
        linkUrl
      )
    }
    return newMessage
  }

  /**
   * Replaces a part of the message with a link.
   */
  private fun getLinkMessage(message: String?, showUrl: String, linkUrl: String?): String {
    var finalMessage = message.orEmpty()
    // Every occurrence of showUrl is replaced, not only the appended one. An empty showUrl or a
    // null link returns the text as-is, with null turned into "".
    if (showUrl.isNotEmpty() && linkUrl != null) {
      finalMessage = finalMessage.replace(showUrl, "<a href=\"$linkUrl\">$showUrl</a>")
    }
    return finalMessage
  }

  /**
   * Generates a message with a clickable phone number.
   */
  private fun getPhoneHelpMessage(message: String?, showPhone: String? = null): String? {
    // A null phone becomes "", and getLinkMessage then leaves the text unchanged apart from
    // turning null into "".
    var newMessage = message
    ((showPhone ?: "").also { phone ->
      newMessage = getLinkMessage(newMessage ?: "", phone, phone)
    })
    return newMessage
  }

  /**
   * Gets the short name for the ticket/invoice/receipt based on the issue mode.
   */
  private fun getShortNameByMode(mIssueMode: String?): String {
    // The raw mode string is compared with each enum's value. Null or unknown modes fall back to
    // the ticket name.
    return when (mIssueMode) {
      IssueModeTicketEnum.ISSUE_XD.value -> "HĐĐT"
      IssueModeTicketEnum.ISSUE_BL51.value, IssueModeTicketEnum.ISSUE_BL123.value -> "BLĐT"
      else -> "Vé ĐT"
    }
  }

  /**
   * Gets the full name for the ticket/invoice/receipt based on the issue mode.
   */
  private fun getNameByMode(mIssueMode: String?): String {
    // This name replaces the fixed phrase in the declaration title and message resources. Null or
    // unknown modes keep the ticket wording.
    return when (mIssueMode) {
      IssueModeTicketEnum.ISSUE_XD.value -> "hóa đơn điện tử"
      IssueModeTicketEnum.ISSUE_BL51.value, IssueModeTicketEnum.ISSUE_BL123.value -> "biên lai điện tử"
      else -> "vé điện tử"
    }
  }

  /**
   * Calls the service to check if resources can be converted.
   */
  private fun callServiceCheckCanConvertResource(callback: Function1<Boolean>) {
    // The callback receives true only when the resource request succeeds, data parses, the
    // remaining invoice quantity is above zero and the registration is non-null with its
    // calculating-machine flag set; otherwise it receives false.
    try {
      MeInvoiceService.getAllResourceInfo(object : MeInvoiceService.OnResponse() {
        // A network failure counts as "cannot convert".
        override fun onError(error: Throwable) {
          callback.invoke(false)
        }

        override fun <T : Any?> onResponse(result: T?) {
          try {
            // A result that is not a ResultEntityBase throws here; the catch reports it and the
            // code falls through to false.
            val response = result as ResultEntityBase
            if (response.isSuccess && response.data != null) {
              val resourceInfo = MISACommon.convertJsonToObject(response.data, ResourceInfoAllTypeWrapperEntity::class.java)
              if (resourceInfo.resource.remainInvoiceQuantity > 0) {
                // The result is decided by the second service call, so the callback runs only
                // after both requests finish.
                callServiceCheckConfigInvoiceRegistration { isInvoiceCalcutatingMachine ->
                  callback.invoke(isInvoiceCalcutatingMachine != null && isInvoiceCalcutatingMachine.isInvoiceCalcutatingMachine)
                }
                // This return stops the false callback below from also firing after the nested
                // request has been started.
                return
              }
            }
          } catch (ex: Exception) {
            MISACommon.handleException(ex)
          }
          callback.invoke(false)
        }
      })
    } catch (ex: Exception) {
      MISACommon.handleException(ex)
    }
  }

  /**
   * Calls the service for the invoice registration config and returns the session's registration.
   */
  fun callServiceCheckConfigInvoiceRegistration(callback: Function1<Registration>) {
    try {
      MeInvoiceService.getConfigInvoiceRegistration(object : MeInvoiceService.OnResponse() {
        override fun onError(error: Throwable) {
          // Both outcomes pass the registration already held in the current session; the response
          // payload itself is never read.
          callback.invoke(MEInvoiceApplication.currentSession.registration)
        }

        override fun <T : Any?> onResponse(result: T?) {
          callback.invoke(MEInvoiceApplication.currentSession.registration)
        }
      })
    } catch (ex: java.lang.Exception) {
      MISACommon.handleException(ex)
    }
  }

  /**
   * State here is shared by every instance, and the test helpers change it.
   */
  companion object {
    /**
     * Rotating position in the list of test error types; each fake result moves it forward by one.
     */
    var index = 0
    /**
     * These codes are checked before all other branches and matched exactly, ignoring case.
     */
    private val X509_ERROR_CODES = listOf(
      "X509SubjectName",
      "X509Certificate",
      "SignatureEmpty",
      "TaxCodeEmpty",
      "CertRevocation",
      "1028"
    )
    /**
     * Also read by handleInvoiceSuspendedByTaxError, where it swaps in sample payload data, not
     * only by the fake-result generator.
     */
    var isFakeTestPublishTicket: Boolean = false

    /**
     * Retrieves a test error code from the EPublishErrorType enum.
     */
    private fun getTestErrorCode(): String {
      val arrayList = EPublishErrorType.values().map { it.value }
      print(arrayList)
      // The modulo wraps the index around the list. With N types, the k-th call (counting from 0)
      // returns type k mod N.
      val type = arrayList[index % arrayList.size]
      index++
      return type
    }

    /**
     * Generates a test result entity for development and testing purposes.
     */
    fun getTestErrorResultEntityBase(): ResultEntityBase? {
      // Fake results are produced only when the flag is set and the build points at the TEST
      // environment; otherwise null is returned and the counter does not move.
      if (!isFakeTestPublishTicket || APIConfig.environmentType != EnvironmentType.TEST) return null
      val type = getTestErrorCode()
      // The same code is put into both the top-level error and the dataError payload, so the
      // dispatcher and the payload parsers see consistent values.
      val result = ResultEntityBase().apply {
        error = type
        isSuccess = false
        dataError = PublishDataError().apply {
          errorCode = type
          // A fixed semicolon-separated sample that fills the first fields the payload handlers
          // read.
          errorData = "DKDDT;01/02/2024;01/02/2025"
        }
      }
      return result
    }
  }
}
