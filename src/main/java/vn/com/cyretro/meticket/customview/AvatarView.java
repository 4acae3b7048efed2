/*
 * Shows a round avatar that is either a URL image or a coloured circle with a short label, keeping
 * one child VISIBLE and the other INVISIBLE. The constructors inflate the layout into this view
 * and start in text mode. setAvatarFromUrl switches to the image and falls back to the text when
 * Glide reports a failure. The setTextAvatar overloads set the circle's colour and label. All
 * public setters return this so calls can be chained.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class AvatarView extends ConstraintLayout {

    CircleImageView ivAvatar;
    TextView tvTextName;

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AvatarView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        try {
            // Passing this as root attaches the inflated layout under this view, so both lookups
            // search its children.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.avatar_view, this);
            ivAvatar = view.findViewById(R.id.civImage);
            tvTextName = view.findViewById(R.id.tvTextName);

            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
                // Index 0 is the first AvatarView styleable attribute, and -1 marks it absent, so
                // the layout's text size stays unless the XML sets one. getDimension returns
                // pixels, hence COMPLEX_UNIT_PX.
                float sizeTextName = a.getDimension(0, -1);
                if (sizeTextName > -1) {
                    tvTextName.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextName);
                }
                a.recycle();
            }
            setupView(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden child's space, so switching modes does not
     * resize the view.
     */
    private void setupView(boolean isAvatar) {
        if (isAvatar) {
            ivAvatar.setVisibility(VISIBLE);
            tvTextName.setVisibility(INVISIBLE);
        } else {
            ivAvatar.setVisibility(INVISIBLE);
            tvTextName.setVisibility(VISIBLE);
        }
    }

    /**
     * Thiết lập ảnh đại diện
     */
    public AvatarView setAvatarFromUrl(String url) {
        if (url == null) {
            setupView(false);
            return this;
        }
        // The image is shown before loading starts, and onLoadFailed switches back to the text.
        // Returning false from both callbacks lets Glide go on with its normal handling.
        setupView(true);
        Glide.with(getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        setupView(false);
                        return false;
                    }
                })
                .into(ivAvatar);
        return this;
    }

    /**
     * Thiết lập ảnh đại diện với text
     *
     * @param color mã màu hex (#1ce21c)
     */
    public AvatarView setTextAvatar(String text, String color) {
        // SRC mode makes the parsed colour replace the drawable's own, and a null or empty colour
        // keeps the drawable's colour. If parsing throws, the exception goes to the shared handler
        // and setBackground is skipped.
        Drawable circle = ContextCompat.getDrawable(getContext(), R.drawable.bg_circle_green);
        try {
            if (!MISACommon.isNullOrEmpty(color)) {
                circle.setColorFilter(MISACommon.parseColor(color), PorterDuff.Mode.SRC);
            }
            tvTextName.setBackground(circle);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // An empty label leaves the previous text in place, unlike the int overload, which clears
        // it. Neither overload changes visibility, so the label shows only in text mode.
        if (MISACommon.isNullOrEmpty(text)) {
            return this;
        }
        if (text.length() == 1) {
            tvTextName.setText(text);
            return this;
        }
        String shortName = MISACommon.getShortName(text);
        tvTextName.setText(shortName);
        return this;
    }

    /**
     * Thiết lập ảnh đại diện với text
     *
     * @param color mã màu integer (0xFFFF9800)
     */
    public AvatarView setTextAvatar(String text, int color) {
        // This matches the String overload, but the colour is already an int and a null or empty
        // label is cleared to "". An exception anywhere goes to the shared handler and ends the
        // method.
        Drawable circle = ContextCompat.getDrawable(getContext(), R.drawable.bg_circle_green);
        try {
            circle.setColorFilter(color, PorterDuff.Mode.SRC);
            tvTextName.setBackground(circle);
            if (MISACommon.isNullOrEmpty(text)) {
                tvTextName.setText("");
                return this;
            }

            if (text.length() == 1) {
                tvTextName.setText(text);
                return this;
            }

            String shortName = MISACommon.getShortName(text);
            tvTextName.setText(shortName);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return this;
    }
}
