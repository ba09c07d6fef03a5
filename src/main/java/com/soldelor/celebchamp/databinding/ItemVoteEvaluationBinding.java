/*
 * Gives typed access to the three views of the item_vote_evaluation layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind; bind finds lottieReview,
 * tvReview and tvReviewNumber in that order and throws with the first missing id's resource name,
 * so a returned binding has all three set.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soldelor.celebchamp.R;

public final class ItemVoteEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a LottieAnimationView or subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieReview;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewNumber;

  private ItemVoteEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieReview, @NonNull TextView tvReview,
      @NonNull TextView tvReviewNumber) {
    this.rootView = rootView;
    this.lottieReview = lottieReview;
    this.tvReview = tvReview;
    this.tvReviewNumber = tvReviewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_vote_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieReview;
      LottieAnimationView lottieReview = ViewBindings.findChildViewById(rootView, id);
      if (lottieReview == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewNumber;
      TextView tvReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemVoteEvaluationBinding((LinearLayout) rootView, lottieReview, tvReview,
          tvReviewNumber);
    }
    // id still holds the lookup that failed, which is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
