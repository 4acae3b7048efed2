/*
 * Binds the item_ticket_send layout: a LinearLayout root holding fourteen child views of mixed
 * types. These are text views, an email MultiAutoCompleteTextView, a Material TextInputLayout and
 * TextInputEditText, a RecyclerView, layout containers and a delete button. Both inflate overloads
 * end in bind. bind looks up the children one at a time in a fixed order and breaks out at the
 * first null. An instance is therefore built only when all fourteen were found; otherwise an
 * exception names the first missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public final class ItemTicketSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MultiAutoCompleteTextView, so the layout view with this id must be that class or a subclass.
   */
  @NonNull
  public final MultiAutoCompleteTextView edEmail;

  /**
   * Found by its own id, separately from tilReceiver. bind requires both to exist but does not
   * check how they are nested.
   */
  @NonNull
  public final TextInputEditText edReceiver;

  /**
   * These containers are bound as plain layout types. Which children they hold is not checked
   * here.
   */
  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnUpdate;

  /**
   * Exposed as a RecyclerView only. Callers must attach an adapter and layout manager themselves,
   * since nothing here sets them.
   */
  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final TextInputLayout tilReceiver;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Private with fifteen parameters; only bind calls it, after every lookup has returned non-null.
   */
  private ItemTicketSendBinding(@NonNull LinearLayout rootView,
      @NonNull MultiAutoCompleteTextView edEmail, @NonNull TextInputEditText edReceiver,
      @NonNull FrameLayout flEmail, @NonNull ImageButton ibDelete, @NonNull LinearLayout lnEmail,
      @NonNull LinearLayout lnUpdate, @NonNull RecyclerView rcvEmail,
      @NonNull TextInputLayout tilReceiver, @NonNull TextView tvEmail, @NonNull TextView tvNo,
      @NonNull TextView tvTicketDate, @NonNull TextView tvTicketNo, @NonNull TextView tvTicketPrice,
      @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edReceiver = edReceiver;
    this.flEmail = flEmail;
    this.ibDelete = ibDelete;
    this.lnEmail = lnEmail;
    this.lnUpdate = lnUpdate;
    this.rcvEmail = rcvEmail;
    this.tilReceiver = tilReceiver;
    this.tvEmail = tvEmail;
    this.tvNo = tvNo;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, so bind searches and casts
    // the right view.
    View root = inflater.inflate(R.layout.item_ticket_send, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSendBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block bypasses the return below and goes straight to the error
    // path.
    missingId: {
      // id is overwritten before each of the fourteen lookups, so after a break it holds exactly
      // the id that was not found.
      id = R.id.edEmail;
      MultiAutoCompleteTextView edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      // A view with this id that is not a TextInputEditText makes the assignment fail with
      // ClassCastException, not with the missing-id error.
      id = R.id.edReceiver;
      TextInputEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.lnEmail;
      LinearLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.lnUpdate;
      LinearLayout lnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnUpdate == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first absence is reported: with rcvEmail and
      // tvTicketTitle both missing, the error names rcvEmail.
      id = R.id.rcvEmail;
      RecyclerView rcvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = R.id.tilReceiver;
      TextInputLayout tilReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tilReceiver == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTicketSendBinding((LinearLayout) rootView, edEmail, edReceiver, flEmail,
          ibDelete, lnEmail, lnUpdate, rcvEmail, tilReceiver, tvEmail, tvNo, tvTicketDate,
          tvTicketNo, tvTicketPrice, tvTicketTitle);
    }
    // For a missing lnUpdate, id equals R.id.lnUpdate and the exception reads "Missing required
    // view with ID: <package>:id/lnUpdate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
