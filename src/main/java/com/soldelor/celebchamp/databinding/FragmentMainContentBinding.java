/*
 * Gives typed access to the views of the fragment_main_content layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required id under the root, wraps each included sub-layout in its own
 * binding class, and passes everything to the private constructor. If any id is absent, bind
 * throws a NullPointerException that names the first missing id, so a finished instance has every
 * field set. The root must be a SwipeRefreshLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;

/**
 * Holds one reference per required view; fields typed as a Binding class wrap an included layout
 * rather than a single view.
 */
public final class FragmentMainContentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot with its concrete
   * SwipeRefreshLayout type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdBanner adView;

  @NonNull
  public final AdBanner adViewBenefit;

  /**
   * Binding of an included layout; its child views are reached through this object, not as fields
   * of this class.
   */
  @NonNull
  public final ViewPagerWithIndicatorBinding innerLayoutHomeBanner;

  @NonNull
  public final ImageView ivEvent;

  /**
   * layoutAdvertisement, layoutBroadcast, layoutDonation, layoutOngoing and layoutReward share the
   * ViewMainVoteBinding type but wrap five separate views, each with its own instance.
   */
  @NonNull
  public final ViewMainVoteBinding layoutAdvertisement;

  @NonNull
  public final ViewMainVoteBinding layoutBroadcast;

  @NonNull
  public final ViewMainVoteBinding layoutDonation;

  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutExistCeleb;

  @NonNull
  public final ConstraintLayout layoutHomeBanner;

  @NonNull
  public final LinearLayout layoutNoExistCeleb;

  @NonNull
  public final ViewMainVoteBinding layoutOngoing;

  @NonNull
  public final LinearLayout layoutPastBenefit;

  @NonNull
  public final ViewMainRankingBinding layoutRanking;

  @NonNull
  public final ViewMainVoteBinding layoutReward;

  @NonNull
  public final ViewMainHomeRouletteBannerBinding layoutRouletteBanner;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final RecyclerView rvBenefitAdvertisement;

  @NonNull
  public final RecyclerView rvBenefitBroadcase;

  @NonNull
  public final RecyclerView rvBenefitDonation;

  @NonNull
  public final RecyclerView rvBenefitEtc;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentMainContentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdBanner adView,
      @NonNull AdBanner adViewBenefit, @NonNull ViewPagerWithIndicatorBinding innerLayoutHomeBanner,
      @NonNull ImageView ivEvent, @NonNull ViewMainVoteBinding layoutAdvertisement,
      @NonNull ViewMainVoteBinding layoutBroadcast, @NonNull ViewMainVoteBinding layoutDonation,
      @NonNull ViewListEmptyBinding layoutEmpty, @NonNull LinearLayout layoutEvent,
      @NonNull LinearLayout layoutExistCeleb, @NonNull ConstraintLayout layoutHomeBanner,
      @NonNull LinearLayout layoutNoExistCeleb, @NonNull ViewMainVoteBinding layoutOngoing,
      @NonNull LinearLayout layoutPastBenefit, @NonNull ViewMainRankingBinding layoutRanking,
      @NonNull ViewMainVoteBinding layoutReward,
      @NonNull ViewMainHomeRouletteBannerBinding layoutRouletteBanner,
      @NonNull NestedScrollView nsvHome, @NonNull RecyclerView rvBenefitAdvertisement,
      @NonNull RecyclerView rvBenefitBroadcase, @NonNull RecyclerView rvBenefitDonation,
      @NonNull RecyclerView rvBenefitEtc, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewBenefit = adViewBenefit;
    this.innerLayoutHomeBanner = innerLayoutHomeBanner;
    this.ivEvent = ivEvent;
    this.layoutAdvertisement = layoutAdvertisement;
    this.layoutBroadcast = layoutBroadcast;
    this.layoutDonation = layoutDonation;
    this.layoutEmpty = layoutEmpty;
    this.layoutEvent = layoutEvent;
    this.layoutExistCeleb = layoutExistCeleb;
    this.layoutHomeBanner = layoutHomeBanner;
    this.layoutNoExistCeleb = layoutNoExistCeleb;
    this.layoutOngoing = layoutOngoing;
    this.layoutPastBenefit = layoutPastBenefit;
    this.layoutRanking = layoutRanking;
    this.layoutReward = layoutReward;
    this.layoutRouletteBanner = layoutRouletteBanner;
    this.nsvHome = nsvHome;
    this.rvBenefitAdvertisement = rvBenefitAdvertisement;
    this.rvBenefitBroadcase = rvBenefitBroadcase;
    this.rvBenefitDonation = rvBenefitDonation;
    this.rvBenefitEtc = rvBenefitEtc;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use its refresh API
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build layout params from and are
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_main_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view, and
    // lookups stop there in field order. Example: adView is found and adViewBenefit is absent, so
    // id is R.id.adViewBenefit and no later id is tried.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the declared type at assignment, so a view of another class with this id fails with
      // ClassCastException.
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBenefit;
      AdBanner adViewBenefit = ViewBindings.findChildViewById(rootView, id);
      if (adViewBenefit == null) {
        break missingId;
      }

      id = R.id.innerLayoutHomeBanner;
      // Included layouts are fetched as plain View, then wrapped with their own binding's bind
      // before the next id is tried.
      View innerLayoutHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutHomeBanner == null) {
        break missingId;
      }
      ViewPagerWithIndicatorBinding binding_innerLayoutHomeBanner = ViewPagerWithIndicatorBinding.bind(innerLayoutHomeBanner);

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.layoutAdvertisement;
      // Same fetch-then-wrap pattern as above; each vote include has a distinct id, so a missing
      // one is reported by its own name.
      View layoutAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvertisement == null) {
        break missingId;
      }
      ViewMainVoteBinding binding_layoutAdvertisement = ViewMainVoteBinding.bind(layoutAdvertisement);

      id = R.id.layoutBroadcast;
      View layoutBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (layoutBroadcast == null) {
        break missingId;
      }
      ViewMainVoteBinding binding_layoutBroadcast = ViewMainVoteBinding.bind(layoutBroadcast);

      id = R.id.layoutDonation;
      View layoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonation == null) {
        break missingId;
      }
      ViewMainVoteBinding binding_layoutDonation = ViewMainVoteBinding.bind(layoutDonation);

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

      id = R.id.layoutEvent;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layoutExistCeleb;
      LinearLayout layoutExistCeleb = ViewBindings.findChildViewById(rootView, id);
      if (layoutExistCeleb == null) {
        break missingId;
      }

      id = R.id.layoutHomeBanner;
      ConstraintLayout layoutHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBanner == null) {
        break missingId;
      }

      id = R.id.layoutNoExistCeleb;
      LinearLayout layoutNoExistCeleb = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoExistCeleb == null) {
        break missingId;
      }

      id = R.id.layoutOngoing;
      View layoutOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoing == null) {
        break missingId;
      }
      ViewMainVoteBinding binding_layoutOngoing = ViewMainVoteBinding.bind(layoutOngoing);

      id = R.id.layoutPastBenefit;
      LinearLayout layoutPastBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPastBenefit == null) {
        break missingId;
      }

      id = R.id.layoutRanking;
      View layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }
      ViewMainRankingBinding binding_layoutRanking = ViewMainRankingBinding.bind(layoutRanking);

      id = R.id.layoutReward;
      View layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }
      ViewMainVoteBinding binding_layoutReward = ViewMainVoteBinding.bind(layoutReward);

      id = R.id.layoutRouletteBanner;
      View layoutRouletteBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouletteBanner == null) {
        break missingId;
      }
      ViewMainHomeRouletteBannerBinding binding_layoutRouletteBanner = ViewMainHomeRouletteBannerBinding.bind(layoutRouletteBanner);

      id = R.id.nsvHome;
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.rvBenefitAdvertisement;
      RecyclerView rvBenefitAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitAdvertisement == null) {
        break missingId;
      }

      id = R.id.rvBenefitBroadcase;
      RecyclerView rvBenefitBroadcase = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitBroadcase == null) {
        break missingId;
      }

      id = R.id.rvBenefitDonation;
      RecyclerView rvBenefitDonation = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitDonation == null) {
        break missingId;
      }

      id = R.id.rvBenefitEtc;
      RecyclerView rvBenefitEtc = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitEtc == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // SwipeRefreshLayout and throws ClassCastException otherwise.
      return new FragmentMainContentBinding((SwipeRefreshLayout) rootView, adView, adViewBenefit,
          binding_innerLayoutHomeBanner, ivEvent, binding_layoutAdvertisement, binding_layoutBroadcast,
          binding_layoutDonation, binding_layoutEmpty, layoutEvent, layoutExistCeleb,
          layoutHomeBanner, layoutNoExistCeleb, binding_layoutOngoing, layoutPastBenefit,
          binding_layoutRanking, binding_layoutReward, binding_layoutRouletteBanner, nsvHome,
          rvBenefitAdvertisement, rvBenefitBroadcase, rvBenefitDonation, rvBenefitEtc, tvBenefitTitle,
          tvEventTitle);
    }
    // Reached only through a break, with id naming the missing view. getResourceName gives the
    // "package:type/entry" form, e.g. "com.soldelor.celebchamp:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as this exception at bind time, never as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
