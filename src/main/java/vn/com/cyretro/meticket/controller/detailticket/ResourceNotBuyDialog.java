/*
 * Shows an error dialog for a ticket resource or signing failure. A factory method stores the
 * error kind, an extra text and a ticket count in fields, and initView, called with the inflated
 * layout, binds the three text views and picks a title and description for that error. The noun
 * inserted into most messages depends on the cached issue mode, and the mode passed to the second
 * factory can replace the generic title that some cases use. Without an error kind the dialog
 * closes itself and shows an error toast, and any exception during setup goes to the shared
 * handler.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum;
import vn.com.cyretro.meticket.enums.ToastType;

public class ResourceNotBuyDialog extends BaseDialogFragment {
    @BindView(R.id.tvClose)
    AppCompatTextView tvClose;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    /**
     * These values live only in fields, not in the fragment arguments Bundle, so an instance the
     * platform recreates starts with the defaults below and takes the null branch in initView.
     */
    TicketResourceErrorEnum resourceError = null;
    String dataAdditional = null;
    int totalTicket = 0;
    /**
     * Null when the three-argument factory builds the dialog; only the exact value "SEND_DATA_MTT"
     * changes behavior.
     */
    String mode;
    /**
     * Leaves mode null, so the generic title is never swapped for the send-data one.
     */
    public static ResourceNotBuyDialog newInstance(TicketResourceErrorEnum error, String dataAdditional, int totalTicket) {
        ResourceNotBuyDialog dialog = new ResourceNotBuyDialog();
        dialog.resourceError = error;
        dialog.dataAdditional = dataAdditional;
        dialog.totalTicket = totalTicket;
        return dialog;
    }

    public static ResourceNotBuyDialog newInstance(TicketResourceErrorEnum error, String dataAdditional, int totalTicket, String mode) {
        ResourceNotBuyDialog dialog = new ResourceNotBuyDialog();
        dialog.resourceError = error;
        dialog.dataAdditional = dataAdditional;
        dialog.totalTicket = totalTicket;
        dialog.mode = mode;
        return dialog;
    }

    @Override
    public void initView(View view) {
        try {
            // Binding must come first: the text views are null until ButterKnife fills them, and
            // every later line uses them.
            ButterKnife.bind(this, view);
            tvClose.setOnClickListener(v -> dismissAllowingStateLoss());
            if (resourceError != null) {
                // Example: with issue mode ISSUE_BL51 or ISSUE_BL123 the inserted noun is the
                // receipt_mini text; with any other mode, including a null cache value, it stays
                // e_ticket_mini.
                String type = getString(R.string.e_ticket_mini);
                IssueModeTicketEnum issueMode = MISACache.getIssueMode();
                if (issueMode == IssueModeTicketEnum.ISSUE_BL51 || issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    type = getString(R.string.receipt_mini);
                }
                // message is used only by the InvalidProvider, e41027, e41028, e41038 and e1013
                // cases; every other case builds its title directly, so mode has no effect there.
                String message = String.format(getString(R.string.error_resource), type);
                // Calling equals on the literal makes a null mode compare false instead of
                // throwing.
                if ("SEND_DATA_MTT".equals(mode)) {
                    message = getString(R.string.can_not_send_data);
                }
                switch (resourceError) {
                    case Resource_NotBuy: {
                        tvTitle.setText(String.format(getString(R.string.error_resource_not_buy), type));
                        tvDescription.setText(String.format(getString(R.string.error_resource_not_buy_description), type));
                        break;
                    }
                    case Resource_OutOfQuantity: {
                        tvTitle.setText(String.format(getString(R.string.error_resource_out_of_quantity), type));
                        tvDescription.setText(String.format(getString(R.string.error_resource_out_of_quantity_description), type));
                        break;
                    }
                    case Resource_NotEnough: {
                        tvTitle.setText(String.format(getString(R.string.error_resource_not_enough), type));
                        // Five format arguments are passed in this order: noun, total ticket
                        // count, noun, dataAdditional, noun; the description resource's
                        // placeholders must match these positions and types, with the count as an
                        // integer.
                        tvDescription.setText(getString(R.string.error_resource_not_enough_description, type, totalTicket, type, dataAdditional, type));
                        break;
                    }
                    // Both certificate errors share one fixed title and description, with no noun
                    // inserted.
                    case InvalidCertByRegistration:
                    case InvalidCertStopUsing: {
                        tvTitle.setText(R.string.invalid_cert_register);
                        tvDescription.setText(R.string.invalid_cert_register_description);
                        break;
                    }
                    case Esign_e2004: {
                        tvTitle.setText(R.string.esign_e2004);
                        tvDescription.setText(R.string.esign_e2004_description);
                        break;
                    }
                    case NotChangeInfo: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.NotChangeInfo);
                        break;
                    }
                    case InvalidDeclaration: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.InvalidDeclaration);
                        break;
                    }
                    case SignCyber78ErrorStatus_2: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.SignCyber78ErrorStatus_2);
                        break;
                    }
                    case SignCyber78ErrorStatus_1004: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.SignCyber78ErrorStatus_1004);
                        break;
                    }
                    case SignatureEmpty: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.SignatureEmpty);
                        break;
                    }
                    case InvalidTaxCode: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.InvalidTaxCode);
                        break;
                    }
                    case InvalidProvider:{
                        tvTitle.setText(message);
                        tvDescription.setText(R.string.InvalidProvider);
                        break;
                    }
                    case InvalidLoginParam:{
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.InvalidLoginParam);
                        break;
                    }
                    case e41027:{
                        tvTitle.setText(message);
                        tvDescription.setText(R.string.e41027);
                        break;
                    }
                    case e41028:{
                        tvTitle.setText(message);
                        tvDescription.setText(R.string.e41028);
                        break;
                    }
                    case e41038:{
                        tvTitle.setText(message);
                        tvDescription.setText(R.string.e41038);
                        break;
                    }
                    case e1013:{
                        tvTitle.setText(message);
                        tvDescription.setText(R.string.e1013_message);
                        break;
                    }
                    case InvoiceTemplateNotValidInDeclaration:
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(R.string.InvoiceTemplateNotValidInDeclaration);
                        break;
                    // Any error kind without its own case gets the generic title and the
                    // not-bought description.
                    default: {
                        tvTitle.setText(String.format(getString(R.string.error_resource), type));
                        tvDescription.setText(String.format(getString(R.string.error_resource_not_buy_description), type));
                        break;
                    }
                }
            } else {
                // With no error kind there is nothing to show, so the dialog closes right away and
                // the user sees only a generic error toast.
                dismiss();
                CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
            }
        } catch (Exception e) {
            // Failures during binding or text lookup go to the shared handler rather than being
            // thrown, so the dialog can stay open with its layout's default text.
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Width is the screen width minus the pixel size of size_30dp; for example, on a
        // 1080-pixel screen where that dimension resolves to 90 pixels, the dialog is 990 pixels
        // wide.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_resource_not_buy;
    }

    @Override
    public String getTAG() {
        // The simple class name serves as this dialog's tag.
        return ResourceNotBuyDialog.class.getSimpleName();
    }

    /**
     * Clicks are wired in initView through lambdas, so this handler does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Only forwards to the superclass; the dialog adds no work at this stage or at start.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
