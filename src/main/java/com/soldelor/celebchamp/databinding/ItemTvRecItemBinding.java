/*
 * Gives typed access to the seven child views of the item_tv_rec_item layout: a card, a thumbnail
 * image, an inner ConstraintLayout and four text views under a FrameLayout root. The inflate
 * overloads delegate to bind, which resolves each child by ID in a fixed order. It constructs the
 * holder only after every lookup succeeds, so a binding is never built with a null field.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemTvRecItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemTvRecItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeCount, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.layoutItem = layoutItem;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is added to
    // it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tv_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvRecItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break. id is
    // overwritten before each lookup, so at the break it holds the ID that failed. For example, if
    // tvDuration is absent, the break happens with id equal to R.id.tvDuration and the message
    // names that resource. In that case tvLikeCount, tvTitle and tvViewCount are never searched.
    missingId: {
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

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type would throw
      // ClassCastException here rather than the missing-view error.
      return new ItemTvRecItemBinding((FrameLayout) rootView, cardThumbnail, ivThumbnail,
          layoutItem, tvDuration, tvLikeCount, tvTitle, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
