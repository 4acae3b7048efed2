/*
 * Turns a publishing error string into a warning dialog entity whose title is the generic error
 * text and whose message depends on the code. The string is split on semicolons, and the first
 * part selects the case. For some codes the second part is shown as the message text as it stands;
 * for others a localized resource string is used.
 */
package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

public class PublishInvoiceErrorType {

    /**
     * Codes are compared as exact strings after the split, so "102" matches but " 102" with a
     * leading space does not.
     */
    public static final String ERROR_102 = "102";
    public static final String ERROR_103 = "103";
    public static final String ERROR_104 = "104";
    public static final String ERROR_105 = "105";
    public static final String ERROR_106 = "106";
    public static final String ERROR_107 = "107";
    public static final String ERROR_110 = "110";
    public static final String ERROR_111 = "111";
    public static final String ERROR_112 = "112";


    /**
     * Trả về lỗi phát hành hóa đơn
     *
     * @param context    Context
     * @param pErrorCode Mã lỗi phát hành hóa đơn
     * @param invoice    [InvoiceEntity]
     * @return [MessageForWarningDialogEntity]
     */
    public static MessageForWarningDialogEntity getErrorDisplayText(Context context, String pErrorCode, InvoiceEntity invoice) {
        MessageForWarningDialogEntity messageForWarningDialogEntity = new MessageForWarningDialogEntity(context.getString(R.string.error));
        try {
            // A null or empty code skips every case and returns the entity as constructed with the
            // error title.
            if (!MISACommon.isNullOrEmpty(pErrorCode)) {
                String[] errorArr = pErrorCode.split(";");
                String errorCode = errorArr[0];
                // Codes not listed here fall through the switch, and the entity keeps its
                // constructed message.
                switch (errorCode) {
                    case ERROR_102:
                    case ERROR_103:
                    case ERROR_111:
                    case ERROR_112:
                        // Only the two-part form is used. "102;Sample text" shows "Sample text",
                        // while "102" alone, or a message that itself contains a semicolon, leaves
                        // the message as the constructor set it.
                        if (errorArr.length == 2) {
                            messageForWarningDialogEntity.setMessage(errorArr[1]);
                        }
                        break;
                    case ERROR_104:
                        messageForWarningDialogEntity.setMessage(context.getString(R.string.invoice_publish_error_104));
                        break;
                    case ERROR_105:
                        // invoice is read only in this case. If it is null, the exception is
                        // caught and the message stays unchanged.
                        messageForWarningDialogEntity.setMessage(String.format(context.getString(R.string.invoice_publish_error_105), invoice.getInvTemplateNoSeries()));
                        break;
                    case ERROR_106:
                        messageForWarningDialogEntity.setMessage(context.getString(R.string.invoice_publish_error_106));
                        // This is the only case that attaches a link to the entity besides the
                        // message.
                        messageForWarningDialogEntity.setLink("https://invoice-portal.example/");
                        break;
                    case ERROR_107:
                        messageForWarningDialogEntity.setMessage(context.getString(R.string.invoice_publish_error_107));
                        break;
                    case ERROR_110:
                        messageForWarningDialogEntity.setMessage(context.getString(R.string.invoice_publish_error_110));
                        break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return messageForWarningDialogEntity;
    }
}
