/*
 * Holds typed references to the views of the item_vote_detail layout so callers can fill them in
 * without searching by ID. The two inflate methods build the view tree from that layout and pass
 * it to bind. bind looks up every required child by ID and fails on the first one that is missing.
 * The private constructor only stores what bind found, so a finished instance always has every
 * field set. getRoot hands back the outer ConstraintLayout, which a caller attaches or returns
 * while writing content through the public fields.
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

import com.google.android.material.card.MaterialCardView;
import com.soldelor.celebchamp.R;

public final class ItemVoteDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever root it receives to ConstraintLayout, so
   * binding a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVote;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivCandidate;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutGap;

  @NonNull
  public final MaterialCardView layoutImage;

  @NonNull
  public final LinearLayout layoutPercent;

  @NonNull
  public final LinearLayout layoutVoteNumber;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvGapNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentNumber;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteTotalCount;

  private ItemVoteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVote,
      @NonNull ImageView ivBubble, @NonNull ImageView ivCandidate,
      @NonNull ConstraintLayout layoutComment, @NonNull ConstraintLayout layoutDescription,
      @NonNull LinearLayout layoutGap, @NonNull MaterialCardView layoutImage,
      @NonNull LinearLayout layoutPercent, @NonNull LinearLayout layoutVoteNumber,
      @NonNull TextView tvCandidateName, @NonNull TextView tvGapNumber, @NonNull TextView tvPercent,
      @NonNull TextView tvPercentNumber, @NonNull TextView tvRanking, @NonNull TextView tvVote,
      @NonNull TextView tvVoteTotalCount) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.ivBubble = ivBubble;
    this.ivCandidate = ivCandidate;
    this.layoutComment = layoutComment;
    this.layoutDescription = layoutDescription;
    this.layoutGap = layoutGap;
    this.layoutImage = layoutImage;
    this.layoutPercent = layoutPercent;
    this.layoutVoteNumber = layoutVoteNumber;
    this.tvCandidateName = tvCandidateName;
    this.tvGapNumber = tvGapNumber;
    this.tvPercent = tvPercent;
    this.tvPercentNumber = tvPercentNumber;
    this.tvRanking = tvRanking;
    this.tvVote = tvVote;
    this.tvVoteTotalCount = tvVoteTotalCount;
  }

  /**
   * Returns the same root object on every call; the view is never rebuilt.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout parameters during inflation,
    // while attachment is left to attachToParent; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one reused by a list, and returns a new instance each
   * call.
   */
  @NonNull
  public static ItemVoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each lookup writes its ID into id before searching, so a null result carries exactly that
      // ID out of the block to the error below.
      id = R.id.btnVote;
      TextView btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivCandidate;
      ImageView ivCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivCandidate == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutGap;
      LinearLayout layoutGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGap == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      MaterialCardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutPercent;
      LinearLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.layoutVoteNumber;
      LinearLayout layoutVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteNumber == null) {
        break missingId;
      }

      id = R.id.tvCandidateName;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tvGapNumber;
      TextView tvGapNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGapNumber == null) {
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

      // For example, if tvRanking is the first view absent from the tree, the thirteen earlier
      // lookups succeed, id holds R.id.tvRanking, and the exception names that resource.
      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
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

      // Reached only when all sixteen lookups returned a view, which is why the constructor can
      // take every field as non-null.
      return new ItemVoteDetailBinding((ConstraintLayout) rootView, btnVote, ivBubble, ivCandidate,
          layoutComment, layoutDescription, layoutGap, layoutImage, layoutPercent, layoutVoteNumber,
          tvCandidateName, tvGapNumber, tvPercent, tvPercentNumber, tvRanking, tvVote,
          tvVoteTotalCount);
    }
    // Runs only after a break, so id always holds the failing ID here; getResourceName turns that
    // number into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
