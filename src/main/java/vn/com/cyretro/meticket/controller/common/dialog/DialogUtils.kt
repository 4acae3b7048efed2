/*
 * Static helpers that show the app's dialogs from a FragmentActivity that may be null, doing
 * nothing when it is. showActionDialog and showPublishErrorDialog both end in ActionDialog.
 * showCloseDialog shows ImageWarningDialog inside a try block that passes any exception to
 * MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.common.dialog

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog

class DialogUtils {
    companion object {
        fun showActionDialog(
            activity: FragmentActivity?,
            title: String?,
            message: String?,
            imageResource: Int?,
            cancelTitle: String?,
            doneTitle: String?, onDone: (() -> Unit)? = null, onCancel: (() -> Unit)? = null
        ) {
            activity?.let {
                // newInstance takes cancelTitle before doneTitle, so the order here must match it;
                // the fragment is shown with no tag.
                ActionDialog.newInstance(
                    title,
                    message,
                    cancelTitle,
                    doneTitle,
                    imageResource,
                    onDone,
                    onCancel
                ).show(it.supportFragmentManager, null)
            }
        }

        fun showCloseDialog(
            activity: FragmentActivity?,
            title: String?,
            message: String?,
            isCenter: Boolean = true,
            doneTitle: String? = null, onDone: (() -> Unit)? = null
        ) {
            activity?.let {
                try {
                    ImageWarningDialog.newInstance(title, message, isCenter, doneTitle, onDone)
                        .show(it.supportFragmentManager, null)
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        }

        fun showPublishErrorDialog(
            activity: FragmentActivity?,
            title: String?,
            message: String?,
            linkHelp: String?,
            isError: Boolean = false
        ) {
            // The help link opens from the cancel button, not the done button, which only
            // dismisses. When linkHelp is null or empty, cancelTitle is null and ActionDialog
            // hides that button. isError chooses ic_error over ic_warning_80.
            showActionDialog(
                activity,
                title,
                message,
                if (isError) R.drawable.ic_error else R.drawable.ic_warning_80,
                cancelTitle = if (linkHelp.isNullOrEmpty()) null else "Xem hướng dẫn",
                doneTitle = "Đóng",
                {},
                { MISACommon.launchUri(activity, linkHelp) }
            )
        }
    }
}
