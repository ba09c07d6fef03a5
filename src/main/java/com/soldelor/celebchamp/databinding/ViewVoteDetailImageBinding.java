/*
 * Binds the view_vote_detail_image layout, a CardView root holding an ImageView and a TextView.
 * The inflate overloads create the view and pass it to bind, which resolves both children by ID.
 * It then either returns a complete binding or throws, naming the first child that is absent.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewVoteDetailImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVoteMainImage;

  @NonNull
  public final TextView tvBannerPeriod;

  private ViewVoteDetailImageBinding(@NonNull CardView rootView, @NonNull ImageView ivVoteMainImage,
      @NonNull TextView tvBannerPeriod) {
    this.rootView = rootView;
    this.ivVoteMainImage = ivVoteMainImage;
    this.tvBannerPeriod = tvBannerPeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vote_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteDetailImageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; it is updated before each search so the error path after the
    // labeled block reports the right one.
    int id;
    missingId: {
      id = R.id.ivVoteMainImage;
      ImageView ivVoteMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteMainImage == null) {
        break missingId;
      }

      // Checked only after the image lookup succeeds, so if both children are missing the message
      // names ivVoteMainImage.
      id = R.id.tvBannerPeriod;
      TextView tvBannerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPeriod == null) {
        break missingId;
      }

      return new ViewVoteDetailImageBinding((CardView) rootView, ivVoteMainImage, tvBannerPeriod);
    }
    // Resolves the numeric ID to its resource name, for example one ending in id/tvBannerPeriod,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
