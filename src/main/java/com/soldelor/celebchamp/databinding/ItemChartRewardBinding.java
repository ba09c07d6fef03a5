/*
 * Binds the item_chart_reward layout, a LinearLayout root with one ImageView and one TextView,
 * into final fields. inflate builds the view tree and delegates to bind. bind requires both
 * children and otherwise throws with the name of the missing id.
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

public final class ItemChartRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinishedRewardImg;

  @NonNull
  public final TextView tvFinishedRewardDesc;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemChartRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinishedRewardImg, @NonNull TextView tvFinishedRewardDesc) {
    this.rootView = rootView;
    this.ivFinishedRewardImg = ivFinishedRewardImg;
    this.tvFinishedRewardDesc = tvFinishedRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value. Joining the parent happens below only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If this lookup fails, id stays R.id.ivFinishedRewardImg and the text view is never searched.
    missingId: {
      id = R.id.ivFinishedRewardImg;
      ImageView ivFinishedRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedRewardImg == null) {
        break missingId;
      }

      id = R.id.tvFinishedRewardDesc;
      TextView tvFinishedRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedRewardDesc == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemChartRewardBinding((LinearLayout) rootView, ivFinishedRewardImg,
          tvFinishedRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
