/*
 * Binds R.layout.view_misa_spinner_popup, a FrameLayout root holding one RecyclerView, rcvContent;
 * inflate creates the view tree and hands it to bind, which looks up the list by id and either
 * builds the binding or throws if the list is absent.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Class sinh từ layout view_misa_spinner_popup.xml
 *
 * <p>
 * View: FrameLayout
 * <p>
 * LayoutId: R.layout.view_misa_spinner_popup
 */
public final class ViewMisaSpinnerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  private ViewMisaSpinnerPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMisaSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMisaSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means parent only supplies layout
    // params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_misa_spinner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMisaSpinnerPopupBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // A null lookup breaks to the throw after this block with id still set to R.id.rcvContent, so
    // the message names that view.
    missingId: {
      id = R.id.rcvContent;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout throws ClassCastException
      // here.
      return new ViewMisaSpinnerPopupBinding((FrameLayout) rootView, rcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
