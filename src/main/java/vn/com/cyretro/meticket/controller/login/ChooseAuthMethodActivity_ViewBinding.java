/*
 * Connects ChooseAuthMethodActivity to its layout. It finds the RecyclerView and assigns it to
 * rcvData. It also routes clicks on the two back controls to onClick. It keeps those two views so
 * that unbind can detach their listeners.
 */
package vn.com.cyretro.meticket.controller.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ChooseAuthMethodActivity_ViewBinding implements Unbinder {
  private ChooseAuthMethodActivity target;

  private View btnBackView;

  private View ivBackView;

  @UiThread
  public ChooseAuthMethodActivity_ViewBinding(ChooseAuthMethodActivity target) {
    // Uses the window's decor view as the root that the IDs are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAuthMethodActivity_ViewBinding(final ChooseAuthMethodActivity target, View source) {
    this.target = target;

    View view;
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    btnBackView = view;
    // A debouncing listener drops a tap that comes right after another, so a double tap can't call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAuthMethodActivity target = this.target;
    // Unbinding may happen once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
