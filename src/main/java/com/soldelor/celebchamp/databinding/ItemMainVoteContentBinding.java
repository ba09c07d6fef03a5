/*
 * Wraps the vote content block built from item_main_vote_content. Its LinearLayout root holds an
 * AdBanner, a banner ImageView, two LinearLayouts, a RecyclerView and three TextViews. inflate
 * builds the tree and passes it to bind. bind looks up all eight children in a fixed order and
 * builds the binding only when every one is found. Callers then use the public fields directly,
 * for example to attach an adapter to recyclerContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;

public final class ItemMainVoteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AdBanner widget, so the view with id adView in the layout must be that
   * class or a subclass. Otherwise the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AdBanner adView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutVoteContent;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMainVoteContentBinding(@NonNull LinearLayout rootView, @NonNull AdBanner adView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutVoteContent, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvDday, @NonNull TextView tvRewardTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBanner = ivBanner;
    this.layoutBottom = layoutBottom;
    this.layoutVoteContent = layoutVoteContent;
    this.recyclerContent = recyclerContent;
    this.tvDday = tvDday;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately. So the return
    // value is always this block's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_vote_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVoteContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both tvDday and
    // tvTitle are absent, the loop breaks while id still holds tvDday, so only tvDday is named in
    // the exception.
    missingId: {
      id = R.id.adView;
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      id = R.id.recyclerContent;
      // The RecyclerView is only found here; it has no adapter or layout manager until a caller
      // sets them.
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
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

      // The eight found views go to the private constructor in the same order as its parameters.
      // The root must be a LinearLayout, or the cast throws.
      return new ItemMainVoteContentBinding((LinearLayout) rootView, adView, ivBanner,
          layoutBottom, layoutVoteContent, recyclerContent, tvDday, tvRewardTitle, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // with the missing view's name, for example id/tvRewardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
