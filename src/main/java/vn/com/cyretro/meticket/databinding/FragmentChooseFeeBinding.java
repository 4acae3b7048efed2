/*
 * Gives typed access to the seven required child views of the fragment_choose_fee layout, rooted
 * at a LinearLayout. The inflate overloads build that tree and pass it to bind, which checks each
 * view by ID in field order. bind returns a binding only when all seven are present; otherwise it
 * throws with the first missing view's resource name.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import vn.com.cyretro.meticket.R;

/**
 * Fields are fixed at construction; the class performs no view lookups or listener setup after
 * bind returns.
 */
public final class FragmentChooseFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFilterSearch;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private FragmentChooseFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edSearch, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull RecyclerView rvFee, @NonNull TextView tvAgree,
      @NonNull TextView tvClose, @NonNull TextView tvFilterSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.rvFee = rvFee;
    this.tvAgree = tvAgree;
    this.tvClose = tvClose;
    this.tvFilterSearch = tvFilterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_choose_fee, parent, false);
    // A true attachToParent needs a non-null parent, which receives the root before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFeeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // The first lookup: if edSearch is missing, id keeps R.id.edSearch and the remaining six
      // views are never searched.
      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.rvFee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFilterSearch;
      TextView tvFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // here, after all lookups succeeded.
      return new FragmentChooseFeeBinding((LinearLayout) rootView, edSearch, lnAction, lnContainer,
          rvFee, tvAgree, tvClose, tvFilterSearch);
    }
    // Converts the remembered ID to a name such as package:id/rvFee, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
