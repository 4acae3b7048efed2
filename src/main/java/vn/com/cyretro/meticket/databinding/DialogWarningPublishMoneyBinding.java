/*
 * Gives typed access to the seven required child views of the dialog_warning_publish_money layout,
 * one of them a checkbox. Either inflate method produces the tree and passes its root to bind.
 * bind resolves each id in turn, fails on the first absent one with a NullPointerException naming
 * it, and otherwise stores all references in an instance whose fields never change.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningPublishMoneyBinding implements ViewBinding {
  /**
   * bind only succeeds when the root view is a LinearLayout, since it casts to that type before
   * calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ivCheck;

  @NonNull
  public final LinearLayout lnInstructForSetting;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTooltip;

  /**
   * Every argument arrives from bind after its null checks, so each final public field is non-null
   * for the life of the instance.
   */
  private DialogWarningPublishMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ivCheck, @NonNull LinearLayout lnInstructForSetting,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTooltip) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lnInstructForSetting = lnInstructForSetting;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningPublishMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and means its own width and height attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningPublishMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent;
    // attachment, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_publish_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningPublishMoneyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // ivCheck is declared as AppCompatCheckBox, and the lookup's generic result is cast on
      // assignment, so a view with this id of another class fails with ClassCastException rather
      // than reaching the break.
      id = R.id.ivCheck;
      AppCompatCheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lnInstructForSetting;
      LinearLayout lnInstructForSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnInstructForSetting == null) {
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

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      AppCompatTextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the order of the checks above decides which
      // id is reported when several are absent, so with tvCancel and tvTitle both missing the
      // message names tvCancel.
      return new DialogWarningPublishMoneyBinding((LinearLayout) rootView, ivCheck,
          lnInstructForSetting, tvApply, tvCancel, tvMessage, tvTitle, tvTooltip);
    }
    // getResourceName converts the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
