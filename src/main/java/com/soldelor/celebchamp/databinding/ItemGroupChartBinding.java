/*
 * Binds a ConstraintLayout-rooted layout holding two image views, ivActive and ivImage, to final
 * fields. Either inflate overload hands its root to bind. bind looks both views up by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemGroupChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so when both image views are missing the error names ivActive.
   */
  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivImage;

  private ItemGroupChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActive,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater assigns no layout params, so the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_chart, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivActive;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new ItemGroupChartBinding((ConstraintLayout) rootView, ivActive, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
