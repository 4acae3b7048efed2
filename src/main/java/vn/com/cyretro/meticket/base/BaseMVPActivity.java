/*
 * Gives activities a presenter created in onCreate and released in onDestroy, plus a permission
 * flow driven by EasyPermissions. requestPermissions stores a callback object and runs its
 * continuation at once if the permissions are already granted, or otherwise asks the user.
 * onRequestPermissionsResult later runs the same continuation only when a grant matches that
 * callback's request code.
 */
package vn.com.cyretro.meticket.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.util.ICustomRequestPemission;

public abstract class BaseMVPActivity<P extends IBasePresenter> extends BaseActivity {

    public P mPresenter;

    /**
     * Declared for subclasses; nothing in this class reads or writes it.
     */
    public boolean isLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mPresenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public abstract P createPresenter();


    /**
     * Only the granted branch does anything here; a denial leaves the stored callback unused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                try {
                    // The request code must match so that results from unrelated permission
                    // requests do not trigger this continuation.
                    if (requestPemissionCallback != null && requestCode == requestPemissionCallback.getRequestCode()) {
                        requestPemissionCallback.onContinueAfterRequest();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }
        });
    }

    /**
     * Holds the last request's callback, which is replaced on each call to requestPermissions.
     */
    public ICustomRequestPemission requestPemissionCallback;

    public void requestPermissions(ICustomRequestPemission requestPemissionCallback) {
        try {
            this.requestPemissionCallback = requestPemissionCallback;
            String permisstionString = requestPemissionCallback.getPermissionNotifyString();
            // An empty rationale from the callback is replaced by the default request_permission
            // string.
            if (MISACommon.isNullOrEmpty(permisstionString)) {
                permisstionString = getResources().getString(R.string.request_permission);
            }
            String[] permissions = requestPemissionCallback.getPermission();
            // When every permission is already held, no dialog is shown and the continuation runs
            // synchronously.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                this.requestPemissionCallback.onContinueAfterRequest();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, permisstionString,
                        requestPemissionCallback.getRequestCode(), permissions);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clears the presenter's view reference when the activity is destroyed.
            if (mPresenter != null) {
                mPresenter.detachView();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
