/*
 * Keeps the permission name in a field set by newInstance and shows its last dotted part in the
 * description. The only button leaves for the system's details screen for this package and closes
 * the dialog; the window is sized on each start.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.databinding.DialogPermissionBinding;

/**
 * Shown once the user refused a device permission for good: says which one is missing and opens
 * the app's system settings, where it can still be granted.
 */
public class DialogPermission extends DialogFragment {
    private String permission;

    /**
     * @param permission the permission's name, or a Manifest.permission constant
     */
    public static DialogPermission newInstance(FragmentActivity activity, String permission) {
        DialogPermission dialog = new DialogPermission();
        dialog.permission = permission;
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Window features must be requested before the dialog gets its content, so this runs
            // before the view is returned. The transparent background leaves only the inflated
            // layout visible.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(inflater, container, false);
        // For android.permission.CAMERA this gives CAMERA. A name without a dot is kept whole,
        // because lastIndexOf returns -1. A null name gives empty parentheses.
        String name = permission == null ? "" : permission.substring(permission.lastIndexOf('.') + 1);
        binding.tvDescription.setText(getString(R.string.request_permission) + " (" + name + ")");
        binding.btnGoToSetting.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(intent);
            // Lets the dialog close even if state was already saved while leaving for Settings.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is the screen width minus the dimension, recomputed on each start: a 1080
            // px screen and a 165 px dimension give 915 px. The height wraps the content.
            int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.size_55dp);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
