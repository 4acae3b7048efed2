/*
 * Holds the root of the fragment_setting_petrol layout, a RelativeLayout, together with sixteen
 * views found under it. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each id in declaration order and takes the root itself by a cast instead of a lookup.
 * It either returns a binding whose fields are all non-null or throws a NullPointerException that
 * names the first missing id. After bind, the private root field and the public rlRoot field refer
 * to the same object.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentSettingPetrolBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. After bind it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id: bind assigns rootView itself here, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTicketName;

  /**
   * Typed as plain View, so any view type with this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments arrive in the order bind passes them, with rlRoot between nestedScrollView and
   * rvInventory. Reordering parameters here means reordering that call as well.
   */
  private FragmentSettingPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edSearch, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvInventory,
      @NonNull RecyclerView rvPreview, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTicketName,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnBottom = lnBottom;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.lnToolbar = lnToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rlRoot = rlRoot;
    this.rvInventory = rvInventory;
    this.rvPreview = rvPreview;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvTicketName = tvTicketName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Passing false keeps inflate returning the
    // RelativeLayout root rather than the parent; bind depends on this for its casts.
    View root = inflater.inflate(R.layout.fragment_setting_petrol, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPetrolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root's own id could never be
      // found by lookup. The root is taken directly instead, with no null check and no change to
      // id. If the root is not a RelativeLayout, this throws ClassCastException before rvInventory
      // and the later views are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvInventory;
      RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rvInventory == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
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

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Last lookup. Because the type is plain View, only the absence of the id can fail here,
      // never the kind of view.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Repeats the cast already done for rlRoot, so it cannot fail at this point. rootView and
      // rlRoot are passed as the same object.
      return new FragmentSettingPetrolBinding((RelativeLayout) rootView, edSearch, imageView2,
          imageView3, ivBack, ivClear, lnBottom, lnNoData, lnSearch, lnToolbar, nestedScrollView,
          rlRoot, rvInventory, rvPreview, tvApply, tvCancel, tvTicketName, viewStatusBar);
    }
    // id still holds the failed lookup. Example: if the first nine views are present but rvPreview
    // is absent, id is R.id.rvPreview. The message then ends in "<package>:id/rvPreview", and
    // tvApply through viewStatusBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
