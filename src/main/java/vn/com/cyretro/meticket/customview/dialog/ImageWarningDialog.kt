/*
 * Shows a dialog with an optional title, an HTML-formatted message and one close button. Each
 * factory fills the fields before the fragment is shown; the second factory also sets the message
 * alignment. onStart sizes the window and keeps it cancelable. onViewCreated renders the message.
 * On API 24 and later it also makes links clickable, with web links sent to the shared launcher
 * and any other link opened in the dialer.
 */
package vn.com.cyretro.meticket.customview.dialog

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
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogImageWarningBinding
import vn.com.cyretro.meticket.extensions.onClickView

class ImageWarningDialog  : DialogFragment() {

    var onDone: (() -> Unit)? = null
    var title: String? = null
    var doneTitle: String? = null
    var message: String? = null
    var isCenter : Boolean = true

    var binding: DialogImageWarningBinding? = null

    companion object {
        fun newInstance(
            title: String?, message: String?, doneTitle: String? = null, onDone: (() -> Unit)? = null
        ) = ImageWarningDialog().apply {
            this.message = message
            this.onDone = onDone
            this.title = title
            this.doneTitle = doneTitle
        }

        /**
         * Unlike the first factory, this one sets isCenter, so passing false aligns the message to
         * the start edge instead of centring it.
         */
        fun newInstance(
            title: String?, message: String?, isCenter : Boolean = true, doneTitle: String? = null, onDone: (() -> Unit)? = null
        ) = ImageWarningDialog().apply {
            this.message = message
            this.onDone = onDone
            this.title = title
            this.doneTitle = doneTitle
            this.isCenter = isCenter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogImageWarningBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null && dialog?.window != null) {
                dialog?.window?.setLayout(
                    MISACommon.getScreenWidth(activity) - (resources.getDimensionPixelOffset(R.dimen.size_55dp)),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // Because the dialog stays cancelable, back presses and outside taps close it without
        // running onDone.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.let { binding ->
                binding.tvMessage.textAlignment = if (isCenter == true) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_VIEW_START

                // Only this branch installs the link-handling movement method, so on older
                // versions links are displayed but do nothing when tapped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    binding.tvMessage.text = text
                    binding.tvMessage.movementMethod = object : InternalLinkMovementMethod() {
                        override fun onLinkClicked(widget: TextView, url: String, text: String?) {
                            if (url.contains("http") || url.contains("https")) {
                                MISACommon.launchUri(activity, url)
                            } else {
                                // Links that are not web addresses are treated as phone numbers
                                System.out.print("Link: $url")
                                // A link such as "12345" becomes "tel:12345", which opens the
                                // dialer with the number filled in; ACTION_DIAL does not place the
                                // call itself.
                                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url"))
                                startActivity(dialIntent)
                            }
                        }
                    }
                } else {
                    val text = Html.fromHtml(message)
                    binding.tvMessage.text = text
                }
                binding.tvTitle.text = title
                // A null or empty title hides the title view entirely, so no blank space is left
                // above the message.
                binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Without a custom label, the button keeps the text defined in the layout.
                if (!doneTitle.isNullOrEmpty()) binding.tvClose.text = doneTitle
                binding.tvClose.onClickView {
                    // onDone runs before the dialog is dismissed, which is the reverse of the
                    // order used by the bank branch dialog.
                    onDone?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
