/*
 * Wraps the horizontal variant of the vote content item, built from
 * item_main_vote_content_horizontal. It binds four children: ivBanner, layoutBottom, tvRewardTitle
 * and tvTitle. It has no ad view, recycler or countdown text. inflate builds the tree and passes
 * it to bind, which finds each child once and keeps it in a field. Because Android resource ids
 * are shared by name, these R.id values are the same ints used by ItemMainVoteContentBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemMainVoteContentHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMainVoteContentHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutBottom = layoutBottom;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVoteContentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVoteContentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the addView below
    // attaches the item and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_vote_content_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVoteContentHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each step sets id before searching. A miss breaks out with the name of the first absent view
    // in this order: ivBanner, layoutBottom, tvRewardTitle, tvTitle.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Looked up as a LinearLayout, so the view with this id in this layout must be a
      // LinearLayout or a subclass.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      // The root must be a LinearLayout for the cast to succeed. The four found views are passed
      // in constructor order.
      return new ItemMainVoteContentHorizontalBinding((LinearLayout) rootView, ivBanner,
          layoutBottom, tvRewardTitle, tvTitle);
    }
    // The int id is turned back into its resource name, so the message ends with the missing
    // view's name, for example id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
