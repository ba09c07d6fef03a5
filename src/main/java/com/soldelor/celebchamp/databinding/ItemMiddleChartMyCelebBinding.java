/*
 * Wraps the chart row built from item_middle_chart_my_celeb. Its LinearLayout root holds two
 * ImageViews, a FrameLayout, a LinearLayout and four TextViews. inflate builds the tree and passes
 * it to bind. bind finds all eight children in a fixed order and builds the binding only when
 * every one exists. After that, callers fill the row by writing to the public fields.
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

public final class ItemMiddleChartMyCelebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Looked up as a LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * TextView methods are not available on this field.
   */
  @NonNull
  public final LinearLayout tvHaveValidVote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRanking;

  private ItemMiddleChartMyCelebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull ImageView ivSymbol,
      @NonNull FrameLayout spaceLayout, @NonNull TextView tvCount,
      @NonNull LinearLayout tvHaveValidVote, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.ivSymbol = ivSymbol;
    this.spaceLayout = spaceLayout;
    this.tvCount = tvCount;
    this.tvHaveValidVote = tvHaveValidVote;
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
  public static ItemMiddleChartMyCelebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleChartMyCelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_middle_chart_my_celeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleChartMyCelebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Order matters only for the error. If both ivSymbol and tvRanking are missing, id still holds
    // ivSymbol when the loop breaks, so only ivSymbol is reported.
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      // Looked up as a FrameLayout; a view with this id of another type throws ClassCastException
      // inside the generic lookup.
      FrameLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHaveValidVote;
      // The lookup is generic, so the result here is cast to LinearLayout rather than to TextView.
      LinearLayout tvHaveValidVote = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveValidVote == null) {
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

      // The root must be a LinearLayout. The eight views are passed in the constructor's parameter
      // order.
      return new ItemMiddleChartMyCelebBinding((LinearLayout) rootView, ivProfileImage, ivSymbol,
          spaceLayout, tvCount, tvHaveValidVote, tvName, tvPercent, tvRanking);
    }
    // The int id is turned back into its package:type/entry name, so the message ends with the
    // missing view's name, for example id/tvPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
