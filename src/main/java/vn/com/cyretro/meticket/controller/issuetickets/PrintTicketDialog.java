/*
 * Shows a full-screen transparent dialog that renders the checked tickets to bitmaps, prints them
 * and records the print. newInstance stores the ticket list and callback in fields, and initView
 * posts printTickets onto rlPrint so printing is queued on the UI thread. printTickets hands the
 * rendered bitmaps to executePrint, which connects to the shared printer in MEInvoiceApplication,
 * prints and disconnects. updatePrintTimes then raises the counts, notifies the server, EventBus
 * and the callback, and dismisses. Every failure along the way ends in showPrintError, whose retry
 * starts again from printTickets and whose settings choice opens printer setup, reports printFail
 * and dismisses.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.PrintErrorDialog;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.event.EventUpdatePrints;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

/**
 * Dialog show các hóa đơn in để printer có thể chụp ảnh đc
 */
public class PrintTicketDialog extends BaseDialogFragment {
    /**
     * Receives printSuccess after a recorded print, or printFail when the user picks printer
     * settings from the error dialog; it may be null, so every use checks it first.
     */
    private CallBack mCallBack;

    /**
     * Used only as the target of post in initView, so printing is queued on the UI thread to run
     * once the view is attached rather than during view creation.
     */
    LinearLayout rlPrint;

    /**
     * List hóa đơn check trước đấy
     */
    List<TicketChecked> ticketCheckeds;

    /**
     * Sends the transaction IDs to MeInvoiceService.updatePrintTime; both callbacks do nothing, so
     * updatePrintTimes goes on to notify and dismiss without waiting for the server.
     */
    private void callServiceUpdatePrints(ArrayList<String> transactionIds) {
        try {
            MeInvoiceService.updatePrintTime(transactionIds, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {

                }

                @Override
                public void onError(Throwable error) {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Wraps each bitmap in an ExtKeyPair with a null second value and prints the whole batch over
     * one connection; a null or empty list, for example when every ticket was null, skips the
     * printer and shows the error dialog.
     */
    private void executePrint(List<Bitmap> data) {
        try {
            if (data != null && data.size() > 0) {
                List lstExtKeyPairs = new ArrayList<>();
                for (Bitmap bitmap : data) {
                    ExtKeyPair extKeyPair = new ExtKeyPair(bitmap, null);
                    lstExtKeyPairs.add(extKeyPair);
                }
                // Printing starts only from onConnectionSuccess; a failed or cancelled connection
                // goes straight to the error dialog without any print attempt.
                MEInvoiceApplication.printerBusiness.connect(new IConnectCallback() {
                    @Override
                    public void onStartConnecting(String message) {

                    }

                    @Override
                    public void onConnectionSuccess(String message) {
                        try {
                            MEInvoiceApplication.printerBusiness.doPrintBitmaps(lstExtKeyPairs, new IPrintTextCallback() {
                                @Override
                                public void prePrint(String message) {

                                }

                                @Override
                                public void printSuccess(String message) {
                                    try {
                                        // The printer is disconnected before the print is
                                        // recorded, and the same list of pairs is passed on to
                                        // updatePrintTimes.
                                        MEInvoiceApplication.printerBusiness.disconnect();
                                        updatePrintTimes(lstExtKeyPairs, ticketCheckeds);
                                        FirebaseAnalyticsCommon.
                                                logKeyEventFirebase(getContext(), "Action_Print_Ticket_Success_New");
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void printError(String message, final String error) {
                                    try {
                                        MEInvoiceApplication.printerBusiness.disconnect();
                                        showPrintError();
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            showPrintError();
                        }

                    }

                    @Override
                    public void onConnectionFailed(String message, String error) {
                        try {
                            showPrintError();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onConnectionCancelled(String message) {
                        try {
                            showPrintError();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } else {
                showPrintError();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            showPrintError();
        }
    }

    /**
     * The list and callback go into fields, not arguments, so a dialog recreated by the system has
     * a null ticket list; the list is kept by reference, and updatePrintTimes changes its
     * elements' print counts in place.
     */
    public static PrintTicketDialog newInstance(List<TicketChecked> ticketCheckeds, CallBack mCallBack) {
        PrintTicketDialog dialog = new PrintTicketDialog();
        dialog.ticketCheckeds = ticketCheckeds;
        dialog.mCallBack = mCallBack;
        return dialog;
    }

    /**
     * Each call opens a new PrintErrorDialog in the child fragment manager and logs the fail
     * event; retry reruns printTickets, which renders all bitmaps again before printing.
     */
    final void showPrintError() {
        try {
            PrintErrorDialog.newInstance(new PrintErrorDialog.IActionListener() {
                @Override
                public void onPrintAgain() {
                    try {
                        printTickets();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onSettingPrint() {
                    try {
                        startSettingPrint();
                        // The settings path reports printFail and closes this dialog, so printing
                        // does not resume after the user returns from setup.
                        if (mCallBack != null) {
                            mCallBack.printFail();
                        }
                        dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }).show(getChildFragmentManager());

            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Print_Ticket_Fail_New");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void startSettingPrint() {
        try {
            Intent printerIntent = new Intent(getActivity(), PrinterDeviceSetupActivity.class);
            startActivity(printerIntent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Runs after a successful print. In offline mode the local Realm counts are updated first.
     * Then the loop runs over every entry of ticketCheckeds: it raises
     * each non-null ticket's in-memory NumberOfPrints by one and collects its TransactionID.
     */
    final void updatePrintTimes(List<ExtKeyPair<Bitmap>> data, List<TicketChecked> ticketCheckeds) {
        try {
            if (MISACommon.isAllowOffline()) {
                RealmDB.getInstance().updateNumberOfPrints(ticketCheckeds);
            }
            ArrayList<String> transactionIds = new ArrayList<>();
            // Null entries are skipped for both the count and the ID list; for example, three
            // tickets with one null give two IDs and two counts raised from n to n+1.
            for (int i = 0; i < ticketCheckeds.size(); i++) {
                TicketChecked ticketChecked = ticketCheckeds.get(i);
                if (ticketChecked != null) {
                    ticketChecked.realmSet$NumberOfPrints(ticketChecked.realmGet$NumberOfPrints() + 1);
                    transactionIds.add(ticketChecked.realmGet$TransactionID());
                }
            }
            // The server is called only when there is a network connection and at least one ID;
            // the event, callback and dismiss below run in either case.
            if (MISACommon.checkNetwork(getContext()) && !transactionIds.isEmpty()) {
                callServiceUpdatePrints(transactionIds);
            }
            // EventUpdatePrints carries the same list whose print counts were just raised, so
            // listeners see the new values.
            EventBus.getDefault().post(new EventUpdatePrints(ticketCheckeds));
            if (mCallBack != null) {
                mCallBack.printSuccess();
            }
            dismiss();
        } catch (Exception e) {
            // On any exception the dialog still dismisses, but the event and printSuccess are
            // skipped if the failure came before them.
            MISACommon.handleException(e);
            dismiss();
        }
    }

    @Override
    public int getDialogWidth() {
        // -1 để hiển thị dạng toàn màn hình
        return -1;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_print_ticket;
    }

    @Override
    public String getTAG() {
        return PrintTicketDialog.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        try {
            // If any setup step throws, the dialog is closed with dismissAllowingStateLoss and no
            // print is attempted.
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            rlPrint = view.findViewById(R.id.rlPrint);
            rlPrint.post(() -> {
                printTickets();
            });
        } catch (Exception e) {
            dismissAllowingStateLoss();
            MISACommon.handleException(e);
        }
    }

    private void printTickets(){
        // Renders every ticket to a bitmap; onResponse ignores data and instead collects each
        // non-null ticket's imagePrint in list order, while onError goes straight to the error
        // dialog.
        MISACommon.generateBitmapForTickets(getContext(), ticketCheckeds, true, new MeInvoiceService.OnResponse() {
            @Override
            public <T> void onResponse(T data) {
                try {
                    List<Bitmap> lstBitmap = new ArrayList<>();
                    for (TicketChecked ticketChecked : ticketCheckeds) {
                        if (ticketChecked != null) {
                            lstBitmap.add(ticketChecked.imagePrint);
                        }
                    }
                    executePrint(lstBitmap);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                showPrintError();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Implemented by the caller of newInstance; printSuccess follows a recorded print and
     * printFail follows the settings choice in the error dialog.
     */
    public interface CallBack {
        void printSuccess();

        void printFail();
    }
}
