/*
 * Inflates its binding layout into itself, then shows only the amount row and hides the text and
 * add rows. When built from XML it reads two strings of the styled attributes. Afterwards,
 * setContent fills the amount and setGravity aligns it. The focus listener keeps the divider and
 * title colours in step with the amount field's focus.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.databinding.ViewAddCurrencyEditTextBinding;

/**
 * ViewAddEdittext for amounts: a title over a CurrencyEditText (edContent). The title and the
 * initial text come from the CustomEditText attributes, read as ViewAddEdittext reads them.
 */
public class ViewAddCurrencyEdittext extends LinearLayout {
    /**
     * Public so callers can work with the amount field directly. Setting another focus listener on
     * it replaces the one installed in initView, because a view keeps a single focus listener.
     */
    public CurrencyEditText edContent;
    private ViewAddCurrencyEditTextBinding binding;

    public ViewAddCurrencyEdittext(Context context) {
        super(context);
        initView(null);
    }

    public ViewAddCurrencyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        binding = ViewAddCurrencyEditTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        edContent = binding.edContent;
        binding.tvContent.setVisibility(GONE);
        binding.lnAddView.setVisibility(GONE);
        binding.lnContent.setVisibility(VISIBLE);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);
            // The attributes are read by index, so their order in the styleable decides which
            // values arrive. Missing ones come back null and are shown as empty text.
            String hint = typedArray.getString(13);
            String text = typedArray.getString(5);
            typedArray.recycle();
            // The same string fills both the title hint and the title.
            binding.tvTitleHint.setText(hint != null ? hint : "");
            binding.tvTitle.setText(hint != null ? hint : "");
            edContent.setText(text != null ? text : "");
        }
        edContent.setOnFocusChangeListener((v, hasFocus) -> {
            int color = ContextCompat.getColor(getContext(), hasFocus ? R.color.colorPrimary : R.color.gray);
            binding.viewDivider.setBackgroundColor(color);
            binding.tvTitleHint.setTextColor(hasFocus ? color : ContextCompat.getColor(getContext(), R.color.text_description));
        });
    }

    public void setContent(String text) {
        edContent.setText(text != null ? text : "");
        binding.lnAddView.setVisibility(GONE);
        binding.lnContent.setVisibility(VISIBLE);
    }

    /**
     * Because it takes a boolean, this overloads LinearLayout.setGravity(int) rather than
     * replacing it; that method still positions this layout's own children.
     */
    public void setGravity(boolean isGravityStart) {
        int gravity = isGravityStart ? Gravity.START : Gravity.END;
        binding.tvTitleHint.setGravity(gravity);
        edContent.setGravity(gravity);
    }
}
