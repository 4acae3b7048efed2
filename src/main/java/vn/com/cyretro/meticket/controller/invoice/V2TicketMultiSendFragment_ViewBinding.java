/*
 * Butter Knife binding for V2TicketMultiSendFragment. The constructor looks up views by id and
 * stores them in the fragment's fields. The four clickable views, tvMulti, tvOne, tvCancel and
 * tvDone, all route to the single onViewClicked method. unbind clears those fields and listeners
 * and may run only once.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public class V2TicketMultiSendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private V2TicketMultiSendFragment target;

  /**
   * Click sources are kept here, even when they are not fragment fields, so unbind can remove
   * their listeners.
   */
  private View tvMultiClickView;
  private View tvOneClickView;
  private View tvCancelClickView;
  private View tvDoneClickView;

  @UiThread
  public V2TicketMultiSendFragment_ViewBinding(final V2TicketMultiSendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change surfaces immediately.
    target.rvSendTicket = Utils.findRequiredViewAsType(source, R.id.rvSendTicket, "field 'rvSendTicket'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.lnCombineEmail = Utils.findRequiredView(source, R.id.lnCombineEmail, "field 'lnCombineEmail'");
    target.flSelectMode = Utils.findRequiredView(source, R.id.flSelectMode, "field 'flSelectMode'");
    view = Utils.findRequiredView(source, R.id.tvMulti, "field 'tvMulti' and method 'onViewClicked'");
    target.tvMulti = Utils.castView(view, R.id.tvMulti, "field 'tvMulti'", TextView.class);
    tvMultiClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which must
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOne, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tvOne, "field 'tvOne'", TextView.class);
    tvOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilReceiver = Utils.findRequiredViewAsType(source, R.id.tilReceiver, "field 'tilReceiver'", TextInputLayout.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.edReceiver, "field 'edReceiver'", TextInputEditText.class);
    target.rcvEmail = Utils.findRequiredViewAsType(source, R.id.rcvEmail, "field 'rcvEmail'", RecyclerView.class);
    target.lnEmail = Utils.findRequiredViewAsType(source, R.id.lnEmail, "field 'lnEmail'", LinearLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", MultiAutoCompleteTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // tvCancel and tvDone are bound only for clicks and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
    tvDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V2TicketMultiSendFragment target = this.target;
    // A second call fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSendTicket = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.lnCombineEmail = null;
    target.flSelectMode = null;
    target.tvMulti = null;
    target.tvOne = null;
    target.tilReceiver = null;
    target.edReceiver = null;
    target.rcvEmail = null;
    target.lnEmail = null;
    target.edEmail = null;
    target.tvEmail = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    tvMultiClickView.setOnClickListener(null);
    tvMultiClickView = null;
    tvOneClickView.setOnClickListener(null);
    tvOneClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDoneClickView.setOnClickListener(null);
    tvDoneClickView = null;
  }
}
