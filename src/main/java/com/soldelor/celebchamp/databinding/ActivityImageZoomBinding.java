/*
 * Gives typed access to the views of the activity_image_zoom layout: close and download images,
 * two constraint layers, a title and an image pager. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind finds each required child by id and hands them to
 * the private constructor. A missing child makes bind throw instead of returning a partial holder,
 * so callers can read every field without null checks.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soldelor.celebchamp.R;

public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ConstraintLayout layoutLowerLayer;

  @NonNull
  public final ConstraintLayout layoutUpperLayer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerImage;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is set once and is
   * never null.
   */
  private ActivityImageZoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownload, @NonNull ConstraintLayout layoutLowerLayer,
      @NonNull ConstraintLayout layoutUpperLayer, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.layoutLowerLayer = layoutLowerLayer;
    this.layoutUpperLayer = layoutUpperLayer;
    this.tvTitle = tvTitle;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the addView below does the attaching. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block and is reported below.
    int id;
    // Lookups run in field order and id keeps the last one tried. If ivClose is found but
    // ivDownload is not, the break leaves id at R.id.ivDownload and the exception names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layoutLowerLayer;
      ConstraintLayout layoutLowerLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowerLayer == null) {
        break missingId;
      }

      id = R.id.layoutUpperLayer;
      ConstraintLayout layoutUpperLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperLayer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager2 viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityImageZoomBinding((ConstraintLayout) rootView, ivClose, ivDownload,
          layoutLowerLayer, layoutUpperLayer, tvTitle, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
