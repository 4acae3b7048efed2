/*
 * Builds a vertical layout around the inflated label-and-input binding, copies three framework
 * attributes from XML onto the label and the input, and exposes the input's text through
 * setContent and getContent. The required marker is hidden here in every case.
 */
package vn.com.cyretro.meticket.customview.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import vn.com.cyretro.meticket.databinding.ViewLabelInputBinding;

/**
 * A label above a one-line input. The label is the view's android:text, the input's hint and
 * type its android:hint and android:inputType.
 */
public class LabelInputView extends LinearLayout {
    /**
     * Order matters: initView reads index 0 as the label, 1 as the hint and 2 as the input type.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};
    private ViewLabelInputBinding binding;

    public LabelInputView(Context context) {
        super(context);
        // Made from code there are no attributes, so the label, hint and input type stay as the
        // layout defines them.
        initView(null);
    }

    public LabelInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = ViewLabelInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvRequired.setVisibility(GONE);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ATTRS);
            CharSequence label = typedArray.getText(0);
            CharSequence hint = typedArray.getText(1);
            // Without android:inputType the input falls back to plain text.
            int inputType = typedArray.getInt(2, InputType.TYPE_CLASS_TEXT);
            // Recycled only after all three values have been copied out.
            typedArray.recycle();
            binding.tvLabel.setText(label);
            binding.edtInput.setHint(hint);
            binding.edtInput.setInputType(inputType);
        }
    }

    public void setContent(String content) {
        binding.edtInput.setText(content);
    }

    public String getContent() {
        // Returns the input's current text as a plain string, without any styling spans.
        return binding.edtInput.getText().toString();
    }
}
