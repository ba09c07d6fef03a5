/*
 * Binds a view_pager_with_indicator tree, a ConstraintLayout root, and exposes nine children as
 * final fields. These are a ViewPager, a CardView, a zoom ImageView, an indicator LinearLayout,
 * two ConstraintLayout areas and three TextViews. inflate builds the tree and passes its root to
 * bind. bind looks up the children in a fixed order and then calls the private constructor. The
 * first child it cannot find ends the lookups with an exception naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldelor.celebchamp.R;

public final class ViewPagerWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImageZoom;

  /**
   * Only the container is held. Any views placed inside it at runtime are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final ConstraintLayout layoutUpperViewPager;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLink;

  /**
   * Typed as androidx.viewpager ViewPager. A view with this id must be that class or a subclass,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ViewPagerWithIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivImageZoom,
      @NonNull LinearLayout layoutIndicator, @NonNull ConstraintLayout layoutLink,
      @NonNull ConstraintLayout layoutUpperViewPager, @NonNull TextView tvCurrent,
      @NonNull TextView tvEnd, @NonNull TextView tvLink, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImageZoom = ivImageZoom;
    this.layoutIndicator = layoutIndicator;
    this.layoutLink = layoutLink;
    this.layoutUpperViewPager = layoutUpperViewPager;
    this.tvCurrent = tvCurrent;
    this.tvEnd = tvEnd;
    this.tvLink = tvLink;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller places it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout. With true, LayoutInflater would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_pager_with_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nine ids. Lookups stop at the first absent
   * id: if cardView and tvLink were both missing, only cardView would be named.
   */
  @NonNull
  public static ViewPagerWithIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImageZoom;
      ImageView ivImageZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivImageZoom == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutLink;
      ConstraintLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layoutUpperViewPager;
      ConstraintLayout layoutUpperViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperViewPager == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so any other missing child is reported before it.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast still requires the root to be a
      // ConstraintLayout.
      return new ViewPagerWithIndicatorBinding((ConstraintLayout) rootView, cardView, ivImageZoom,
          layoutIndicator, layoutLink, layoutUpperViewPager, tvCurrent, tvEnd, tvLink, viewPager);
    }
    // id holds the value assigned just before the failed lookup, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
