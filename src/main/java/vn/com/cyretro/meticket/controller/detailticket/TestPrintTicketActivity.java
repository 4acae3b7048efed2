/*
 * Draws a sample ticket on a Canvas from the saved print setting and shows it as the only page of
 * the detail layout's pager. Tapping the print label starts printTicket, which connects the shared
 * printer with PrintConnectCallback. On connection, that callback prints the current ticket's
 * bitmap through PrintTextCallback. Every end of a job dismisses the activity's progressDialog,
 * and every failure comes back to showPrintError, whose retry starts a new connection.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

/**
 * Test print from the printer setup: shows a sample ticket as wide as the chosen paper, naming
 * the printer, its connection and the paper, and prints it on the saved printer.
 */
public class TestPrintTicketActivity extends BaseActivity {
    ImageView ivBack;
    ImageView ivShare;
    LinearLayoutCompat csToolbar;
    TextView tvNote;
    TextView tvPrintTicket;
    LinearLayout lnAction;
    ViewPager vpData;
    ImageView ivNextLeft;
    ImageView ivNextRight;
    View viewStatusBar;
    AppCompatTextView tvTitleDetail;

    /**
     * Holds the single sample ticket; it feeds the pager and goes to the print callbacks only to
     * be passed back to showPrintError.
     */
    final ArrayList<TicketChecked> tickets = new ArrayList<>();
    TicketChecked currentTicket;
    CustomProgressDialog progressDialog;

    public static void startNewActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TestPrintTicketActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detail_ticket_new;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ivShare.setVisibility(View.GONE);
        ivNextLeft.setVisibility(View.GONE);
        ivNextRight.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> finish());
        tvPrintTicket.setOnClickListener(v -> printTicket());
    }

    @Override
    public void initData() {
        // The sample ticket carries only its bitmap; no other field is set.
        currentTicket = new TicketChecked();
        currentTicket.imageBitmap = drawSampleTicket();
        tickets.add(currentTicket);
        vpData.setAdapter(new DetailTicketAdapter(getSupportFragmentManager(), tickets));
    }

    @Override
    public void onViewCreated() {
    }

    /**
     * Width in dots for the paper width in mm (K58/K80), by the rule the invoice print scales to.
     */
    private Bitmap drawSampleTicket() {
        PrintSetting setting = MEInvoiceApplication.getInstance().getPrintSetting();
        // Linear in the printer type. Example: type 58 gives 7.9921103 × 58 − 63.936882 ≈ 399.6,
        // rounded to 400; type 80 gives ≈ 575.4, rounded to 575.
        int width = Math.round(7.9921103F * setting.getPrinterType() - 63.936882F);
        // With no saved printer, the printer line is an empty string.
        String[] lines = {getString(R.string.app_name),
                setting.getPrinter() != null ? setting.getPrinter().getPrinterName() : "",
                ConnectType.getConnectType(this, setting.getConnectType()),
                "K" + setting.getPrinterType(),
                new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date())};
        int lineHeight = 36;
        // One spare line of height below the text: 5 lines give 36 × 6 = 216 pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, lineHeight * (lines.length + 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        // The 4-pixel stroke is centred on a rectangle inset by 2, so the border reaches the
        // bitmap's edges.
        canvas.drawRect(2, 2, width - 2, bitmap.getHeight() - 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(24);
        for (int i = 0; i < lines.length; i++) {
            // Baselines fall at 36, 72 and so on up to 180, starting 16 pixels from the left; text
            // wider than the bitmap is clipped.
            canvas.drawText(lines[i], 16, lineHeight * (i + 1), paint);
        }
        return bitmap;
    }

    private void printTicket() {
        try {
            // The dialog is shown explicitly here and dismissed by whichever callback ends the
            // job.
            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            if (progressDialog != null) {
                progressDialog.show();
            }
            MEInvoiceApplication.printerBusiness.connect(new PrintConnectCallback(this, tickets));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Print again retries; the settings option goes back to the printer setup.
     */
    void showPrintError(List data) {
        try {
            PrintErrorDialog.newInstance(new PrintErrorDialog.IActionListener() {
                @Override
                public void onSettingPrint() {
                    finish();
                }

                @Override
                public void onPrintAgain() {
                    printTicket();
                }
            }).show(getSupportFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Connection stage of printing from TestPrintTicketActivity. On success it hands off to
     * PrintTextCallback, which reaches the activity and ticket list through this object.
     */
    public static class PrintConnectCallback implements IConnectCallback {
        /**
         * Public so PrintTextCallback can reach the activity and the tickets through this object.
         */
        public final TestPrintTicketActivity activity;
        public final List tickets;

        public PrintConnectCallback(TestPrintTicketActivity context, List tickets) {
            this.activity = context;
            this.tickets = tickets;
        }

        @Override
        public void onStartConnecting(String s) {

        }

        @Override
        public void onConnectionSuccess(String s) {
            // Raw list holding one ExtKeyPair of the sample bitmap and a null second value, so a
            // single image is printed.
            List datas = new ArrayList<>();
            // With no current ticket nothing is printed, and the progress dialog is left open.
            if (activity.currentTicket != null) {
                datas.add(new ExtKeyPair(activity.currentTicket.imageBitmap, null));
                MEInvoiceApplication.printerBusiness.doPrintBitmaps(datas, new PrintTextCallback(PrintConnectCallback.this));
            }
        }

        @Override
        public void onConnectionFailed(String s, String s1) {
            // Failure and cancellation are handled identically: the progress dialog closes and the
            // print error is shown.
            if (activity.progressDialog != null)
                activity.progressDialog.dismiss();
            activity.showPrintError(tickets);
        }

        @Override
        public void onConnectionCancelled(String s) {
            if (activity.progressDialog != null)
                activity.progressDialog.dismiss();
            activity.showPrintError(tickets);
        }
    }

    /**
     * Ends a print job. Both outcomes disconnect the shared printer and close the progress dialog;
     * only an error also shows the print error for the tickets.
     */
    public static class PrintTextCallback implements IPrintTextCallback {
        public final PrintConnectCallback connectCallback;

        @Override
        public void prePrint(String s) {

        }

        public PrintTextCallback(PrintConnectCallback connectCallback) {
            this.connectCallback = connectCallback;
        }

        @Override
        public void printError(String s, String s1) {
            // Both outcomes disconnect first; printTicket connects again for each job.
            MEInvoiceApplication.printerBusiness.disconnect();
            if (connectCallback.activity.progressDialog != null)
                connectCallback.activity.progressDialog.dismiss();
            // The error dialog's print again starts a fresh connection through printTicket.
            connectCallback.activity.showPrintError(connectCallback.tickets);

        }

        @Override
        public void printSuccess(String s) {
            // Success shows no message; only the dialog closes.
            MEInvoiceApplication.printerBusiness.disconnect();
            if (connectCallback.activity.progressDialog != null)
                connectCallback.activity.progressDialog.dismiss();
        }
    }
}
