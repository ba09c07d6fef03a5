/*
 * Binds a winner-history entry layout to a profile image and four text views: count, percent, and
 * a large and a small title. Both `inflate` overloads inflate `item_celeb_winner_history_item` and
 * pass the result to `bind`. `bind` resolves the five children by id one after another, stopping
 * at the first gap, and wraps them with the FrameLayout root. The fields are public and final, so
 * calling code reads the views directly once a binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemCelebWinnerHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final TextView tvTitleSmall;

  private ItemCelebWinnerHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull TextView tvCount, @NonNull TextView tvPercent,
      @NonNull TextView tvTitleBig, @NonNull TextView tvTitleSmall) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
    this.tvTitleBig = tvTitleBig;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebWinnerHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebWinnerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item's own root because `attachToRoot` is false. `addView` below
    // attaches it only when asked, so callers that attach the row some other way pass false.
    View root = inflater.inflate(R.layout.item_celeb_winner_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebWinnerHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each local is scoped to this block, so the constructor call inside it is the only place
    // where all five are known to be non-null. Leaving by `break` skips straight to the error
    // path.
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitleBig;
      TextView tvTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.tvTitleSmall;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      return new ItemCelebWinnerHistoryItemBinding((FrameLayout) rootView, ivProfileImage, tvCount,
          tvPercent, tvTitleBig, tvTitleSmall);
    }
    // With five lookups, a tree missing only `tvTitleSmall` still passes the first four checks and
    // reports `tvTitleSmall` here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
