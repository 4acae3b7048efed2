/*
 * Holds the message entity, listener and close flag in fields set before show through chainable
 * setters. onCreateView fills the text and wires the link and close taps. onStart turns the flag
 * into cancelability and sizes the window. onCancel covers back and outside taps, so the listener
 * hears every way the dialog closes.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.databinding.DialogWarningBinding;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

/**
 * Warning with a close button. When the message comes with a link, tapping the message opens
 * it. onClose runs whenever the dialog is closed; with setDismissOnlyClickClose(true) only the
 * close button closes it.
 */
public class DialogWarning extends DialogFragment {

    public interface DialogListener {
        void onClose();
    }

    private MessageForWarningDialogEntity entity;
    private DialogListener listener;
    /**
     * Read in onStart, so set it before the dialog starts. It is false by default, which leaves
     * back and outside taps active.
     */
    private boolean dismissOnlyClickClose;

    public static DialogWarning newInstance(MessageForWarningDialogEntity entity) {
        DialogWarning dialog = new DialogWarning();
        dialog.entity = entity;
        return dialog;
    }

    public DialogWarning setDialogListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public DialogWarning setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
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
        DialogWarningBinding binding = DialogWarningBinding.inflate(inflater, container, false);
        // With no entity, the description keeps the layout's own text and carries no link.
        if (entity != null) {
            binding.tvDescription.setText(entity.getMessage());
            String link = entity.getLink();
            // A null or empty link leaves the text untappable. Otherwise the link is parsed as a
            // Uri and sent out with ACTION_VIEW.
            if (link != null && !link.isEmpty()) {
                binding.tvDescription.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
            }
        }
        binding.tvClose.setOnClickListener(v -> {
            // Dismissing is not cancelling, so onCancel does not run and onClose fires once for
            // this path.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClose();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With the flag on, back and outside taps are ignored and only the close text ends the
        // dialog.
        setCancelable(!dismissOnlyClickClose);
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.size_55dp);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Reached only through back or outside taps, and only while the dialog is cancelable.
        if (listener != null) {
            listener.onClose();
        }
    }
}
