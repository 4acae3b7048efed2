/*
 * Shows its text with suffixText appended and, when isRequired is set, a red asterisk rendered
 * through HTML. The raw text is kept in originText, so changing either property re-runs setText
 * and rebuilds the shown text. With attributes, the constructors read isRequired and suffixText
 * from the MSLabel styleable after the view is built.
 */
package vn.com.cyretro.meticket.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon

class MSLabel : AppCompatTextView {
    /**
     * The setter re-applies originText so the new suffix shows at once; the property initializer
     * writes the field directly and does not trigger this.
     */
    var suffixText = ""
        set(value) {
            field = value
            text = originText
        }
    /**
     * Holds the raw text last passed to setText, without suffix or asterisk, so the setters can
     * rebuild the display from it.
     */
    var originText:CharSequence? = text
    var isRequired = false
        set(value) {
            field = value
            text = originText
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        config(attrs)
    }

    /**
     * Attribute index 0 sets isRequired and index 1 sets suffixText; each assignment goes through
     * its setter and re-renders the text. Any exception goes to MISACommon.handleException.
     */
    private fun config(attrs: AttributeSet?) {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MSLabel, 0, 0)
            if (typedArray.hasValue(0)) {
                isRequired = typedArray.getBoolean(0, false)
            }
            if (typedArray.hasValue(1)) {
                suffixText = typedArray.getString(1) ?: ""
            }

            typedArray.recycle()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        config(attrs)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        originText = text
        // Null or empty text is passed through as is, so a lone suffix or asterisk never appears.
        if (!text.isNullOrEmpty()){
            // suffixText is still null while the super constructor sets the initial text
            val textValue = text.toString() + ((suffixText as String?) ?: "")
            if (isRequired){
                // Example: "Name" with suffix ":" and isRequired true shows "Name: *" with a red
                // asterisk.
                super.setText(HtmlCompat.fromHtml("<html>$textValue <font color=\"#FF5252\">*</font></html>",0),type)
            }else {
                super.setText(textValue,type)
            }
        }else {
            super.setText(text, type)
        }
    }
}
