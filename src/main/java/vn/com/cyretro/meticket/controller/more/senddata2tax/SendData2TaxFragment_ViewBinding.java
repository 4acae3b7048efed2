/*
 * Fills the fragment's view fields from a layout and clears them again, for ButterKnife.bind and
 * the returned Unbinder. The constructor looks up each id in the given view and assigns the
 * matching field; unbind sets all of them back to null.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SendData2TaxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it.
   */
  private SendData2TaxFragment target;

  @UiThread
  public SendData2TaxFragment_ViewBinding(SendData2TaxFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type; the field name is used in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.llInvoiceList = Utils.findRequiredViewAsType(source, R.id.llInvoiceList, "field 'llInvoiceList'", LinearLayout.class);
    target.llTicketList = Utils.findRequiredViewAsType(source, R.id.llTicketList, "field 'llTicketList'", LinearLayout.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tvInvoiceCount, "field 'tvInvoiceCount'", TextView.class);
    target.tvTicketCount = Utils.findRequiredViewAsType(source, R.id.tvTicketCount, "field 'tvTicketCount'", TextView.class);
    target.tvSendToCQT = Utils.findRequiredViewAsType(source, R.id.tvSendToCQT, "field 'tvSendToCQT'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendData2TaxFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llInvoiceList = null;
    target.llTicketList = null;
    target.rcvData = null;
    target.tvCancel = null;
    target.tvInvoiceCount = null;
    target.tvTicketCount = null;
    target.tvSendToCQT = null;
    target.swipeRefresh = null;
    target.scrollView = null;
  }
}
