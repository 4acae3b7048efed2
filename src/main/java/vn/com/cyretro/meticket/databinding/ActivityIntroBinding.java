/*
 * Binds the layout activity_intro to its LinearLayout root and seven views: three RadioButtons,
 * three TextViews and a ViewPager. Both inflate methods end in bind, which looks the views up by
 * id in declaration order. bind then passes them to the private constructor, or throws a
 * NullPointerException with the resource name of the first id that was not found.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.meticket.R;

/**
 * An object containing a references to all top-level views of a layout.
 * <p>
 * It also has <code>inflate</code> methods to inflate the correct layout for a root ViewGroup.
 * The root object that is always associated with the layout as the <code>getRoot()</code> method.
 */
public final class ActivityIntroBinding  implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The three RadioButtons are separate fields, each found under its own id; nothing here links
   * them to each other or to vpIntro.
   */
  @NonNull public final RadioButton indicator1;

  @NonNull public final RadioButton indicator2;

  @NonNull public final RadioButton indicator3;

  @NonNull public final TextView tvLogin;

  @NonNull public final TextView tvRegister;

  @NonNull public final TextView tvTitle;

  /**
   * Typed as androidx ViewPager, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull public final ViewPager vpIntro;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null, so no field is ever
   * null.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton indicator1, @NonNull RadioButton indicator2,
      @NonNull RadioButton indicator3, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvTitle, @NonNull ViewPager vpIntro) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies LayoutParams, and the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every null check breaks out of this labeled block, so reaching the code after it means id
    // names the view that failed.
    missingId: {
      id = R.id.indicator1;
      RadioButton indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      RadioButton indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      RadioButton indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      ViewPager vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, indicator1, indicator2,
          indicator3, tvLogin, tvRegister, tvTitle, vpIntro);
    }
    // Maps the int id to a name like package:id/vpIntro, so the message identifies the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
