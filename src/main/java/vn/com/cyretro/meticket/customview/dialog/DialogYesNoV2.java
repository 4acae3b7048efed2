/*
 * Holds the message, listener and close flag in fields set by the factory or chainable setters
 * before show, and binds them in onCreateView. Both buttons dismiss first and then call the
 * listener. onCancel turns back and outside taps into clickNegative, and onStart decides whether
 * such taps are allowed. The binding lives only between onCreateView and onDestroyView.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.databinding.DialogMessageBinding;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

/**
 * Question with a yes and a no button. Yes calls clickPositive, no calls clickNegative, both
 * after closing the dialog. Backing out or tapping outside counts as no, unless
 * setDismissOnlyClickClose(true) keeps the dialog open until a button is pressed.
 */
public class DialogYesNoV2 extends DialogFragment {

    public interface DialogListener {
        void clickPositive();

        void clickNegative();
    }

    /**
     * Plain text from the entity or styled text from HTML; whichever setter runs last wins.
     */
    private CharSequence message;
    private DialogListener listener;
    private boolean dismissOnlyClickClose;
    private DialogMessageBinding binding;

    public static DialogYesNoV2 newInstance(MessageForWarningDialogEntity entity, DialogListener listener) {
        DialogYesNoV2 dialog = new DialogYesNoV2();
        dialog.setMessage(entity);
        dialog.listener = listener;
        return dialog;
    }

    void setMessage(MessageForWarningDialogEntity entity) {
        // A null entity leaves no message.
        this.message = entity != null ? entity.getMessage() : null;
    }

    public DialogYesNoV2 setMessageHtml(String html) {
        // Android N and later use FROM_HTML_MODE_LEGACY; older releases use the one-argument form.
        this.message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        return this;
    }

    public DialogYesNoV2 setDialogListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogYesNoV2 setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding = DialogMessageBinding.inflate(inflater, container, false);
        // The shared message layout is relabelled: notification as the title, yes on the continue
        // text and no on the close text. The close icon and vTitle are hidden.
        binding.tvTitle.setText(R.string.notification);
        binding.ivClose.setVisibility(View.GONE);
        binding.vTitle.setVisibility(View.GONE);
        binding.tvMessage.setText(message);
        binding.tvContinue.setText(R.string.yes);
        binding.tvClose.setText(R.string.no);
        binding.tvContinue.setOnClickListener(v -> {
            // Dismissing does not count as a cancel, so onCancel stays silent and each tap calls
            // the listener once.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.clickPositive();
            }
        });
        binding.tvClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.clickNegative();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on each start. With the flag on, back and outside taps do nothing until a button is
        // pressed.
        setCancelable(!dismissOnlyClickClose);
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.size_55dp);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.clickNegative();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold on to the destroyed views.
        binding = null;
    }
}
