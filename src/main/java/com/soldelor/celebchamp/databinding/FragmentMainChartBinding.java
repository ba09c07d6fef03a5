/*
 * Holds direct references to the views of the fragment_main_chart layout, so callers can reach
 * them without repeated id lookups. Control enters through one of the two inflate methods or
 * through bind on an already inflated tree, and both inflate overloads end in bind. bind resolves
 * each required child id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Every view
 * field is final and set once in the private constructor, so an instance always points at the tree
 * it was bound against.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soldelor.celebchamp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The view references
 * are public final fields rather than getters, read directly as binding.tvChartTitle and the like.
 */
public final class FragmentMainChartBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and exposed only through getRoot. Its static type is
   * ConstraintLayout because bind casts the root it receives, so a root of any other class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivFanRanking;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ImageView ivGuideArrow;

  /**
   * Declared as a plain View, not an ImageView, so only View methods such as setAlpha or
   * setVisibility are available on it without a cast.
   */
  @NonNull
  public final View ivOpacityLayer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopFinishedProfileImage;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView ivTopLinkIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This field and layoutBottomPrepare are NestedScrollView containers; a NestedScrollView accepts
   * at most one direct child, so content is added inside that child.
   */
  @NonNull
  public final NestedScrollView layoutBottomAggregating;

  @NonNull
  public final NestedScrollView layoutBottomPrepare;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutCalendarBottom;

  @NonNull
  public final ConstraintLayout layoutCalendarRegion;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutSector;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopAggregating;

  @NonNull
  public final FrameLayout layoutTopFinished;

  @NonNull
  public final LinearLayout layoutTopFinishedPercent;

  @NonNull
  public final LinearLayout layoutTopLink;

  @NonNull
  public final LinearLayout layoutTopOngoing;

  @NonNull
  public final LinearLayout layoutTopPrepare;

  /**
   * Typed as a LinearLayout, not a Button; bind registers no listeners on it or on any other view,
   * so click handling is attached by the caller.
   */
  @NonNull
  public final LinearLayout moreSectorButton;

  @NonNull
  public final ConstraintLayout pageTitle;

  /**
   * bind sets neither an adapter nor a layout manager on the four RecyclerView fields; whatever
   * the layout resource does not already supply must be attached by the caller before items
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerBottomMyCeleb;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerGroupChart;

  @NonNull
  public final RecyclerView sectorRecyclerView;

  /**
   * tvCalendarNext and tvCalendarPrev are ordinary TextView references with no listeners attached
   * here.
   */
  @NonNull
  public final TextView tvCalendarNext;

  @NonNull
  public final TextView tvCalendarPrev;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGotoNotification;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvPrepareDesc;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSectorCount;

  @NonNull
  public final TextView tvTopAggregatingDesc;

  /**
   * Typed AppCompatTextView rather than TextView, as are the two percent fields below, so
   * AppCompatTextView methods are callable on them without casting.
   */
  @NonNull
  public final AppCompatTextView tvTopFinishedCount;

  /**
   * A LottieAnimationView despite the tv prefix, so it offers animation controls such as
   * playAnimation rather than TextView text methods.
   */
  @NonNull
  public final LottieAnimationView tvTopFinishedLottieCrownSymbol;

  @NonNull
  public final TextView tvTopFinishedName;

  @NonNull
  public final AppCompatTextView tvTopFinishedPercent;

  @NonNull
  public final AppCompatTextView tvTopFinishedPercentSymbol;

  @NonNull
  public final TextView tvTopLink;

  @NonNull
  public final TextView tvTopOngoingDesc;

  @NonNull
  public final TextView tvTopOngoingRemainDate;

  @NonNull
  public final TextView tvTopPrepareDesc;

  @NonNull
  public final TextView tvTopPrepareOpenDate;

  /**
   * Last field and also the last id checked in bind; when several ids are absent, the ones earlier
   * in this order are the ones reported.
   */
  @NonNull
  public final TextView tvYearMonth;

  private FragmentMainChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivFanRanking, @NonNull ImageView ivGotoTop, @NonNull ImageView ivGuideArrow,
      @NonNull View ivOpacityLayer, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopFinishedProfileImage, @NonNull ImageView ivTopImage,
      @NonNull ImageView ivTopLinkIcon, @NonNull LinearLayout layoutBottom,
      @NonNull NestedScrollView layoutBottomAggregating,
      @NonNull NestedScrollView layoutBottomPrepare, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutCalendarBottom, @NonNull ConstraintLayout layoutCalendarRegion,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutMiddle,
      @NonNull LinearLayout layoutSector, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout layoutTopAggregating, @NonNull FrameLayout layoutTopFinished,
      @NonNull LinearLayout layoutTopFinishedPercent, @NonNull LinearLayout layoutTopLink,
      @NonNull LinearLayout layoutTopOngoing, @NonNull LinearLayout layoutTopPrepare,
      @NonNull LinearLayout moreSectorButton, @NonNull ConstraintLayout pageTitle,
      @NonNull RecyclerView recyclerBottomMyCeleb, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerGroupChart, @NonNull RecyclerView sectorRecyclerView,
      @NonNull TextView tvCalendarNext, @NonNull TextView tvCalendarPrev,
      @NonNull TextView tvChartTitle, @NonNull TextView tvComment, @NonNull TextView tvFinish,
      @NonNull TextView tvGotoNotification, @NonNull TextView tvGuide,
      @NonNull TextView tvPrepareDesc, @NonNull TextView tvRefresh, @NonNull TextView tvSectorCount,
      @NonNull TextView tvTopAggregatingDesc, @NonNull AppCompatTextView tvTopFinishedCount,
      @NonNull LottieAnimationView tvTopFinishedLottieCrownSymbol,
      @NonNull TextView tvTopFinishedName, @NonNull AppCompatTextView tvTopFinishedPercent,
      @NonNull AppCompatTextView tvTopFinishedPercentSymbol, @NonNull TextView tvTopLink,
      @NonNull TextView tvTopOngoingDesc, @NonNull TextView tvTopOngoingRemainDate,
      @NonNull TextView tvTopPrepareDesc, @NonNull TextView tvTopPrepareOpenDate,
      @NonNull TextView tvYearMonth) {
    // Plain reference assignments with no other work; the binding holds the same view objects that
    // are in the tree, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivCertificate = ivCertificate;
    this.ivFanRanking = ivFanRanking;
    this.ivGotoTop = ivGotoTop;
    this.ivGuideArrow = ivGuideArrow;
    this.ivOpacityLayer = ivOpacityLayer;
    this.ivShare = ivShare;
    this.ivTopFinishedProfileImage = ivTopFinishedProfileImage;
    this.ivTopImage = ivTopImage;
    this.ivTopLinkIcon = ivTopLinkIcon;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAggregating = layoutBottomAggregating;
    this.layoutBottomPrepare = layoutBottomPrepare;
    this.layoutCalendar = layoutCalendar;
    this.layoutCalendarBottom = layoutCalendarBottom;
    this.layoutCalendarRegion = layoutCalendarRegion;
    this.layoutGuide = layoutGuide;
    this.layoutMiddle = layoutMiddle;
    this.layoutSector = layoutSector;
    this.layoutTop = layoutTop;
    this.layoutTopAggregating = layoutTopAggregating;
    this.layoutTopFinished = layoutTopFinished;
    this.layoutTopFinishedPercent = layoutTopFinishedPercent;
    this.layoutTopLink = layoutTopLink;
    this.layoutTopOngoing = layoutTopOngoing;
    this.layoutTopPrepare = layoutTopPrepare;
    this.moreSectorButton = moreSectorButton;
    this.pageTitle = pageTitle;
    this.recyclerBottomMyCeleb = recyclerBottomMyCeleb;
    this.recyclerContent = recyclerContent;
    this.recyclerGroupChart = recyclerGroupChart;
    this.sectorRecyclerView = sectorRecyclerView;
    this.tvCalendarNext = tvCalendarNext;
    this.tvCalendarPrev = tvCalendarPrev;
    this.tvChartTitle = tvChartTitle;
    this.tvComment = tvComment;
    this.tvFinish = tvFinish;
    this.tvGotoNotification = tvGotoNotification;
    this.tvGuide = tvGuide;
    this.tvPrepareDesc = tvPrepareDesc;
    this.tvRefresh = tvRefresh;
    this.tvSectorCount = tvSectorCount;
    this.tvTopAggregatingDesc = tvTopAggregatingDesc;
    this.tvTopFinishedCount = tvTopFinishedCount;
    this.tvTopFinishedLottieCrownSymbol = tvTopFinishedLottieCrownSymbol;
    this.tvTopFinishedName = tvTopFinishedName;
    this.tvTopFinishedPercent = tvTopFinishedPercent;
    this.tvTopFinishedPercentSymbol = tvTopFinishedPercentSymbol;
    this.tvTopLink = tvTopLink;
    this.tvTopOngoingDesc = tvTopOngoingDesc;
    this.tvTopOngoingRemainDate = tvTopOngoingRemainDate;
    this.tvTopPrepareDesc = tvTopPrepareDesc;
    this.tvTopPrepareOpenDate = tvTopPrepareOpenDate;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * Returns the view handed to bind; on the inflate paths that is the freshly inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent, LayoutInflater does not generate
   * layout params for the root from its layout_ attributes, so they take effect only once the root
   * is added to a container.
   */
  @NonNull
  public static FragmentMainChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the parent is dereferenced to
   * add the view when attaching is requested.
   */
  @NonNull
  public static FragmentMainChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching, so the returned view
    // is the layout's own root, and its layout params are still generated from parent when parent
    // is non-null. Passing true would make LayoutInflater return the parent instead; bind would
    // then search under the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_main_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the inflated
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout and whose descendants
   * include all 55 required ids. It does not inflate anything itself.
   */
  @NonNull
  public static FragmentMainChartBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when control leaves the labeled block by break, it still holds
    // the id that was not found, which the code after the block turns into a message.
    int id;
    // A labeled block rather than a loop: each lookup either falls through to the next or breaks
    // out, and only the return at the end of the block skips the exception below. Example: if
    // R.id.ivShare is absent, the lookups from appbar through ivOpacityLayer succeed, ivShare
    // comes back null, control jumps past the return with id equal to R.id.ivShare, and nothing
    // after it is looked up.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is assigned to the declared type, so a view of a
      // different class at that id throws ClassCastException here instead of being reported as
      // missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ivFanRanking;
      ImageView ivFanRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivFanRanking == null) {
        break missingId;
      }

      id = R.id.ivGotoTop;
      ImageView ivGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.ivGuideArrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.ivOpacityLayer;
      // Declared as View, so any view class at this id passes; the class check that applies to the
      // other lookups has no effect here.
      View ivOpacityLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivOpacityLayer == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopFinishedProfileImage;
      ImageView ivTopFinishedProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFinishedProfileImage == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.ivTopLinkIcon;
      ImageView ivTopLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLinkIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomAggregating;
      NestedScrollView layoutBottomAggregating = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAggregating == null) {
        break missingId;
      }

      id = R.id.layoutBottomPrepare;
      NestedScrollView layoutBottomPrepare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPrepare == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layoutCalendarBottom;
      LinearLayout layoutCalendarBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarBottom == null) {
        break missingId;
      }

      id = R.id.layoutCalendarRegion;
      ConstraintLayout layoutCalendarRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarRegion == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutSector;
      LinearLayout layoutSector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSector == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopAggregating;
      LinearLayout layoutTopAggregating = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAggregating == null) {
        break missingId;
      }

      id = R.id.layoutTopFinished;
      FrameLayout layoutTopFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFinished == null) {
        break missingId;
      }

      id = R.id.layoutTopFinishedPercent;
      LinearLayout layoutTopFinishedPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFinishedPercent == null) {
        break missingId;
      }

      id = R.id.layoutTopLink;
      LinearLayout layoutTopLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLink == null) {
        break missingId;
      }

      id = R.id.layoutTopOngoing;
      LinearLayout layoutTopOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopOngoing == null) {
        break missingId;
      }

      id = R.id.layoutTopPrepare;
      LinearLayout layoutTopPrepare = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPrepare == null) {
        break missingId;
      }

      id = R.id.moreSectorButton;
      LinearLayout moreSectorButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSectorButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      ConstraintLayout pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerBottomMyCeleb;
      // The four RecyclerView lookups only locate the views; no adapter, layout manager or
      // decoration is set on them in this method.
      RecyclerView recyclerBottomMyCeleb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomMyCeleb == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerGroupChart;
      RecyclerView recyclerGroupChart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupChart == null) {
        break missingId;
      }

      id = R.id.sectorRecyclerView;
      RecyclerView sectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCalendarNext;
      TextView tvCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarNext == null) {
        break missingId;
      }

      id = R.id.tvCalendarPrev;
      TextView tvCalendarPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarPrev == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvGotoNotification;
      TextView tvGotoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoNotification == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvPrepareDesc;
      TextView tvPrepareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareDesc == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSectorCount;
      TextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorCount == null) {
        break missingId;
      }

      id = R.id.tvTopAggregatingDesc;
      TextView tvTopAggregatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAggregatingDesc == null) {
        break missingId;
      }

      id = R.id.tvTopFinishedCount;
      // Unlike the TextView lookups around it, this one and the two percent lookups require an
      // AppCompatTextView at the id; a plain TextView there fails the cast.
      AppCompatTextView tvTopFinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinishedCount == null) {
        break missingId;
      }

      id = R.id.tvTopFinishedLottieCrownSymbol;
      // Requires a LottieAnimationView at this id; the tv prefix says nothing about the class
      // being checked.
      LottieAnimationView tvTopFinishedLottieCrownSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinishedLottieCrownSymbol == null) {
        break missingId;
      }

      id = R.id.tvTopFinishedName;
      TextView tvTopFinishedName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinishedName == null) {
        break missingId;
      }

      id = R.id.tvTopFinishedPercent;
      AppCompatTextView tvTopFinishedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinishedPercent == null) {
        break missingId;
      }

      id = R.id.tvTopFinishedPercentSymbol;
      AppCompatTextView tvTopFinishedPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinishedPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tvTopLink;
      TextView tvTopLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLink == null) {
        break missingId;
      }

      id = R.id.tvTopOngoingDesc;
      TextView tvTopOngoingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOngoingDesc == null) {
        break missingId;
      }

      id = R.id.tvTopOngoingRemainDate;
      TextView tvTopOngoingRemainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOngoingRemainDate == null) {
        break missingId;
      }

      id = R.id.tvTopPrepareDesc;
      TextView tvTopPrepareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrepareDesc == null) {
        break missingId;
      }

      id = R.id.tvTopPrepareOpenDate;
      TextView tvTopPrepareOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrepareOpenDate == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null, so the constructor call below never
      // receives a null.
      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast is the only check on the root's own class, so a root of another type throws
      // ClassCastException even after all 55 children were found. The argument order must match
      // the constructor's parameter list exactly.
      return new FragmentMainChartBinding((ConstraintLayout) rootView, appbar,
          collapsingToolbarLayout, ivCertificate, ivFanRanking, ivGotoTop, ivGuideArrow,
          ivOpacityLayer, ivShare, ivTopFinishedProfileImage, ivTopImage, ivTopLinkIcon,
          layoutBottom, layoutBottomAggregating, layoutBottomPrepare, layoutCalendar,
          layoutCalendarBottom, layoutCalendarRegion, layoutGuide, layoutMiddle, layoutSector,
          layoutTop, layoutTopAggregating, layoutTopFinished, layoutTopFinishedPercent,
          layoutTopLink, layoutTopOngoing, layoutTopPrepare, moreSectorButton, pageTitle,
          recyclerBottomMyCeleb, recyclerContent, recyclerGroupChart, sectorRecyclerView,
          tvCalendarNext, tvCalendarPrev, tvChartTitle, tvComment, tvFinish, tvGotoNotification,
          tvGuide, tvPrepareDesc, tvRefresh, tvSectorCount, tvTopAggregatingDesc,
          tvTopFinishedCount, tvTopFinishedLottieCrownSymbol, tvTopFinishedName,
          tvTopFinishedPercent, tvTopFinishedPercentSymbol, tvTopLink, tvTopOngoingDesc,
          tvTopOngoingRemainDate, tvTopPrepareDesc, tvTopPrepareOpenDate, tvYearMonth);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry form, such as com.soldelor.celebchamp:id/tvYearMonth, which is easier to
    // match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partial binding; the message
    // names only the first missing id even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
