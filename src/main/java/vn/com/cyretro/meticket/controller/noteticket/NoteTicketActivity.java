/*
 * Lets the user edit a ticket's note and save it to the server. startNewActivity puts the ticket
 * reference and current note into the Intent, and initData reads them back out. initView binds the
 * views and wires the back and done buttons, and onViewCreated fills the editor with the note and
 * opens the keyboard. Done sends the edited text through MeInvoiceService.updateNoteTicket. On
 * success it posts EventChangeNoteTicket on the default EventBus so other screens can show the new
 * note, then closes.
 */
package vn.com.cyretro.meticket.controller.noteticket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeNoteTicket;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class NoteTicketActivity extends BaseActivity {

    /**
     * Intent extra keys: startNewActivity writes these and initData reads them, so both must use
     * the same keys.
     */
    private static String KEY_TICKET_REFID = "KEY_TICKET_REFID";
    private static String KEY_TICKET_NOTE = "KEY_TICKET_NOTE";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.csToolbar)
    ConstraintLayout csToolbar;
    @BindView(R.id.edContent)
    EditText edContent;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * refID names the ticket both in the update request and in the posted event; note is only the
     * text the editor starts with.
     */
    private String refID;
    private String note;
    /**
     * Kept as a field so the response callbacks, which run after this method returns, can dismiss
     * the same dialog.
     */
    CustomProgressDialog progressDialog = null;

    @Override
    public int getLayout() {
        return R.layout.activity_note_ticket;
    }

    /**
     * Saves the editor text for refID. On a successful result it posts the change and closes the
     * screen; on an unsuccessful result or an error it only dismisses the dialog, so the screen
     * stays open with the user's text intact.
     */
    private void callServiceUpdateNote() {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            // The text is read once, before the request, so the event carries exactly what was
            // sent even if the editor changes while waiting.
            String content = edContent.getText().toString();
            // The request's subscription is added to the activity's compositeSubscription rather
            // than being held on its own.
            compositeSubscription.add(
                    MeInvoiceService.updateNoteTicket(refID, content, new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T t) {
                            try {
                                progressDialog.dismiss();
                                // The response is cast to ResultEntityBase; any other type throws
                                // here and lands in the catch below, after the dialog is already
                                // dismissed.
                                ResultEntityBase resultEntityBase = (ResultEntityBase) t;
                                if (resultEntityBase.isSuccess()) {
                                    EventBus.getDefault().post(new EventChangeNoteTicket(refID, content));
                                    finish();
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                        }
                    }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            progressDialog.dismiss();
        }

    }

    private void initListener() {
        ivBack.setOnClickListener(v -> {
            // Back discards any edits: nothing is sent and no event is posted.
            MISACommon.disableView(v);
            finish();
        });
        tvDone.setOnClickListener(v -> {
            // The network is checked first; when offline the button is not disabled and only a
            // warning toast is shown, so the user can tap again.
            if (MISACommon.checkNetwork(this)) {
                MISACommon.disableView(v);
                callServiceUpdateNote();
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Add_Note_Ticket");
            } else {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.WARNING);
            }
        });
    }

    public static void startNewActivity(Context context, String refID, String ticketNote) {
        Intent intent = new Intent(context, NoteTicketActivity.class);
        intent.putExtra(KEY_TICKET_REFID, refID);
        intent.putExtra(KEY_TICKET_NOTE, ticketNote);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        try {
            // getStringExtra returns null when the extra is missing, so both fields can be null if
            // the activity is started without startNewActivity.
            refID = getIntent().getStringExtra(KEY_TICKET_REFID);
            note = getIntent().getStringExtra(KEY_TICKET_NOTE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initView() {
        // Binding must happen before any @BindView field is used; initListener and the status bar
        // spacer below depend on it.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_background);
        // Sizes the spacer view to the status bar height so the toolbar content starts below the
        // status bar.
        viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
        initListener();
    }


    @Override
    public void onViewCreated() {
        try {
            edContent.setText(note);
            // Puts the cursor after the existing note so typing appends to it.
            edContent.setSelection(edContent.getText().length());
            // Posting defers showing the keyboard until the view has been through its pending
            // layout pass.
            edContent.post(() -> {
                MISACommon.showKeyboardWithEditText(edContent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
