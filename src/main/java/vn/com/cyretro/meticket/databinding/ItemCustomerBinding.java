/*
 * Binds the item_customer layout, rooted in a LinearLayout, to sixteen child views: an AvatarView,
 * two image views, five LinearLayout containers, a SwipeLayout and seven text views. inflate
 * creates the view and passes it to bind, which runs one lookup per child in a fixed order and
 * calls the private constructor only when all sixteen are found. Fields are final and set once, so
 * a binding cannot be re-pointed at other views; a new row view needs a new bind call.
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

import com.daimajia.swipe.SwipeLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.AvatarView;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnRight;

  @NonNull
  public final LinearLayout lnTax;

  /**
   * A SwipeLayout from the daimajia swipe library; since it is found by id among the root's
   * descendants, it sits inside the LinearLayout root rather than being the root.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTaxCode;

  /**
   * Seventeen positional arguments, many sharing the LinearLayout or TextView type, so a
   * reordering here or at the call in bind still compiles but wires fields to the wrong views.
   */
  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivTick,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnPhone, @NonNull LinearLayout lnRight, @NonNull LinearLayout lnTax,
      @NonNull SwipeLayout swipe, @NonNull TextView tvAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCustomerCode, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvPhone, @NonNull TextView tvTaxCode) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInfo = ivInfo;
    this.ivTick = ivTick;
    this.lnAddress = lnAddress;
    this.lnContent = lnContent;
    this.lnPhone = lnPhone;
    this.lnRight = lnRight;
    this.lnTax = lnTax;
    this.swipe = swipe;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCustomerCode = tvCustomerCode;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvTaxCode = tvTaxCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to derive layout params from, so the
    // root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item view, which bind needs as its
    // root; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The assignment casts the found view to AvatarView; a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnPhone;
      LinearLayout lnPhone = ViewBindings.findChildViewById(rootView, id);
      if (lnPhone == null) {
        break missingId;
      }

      id = R.id.lnRight;
      LinearLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.lnTax;
      LinearLayout lnTax = ViewBindings.findChildViewById(rootView, id);
      if (lnTax == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCustomerCode;
      TextView tvCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups succeed, so a wrongly typed
      // root fails with ClassCastException rather than the missing-view message.
      return new ItemCustomerBinding((LinearLayout) rootView, ivAvatar, ivInfo, ivTick, lnAddress,
          lnContent, lnPhone, lnRight, lnTax, swipe, tvAddress, tvCompanyName, tvCustomerCode,
          tvDelete, tvEdit, tvPhone, tvTaxCode);
    }
    // For example, if tvEdit is absent, thirteen lookups have succeeded, id still holds
    // R.id.tvEdit at the break, and tvPhone and tvTaxCode are never looked up, so the message
    // names tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
