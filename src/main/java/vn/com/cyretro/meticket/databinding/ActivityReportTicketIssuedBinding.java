/*
 * Wraps a view tree from R.layout.activity_report_ticket_issued, whose root is a RelativeLayout,
 * and exposes eleven of its children as final fields. Inflation and direct binding both go through
 * bind, which resolves each child by id beneath the root in field order and then passes the views
 * to the private constructor. If any id has no matching descendant, no binding is made and a
 * NullPointerException names that id instead. The binding holds only view references and keeps no
 * other state.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityReportTicketIssuedBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout frFilter;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout lnTextSearch;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNodata;

  /**
   * Declared as View, so this lookup accepts any view class that has the id.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Stores references only. Non-null values are guaranteed by bind, the only caller.
   */
  private ActivityReportTicketIssuedBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearch, @NonNull FrameLayout frFilter, @NonNull FrameLayout frmContainer,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayout lnTextSearch,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNodata, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.frFilter = frFilter;
    this.frmContainer = frmContainer;
    this.imgFilter = imgFilter;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnTextSearch = lnTextSearch;
    this.rcvData = rcvData;
    this.swipeRefresh = swipeRefresh;
    this.tvNodata = tvNodata;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTicketIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-derived layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityReportTicketIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_report_ticket_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTicketIssuedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed child. For example, if
    // edSearch and frFilter exist but frmContainer does not, the message names frmContainer and no
    // later id is checked.
    missingId: {
      id = R.id.edSearch;
      // The variable's type fixes the cast. A view with this id but of another class throws
      // ClassCastException here rather than producing null.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frFilter;
      FrameLayout frFilter = ViewBindings.findChildViewById(rootView, id);
      if (frFilter == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lnTextSearch;
      LinearLayout lnTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnTextSearch == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root of any class other than
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityReportTicketIssuedBinding((RelativeLayout) rootView, edSearch, frFilter,
          frmContainer, imgFilter, ivBack, ivClear, lnTextSearch, rcvData, swipeRefresh, tvNodata,
          viewStatusBar);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
