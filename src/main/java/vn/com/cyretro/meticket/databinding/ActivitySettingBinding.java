/*
 * Holds the views of the activity_setting layout: a LinearLayout root with a back image, seven
 * LinearLayout children and a status-bar View, each kept in a final field. inflate builds the view
 * tree and passes it to bind, which looks up the nine children in a fixed order. bind either
 * returns a binding with every field set or throws, naming the first id it could not find. Fields
 * never change after construction, so callers keep one binding and read views from it, with
 * getRoot giving the top of the tree.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnAutoInputPetrol;

  @NonNull
  public final LinearLayout lnBill;

  @NonNull
  public final LinearLayout lnGroup1;

  @NonNull
  public final LinearLayout lnIssueTicket;

  @NonNull
  public final LinearLayout lnPrintMachine;

  @NonNull
  public final LinearLayout lnTicketChecked;

  @NonNull
  public final LinearLayout lnWarning;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnAutoInputPetrol, @NonNull LinearLayout lnBill,
      @NonNull LinearLayout lnGroup1, @NonNull LinearLayout lnIssueTicket,
      @NonNull LinearLayout lnPrintMachine, @NonNull LinearLayout lnTicketChecked,
      @NonNull LinearLayout lnWarning, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lnAutoInputPetrol = lnAutoInputPetrol;
    this.lnBill = lnBill;
    this.lnGroup1 = lnGroup1;
    this.lnIssueTicket = lnIssueTicket;
    this.lnPrintMachine = lnPrintMachine;
    this.lnTicketChecked = lnTicketChecked;
    this.lnWarning = lnWarning;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from the View that ViewBinding declares, so callers get
    // LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and attaching is done by hand below. A true attachToParent
    // with a null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first miss. For example, if both
      // lnBill and lnWarning are absent, id still holds R.id.lnBill at the break, so the message
      // names lnBill.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnAutoInputPetrol;
      LinearLayout lnAutoInputPetrol = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoInputPetrol == null) {
        break missingId;
      }

      id = R.id.lnBill;
      LinearLayout lnBill = ViewBindings.findChildViewById(rootView, id);
      if (lnBill == null) {
        break missingId;
      }

      id = R.id.lnGroup1;
      LinearLayout lnGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup1 == null) {
        break missingId;
      }

      id = R.id.lnIssueTicket;
      LinearLayout lnIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnIssueTicket == null) {
        break missingId;
      }

      id = R.id.lnPrintMachine;
      LinearLayout lnPrintMachine = ViewBindings.findChildViewById(rootView, id);
      if (lnPrintMachine == null) {
        break missingId;
      }

      id = R.id.lnTicketChecked;
      LinearLayout lnTicketChecked = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketChecked == null) {
        break missingId;
      }

      id = R.id.lnWarning;
      LinearLayout lnWarning = ViewBindings.findChildViewById(rootView, id);
      if (lnWarning == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, even when
      // all children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, lnAutoInputPetrol, lnBill,
          lnGroup1, lnIssueTicket, lnPrintMachine, lnTicketChecked, lnWarning, viewStatusBar);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
