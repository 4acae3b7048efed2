/*
 * Looks up each view the detail activity needs by resource id and stores it in the activity's
 * field, then sets those fields to null on unbind. The single-argument constructor binds against
 * the window's decor view, and the two-argument form binds against any given root view. A lookup
 * fails with an exception if an id is not found under the root or the view has an unexpected type,
 * so binding must run after the layout is set. unbind reverses the binding once, and only once.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class NewDetailTicketActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and that is how a second unbind is detected.
   */
  private NewDetailTicketActivity target;

  @UiThread
  public NewDetailTicketActivity_ViewBinding(NewDetailTicketActivity target) {
    // The decor view holds the whole window, so ids anywhere in the content layout can be found,
    // but only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailTicketActivity_ViewBinding(NewDetailTicketActivity target, View source) {
    this.target = target;

    // The quoted description only appears in the exception message, which names the field whose
    // view could not be found or cast.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.csToolbar = Utils.findRequiredViewAsType(source, R.id.csToolbar, "field 'csToolbar'", LinearLayoutCompat.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvPrintTicket = Utils.findRequiredViewAsType(source, R.id.tvPrintTicket, "field 'tvPrintTicket'", TextView.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vpData, "field 'vpData'", ViewPager.class);
    target.ivNextLeft = Utils.findRequiredViewAsType(source, R.id.ivNextLeft, "field 'ivNextLeft'", ImageView.class);
    target.ivNextRight = Utils.findRequiredViewAsType(source, R.id.ivNextRight, "field 'ivNextRight'", ImageView.class);
    // These views are bound as plain View with no type check, so any widget type with that id is
    // accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", AppCompatTextView.class);
    target.tvSendToTaxStatus = Utils.findRequiredViewAsType(source, R.id.tvSendToTaxStatus, "field 'tvSendToTaxStatus'", TextView.class);
    target.llTaxAnnouncementPreView = Utils.findRequiredView(source, R.id.llTaxAnnouncementPreView, "field 'llTaxAnnouncementPreView'");
    target.lnCodeEmpty = Utils.findRequiredView(source, R.id.lnCodeEmpty, "field 'lnCodeEmpty'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llTaxCodeError = Utils.findRequiredView(source, R.id.llTaxCodeError, "field 'llTaxCodeError'");
    target.tvTaxCodeError = Utils.findRequiredViewAsType(source, R.id.tvTaxCodeError, "field 'tvTaxCodeError'", TextView.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field 'ivReload'", ImageView.class);
    target.tvIssueError = Utils.findRequiredViewAsType(source, R.id.tvIssueError, "field 'tvIssueError'", TextView.class);
    target.tvReIssueTicket = Utils.findRequiredViewAsType(source, R.id.tvReIssueTicket, "field 'tvReIssueTicket'", TextView.class);
    target.lnOfflineError = Utils.findRequiredViewAsType(source, R.id.lnOfflineError, "field 'lnOfflineError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated call hits the
    // exception below instead of nulling the fields again.
    NewDetailTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null drops the activity's references to its views; any later
    // activity code that touches them gets a NullPointerException.
    target.ivBack = null;
    target.ivShare = null;
    target.csToolbar = null;
    target.tvNote = null;
    target.tvPrintTicket = null;
    target.lnAction = null;
    target.vpData = null;
    target.ivNextLeft = null;
    target.ivNextRight = null;
    target.viewStatusBar = null;
    target.tvTitleDetail = null;
    target.tvSendToTaxStatus = null;
    target.llTaxAnnouncementPreView = null;
    target.lnCodeEmpty = null;
    target.tvTitle = null;
    target.tvShowDetail = null;
    target.tvSubTitle = null;
    target.llTaxCodeError = null;
    target.tvTaxCodeError = null;
    target.ivReload = null;
    target.tvIssueError = null;
    target.tvReIssueTicket = null;
    target.lnOfflineError = null;
  }
}
