/*
 * Holds typed references to the views of the item_vote_detail_header layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind, or a caller hands bind a root it already has. bind looks up each
 * required child by id in a fixed order, wraps the two included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled binding, so every public field of a returned instance
 * refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;

/**
 * Instances come only from bind, since the constructor is private; all fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ItemVoteDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBanner adView;

  @NonNull
  public final ImageView ivWinner;

  @NonNull
  public final LinearLayout layoutEvaluationReview;

  @NonNull
  public final LinearLayout layoutMiddle;

  /**
   * Not a plain view: the view found at id layoutPagerWithIndicator is wrapped in its own binding,
   * and its inner views are reached through that binding rather than looked up here.
   */
  @NonNull
  public final ViewPagerWithIndicatorBinding layoutPagerWithIndicator;

  @NonNull
  public final LinearLayout layoutRemain;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUnLimitVoteStatus;

  @NonNull
  public final FlexboxLayout layoutVoteInfo;

  @NonNull
  public final LinearLayout layoutVoteNumberLimit;

  /**
   * Likewise a nested binding around the view found at id layoutVoteOnGoing.
   */
  @NonNull
  public final ViewVoteDetailImageBinding layoutVoteOnGoing;

  @NonNull
  public final ConstraintLayout layoutVoteStatus;

  @NonNull
  public final ConstraintLayout layoutVoteTerminate;

  @NonNull
  public final RecyclerView recyclerEvaluationContent;

  @NonNull
  public final TextView tvPerDayNumber;

  @NonNull
  public final TextView tvPerVoteNumber;

  @NonNull
  public final TextView tvRemainNumber;

  @NonNull
  public final TextView tvRemainStatus;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvVoteContent;

  @NonNull
  public final TextView tvVoteFinal;

  @NonNull
  public final TextView tvVoteNumberUnlimit;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewReviewLine;

  /**
   * Only stores references; bind has already checked every argument for null before calling.
   */
  private ItemVoteDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AdBanner adView,
      @NonNull ImageView ivWinner, @NonNull LinearLayout layoutEvaluationReview,
      @NonNull LinearLayout layoutMiddle,
      @NonNull ViewPagerWithIndicatorBinding layoutPagerWithIndicator,
      @NonNull LinearLayout layoutRemain, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutUnLimitVoteStatus, @NonNull FlexboxLayout layoutVoteInfo,
      @NonNull LinearLayout layoutVoteNumberLimit, @NonNull ViewVoteDetailImageBinding layoutVoteOnGoing,
      @NonNull ConstraintLayout layoutVoteStatus, @NonNull ConstraintLayout layoutVoteTerminate,
      @NonNull RecyclerView recyclerEvaluationContent, @NonNull TextView tvPerDayNumber,
      @NonNull TextView tvPerVoteNumber, @NonNull TextView tvRemainNumber,
      @NonNull TextView tvRemainStatus, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvTotalNumber, @NonNull TextView tvVoteContent,
      @NonNull TextView tvVoteFinal, @NonNull TextView tvVoteNumberUnlimit,
      @NonNull TextView tvVoteTitle, @NonNull View viewReviewLine) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivWinner = ivWinner;
    this.layoutEvaluationReview = layoutEvaluationReview;
    this.layoutMiddle = layoutMiddle;
    this.layoutPagerWithIndicator = layoutPagerWithIndicator;
    this.layoutRemain = layoutRemain;
    this.layoutTop = layoutTop;
    this.layoutUnLimitVoteStatus = layoutUnLimitVoteStatus;
    this.layoutVoteInfo = layoutVoteInfo;
    this.layoutVoteNumberLimit = layoutVoteNumberLimit;
    this.layoutVoteOnGoing = layoutVoteOnGoing;
    this.layoutVoteStatus = layoutVoteStatus;
    this.layoutVoteTerminate = layoutVoteTerminate;
    this.recyclerEvaluationContent = recyclerEvaluationContent;
    this.tvPerDayNumber = tvPerDayNumber;
    this.tvPerVoteNumber = tvPerVoteNumber;
    this.tvRemainNumber = tvRemainNumber;
    this.tvRemainStatus = tvRemainStatus;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvVoteContent = tvVoteContent;
    this.tvVoteFinal = tvVoteFinal;
    this.tvVoteNumberUnlimit = tvVoteNumberUnlimit;
    this.tvVoteTitle = tvVoteTitle;
    this.viewReviewLine = viewReviewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters for the root, but
    // attaching is always false here because inflating with attach set would return the parent
    // instead of the inflated root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vote_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root, the inflated layout, never parent.
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labeled block it names the
    // view that was not found, and the error message is built from it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control falls through
    // to the throw; checks run in field order and stop at the first failure, e.g. with adView
    // present and ivWinner absent, the message names ivWinner and no later ids are checked.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views beneath rootView for the id; the result is cast to
      // the variable's type, so a view of another class with this id throws ClassCastException
      // instead of yielding null.
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      ImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.layoutEvaluationReview;
      LinearLayout layoutEvaluationReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationReview == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutPagerWithIndicator;
      // Found as a plain View because it is the root of an included layout that gets its own
      // binding next.
      View layoutPagerWithIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagerWithIndicator == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      ViewPagerWithIndicatorBinding binding_layoutPagerWithIndicator = ViewPagerWithIndicatorBinding.bind(layoutPagerWithIndicator);

      id = R.id.layoutRemain;
      LinearLayout layoutRemain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemain == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUnLimitVoteStatus;
      LinearLayout layoutUnLimitVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnLimitVoteStatus == null) {
        break missingId;
      }

      id = R.id.layoutVoteInfo;
      FlexboxLayout layoutVoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteInfo == null) {
        break missingId;
      }

      id = R.id.layoutVoteNumberLimit;
      LinearLayout layoutVoteNumberLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteNumberLimit == null) {
        break missingId;
      }

      id = R.id.layoutVoteOnGoing;
      // Same pattern as layoutPagerWithIndicator: look up the included root, check it, then wrap
      // it.
      View layoutVoteOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteOnGoing == null) {
        break missingId;
      }
      ViewVoteDetailImageBinding binding_layoutVoteOnGoing = ViewVoteDetailImageBinding.bind(layoutVoteOnGoing);

      id = R.id.layoutVoteStatus;
      ConstraintLayout layoutVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteStatus == null) {
        break missingId;
      }

      id = R.id.layoutVoteTerminate;
      ConstraintLayout layoutVoteTerminate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteTerminate == null) {
        break missingId;
      }

      id = R.id.recyclerEvaluationContent;
      RecyclerView recyclerEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tvPerDayNumber;
      TextView tvPerDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDayNumber == null) {
        break missingId;
      }

      id = R.id.tvPerVoteNumber;
      TextView tvPerVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPerVoteNumber == null) {
        break missingId;
      }

      id = R.id.tvRemainNumber;
      TextView tvRemainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNumber == null) {
        break missingId;
      }

      id = R.id.tvRemainStatus;
      TextView tvRemainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tvVoteContent;
      TextView tvVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteContent == null) {
        break missingId;
      }

      id = R.id.tvVoteFinal;
      TextView tvVoteFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteFinal == null) {
        break missingId;
      }

      id = R.id.tvVoteNumberUnlimit;
      TextView tvVoteNumberUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNumberUnlimit == null) {
        break missingId;
      }

      id = R.id.tvVoteTitle;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.viewReviewLine;
      View viewReviewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemVoteDetailHeaderBinding((ConstraintLayout) rootView, adView, ivWinner,
          layoutEvaluationReview, layoutMiddle, binding_layoutPagerWithIndicator, layoutRemain,
          layoutTop, layoutUnLimitVoteStatus, layoutVoteInfo, layoutVoteNumberLimit,
          binding_layoutVoteOnGoing, layoutVoteStatus, layoutVoteTerminate, recyclerEvaluationContent,
          tvPerDayNumber, tvPerVoteNumber, tvRemainNumber, tvRemainStatus, tvRewardTitle,
          tvTotalNumber, tvVoteContent, tvVoteFinal, tvVoteNumberUnlimit, tvVoteTitle,
          viewReviewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never need to check
    // for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
