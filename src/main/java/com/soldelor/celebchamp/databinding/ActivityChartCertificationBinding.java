/*
 * Holds typed references to the views of the activity_chart_certification layout, so callers reach
 * each child without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required id in a fixed order, wraps the included card
 * in ViewChartCertificationCardBinding, and constructs the object only after all lookups succeed.
 * The first id that cannot be found ends the lookup and is named in a NullPointerException. Once
 * built, every field is final and non-null, and rootLayout is the very object held in rootView.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldelor.celebchamp.R;

public final class ActivityChartCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCaptureRegion;

  @NonNull
  public final LinearLayout layoutCaptureRegion2;

  @NonNull
  public final LinearLayout layoutCertificate;

  /**
   * Holds a binding for the included card layout, not a bare view, so the card's own children are
   * reached through it.
   */
  @NonNull
  public final ViewChartCertificationCardBinding layoutSingleCard;

  @NonNull
  public final LinearLayout layoutViewPager;

  /**
   * Never looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayoutCard;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerCard;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityChartCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnShare,
      @NonNull ImageView ivBackArrow, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCaptureRegion, @NonNull LinearLayout layoutCaptureRegion2,
      @NonNull LinearLayout layoutCertificate,
      @NonNull ViewChartCertificationCardBinding layoutSingleCard,
      @NonNull LinearLayout layoutViewPager, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayoutCard, @NonNull TextView tvPeriod, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerCard) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivBackArrow = ivBackArrow;
    this.layoutBottom = layoutBottom;
    this.layoutCaptureRegion = layoutCaptureRegion;
    this.layoutCaptureRegion2 = layoutCaptureRegion2;
    this.layoutCertificate = layoutCertificate;
    this.layoutSingleCard = layoutSingleCard;
    this.layoutViewPager = layoutViewPager;
    this.rootLayout = rootLayout;
    this.tabLayoutCard = tabLayoutCard;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
    this.viewPagerCard = viewPagerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; the parent, if any, only supplies
    // layout params at this step, and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_chart_certification, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent: a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout, inflated here or elsewhere; the root must be a
   * ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityChartCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in a fixed order, so if both btnSave and tvTitle are absent only btnSave is
    // reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCaptureRegion;
      ConstraintLayout layoutCaptureRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptureRegion == null) {
        break missingId;
      }

      id = R.id.layoutCaptureRegion2;
      LinearLayout layoutCaptureRegion2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptureRegion2 == null) {
        break missingId;
      }

      id = R.id.layoutCertificate;
      LinearLayout layoutCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.layoutSingleCard;
      View layoutSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleCard == null) {
        break missingId;
      }
      // The card is found as a plain View and only then wrapped, so a missing card is reported
      // under layoutSingleCard before its binding is built.
      ViewChartCertificationCardBinding binding_layoutSingleCard = ViewChartCertificationCardBinding.bind(layoutSingleCard);

      id = R.id.layoutViewPager;
      LinearLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayoutCard;
      TabLayout tabLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCard == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerCard;
      ViewPager2 viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      return new ActivityChartCertificationBinding((ConstraintLayout) rootView, btnSave, btnShare,
          ivBackArrow, layoutBottom, layoutCaptureRegion, layoutCaptureRegion2, layoutCertificate,
          binding_layoutSingleCard, layoutViewPager, rootLayout, tabLayoutCard, tvPeriod, tvTitle,
          viewPagerCard);
    }
    // id still holds the id that failed; getResourceName turns it into a full resource name, for
    // example one ending in id/tvPeriod when tvPeriod is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
