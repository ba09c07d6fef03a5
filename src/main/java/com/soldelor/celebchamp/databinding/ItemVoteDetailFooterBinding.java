/*
 * Holds typed references to the views of the item_vote_detail_footer layout, which is rooted at a
 * LinearLayout. That layout holds a RecyclerView and an included empty-list layout. The inflate
 * methods build the tree and pass it to bind. bind looks up each required child by ID, stops at
 * the first one that is missing and reports it by resource name. The root itself serves as
 * layoutComment, and the included layout is exposed as its own ViewListEmptyBinding rather than as
 * a plain view.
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

public final class ItemVoteDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutCommentButton;

  /**
   * Nested binding for the included layout; its inner views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutViewAll;

  @NonNull
  public final LinearLayout layoutVoteCounting;

  @NonNull
  public final RecyclerView recyclerCommentContent;

  @NonNull
  public final TextView tvCommentRegister;

  @NonNull
  public final TextView tvCommentTextWithNum;

  @NonNull
  public final View viewTopGap;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemVoteDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout layoutComment,
      @NonNull ConstraintLayout layoutCommentButton, @NonNull ViewListEmptyBinding layoutEmpty,
      @NonNull LinearLayout layoutViewAll, @NonNull LinearLayout layoutVoteCounting,
      @NonNull RecyclerView recyclerCommentContent, @NonNull TextView tvCommentRegister,
      @NonNull TextView tvCommentTextWithNum, @NonNull View viewTopGap) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.layoutComment = layoutComment;
    this.layoutCommentButton = layoutCommentButton;
    this.layoutEmpty = layoutEmpty;
    this.layoutViewAll = layoutViewAll;
    this.layoutVoteCounting = layoutVoteCounting;
    this.recyclerCommentContent = recyclerCommentContent;
    this.tvCommentRegister = tvCommentRegister;
    this.tvCommentTextWithNum = tvCommentTextWithNum;
    this.viewTopGap = viewTopGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vote_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one so a failure reports the
      // right view.
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The root is used as layoutComment, so no lookup or null check applies; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout layoutComment = (LinearLayout) rootView;

      id = R.id.layoutCommentButton;
      ConstraintLayout layoutCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentButton == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Found as a plain View because it is the root of an included layout; if it is missing, the
      // break still reports R.id.layoutEmpty.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Hands the included view's children to ViewListEmptyBinding.bind, so this method checks
      // only that the included root exists.
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

      id = R.id.layoutViewAll;
      LinearLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAll == null) {
        break missingId;
      }

      id = R.id.layoutVoteCounting;
      LinearLayout layoutVoteCounting = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteCounting == null) {
        break missingId;
      }

      id = R.id.recyclerCommentContent;
      RecyclerView recyclerCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentRegister;
      TextView tvCommentRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRegister == null) {
        break missingId;
      }

      id = R.id.tvCommentTextWithNum;
      TextView tvCommentTextWithNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTextWithNum == null) {
        break missingId;
      }

      id = R.id.viewTopGap;
      View viewTopGap = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGap == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemVoteDetailFooterBinding((LinearLayout) rootView, ivRightArrow, layoutComment,
          layoutCommentButton, binding_layoutEmpty, layoutViewAll, layoutVoteCounting,
          recyclerCommentContent, tvCommentRegister, tvCommentTextWithNum, viewTopGap);
    }
    // For example, if viewTopGap is the only absent view, every earlier lookup passes, id ends as
    // R.id.viewTopGap, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
