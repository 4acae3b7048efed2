/*
 * Shows a confirm-or-cancel dialog. Its title, HTML message, image, button labels and callbacks
 * are stored as plain properties by newInstance before the fragment is shown. onCreateView removes
 * the window title and background and inflates the binding, onStart sizes the window, and
 * onViewCreated copies the stored fields into the views and wires the two buttons. Each button
 * runs its callback before dismissing with state loss allowed. Links in the message go to a
 * browser or to the phone dialer.
 */
package vn.com.cyretro.meticket.controller.common.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.InternalLinkMovementMethod
import vn.com.cyretro.meticket.databinding.ActionDialogBinding
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

class ActionDialog : DialogFragment() {
    var message: String? = null
    var imageResource: Int? = null
    var title: String? = null
    var doneTitle: String? = null
    var cancelTitle: String? = null
    /**
     * Stays null until onCreateView inflates it, and onViewCreated reaches the views only through
     * it, so nothing is filled in while it is null.
     */
    var binding: ActionDialogBinding? = null
    /**
     * Run by tvContinue just before dismissal; when null, that button only dismisses.
     */
    var accept: (() -> Unit)? = null
    var cancelBlock: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String?, message: String?,
            cancelTitle: String?, doneTitle: String?, imageResource: Int? = null,
            onDone: (() -> Unit)? = null, onCancel: (() -> Unit)? = null
        ): ActionDialog {
            // Fields are copied exactly as given; a null imageResource later falls back to
            // ic_warning_80.
            val fragment = ActionDialog()
            fragment.message = message
            fragment.imageResource = imageResource
            fragment.title = title
            fragment.doneTitle = doneTitle
            fragment.cancelTitle = cancelTitle
            fragment.accept = onDone
            fragment.cancelBlock = onCancel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested before the layout is inflated, since Android needs window features requested
        // before content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ActionDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            // The width is the screen width minus size_55dp in pixels, so a 1080 px screen with
            // that dimension at 165 px gives 915 px, with height following the content.
            dialog?.window?.setLayout(
                MISACommon.getScreenWidth(activity) - resources.getDimensionPixelOffset(R.dimen.size_55dp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        // Set on every start so back presses and outside taps can close the dialog; those paths
        // dismiss without running cancelBlock or accept.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A null message renders as empty text; API 24 and up take the overload with a
                    // mode flag.
                    tvMessage.text = Html.fromHtml(message ?: "", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvMessage.text = Html.fromHtml(message ?: "")
                }

                tvMessage.movementMethod = object : InternalLinkMovementMethod() {
                    override fun onLinkClicked(textView: TextView, link: String, text: String?) {
                        // Web links open in the browser, anything else is treated as a phone number
                        if (link.contains("http") || link.contains("https")) {
                            MISACommon.launchUri(activity, link)
                        } else {
                            print("Link: $link")
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$link"))
                            startActivity(intent)
                        }
                    }
                }
                ivImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        imageResource ?: R.drawable.ic_warning_80
                    )
                )
                tvTitle.text = title
                // A null or empty title hides the title view instead of leaving a blank row.
                tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvClose.onClickView {
                    cancelBlock?.invoke()
                    dismissAllowingStateLoss()
                }
                tvContinue.text = doneTitle
                tvClose.text = cancelTitle
                // With no cancelTitle the close button is hidden, leaving tvContinue as the only
                // button, so cancelBlock can then never run.
                tvClose.visibility = if (cancelTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvContinue.onClick {
                    accept?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
