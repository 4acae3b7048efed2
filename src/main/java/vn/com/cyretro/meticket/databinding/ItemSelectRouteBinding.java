/*
 * Binds the item_select_route layout: a LinearLayout root holding an arrow icon, a MISASpinner,
 * and start and end place labels. bind looks up the four children by id in turn, uses the root
 * itself as lnRouter, and throws a NullPointerException naming the first child it cannot find.
 * Both inflate overloads build the row unattached and then delegate to bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.MISASpinner;

public final class ItemSelectRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRoute;

  @NonNull
  public final LinearLayout lnRouter;

  @NonNull
  public final MISASpinner spSelectRouter;

  @NonNull
  public final AppCompatTextView tvEndPlace;

  @NonNull
  public final AppCompatTextView tvStartPlace;

  private ItemSelectRouteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowRoute, @NonNull LinearLayout lnRouter,
      @NonNull MISASpinner spSelectRouter, @NonNull AppCompatTextView tvEndPlace,
      @NonNull AppCompatTextView tvStartPlace) {
    this.rootView = rootView;
    this.ivArrowRoute = ivArrowRoute;
    this.lnRouter = lnRouter;
    this.spSelectRouter = spSelectRouter;
    this.tvEndPlace = tvEndPlace;
    this.tvStartPlace = tvStartPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind always gets the row and not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivArrowRoute, spSelectRouter, tvEndPlace, tvStartPlace. For
    // example, a layout missing both place labels is reported only as missing tvEndPlace.
    missingId: {
      id = R.id.ivArrowRoute;
      AppCompatImageView ivArrowRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRoute == null) {
        break missingId;
      }

      // lnRouter is the root cast again, so it and getRoot() are one object. This step sets no id,
      // so lnRouter can never be the view named in the error.
      LinearLayout lnRouter = (LinearLayout) rootView;

      // The found view is cast to MISASpinner on assignment, so a view of another class with this
      // id throws ClassCastException instead of reaching the missing-view path.
      id = R.id.spSelectRouter;
      MISASpinner spSelectRouter = ViewBindings.findChildViewById(rootView, id);
      if (spSelectRouter == null) {
        break missingId;
      }

      id = R.id.tvEndPlace;
      AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tvStartPlace;
      AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      // All four children were found; a root that is not a LinearLayout would already have failed
      // at the lnRouter cast.
      return new ItemSelectRouteBinding((LinearLayout) rootView, ivArrowRoute, lnRouter,
          spSelectRouter, tvEndPlace, tvStartPlace);
    }
    // Only reached through a break, so id is the first missing child's id, resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
