/*
 * Wraps the note-ticket screen's layout in an object with typed references to its views. inflate
 * builds the tree from activity_note_ticket and passes the root to bind. bind looks up five
 * required children by id and fails on the first one it cannot find. On success, getRoot returns
 * the LinearLayout root and the public fields give direct access to each child without further
 * lookups.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityNoteTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csToolbar;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnNote;

  @NonNull
  public final TextView tvDone;

  private ActivityNoteTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout csToolbar, @NonNull EditText edContent,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout lnNote, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.edContent = edContent;
    this.ivBack = ivBack;
    this.lnNote = lnNote;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNoteTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is only used to build the root's layout params,
    // and attaching is done separately below. If attachToParent is true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteTicketBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. Because id is set before each lookup,
    // breaking out of this block leaves id naming the view that was not found.
    missingId: {
      id = R.id.csToolbar;
      ConstraintLayout csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnNote;
      LinearLayout lnNote = ViewBindings.findChildViewById(rootView, id);
      if (lnNote == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityNoteTicketBinding((LinearLayout) rootView, csToolbar, edContent, ivBack,
          lnNote, tvDone);
    }
    // Example: if csToolbar is found but edContent is not, id is R.id.edContent here and the
    // message ends with its full resource name, of the form package:id/edContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
