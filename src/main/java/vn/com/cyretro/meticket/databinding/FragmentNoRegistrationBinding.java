/*
 * Binds the fragment_no_registration layout, whose root is a LinearLayout, to final fields for
 * seven required child views. Callers get an instance from an inflate overload, which inflates the
 * layout and delegates to bind, or from bind on an existing root. bind checks the children in
 * declaration order. Instead of returning a binding with gaps, it throws, naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.com.cyretro.meticket.R;

public final class FragmentNoRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view here is final and set once from a lookup that bind has confirmed non-null,
   * so the seven fields are never null on a constructed instance.
   */
  @NonNull
  public final MaterialButton btnViewHelp;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvSwitchToInvoiceNoCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the parameters are TextView, so their order must match the call at the end of bind
   * exactly. A swap would compile and leave two fields pointing at each other's views.
   */
  private FragmentNoRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewHelp, @NonNull AppCompatImageView imageView,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView tvSwitchToInvoiceNoCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewHelp = btnViewHelp;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvSwitchToInvoiceNoCode = tvSwitchToInvoiceNoCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. Attaching happens next, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_no_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // If textView6 and tvTitle are both missing, the break comes at textView6 with id =
      // R.id.textView6, and tvTitle is never checked.
      id = R.id.btnViewHelp;
      MaterialButton btnViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHelp == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvSwitchToInvoiceNoCode;
      TextView tvSwitchToInvoiceNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToInvoiceNoCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one. Otherwise ClassCastException
      // is thrown here after all seven lookups succeed.
      return new FragmentNoRegistrationBinding((LinearLayout) rootView, btnViewHelp, imageView,
          textView2, textView4, textView6, tvSwitchToInvoiceNoCode, tvTitle);
    }
    // Only a break reaches this point, with id still set to the lookup that failed, so the message
    // names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
