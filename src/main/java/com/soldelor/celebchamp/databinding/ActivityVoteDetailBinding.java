/*
 * Binds the views of the activity_vote_detail layout to typed fields in one pass. inflate creates
 * the tree and always passes it on to bind; bind looks up each required child by id, and only a
 * complete set reaches the private constructor. The result holds final references and no other
 * state, so it stays tied to the one tree behind getRoot.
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

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityVoteDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout with
   * another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any kind of view carrying this id.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMyCelebsBottom;

  @NonNull
  public final LinearLayout layoutViewComment;

  @NonNull
  public final RecyclerView recyclerBottomMyCeleb;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerResultContent;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFanRanking;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Private. The only caller is bind, after every argument has been checked for null.
   */
  private ActivityVoteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View guideLine,
      @NonNull ImageView ivGotoTop, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutMyCelebsBottom, @NonNull LinearLayout layoutViewComment,
      @NonNull RecyclerView recyclerBottomMyCeleb, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerResultContent, @NonNull TextView tvCertification,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFanRanking, @NonNull View viewLine,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivGotoTop = ivGotoTop;
    this.layoutBottom = layoutBottom;
    this.layoutMyCelebsBottom = layoutMyCelebsBottom;
    this.layoutViewComment = layoutViewComment;
    this.recyclerBottomMyCeleb = recyclerBottomMyCeleb;
    this.recyclerContent = recyclerContent;
    this.recyclerResultContent = recyclerResultContent;
    this.tvCertification = tvCertification;
    this.tvCommentNum = tvCommentNum;
    this.tvFanRanking = tvFanRanking;
    this.viewLine = viewLine;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater size the root's layout params
    // for that parent. The manual addView keeps the return value as the layout root, which bind
    // requires; attaching through inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: the lookups stop at the first id that is absent, and the
   * exception reports that one.
   */
  @NonNull
  public static ActivityVoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.guideLine;
      // The lookup covers rootView's descendants only. A found view whose type does not match the
      // local variable fails with a ClassCastException, not a null.
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivGotoTop;
      ImageView ivGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutMyCelebsBottom;
      LinearLayout layoutMyCelebsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCelebsBottom == null) {
        break missingId;
      }

      id = R.id.layoutViewComment;
      LinearLayout layoutViewComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerBottomMyCeleb;
      RecyclerView recyclerBottomMyCeleb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomMyCeleb == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerResultContent;
      RecyclerView recyclerResultContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResultContent == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvFanRanking;
      TextView tvFanRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvFanRanking == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // Reached once all thirteen required views have been found.
      return new ActivityVoteDetailBinding((ConstraintLayout) rootView, guideLine, ivGotoTop,
          layoutBottom, layoutMyCelebsBottom, layoutViewComment, recyclerBottomMyCeleb,
          recyclerContent, recyclerResultContent, tvCertification, tvCommentNum, tvFanRanking,
          viewLine, viewPageTitle);
    }
    // Turns the failing id into its full resource name for the message, e.g.
    // "com.soldelor.celebchamp:id/tvFanRanking".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if guideLine and ivGotoTop exist but layoutBottom does not, the exception names
    // layoutBottom, and the remaining ten ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
