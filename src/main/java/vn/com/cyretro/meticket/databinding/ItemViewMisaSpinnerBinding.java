/*
 * Wraps a LinearLayout row holding two text views. inflate builds the tree from the layout
 * resource and hands it to bind, which looks up each child by ID and keeps it in a public final
 * field next to the root returned by getRoot.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemViewMisaSpinnerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyUrl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public static ItemViewMisaSpinnerBinding bind(@NonNull View view) {
        // Each ID is stored in missingId just before its lookup, so the exception names the first
        // child that was not found. Lookups search below the root, not the root itself.
        int missingId = R.id.tvCompanyUrl;
        TextView tvCompanyUrl = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompanyUrl);
        if (tvCompanyUrl != null) {
            missingId = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (tvContent != null) {
                // The root is cast, not looked up. A root that is not a LinearLayout throws
                // ClassCastException instead of the missing-view error.
                return new ItemViewMisaSpinnerBinding((LinearLayout) view, tvCompanyUrl, tvContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemViewMisaSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemViewMisaSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by hand below, so
        // attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_view_misa_spinner, viewGroup, false);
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
     * Private; instances come only from bind, after every lookup has succeeded.
     */
    private ItemViewMisaSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyUrl, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCompanyUrl = tvCompanyUrl;
        this.tvContent = tvContent;
    }
}
