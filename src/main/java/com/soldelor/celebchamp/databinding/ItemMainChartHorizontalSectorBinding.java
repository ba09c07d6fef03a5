/*
 * Binds one item of a horizontal sector strip: an image, a sector-name label and three plain views
 * named tvLeft, tvRight and view1. bind resolves all five descendants in order and throws on the
 * first absent one, so every field of a returned binding is non-null. The binding only stores
 * references; what each view shows is set by its caller.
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

/**
 * Views of item_main_chart_horizontal_sector that the sector strip of MainChartFragment reads,
 * under a LinearLayout root.
 */
public final class ItemMainChartHorizontalSectorBinding implements ViewBinding {
  /**
   * LinearLayout root of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvLeft;

  @NonNull
  public final View tvRight;

  @NonNull
  public final TextView tvSectorName;

  @NonNull
  public final View view1;

  private ItemMainChartHorizontalSectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull View tvLeft, @NonNull View tvRight,
      @NonNull TextView tvSectorName, @NonNull View view1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSectorName = tvSectorName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainChartHorizontalSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChartHorizontalSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens below so bind gets
    // the item root.
    View root = inflater.inflate(R.layout.item_main_chart_horizontal_sector, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is imageView, tvLeft, tvRight, tvSectorName, view1; rootView must be a
   * LinearLayout.
   */
  @NonNull
  public static ItemMainChartHorizontalSectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      // Declared as View, so an element of any view class with this id satisfies the lookup.
      View tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      View tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSectorName;
      TextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemMainChartHorizontalSectorBinding((LinearLayout) rootView, imageView, tvLeft,
          tvRight, tvSectorName, view1);
    }
    // If tvRight and view1 are both missing, only tvRight is named, since the walk stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
