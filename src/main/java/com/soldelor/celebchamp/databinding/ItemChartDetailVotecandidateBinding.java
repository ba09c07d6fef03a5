/*
 * Wraps the item_chart_detail_votecandidate layout: a LinearLayout root holding one ImageView and
 * four TextViews, exposed as final public fields. The inflate overloads create the view tree and
 * pass it to bind. bind resolves the five children by id in the same order as the fields, and
 * either returns a complete binding or throws, naming the first id it could not find.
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

public final class ItemChartDetailVotecandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRanking;

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private ItemChartDetailVotecandidateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDetailVotecandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDetailVotecandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning the item's own root. Attaching is done explicitly
    // afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_detail_votecandidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDetailVotecandidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block jumps to the throw below; reaching its return means every
    // required child was found.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      return new ItemChartDetailVotecandidateBinding((LinearLayout) rootView, ivProfileImage,
          tvCount, tvName, tvPercent, tvRanking);
    }
    // id still names the lookup that broke out. For example, it is R.id.tvName when the image and
    // count views exist but the name view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
