/*
 * Binds the dialog_choose_date layout: a LinearLayout root, a platform CalendarView, two
 * LinearLayout rows and five AppCompatTextViews, all held in final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the eight children in declaration
 * order and constructs the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendar is the platform android.widget.CalendarView. The layout's view with ID calendar must
   * be of that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout lnFromDate;

  @NonNull
  public final LinearLayout lnToDate;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvFromDateTitle;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvToDateTitle;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private DialogChooseDateBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull LinearLayout lnFromDate, @NonNull LinearLayout lnToDate,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvFromDate,
      @NonNull AppCompatTextView tvFromDateTitle, @NonNull AppCompatTextView tvToDate,
      @NonNull AppCompatTextView tvToDateTitle) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.lnFromDate = lnFromDate;
    this.lnToDate = lnToDate;
    this.tvDone = tvDone;
    this.tvFromDate = tvFromDate;
    this.tvFromDateTitle = tvFromDateTitle;
    this.tvToDate = tvToDate;
    this.tvToDateTitle = tvToDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, if any, only provides
    // layout parameters, and attaching follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since no null check precedes
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from calendar to tvToDateTitle. The first null result leaves the block, and the
    // remaining lookups are never made.
    missingId: {
      id = R.id.calendar;
      // findChildViewById is generic, so the requested type is enforced by a cast at this
      // assignment, not inside the lookup.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.lnFromDate;
      LinearLayout lnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lnFromDate == null) {
        break missingId;
      }

      id = R.id.lnToDate;
      LinearLayout lnToDate = ViewBindings.findChildViewById(rootView, id);
      if (lnToDate == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDateTitle;
      AppCompatTextView tvFromDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDateTitle;
      AppCompatTextView tvToDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root must also be a
      // LinearLayout for this cast to work.
      return new DialogChooseDateBinding((LinearLayout) rootView, calendar, lnFromDate, lnToDate,
          tvDone, tvFromDate, tvFromDateTitle, tvToDate, tvToDateTitle);
    }
    // If tvFromDateTitle were absent, id would still hold R.id.tvFromDateTitle, and the message
    // would end with vn.com.cyretro.meticket:id/tvFromDateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
