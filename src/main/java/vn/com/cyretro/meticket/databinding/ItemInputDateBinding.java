/*
 * Binds item_input_date, a date field made of a title, an edit text and a calendar icon under a
 * LinearLayout root. bind finds the three children by id, takes the row itself from the root, and
 * then builds the binding, or throws with the name of the missing id. The inflate overloads build
 * the views and finish through bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInputDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edCalendar;

  @NonNull
  public final AppCompatImageView ivCalender;

  @NonNull
  public final LinearLayout lnCalendar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemInputDateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edCalendar, @NonNull AppCompatImageView ivCalender,
      @NonNull LinearLayout lnCalendar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edCalendar = edCalendar;
    this.ivCalender = ivCalender;
    this.lnCalendar = lnCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputDateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the child that was not found. The
    // order is edCalendar, ivCalender, tvTitle.
    missingId: {
      id = R.id.edCalendar;
      AppCompatEditText edCalendar = ViewBindings.findChildViewById(rootView, id);
      if (edCalendar == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      // lnCalendar is the root itself rather than a child lookup, so it can never be reported
      // missing, and lnCalendar and rootView always refer to the same object.
      LinearLayout lnCalendar = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast here runs after the tvTitle check, but the cast for lnCalendar above
      // has already required the root to be a LinearLayout.
      return new ItemInputDateBinding((LinearLayout) rootView, edCalendar, ivCalender, lnCalendar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The parent only gives layout params, and addView
    // below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
