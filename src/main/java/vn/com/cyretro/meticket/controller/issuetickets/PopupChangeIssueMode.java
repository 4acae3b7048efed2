/*
 * Shows a dropdown of issue modes in a PopupWindow and reports the row the user taps. The
 * constructor inflates popup_change_issue_mode. onCreate then sizes and styles the window, and
 * onViewCreated binds the rows through ButterKnife, shows the optional rows found in modes,
 * highlights the row for currentMode and attaches click handlers. Each handler passes its mode to
 * the PopupMenuListener, when one was given, and then dismisses the popup. The context, modes
 * list, current mode and listener are set only in the constructor, so the highlight and visible
 * rows reflect the values passed in at construction.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;

public class PopupChangeIssueMode extends PopupWindow {
    /**
     * The row and check-mark fields stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.lnTicket)
    View lnTicket;
    @BindView(R.id.lnTicketMtt)
    View lnTicketMtt;
    @BindView(R.id.lnTicketBL)
    View lnTicketBL;
    @BindView(R.id.lnTicketBL123)
    View lnTicketBL123;
    @BindView(R.id.lnTicketXD)
    View lnTicketXD;
    @BindView(R.id.ivCheckTicket)
    View ivCheckTicket;
    @BindView(R.id.ivCheckTicketXD)
    View ivCheckTicketXD;
    @BindView(R.id.ivCheckTicketBL)
    View ivCheckTicketBL;
    @BindView(R.id.ivCheckTicketBL123)
    View ivCheckTicketBL123;
    @BindView(R.id.ivCheckTicketMtt)
    View ivCheckTicketMtt;
    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private PopupMenuListener listener;
    private IssueModeTicketEnum currentMode;
    private List<IssueModeTicketEnum> modes;
    public static final int TYPE_TICKET = 0;
    public static final int TYPE_TICKET_MTT = 1;

    /**
     * Order matters here: the content view must be set before onViewCreated binds fields from
     * rootView, and context must already be stored because onCreate and onViewCreated read it.
     */
    public PopupChangeIssueMode(Context context, List<IssueModeTicketEnum> modes, IssueModeTicketEnum currentMode, PopupMenuListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.modes = modes;
        this.currentMode = currentMode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent and false means the root's own layout params are not
        // applied, so the width comes from setWidth in onCreate.
        rootView = inflater.inflate(getLayout(), null, false);
        setContentView(rootView);
        onCreate();
        onViewCreated(rootView);
        // Outside-touchable plus focusable, with the transparent background set in onCreate, lets
        // a tap outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void initView(View rootView) {
        try {
            // A binding failure is passed to handleException; the later row code in onViewCreated
            // then meets null fields, throws, and is caught there as well.
            ButterKnife.bind(this, rootView);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onCreate() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The popup is the screen width less twice size_16dp: a 1080-pixel screen with
            // size_16dp resolving to 48 pixels gives 984 pixels.
            setWidth(displayMetrics.widthPixels - (context.getResources().getDimensionPixelSize(R.dimen.size_16dp) * 2));
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onViewCreated(View rootView) {
        try {
            // Binding must come first, because every field used below is null until it runs.
            initView(rootView);
            // Only the MTT, BL51, BL123 and XD rows are switched on from modes; the plain ticket
            // row keeps whatever visibility the layout gives it, and a mode not in the list leaves
            // its row as laid out.
            if (modes.contains(IssueModeTicketEnum.ISSUE_MTT))
                lnTicketMtt.setVisibility(View.VISIBLE);
            if (modes.contains(IssueModeTicketEnum.ISSUE_BL51))
                lnTicketBL.setVisibility(View.VISIBLE);
            if (modes.contains(IssueModeTicketEnum.ISSUE_BL123))
                lnTicketBL123.setVisibility(View.VISIBLE);
            if (modes.contains(IssueModeTicketEnum.ISSUE_XD))
                lnTicketXD.setVisibility(View.VISIBLE);
            // Exactly one row gets the primary_30 colour and its check icon, and the other four
            // get the gray selector background.
            if (currentMode == IssueModeTicketEnum.ISSUE_MTT) {
                lnTicketMtt.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_30));
                ivCheckTicketMtt.setVisibility(View.VISIBLE);
                lnTicket.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketXD.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL123.setBackgroundResource(R.drawable.bg_null_gray_selector);
            } else if (currentMode == IssueModeTicketEnum.ISSUE_BL51) {
                lnTicketBL.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_30));
                ivCheckTicketBL.setVisibility(View.VISIBLE);
                lnTicket.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketMtt.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketXD.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL123.setBackgroundResource(R.drawable.bg_null_gray_selector);
            } else if (currentMode == IssueModeTicketEnum.ISSUE_BL123) {
                lnTicketBL123.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_30));
                ivCheckTicketBL123.setVisibility(View.VISIBLE);
                lnTicket.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketMtt.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketXD.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL.setBackgroundResource(R.drawable.bg_null_gray_selector);
            } else if (currentMode == IssueModeTicketEnum.ISSUE_XD) {
                lnTicketXD.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_30));
                ivCheckTicketXD.setVisibility(View.VISIBLE);
                lnTicket.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketMtt.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL123.setBackgroundResource(R.drawable.bg_null_gray_selector);
            } else {
                lnTicket.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_30));
                ivCheckTicket.setVisibility(View.VISIBLE);
                lnTicketMtt.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketXD.setBackgroundResource(R.drawable.bg_null_gray_selector);
                lnTicketBL123.setBackgroundResource(R.drawable.bg_null_gray_selector);
            }

            // The plain row reports DEFAULT; a null listener still dismisses, so a tap always
            // closes the popup.
            lnTicket.setOnClickListener(v -> {
                if (listener != null) listener.onClick(IssueModeTicketEnum.DEFAULT);
                dismiss();
            });

            lnTicketMtt.setOnClickListener(v -> {
                if (listener != null) listener.onClick(IssueModeTicketEnum.ISSUE_MTT);
                dismiss();
            });
            lnTicketBL.setOnClickListener(v -> {
                if (listener != null) listener.onClick(IssueModeTicketEnum.ISSUE_BL51);
                dismiss();
            });
            lnTicketBL123.setOnClickListener(v -> {
                if (listener != null) listener.onClick(IssueModeTicketEnum.ISSUE_BL123);
                dismiss();
            });
            lnTicketXD.setOnClickListener(v -> {
                if (listener != null) listener.onClick(IssueModeTicketEnum.ISSUE_XD);
                dismiss();
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    private int getLayout() {
        return R.layout.popup_change_issue_mode;
    }

    /**
     * Receives the mode of the tapped row, called just before the popup dismisses itself.
     */
    public interface PopupMenuListener {
        void onClick(IssueModeTicketEnum mode);
    }
}
