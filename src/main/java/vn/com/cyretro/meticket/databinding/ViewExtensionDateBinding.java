/*
 * Maps the view_extension_date layout to typed fields: three EditText inputs for day, month and
 * year, a calendar image, a date row and a title. The inflate overloads produce the tree and call
 * bind. bind resolves the children by id in field order, takes lnExtensionDate from the root
 * itself and builds the binding. If any child is missing, bind throws instead of returning a
 * partial binding. The fields are final, so they cannot be reassigned after bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ViewExtensionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDay;

  @NonNull
  public final EditText edtMonth;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnExtensionDate;

  @NonNull
  public final TextView tvTitleExtensionDate;

  private ViewExtensionDateBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDay,
      @NonNull EditText edtMonth, @NonNull EditText edtYear,
      @NonNull AppCompatImageView ivCalendar, @NonNull LinearLayout lnDate,
      @NonNull LinearLayout lnExtensionDate, @NonNull TextView tvTitleExtensionDate) {
    this.rootView = rootView;
    this.edtDay = edtDay;
    this.edtMonth = edtMonth;
    this.edtYear = edtYear;
    this.ivCalendar = ivCalendar;
    this.lnDate = lnDate;
    this.lnExtensionDate = lnExtensionDate;
    this.tvTitleExtensionDate = tvTitleExtensionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtensionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtensionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does so afterwards only when attachToParent
    // is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_extension_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtensionDateBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so a break leaves it at the first id that was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a tree with the day and month fields but no
      // year field breaks here with id equal to R.id.edtYear, and the exception names that id.
      id = R.id.edtDay;
      EditText edtDay = ViewBindings.findChildViewById(rootView, id);
      if (edtDay == null) {
        break missingId;
      }

      id = R.id.edtMonth;
      EditText edtMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtMonth == null) {
        break missingId;
      }

      id = R.id.edtYear;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.lnDate;
      LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      // This field is the root itself, obtained by a cast instead of a lookup; the root and
      // lnExtensionDate therefore refer to one object.
      LinearLayout lnExtensionDate = (LinearLayout) rootView;

      id = R.id.tvTitleExtensionDate;
      TextView tvTitleExtensionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExtensionDate == null) {
        break missingId;
      }

      return new ViewExtensionDateBinding((LinearLayout) rootView, edtDay, edtMonth, edtYear,
          ivCalendar, lnDate, lnExtensionDate, tvTitleExtensionDate);
    }
    // Only the break path reaches this line; it converts the remembered id into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
