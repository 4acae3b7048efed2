/*
 * Fills NoteTicketActivity's view fields by looking up each id in a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The Utils lookups fail when an id is missing or a view has the wrong type, so a layout
 * change that drops or retypes one of these ids breaks binding.
 */
package vn.com.cyretro.meticket.controller.noteticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class NoteTicketActivity_ViewBinding implements Unbinder {
  private NoteTicketActivity target;

  @UiThread
  public NoteTicketActivity_ViewBinding(NoteTicketActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteTicketActivity_ViewBinding(NoteTicketActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.csToolbar = Utils.findRequiredViewAsType(source, R.id.csToolbar, "field 'csToolbar'", ConstraintLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteTicketActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.csToolbar = null;
    target.edContent = null;
    target.tvDone = null;
    target.viewStatusBar = null;
  }
}
