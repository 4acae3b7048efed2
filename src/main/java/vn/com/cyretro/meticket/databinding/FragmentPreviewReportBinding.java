/*
 * Binds the views of the report preview layout to typed fields. Both inflate overloads inflate
 * fragment_preview_report and pass its root to bind. bind looks up seventeen children by id in a
 * fixed order and hands them, with the root, to the private constructor. If any lookup returns
 * null, bind throws instead of building an object, so every public field of a returned binding is
 * a non-null view. getRoot gives back the RelativeLayout root that the caller shows.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Only the static bind method calls the private constructor, so inflate and bind are the only ways
 * to obtain an instance.
 */
public final class FragmentPreviewReportBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; typed as RelativeLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat csToolbar;

  @NonNull
  public final AppCompatImageView imgSync;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPathTicket;

  @NonNull
  public final FrameLayout lnAction;

  @NonNull
  public final LinearLayout lnPrintReport;

  @NonNull
  public final LinearLayout lnRepublished;

  @NonNull
  public final RecyclerView rcvRePublished;

  @NonNull
  public final RecyclerView rcvTicket;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountRePublished;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintTime;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitlePrint;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Stores views that bind has already found; the constructor itself does no checks, which is why
   * it stays private.
   */
  private FragmentPreviewReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat csToolbar, @NonNull AppCompatImageView imgSync,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPathTicket,
      @NonNull FrameLayout lnAction, @NonNull LinearLayout lnPrintReport,
      @NonNull LinearLayout lnRepublished, @NonNull RecyclerView rcvRePublished,
      @NonNull RecyclerView rcvTicket, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountRePublished, @NonNull TextView tvDate, @NonNull TextView tvPrint,
      @NonNull TextView tvPrintTime, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitlePrint, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.imgSync = imgSync;
    this.ivBack = ivBack;
    this.ivPathTicket = ivPathTicket;
    this.lnAction = lnAction;
    this.lnPrintReport = lnPrintReport;
    this.lnRepublished = lnRepublished;
    this.rcvRePublished = rcvRePublished;
    this.rcvTicket = rcvTicket;
    this.tvAmount = tvAmount;
    this.tvAmountRePublished = tvAmountRePublished;
    this.tvDate = tvDate;
    this.tvPrint = tvPrint;
    this.tvPrintTime = tvPrintTime;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitlePrint = tvTitlePrint;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller receives a detached root and adds it
   * wherever it needs.
   */
  @NonNull
  public static FragmentPreviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use it for the root's layout params
    // without adding the view. Adding is done here instead, before bind, so a bind failure leaves
    // the root already inside parent. Setting attachToParent to true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose tree holds the required ids, not only one from inflate. Lookups run in
   * field order and stop at the first null, so if both tvDate and tvPrint are absent only tvDate
   * is reported; adding it and calling again would then report tvPrint.
   */
  @NonNull
  public static FragmentPreviewReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.csToolbar;
      LinearLayoutCompat csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.imgSync;
      AppCompatImageView imgSync = ViewBindings.findChildViewById(rootView, id);
      if (imgSync == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPathTicket;
      AppCompatImageView ivPathTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPathTicket == null) {
        break missingId;
      }

      id = R.id.lnAction;
      FrameLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnPrintReport;
      LinearLayout lnPrintReport = ViewBindings.findChildViewById(rootView, id);
      if (lnPrintReport == null) {
        break missingId;
      }

      id = R.id.lnRepublished;
      LinearLayout lnRepublished = ViewBindings.findChildViewById(rootView, id);
      if (lnRepublished == null) {
        break missingId;
      }

      id = R.id.rcvRePublished;
      RecyclerView rcvRePublished = ViewBindings.findChildViewById(rootView, id);
      if (rcvRePublished == null) {
        break missingId;
      }

      id = R.id.rcvTicket;
      RecyclerView rcvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rcvTicket == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountRePublished;
      TextView tvAmountRePublished = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRePublished == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvPrintTime;
      TextView tvPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTime == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitlePrint;
      TextView tvTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrint == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // All seventeen children were found; the root itself must be a RelativeLayout, otherwise
      // this cast throws ClassCastException rather than the missing-view error.
      return new FragmentPreviewReportBinding((RelativeLayout) rootView, csToolbar, imgSync, ivBack,
          ivPathTicket, lnAction, lnPrintReport, lnRepublished, rcvRePublished, rcvTicket,
          tvAmount, tvAmountRePublished, tvDate, tvPrint, tvPrintTime, tvTitleDetail, tvTitlePrint,
          tvTotalMoney);
    }
    // id still holds the id last tried, which is the one whose lookup came back null. The name has
    // the package:type/entry form, e.g. vn.com.cyretro.meticket:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers are not forced to handle it; a layout
    // missing a required id fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
