/*
 * Wraps the item_vote_comment layout, a ConstraintLayout root with a menu icon, a LinearLayout row
 * and four text views, in a typed holder. The inflate overloads read the layout and pass its root
 * to bind. bind checks the six children in declaration order and builds the holder only when every
 * one is present. Callers then reach the widgets through the public final fields and the root
 * through getRoot.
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

public final class ItemVoteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentMenu;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentReport;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNickname;

  private ItemVoteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentMenu, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvComment, @NonNull TextView tvCommentReport,
      @NonNull TextView tvDateTime, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCommentMenu = ivCommentMenu;
    this.layoutTop = layoutTop;
    this.tvComment = tvComment;
    this.tvCommentReport = tvCommentReport;
    this.tvDateTime = tvDateTime;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets matching layout params. It is attached
    // separately and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vote_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Trace: if layoutTop is missing, ivCommentMenu is found first, then id becomes R.id.layoutTop
    // and the break skips the return. The thrown message appends the full resource name, in
    // package:type/entry form, as returned by getResourceName. The four text views are not
    // searched in that case.
    missingId: {
      id = R.id.ivCommentMenu;
      ImageView ivCommentMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMenu == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentReport;
      TextView tvCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReport == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type fails here with
      // ClassCastException.
      return new ItemVoteCommentBinding((ConstraintLayout) rootView, ivCommentMenu, layoutTop,
          tvComment, tvCommentReport, tvDateTime, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
