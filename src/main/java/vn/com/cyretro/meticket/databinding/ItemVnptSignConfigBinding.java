/*
 * Wraps a LinearLayout screen section made of a back image, a RecyclerView and a title text.
 * inflate turns the layout resource into views and passes the root to bind. bind finds the three
 * children in a fixed order, failing on the first absent one, and stores them in public final
 * fields. getRoot hands back the root for adding to a window or parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemVnptSignConfigBinding implements ViewBinding {

    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final RecyclerView rcvData;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemVnptSignConfigBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and missingId is set before each one. Trace: with imgBack
        // and rcvData present and tvTitle absent, missingId ends as tvTitle's ID. The message then
        // carries its resource name, in the package:id/tvTitle form.
        int missingId = R.id.imgBack;
        AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
        if (imgBack != null) {
            missingId = R.id.rcvData;
            RecyclerView rcvData = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvData);
            if (rcvData != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // Casting the root to LinearLayout throws ClassCastException if the layout's
                    // root is of another type.
                    return new ItemVnptSignConfigBinding((LinearLayout) view, imgBack, rcvData, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemVnptSignConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVnptSignConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. Adding to it happens below, which needs
        // viewGroup to be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_vnpt_sign_config, viewGroup, false);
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
     * Only bind calls this, so the annotated fields are never null.
     */
    private ItemVnptSignConfigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rcvData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rcvData = rcvData;
        this.tvTitle = tvTitle;
    }
}
