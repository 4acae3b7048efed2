/*
 * Holds final references to the views of the fragment_detail_ticket layout, whose top view is a
 * ScrollView. Instances are built only by bind, either directly or through the inflate overloads,
 * which inflate the layout and then call bind. bind succeeds only if all three required ids are
 * found.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Binding of the "Detail Ticket" screen (fragment_detail_ticket.xml).
 */
public final class FragmentDetailTicketBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the ScrollView type. bind casts the root to ScrollView, so a
     * layout with a different top view fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout cstMain;

    @NonNull
    public final AppCompatImageView ivImageTicket;

    @NonNull
    public final AppCompatImageView ivPathTicket;

    private FragmentDetailTicketBinding(@NonNull ScrollView rootView,
                                        @NonNull ConstraintLayout cstMain,
                                        @NonNull AppCompatImageView ivImageTicket,
                                        @NonNull AppCompatImageView ivPathTicket) {
        this.rootView = rootView;
        this.cstMain = cstMain;
        this.ivImageTicket = ivImageTicket;
        this.ivPathTicket = ivPathTicket;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the returned view is the layout root; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_detail_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailTicketBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The lookups run in declaration order. A break leaves id set to the first missing view,
        // and only that path reaches the exception below; for example, a missing ivImageTicket is
        // reported even if ivPathTicket is also absent.
        missingId: {
            id = R.id.cstMain;
            ConstraintLayout cstMain = ViewBindings.findChildViewById(rootView, id);
            if (cstMain == null) {
                break missingId;
            }

            id = R.id.ivImageTicket;
            AppCompatImageView ivImageTicket = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTicket == null) {
                break missingId;
            }

            id = R.id.ivPathTicket;
            AppCompatImageView ivPathTicket = ViewBindings.findChildViewById(rootView, id);
            if (ivPathTicket == null) {
                break missingId;
            }

            return new FragmentDetailTicketBinding((ScrollView) rootView, cstMain,
                    ivImageTicket, ivPathTicket);
        }
        // The message includes the full resource name of the id, in the form "package:id/entry".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
