/*
 * Binds the item_vote_content layout, a LinearLayout root with an ad container FrameLayout, two
 * images, two nested LinearLayouts and four text views, into a typed holder. The inflate overloads
 * inflate the layout, attach it when asked, and hand off to bind. bind resolves all nine children
 * by ID in the alphabetical order of their field names and stops at the first gap. The fields are
 * final, so the holder always refers to the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemVoteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the FrameLayout itself is bound; anything placed inside it later is not tracked by this
   * holder.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutVoteContent;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemVoteContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBanner, @NonNull ImageView ivNew,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutVoteContent,
      @NonNull TextView tvDday, @NonNull TextView tvPeriod, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBanner = ivBanner;
    this.ivNew = ivNew;
    this.layoutBottom = layoutBottom;
    this.layoutVoteContent = layoutVoteContent;
    this.tvDday = tvDday;
    this.tvPeriod = tvPeriod;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually means the layout is attached at
    // most once. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_vote_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With nine lookups, a missing tvPeriod means the first six succeed and id holds R.id.tvPeriod
    // at the break; tvRewardTitle and tvTitle are never searched. Restoring one missing view can
    // therefore surface a different missing view on the next run.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutVoteContent;
      LinearLayout layoutVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteContent == null) {
        break missingId;
      }

      id = R.id.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type that getRoot returns. A
      // different root type throws ClassCastException instead of the missing-view error.
      return new ItemVoteContentBinding((LinearLayout) rootView, adViewContainer, ivBanner, ivNew,
          layoutBottom, layoutVoteContent, tvDday, tvPeriod, tvRewardTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
