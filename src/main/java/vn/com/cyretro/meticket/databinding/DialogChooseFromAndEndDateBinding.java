/*
 * Binds the dialog_choose_from_and_end_date layout: a LinearLayout root, a DateRangeCalendarView
 * from the calendardaterangepicker library, two LinearLayout rows and five AppCompatTextViews. The
 * inflate overloads inflate the layout and pass it to bind. bind resolves the eight children by ID
 * in a fixed order and builds the object only if all of them are found. Otherwise it throws a
 * NullPointerException for the first missing ID. The IDs match those in DialogChooseDateBinding,
 * and only calendar has a different view type.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import vn.com.cyretro.meticket.R;

public final class DialogChooseFromAndEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the single-date binding, calendar here must be a DateRangeCalendarView in the layout. A
   * different view type under R.id.calendar fails with ClassCastException in bind.
   */
  @NonNull
  public final DateRangeCalendarView calendar;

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
   * Private constructor. Instances exist only after bind has confirmed all eight children are
   * present.
   */
  private DialogChooseFromAndEndDateBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeCalendarView calendar, @NonNull LinearLayout lnFromDate,
      @NonNull LinearLayout lnToDate, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvFromDateTitle,
      @NonNull AppCompatTextView tvToDate, @NonNull AppCompatTextView tvToDateTitle) {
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
  public static DialogChooseFromAndEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFromAndEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. Passing parent
    // still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.dialog_choose_from_and_end_date, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFromAndEndDateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block it
    // identifies the missing view. The lookups after it are skipped.
    missingId: {
      id = R.id.calendar;
      // The generic return of findChildViewById is cast to DateRangeCalendarView at this
      // assignment, which is where a type mismatch would surface.
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when every lookup succeeded. The bound root must be a LinearLayout, or this cast
      // throws.
      return new DialogChooseFromAndEndDateBinding((LinearLayout) rootView, calendar, lnFromDate,
          lnToDate, tvDone, tvFromDate, tvFromDateTitle, tvToDate, tvToDateTitle);
    }
    // If lnToDate were missing, id would equal R.id.lnToDate, and the message would end with
    // vn.com.cyretro.meticket:id/lnToDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
