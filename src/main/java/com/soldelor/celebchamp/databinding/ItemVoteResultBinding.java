/*
 * Gives typed access to the twelve child views of the item_vote_result layout, whose root must be
 * a LinearLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. bind looks up every child by id in a fixed order and builds the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first id it
 * could not find. Fields are final, so a binding keeps the same view references for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemVoteResultBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCandidate;

  @NonNull
  public final ImageView ivWinnerCrown;

  @NonNull
  public final LinearLayout layoutCandidateInfo;

  @NonNull
  public final LinearLayout layoutCandidateName;

  @NonNull
  public final LinearLayout layoutPercent;

  /**
   * Declared as a ConstraintLayout, unlike its LinearLayout siblings, so the view with this id
   * must be a ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout layoutVoteNumber;

  /**
   * tvNormalCandidateName and tvSpannableCandidateName are two separate views, and bind succeeds
   * only if both exist in the layout.
   */
  @NonNull
  public final TextView tvNormalCandidateName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentNumber;

  @NonNull
  public final TextView tvSpannableCandidateName;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteTotalCount;

  private ItemVoteResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCandidate,
      @NonNull ImageView ivWinnerCrown, @NonNull LinearLayout layoutCandidateInfo,
      @NonNull LinearLayout layoutCandidateName, @NonNull LinearLayout layoutPercent,
      @NonNull ConstraintLayout layoutVoteNumber, @NonNull TextView tvNormalCandidateName,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentNumber,
      @NonNull TextView tvSpannableCandidateName, @NonNull TextView tvVote,
      @NonNull TextView tvVoteTotalCount) {
    this.rootView = rootView;
    this.ivCandidate = ivCandidate;
    this.ivWinnerCrown = ivWinnerCrown;
    this.layoutCandidateInfo = layoutCandidateInfo;
    this.layoutCandidateName = layoutCandidateName;
    this.layoutPercent = layoutPercent;
    this.layoutVoteNumber = layoutVoteNumber;
    this.tvNormalCandidateName = tvNormalCandidateName;
    this.tvPercent = tvPercent;
    this.tvPercentNumber = tvPercentNumber;
    this.tvSpannableCandidateName = tvSpannableCandidateName;
    this.tvVote = tvVote;
    this.tvVoteTotalCount = tvVoteTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no parent layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; adding the root by hand keeps the returned
    // view the inflated root rather than the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteResultBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves this block with id set to the failed lookup, and the
    // code after the block throws. For example, if every view up to tvPercent exists but
    // tvPercentNumber does not, the message names tvPercentNumber and no later ids are checked.
    missingId: {
      id = R.id.ivCandidate;
      ImageView ivCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivCandidate == null) {
        break missingId;
      }

      id = R.id.ivWinnerCrown;
      ImageView ivWinnerCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivWinnerCrown == null) {
        break missingId;
      }

      id = R.id.layoutCandidateInfo;
      LinearLayout layoutCandidateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCandidateInfo == null) {
        break missingId;
      }

      id = R.id.layoutCandidateName;
      LinearLayout layoutCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCandidateName == null) {
        break missingId;
      }

      id = R.id.layoutPercent;
      LinearLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.layoutVoteNumber;
      // findChildViewById hands back the view cast to the variable's type, so a view of another
      // class with this id throws ClassCastException rather than yielding null.
      ConstraintLayout layoutVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteNumber == null) {
        break missingId;
      }

      id = R.id.tvNormalCandidateName;
      TextView tvNormalCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCandidateName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentNumber;
      TextView tvPercentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentNumber == null) {
        break missingId;
      }

      id = R.id.tvSpannableCandidateName;
      TextView tvSpannableCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpannableCandidateName == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvVoteTotalCount;
      TextView tvVoteTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTotalCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemVoteResultBinding((LinearLayout) rootView, ivCandidate, ivWinnerCrown,
          layoutCandidateInfo, layoutCandidateName, layoutPercent, layoutVoteNumber,
          tvNormalCandidateName, tvPercent, tvPercentNumber, tvSpannableCandidateName, tvVote,
          tvVoteTotalCount);
    }
    // getResourceName yields the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
