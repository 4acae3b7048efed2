/*
 * Binds the views of a customer screen's layout into fields of a CustomerFragment and clears them
 * again. The constructor looks up each view by resource id under the given root view and stores it
 * directly in the fragment's fields. unbind nulls those same fields and drops the fragment
 * reference. The constructor must run first, and unbind works only once, because a second call
 * finds no target and throws.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // A view with this id must exist under source and be of the given class, or the lookup throws;
    // the quoted field name is used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.swMain = Utils.findRequiredViewAsType(source, R.id.swMain, "field 'swMain'", SwipeRefreshLayout.class);
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.lnEmptyData = Utils.findRequiredViewAsType(source, R.id.lnEmptyData, "field 'lnEmptyData'", LinearLayout.class);
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tvAddCustomer, "field 'tvAddCustomer'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", AppCompatTextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", AppCompatImageView.class);
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", LinearLayout.class);
    // This lookup takes no class, so viewStatusBar is kept as a plain View and any layout view
    // type is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // The target is cleared before the fields so that a repeated unbind fails fast here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // views of a layout that is gone; a field added there must also be cleared here.
    target.ivBack = null;
    target.edSearch = null;
    target.swMain = null;
    target.lnData = null;
    target.rcvData = null;
    target.rlProgress = null;
    target.lnEmptyData = null;
    target.tvAddCustomer = null;
    target.tvAdd = null;
    target.ivClear = null;
    target.lnRoot = null;
    target.viewStatusBar = null;
    target.tvNoData = null;
    target.tvTitle = null;
  }
}
