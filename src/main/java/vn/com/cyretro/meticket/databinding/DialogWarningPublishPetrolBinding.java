/*
 * Exposes the seven required children of the dialog_warning_publish_petrol layout as final fields,
 * with a FrameLayout as root rather than the LinearLayout roots of the other bindings here. Both
 * inflate methods create the tree and delegate to bind. bind checks the ids in a fixed order and
 * either builds the instance or throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningPublishPetrolBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns FrameLayout directly and callers need no cast; bind
   * enforces this type with its own cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lnIsMTT;

  @NonNull
  public final LinearLayout lnWithCode;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCountInvoice;

  @NonNull
  public final AppCompatTextView tvCountMTT;

  @NonNull
  public final AppCompatTextView tvHelp;

  /**
   * Kept private so instances exist only through bind, where every argument has already been
   * checked for null.
   */
  private DialogWarningPublishPetrolBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lnIsMTT, @NonNull LinearLayout lnWithCode,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCountInvoice, @NonNull AppCompatTextView tvCountMTT,
      @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.lnIsMTT = lnIsMTT;
    this.lnWithCode = lnWithCode;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvCountInvoice = tvCountInvoice;
    this.tvCountMTT = tvCountMTT;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningPublishPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningPublishPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of the flag so that inflate returns the FrameLayout root itself;
    // passing true with a parent would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_warning_publish_petrol, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view; the lookups search below rootView, and the final cast requires rootView
   * itself to be a FrameLayout.
   */
  @NonNull
  public static DialogWarningPublishPetrolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.lnIsMTT;
      LinearLayout lnIsMTT = ViewBindings.findChildViewById(rootView, id);
      if (lnIsMTT == null) {
        break missingId;
      }

      id = R.id.lnWithCode;
      LinearLayout lnWithCode = ViewBindings.findChildViewById(rootView, id);
      if (lnWithCode == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountInvoice;
      AppCompatTextView tvCountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInvoice == null) {
        break missingId;
      }

      id = R.id.tvCountMTT;
      AppCompatTextView tvCountMTT = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMTT == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Each local here is non-null, because every failed lookup leaves the block through break
      // before this line.
      return new DialogWarningPublishPetrolBinding((FrameLayout) rootView, lnIsMTT, lnWithCode,
          tvApply, tvCancel, tvCountInvoice, tvCountMTT, tvHelp);
    }
    // id was last assigned the failing id, for example R.id.tvCountMTT when the first five lookups
    // succeed and the sixth does not, so its resource name identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
