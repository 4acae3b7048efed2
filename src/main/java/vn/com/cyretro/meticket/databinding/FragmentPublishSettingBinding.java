/*
 * Binds the fragment_publish_setting layout, whose root is a LinearLayout, to six typed child
 * references. inflate builds the layout and passes its root to bind. bind looks up each id in a
 * fixed order and stops at the first missing one, reporting its resource name. Otherwise the
 * private constructor stores the views, and getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Every field is final and non-null once built, because bind is the only caller of the private
 * constructor and returns only after all lookups succeed.
 */
public final class FragmentPublishSettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final LinearLayout lnMainIssueTicket;

    @NonNull
    public final RecyclerView rcvData;

    @NonNull
    public final AppCompatTextView tvAccept;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    private FragmentPublishSettingBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageView imgBack,
        @NonNull LinearLayout lnMainIssueTicket,
        @NonNull RecyclerView rcvData,
        @NonNull AppCompatTextView tvAccept,
        @NonNull AppCompatTextView tvCancel,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lnMainIssueTicket = lnMainIssueTicket;
        this.rcvData = rcvData;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root needed for the LinearLayout
        // cast. If attachToParent is true and the parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.fragment_publish_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishSettingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // A null lookup breaks out with id set to the failing one. A missing imgBack is therefore
        // reported even if rcvData is also absent, because imgBack is checked first.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lnMainIssueTicket;
            LinearLayout lnMainIssueTicket = ViewBindings.findChildViewById(rootView, id);
            if (lnMainIssueTicket == null) {
                break missingId;
            }

            id = R.id.rcvData;
            RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
            if (rcvData == null) {
                break missingId;
            }

            id = R.id.tvAccept;
            // tvAccept and tvCancel are AppCompatTextView here, so a plain TextView under either
            // id would make the assignment throw a ClassCastException.
            AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other class throws
            // ClassCastException here even though every child was found.
            return new FragmentPublishSettingBinding((LinearLayout) rootView, imgBack,
                lnMainIssueTicket, rcvData, tvAccept, tvCancel, tvTitle);
        }
        // Converts the failing numeric id into its resource name, so the exception message
        // identifies the layout entry that is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
