/*
 * Wraps a LinearLayout bottom-tab item holding an icon, a notification text and a tab label.
 * inflate builds the tree from the layout resource and hands the root to bind. bind finds the
 * three children in order, throws on the first one absent, and keeps them in public final fields.
 * Callers then set the icon, label and notification text through those fields, and getRoot returns
 * the root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class LayoutBottomTabBinding implements ViewBinding {

    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTabIcon;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public static LayoutBottomTabBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so it always names the child being searched for.
        // Trace: if ivTabIcon is found and tvNotify is absent, the throw reports tvNotify and
        // tvTabName is never looked up.
        int missingId = R.id.ivTabIcon;
        AppCompatImageView ivTabIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTabIcon);
        if (ivTabIcon != null) {
            missingId = R.id.tvNotify;
            TextView tvNotify = (TextView) ViewBindings.findChildViewById(view, R.id.tvNotify);
            if (tvNotify != null) {
                missingId = R.id.tvTabName;
                TextView tvTabName = (TextView) ViewBindings.findChildViewById(view, R.id.tvTabName);
                if (tvTabName != null) {
                    // The root is cast without a lookup. If the layout's root is not a
                    // LinearLayout, this throws ClassCastException rather than the missing-view
                    // error.
                    return new LayoutBottomTabBinding((LinearLayout) view, ivTabIcon, tvNotify, tvTabName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets it supply layout params without attaching. The view is added
        // below, so attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; bind is the only caller, so every field holds a view that was found.
     */
    private LayoutBottomTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTabIcon, @NonNull TextView tvNotify, @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.tvNotify = tvNotify;
        this.tvTabName = tvTabName;
    }
}
