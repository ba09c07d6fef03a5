/*
 * Binds item_tv_popular, a row holding a CardView, an ImageView, a bottom LinearLayout and five
 * TextViews. inflate builds the view tree and hands its root to bind. bind looks up all eight
 * child views by id in declaration order and builds the binding only when each one is found. The
 * first absent id ends the lookups and is named in a NullPointerException, so a returned binding
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * Views of item_tv_popular that TvPopularFragment reads, under a LinearLayout root.
 */
public final class ItemTvPopularBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which types it as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvViewCount;

  private ItemTvPopularBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.layoutBottom = layoutBottom;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; when attaching is requested, it is done
    // separately below.
    View root = inflater.inflate(R.layout.item_tv_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvPopularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so how deeply each view is nested
      // does not matter.
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when the first five views were all found; a missing tvTitle leaves id at
      // R.id.tvTitle for the error below.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new ItemTvPopularBinding((LinearLayout) rootView, cardThumbnail, ivThumbnail,
          layoutBottom, tvDuration, tvLikeCount, tvTitle, tvUpdateTime, tvViewCount);
    }
    // For example, a layout that lacks only tvViewCount passes seven lookups, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
