/*
 * Shows a dialog with an optional title and a message rendered as HTML. It closes through a close
 * control, by touching outside, or with the back key. newInstance stores the two texts in fields,
 * onSaveInstanceState writes them to the bundle and onCreate restores them, so they survive
 * recreation. onCreateView inflates the binding that onViewCreated then fills, and onStart resizes
 * the window once it is shown.
 */
package vn.com.cyretro.ms_system_error_notification_library

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.ms_system_error_notification.databinding.SnDialogMessageBinding

class SNMessageDialog : DialogFragment() {

    /**
     * Set in onCreateView and null before that; when it is null, onViewCreated skips filling the
     * views.
     */
    var binding: SnDialogMessageBinding? = null
    var title: String? = null
    var message: String? = null

    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"

        /**
         * Fields are assigned directly rather than through fragment arguments, which is why the
         * saved-state pair below is needed to keep them.
         */
        fun newInstance(
            message: String?,
            title: String?
        ): SNMessageDialog {
            val dialog = SNMessageDialog()

            dialog.message = message
            dialog.title = title

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message and title are set only by newInstance, so a dialog the system recreates
        // reads them back from its saved state.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString(KEY_MESSAGE)
            title = savedInstanceState.getString(KEY_TITLE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, message)
        outState.putString(KEY_TITLE, title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Configures the window before the content is attached: no title bar, a transparent
        // background so only the layout's own shape shows, and cancel on outside touch.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = SnDialogMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            // Width is the full display width minus 55 pixels, so 1080 becomes 1025, and the
            // height wraps the content. Any exception leaves the default window size.
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            if (dialog != null) {
                dialog?.window?.setLayout(width - 55, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        } catch (ex: Exception) {
        }
        // isCancelable set to true also lets the back key dismiss the dialog.
        isCancelable = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.let {
                // FROM_HTML_MODE_LEGACY exists only from API 24, so older versions use the
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.tvMessage.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    it.tvMessage.text = Html.fromHtml(message)
                }
                it.tvTitle.text = title
                // A null or empty title hides the title view so that no blank row is left.
                it.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.tvClose.setOnClickListener {
                    // Allows dismissal even after state has been saved, where plain dismiss would
                    // throw.
                    dismissAllowingStateLoss()
                }
            }
        } catch (_: Exception) {
        }
    }
}
