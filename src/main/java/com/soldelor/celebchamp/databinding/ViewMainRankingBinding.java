/*
 * Wraps one inflated view_main_ranking tree and exposes its twelve required child views as final
 * fields, so callers reach them without repeated id lookups. Either inflate method builds the tree
 * and hands the new root to bind. bind can also be called on a root that was inflated elsewhere.
 * It finds each child by id and only then calls the private constructor, so a binding object is
 * tied to that single tree. If any child id is absent, bind throws rather than returning a partial
 * binding.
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

public final class ViewMainRankingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRanking1ProfileImage;

  @NonNull
  public final ImageView ivRanking2ProfileImage;

  @NonNull
  public final ImageView ivRanking3ProfileImage;

  @NonNull
  public final ConstraintLayout layoutGotoRanking;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View layoutRankingTopSpace;

  @NonNull
  public final ConstraintLayout layoutShareHomeChartRanking;

  @NonNull
  public final TextView tvRanking1Count;

  @NonNull
  public final TextView tvRanking1Name;

  @NonNull
  public final TextView tvRanking2Count;

  @NonNull
  public final TextView tvRanking2Name;

  @NonNull
  public final TextView tvRanking3Count;

  @NonNull
  public final TextView tvRanking3Name;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private ViewMainRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRanking1ProfileImage, @NonNull ImageView ivRanking2ProfileImage,
      @NonNull ImageView ivRanking3ProfileImage, @NonNull ConstraintLayout layoutGotoRanking,
      @NonNull View layoutRankingTopSpace, @NonNull ConstraintLayout layoutShareHomeChartRanking,
      @NonNull TextView tvRanking1Count, @NonNull TextView tvRanking1Name,
      @NonNull TextView tvRanking2Count, @NonNull TextView tvRanking2Name,
      @NonNull TextView tvRanking3Count, @NonNull TextView tvRanking3Name) {
    this.rootView = rootView;
    this.ivRanking1ProfileImage = ivRanking1ProfileImage;
    this.ivRanking2ProfileImage = ivRanking2ProfileImage;
    this.ivRanking3ProfileImage = ivRanking3ProfileImage;
    this.layoutGotoRanking = layoutGotoRanking;
    this.layoutRankingTopSpace = layoutRankingTopSpace;
    this.layoutShareHomeChartRanking = layoutShareHomeChartRanking;
    this.tvRanking1Count = tvRanking1Count;
    this.tvRanking1Name = tvRanking1Name;
    this.tvRanking2Count = tvRanking2Count;
    this.tvRanking2Name = tvRanking2Name;
    this.tvRanking3Count = tvRanking3Count;
    this.tvRanking3Name = tvRanking3Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so they take
    // effect only once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. With true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the wrong view. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.view_main_ranking, parent, false);
    // Attaching requires a non-null parent. addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a view_main_ranking tree with a LinearLayout root. Ids are checked
   * in the order below and only the first missing one is reported. If ivRanking2ProfileImage and
   * tvRanking3Name were both absent, the message would name ivRanking2ProfileImage.
   */
  @NonNull
  public static ViewMainRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivRanking1ProfileImage;
      ImageView ivRanking1ProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1ProfileImage == null) {
        break missingId;
      }

      id = R.id.ivRanking2ProfileImage;
      ImageView ivRanking2ProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2ProfileImage == null) {
        break missingId;
      }

      id = R.id.ivRanking3ProfileImage;
      ImageView ivRanking3ProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3ProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutGotoRanking;
      ConstraintLayout layoutGotoRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoRanking == null) {
        break missingId;
      }

      id = R.id.layoutRankingTopSpace;
      View layoutRankingTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingTopSpace == null) {
        break missingId;
      }

      id = R.id.layoutShareHomeChartRanking;
      ConstraintLayout layoutShareHomeChartRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareHomeChartRanking == null) {
        break missingId;
      }

      id = R.id.tvRanking1Count;
      TextView tvRanking1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking1Count == null) {
        break missingId;
      }

      id = R.id.tvRanking1Name;
      TextView tvRanking1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking1Name == null) {
        break missingId;
      }

      id = R.id.tvRanking2Count;
      TextView tvRanking2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking2Count == null) {
        break missingId;
      }

      id = R.id.tvRanking2Name;
      TextView tvRanking2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking2Name == null) {
        break missingId;
      }

      id = R.id.tvRanking3Count;
      TextView tvRanking3Count = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking3Count == null) {
        break missingId;
      }

      id = R.id.tvRanking3Name;
      TextView tvRanking3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking3Name == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewMainRankingBinding((LinearLayout) rootView, ivRanking1ProfileImage,
          ivRanking2ProfileImage, ivRanking3ProfileImage, layoutGotoRanking,
          layoutRankingTopSpace, layoutShareHomeChartRanking, tvRanking1Count, tvRanking1Name,
          tvRanking2Count, tvRanking2Name, tvRanking3Count, tvRanking3Name);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:id/tvRanking1Name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
