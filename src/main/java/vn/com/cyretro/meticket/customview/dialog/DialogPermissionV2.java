/*
 * Inflates a fixed layout whose close text only dismisses the dialog. There is no callback, so
 * callers are not told when it closes. The window loses its title and background in onCreateView
 * and is sized in onStart.
 */
package vn.com.cyretro.meticket.customview.dialog;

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
import vn.com.cyretro.meticket.databinding.DialogPermissionV2Binding;

/**
 * Tells the user that their role lacks the right for the action; only closes.
 */
public class DialogPermissionV2 extends DialogFragment {

    public static DialogPermissionV2 newInstance() {
        return new DialogPermissionV2();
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
        DialogPermissionV2Binding binding = DialogPermissionV2Binding.inflate(inflater, container, false);
        // Cancelable keeps DialogFragment's default, so back and outside taps also close it.
        binding.tvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is the screen width minus the dimension, taken again on each start; the
            // height wraps the content.
            int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.size_55dp);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
