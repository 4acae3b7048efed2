/*
 * A dialog fragment that renders an HTML message with tappable links, an optional title row, a
 * close icon and up to two buttons. Callers build it through one of the newInstance overloads,
 * which fill plain properties. onSaveInstanceState writes the texts and flags to a Bundle and
 * onCreate reads them back, while the lambdas live only in memory. onCreateView inflates the
 * binding and strips the window chrome, onStart sizes the window, and onViewCreated copies the
 * properties into the views and wires the taps. The properties are read only in onViewCreated, so
 * they must be set before the view is created.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.InternalLinkMovementMethod
import vn.com.cyretro.meticket.databinding.DialogMessageBinding
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Shows an HTML message with an optional title, a close icon and one or two buttons. It is
 * configured only through newInstance; the texts and flags are kept across recreation in the saved
 * instance state, and a recreated dialog that had a callback closes itself.
 */
class MessageDialog : DialogFragment() {
    /**
     * Set in onCreateView and null before that; every use goes through a safe call, so a missing
     * binding makes onViewCreated do nothing.
     */
    var binding: DialogMessageBinding? = null
    var cancelTitle: String? = null
    var doneTitle: String? = null
    var message: String? = null
    var title: String? = null
    /**
     * True shows the continue button and restyles the cancel button as a bordered secondary one;
     * null and false both hide it. Only the first overload lets the caller choose; the others set
     * true.
     */
    var isContinue: Boolean? = null
    /**
     * accept runs when the continue button is tapped and cancelBlock when tvClose is tapped, each
     * before the dialog dismisses; the close icon runs neither.
     */
    var accept: (() -> Unit)? = null
    var cancelBlock: (() -> Unit)? = null
    var isHideCancel: Boolean = false
    /**
     * Shows ivClose and also keeps the title row visible when there is no title text.
     */
    var isShowCloseIcon: Boolean = false

    /**
     * Save and restore must use the same key constants; a renamed key reads back as null or false.
     */
    companion object {
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE = "title"
        private const val KEY_CANCEL_TITLE = "cancelTitle"
        private const val KEY_DONE_TITLE = "doneTitle"
        private const val KEY_IS_CONTINUE = "isContinue"
        private const val KEY_IS_HIDE_CANCEL = "isHideCancel"
        private const val KEY_IS_SHOW_CLOSE_ICON = "isShowCloseIcon"
        private const val KEY_HAS_CALLBACK = "hasCallback"

        /**
         * doneTitle and cancelTitle stay null here, so both button labels fall back to string
         * resources in onViewCreated.
         */
        fun newInstance(
            message: String?,
            title: String?,
            isContinue: Boolean?, accept: (() -> Unit)? = null
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.message = message
            fragment.title = title
            fragment.isContinue = isContinue
            fragment.accept = accept
            return fragment
        }

        fun newInstance(
            message: String?,
            title: String?,
            cancelTitle: String?,
            doneTitle: String?,
            accept: (() -> Unit)? = null,
            isHideCancel:Boolean = false,
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.message = message
            fragment.title = title
            fragment.isContinue = true
            fragment.doneTitle = doneTitle
            fragment.cancelTitle = cancelTitle
            fragment.accept = accept
            fragment.isHideCancel = isHideCancel
            return fragment
        }

        fun newInstance(
            message: String?,
            title: String?,
            cancelTitle: String?,
            doneTitle: String?,
            accept: (() -> Unit)? = null,
            cancelBlock: (() -> Unit)? = null,
            isHideCancel:Boolean = false,
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.message = message
            fragment.title = title
            fragment.isContinue = true
            fragment.doneTitle = doneTitle
            fragment.cancelTitle = cancelTitle
            fragment.accept = accept
            fragment.cancelBlock = cancelBlock
            fragment.isHideCancel = isHideCancel
            return fragment
        }

        /**
         * The cancel button is hidden when cancelTitle is null or empty, so cancelTitle "" yields
         * just the continue button plus the close icon if isShowClose is true.
         */
        fun newInstance(
            isShowClose: Boolean,
            message: String?,
            title: String?,
            cancelTitle: String?,
            doneTitle: String?,
            accept: (() -> Unit)? = null,
            cancelBlock: (() -> Unit)? = null,
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.message = message
            fragment.title = title
            fragment.isContinue = true
            fragment.doneTitle = doneTitle
            fragment.cancelTitle = cancelTitle
            fragment.accept = accept
            fragment.cancelBlock = cancelBlock
            fragment.isHideCancel = cancelTitle.isNullOrEmpty()
            fragment.isShowCloseIcon = isShowClose
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            message = savedInstanceState.getString(KEY_MESSAGE)
            title = savedInstanceState.getString(KEY_TITLE)
            cancelTitle = savedInstanceState.getString(KEY_CANCEL_TITLE)
            doneTitle = savedInstanceState.getString(KEY_DONE_TITLE)
            // getBoolean gives false for a missing key, matching the null-as-false rule used when
            // saving.
            isContinue = savedInstanceState.getBoolean(KEY_IS_CONTINUE)
            isHideCancel = savedInstanceState.getBoolean(KEY_IS_HIDE_CANCEL)
            isShowCloseIcon = savedInstanceState.getBoolean(KEY_IS_SHOW_CLOSE_ICON)
            // Callbacks can't be restored: a dialog that had one closes, so the user retakes the
            // step that opened it rather than tapping buttons that do nothing.
            if (savedInstanceState.getBoolean(KEY_HAS_CALLBACK)) dismissAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, message)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_CANCEL_TITLE, cancelTitle)
        outState.putString(KEY_DONE_TITLE, doneTitle)
        // A null isContinue counts as false, as in onViewCreated.
        outState.putBoolean(KEY_IS_CONTINUE, isContinue == true)
        outState.putBoolean(KEY_IS_HIDE_CANCEL, isHideCancel)
        outState.putBoolean(KEY_IS_SHOW_CLOSE_ICON, isShowCloseIcon)
        // Records only whether a lambda existed, so onCreate can close a restored dialog whose
        // buttons would otherwise do nothing.
        outState.putBoolean(KEY_HAS_CALLBACK, accept != null || cancelBlock != null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to run before the dialog's content is set, which is why it is done
        // here, before inflation, rather than later. The transparent background leaves only the
        // inflated layout's own background drawn.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null && dialog?.window != null) {
                // Width is the screen width minus size_55dp, height wraps the content; for
                // example, a 1080 px screen with size_55dp at 165 px gives a 915 px wide window.
                dialog?.window?.setLayout((MISACommon.getScreenWidth(activity) - resources.getDimensionPixelOffset(R.dimen.size_55dp)), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // Set on each onStart, so back press and outside taps can always cancel the dialog.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.run {
                // API 24 and above take the flags overload; older versions use the single-argument
                // form.
                tvMessage.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(message)
                }
                tvMessage.movementMethod = object : InternalLinkMovementMethod() {
                    override fun onLinkClicked(textView: TextView, link: String, text: String?) {
                        // Any link containing "http" anywhere, which includes "https", goes to
                        // launchUri; everything else becomes a tel: URI.
                        if (link.contains("http") || link.contains("https")) MISACommon.launchUri(
                            this@MessageDialog.activity,
                            link
                        )
                        else {
                            // Links without a web scheme are treated as phone numbers
                            print("Link: $link")
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is involved.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$link"))
                            startActivity(intent)
                        }
                    }
                }
                tvTitle.text = title
                // The title row hides only when the title is null or empty and no close icon is
                // wanted; title null with the icon on leaves an empty title row holding just the
                // X.
                tvTitle.isGone = title.isNullOrEmpty() && !isShowCloseIcon
                lnTitle.isGone = title.isNullOrEmpty() && !isShowCloseIcon
                ivClose.isVisible = isShowCloseIcon
                // Runs after lnTitle's visibility is set, so vTitle is shown exactly when the
                // title row is hidden.
                vTitle.isGone = lnTitle.isVisible
                // dismissAllowingStateLoss is used so a tap arriving after state was saved does
                // not throw.
                tvClose.onClickView {
                    cancelBlock?.invoke()
                    this@MessageDialog.dismissAllowingStateLoss()
                }
                tvContinue.isVisible = isContinue == true
                // Null labels fall back to resources; an empty string is kept as is and shows a
                // blank button.
                tvContinue.text = doneTitle?:  getString(R.string.continues_publish)
                tvClose.text = cancelTitle ?: getString(R.string.close)
                tvClose.isVisible = isHideCancel.not()
                tvContinue.onClick {
                    accept?.invoke()
                    dismissAllowingStateLoss()
                }
                // Unlike tvClose, the icon dismisses without running cancelBlock.
                ivClose.onClick {
                    dismissAllowingStateLoss()
                }
                // With one button, tvClose keeps its layout styling; with two, both get the same
                // 20dp by 12 padding and tvClose gets the gray border and black text.
                if (isContinue == true) {
                    tvClose.setBackgroundResource(R.drawable.selector_button_gray_border_8dp)
                    tvClose.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))
                    tvClose.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.size_20dp),
                        resources.getDimensionPixelOffset(R.dimen.size_12),
                        resources.getDimensionPixelOffset(R.dimen.size_20dp),
                        resources.getDimensionPixelOffset(R.dimen.size_12)
                    )
                    tvContinue.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.size_20dp),
                        resources.getDimensionPixelOffset(R.dimen.size_12),
                        resources.getDimensionPixelOffset(R.dimen.size_20dp),
                        resources.getDimensionPixelOffset(R.dimen.size_12)
                    )
                }
            }

        } catch (e: Exception) {
            // An exception leaves the views as far as they were filled, and the dialog still
            // shows.
            MISACommon.handleException(e)
        }
    }

}
