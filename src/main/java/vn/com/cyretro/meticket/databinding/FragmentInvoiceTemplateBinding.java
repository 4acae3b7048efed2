/*
 * Binds the fragment_invoice_template layout to typed references to ten of its child views, with a
 * RelativeLayout as the root. Both inflate overloads build the view tree and pass its root to
 * bind, which is also the entry point for a tree inflated some other way. bind looks up each
 * required id in the order the fields are declared. It passes the views and the root to the
 * private constructor only when every lookup succeeds, so a binding is never created with a field
 * left unset. The public fields are final, so callers read the views directly but cannot replace
 * them.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.SearchView;

public final class FragmentInvoiceTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lnSearchTemplate;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTemplateCount;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SearchView viewSearch;

  @NonNull
  public final ViewPager vpTemplate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references it is given.
   */
  private FragmentInvoiceTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout lnSearchTemplate, @NonNull RecyclerView rcvSearch,
      @NonNull TextView tvDone, @NonNull TextView tvTemplateCount, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTitle, @NonNull SearchView viewSearch, @NonNull ViewPager vpTemplate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lnSearchTemplate = lnSearchTemplate;
    this.rcvSearch = rcvSearch;
    this.tvDone = tvDone;
    this.tvTemplateCount = tvTemplateCount;
    this.tvTemplateName = tvTemplateName;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind; the RelativeLayout cast happens there, so a root of another
    // type never gets this far.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_invoice_template, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id still names the missing view;
    // if tvDone is absent, for example, the four lookups before it succeed and id holds
    // R.id.tvDone when the block is left.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // gives null when no view carries the id.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchTemplate;
      LinearLayout lnSearchTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchTemplate == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTemplateCount;
      TextView tvTemplateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateCount == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.vpTemplate;
      ViewPager vpTemplate = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentInvoiceTemplateBinding((RelativeLayout) rootView, ivBack, ivSearch,
          lnSearchTemplate, rcvSearch, tvDone, tvTemplateCount, tvTemplateName, tvTitle, viewSearch,
          vpTemplate);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
