/*
 * Binds the activity_sidebar layout, rooted at a LinearLayout, to typed final fields covering an
 * ad banner, icons, a mission card, two lists and several text views. inflate produces the root,
 * either detached or added to a parent. bind then resolves all seventeen required child IDs in
 * field order, and the private constructor stores them, so a returned instance never holds a null
 * view. getRoot exposes that root to the caller.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivitySidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the AdBanner type, so the view carrying this ID in the layout must be of that
   * class; any other class fails the assignment in bind.
   */
  @NonNull
  public final AdBanner adView;

  @NonNull
  public final ImageView ivGotoMy;

  @NonNull
  public final ImageView ivGotoSetCeleb;

  @NonNull
  public final ImageView ivMissionBannerIcon;

  @NonNull
  public final ImageView ivMissionIcon;

  @NonNull
  public final ConstraintLayout layoutMission;

  @NonNull
  public final CardView missionCardView;

  @NonNull
  public final ConstraintLayout myCelebsLayout;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerMyCeleb;

  @NonNull
  public final TextView tvCurrentAppVersion;

  @NonNull
  public final TextView tvMissionDesc;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final TextView tvNewAppVersion;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRose;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Parameter order must match the call at the end of bind; several parameters share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  private ActivitySidebarBinding(@NonNull LinearLayout rootView, @NonNull AdBanner adView,
      @NonNull ImageView ivGotoMy, @NonNull ImageView ivGotoSetCeleb,
      @NonNull ImageView ivMissionBannerIcon, @NonNull ImageView ivMissionIcon,
      @NonNull ConstraintLayout layoutMission, @NonNull CardView missionCardView,
      @NonNull ConstraintLayout myCelebsLayout, @NonNull RecyclerView recyclerMenu,
      @NonNull RecyclerView recyclerMyCeleb, @NonNull TextView tvCurrentAppVersion,
      @NonNull TextView tvMissionDesc, @NonNull TextView tvMissionTitle,
      @NonNull TextView tvNewAppVersion, @NonNull TextView tvNickname, @NonNull TextView tvRose,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivGotoMy = ivGotoMy;
    this.ivGotoSetCeleb = ivGotoSetCeleb;
    this.ivMissionBannerIcon = ivMissionBannerIcon;
    this.ivMissionIcon = ivMissionIcon;
    this.layoutMission = layoutMission;
    this.missionCardView = missionCardView;
    this.myCelebsLayout = myCelebsLayout;
    this.recyclerMenu = recyclerMenu;
    this.recyclerMyCeleb = recyclerMyCeleb;
    this.tvCurrentAppVersion = tvCurrentAppVersion;
    this.tvMissionDesc = tvMissionDesc;
    this.tvMissionTitle = tvMissionTitle;
    this.tvNewAppVersion = tvNewAppVersion;
    this.tvNickname = tvNickname;
    this.tvRose = tvRose;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the sidebar root itself; with true, inflate
    // would return parent and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_sidebar, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySidebarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the exception below names its ID.
    int id;
    missingId: {
      // With seventeen lookups, a layout missing several views reports only the earliest in this
      // order, e.g. adView before tvRose.
      id = R.id.adView;
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivGotoMy;
      ImageView ivGotoMy = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoMy == null) {
        break missingId;
      }

      id = R.id.ivGotoSetCeleb;
      ImageView ivGotoSetCeleb = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoSetCeleb == null) {
        break missingId;
      }

      id = R.id.ivMissionBannerIcon;
      ImageView ivMissionBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionBannerIcon == null) {
        break missingId;
      }

      id = R.id.ivMissionIcon;
      ImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.layoutMission;
      ConstraintLayout layoutMission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMission == null) {
        break missingId;
      }

      id = R.id.missionCardView;
      CardView missionCardView = ViewBindings.findChildViewById(rootView, id);
      if (missionCardView == null) {
        break missingId;
      }

      id = R.id.myCelebsLayout;
      ConstraintLayout myCelebsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCelebsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recyclerMyCeleb;
      RecyclerView recyclerMyCeleb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyCeleb == null) {
        break missingId;
      }

      id = R.id.tvCurrentAppVersion;
      TextView tvCurrentAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAppVersion == null) {
        break missingId;
      }

      id = R.id.tvMissionDesc;
      TextView tvMissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDesc == null) {
        break missingId;
      }

      id = R.id.tvMissionTitle;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvNewAppVersion;
      TextView tvNewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAppVersion == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRose;
      TextView tvRose = ViewBindings.findChildViewById(rootView, id);
      if (tvRose == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a root of the wrong type shows
      // as ClassCastException, not as a missing-view message.
      return new ActivitySidebarBinding((LinearLayout) rootView, adView, ivGotoMy, ivGotoSetCeleb,
          ivMissionBannerIcon, ivMissionIcon, layoutMission, missionCardView, myCelebsLayout,
          recyclerMenu, recyclerMyCeleb, tvCurrentAppVersion, tvMissionDesc, tvMissionTitle,
          tvNewAppVersion, tvNickname, tvRose, viewPageTitle);
    }
    // Gives a name such as "com.soldelor.celebchamp:id/tvRose". An id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so bind and both inflate overloads
    // pass it on without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
