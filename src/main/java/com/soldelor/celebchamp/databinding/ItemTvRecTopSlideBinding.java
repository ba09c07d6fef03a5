/*
 * Binds the item_tv_rec_top_slide layout, a LinearLayout root containing a TabLayout and a
 * ViewPager2, into a holder that exposes both widgets. The inflate overloads inflate the layout,
 * optionally attach it, and delegate to bind. bind finds the tab strip first and the pager second
 * before constructing the holder. Nothing here connects the tabs to the pager; that is left to
 * whoever receives the binding.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldelor.celebchamp.R;

public final class ItemTvRecTopSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutBanner;

  @NonNull
  public final ViewPager2 viewPagerSlide;

  private ItemTvRecTopSlideBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutBanner, @NonNull ViewPager2 viewPagerSlide) {
    this.rootView = rootView;
    this.tabLayoutBanner = tabLayoutBanner;
    this.viewPagerSlide = viewPagerSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvRecTopSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvRecTopSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent.
    // The manual addView then attaches it only when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_tv_rec_top_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvRecTopSlideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Because tabLayoutBanner is checked first, a layout missing both views reports only
    // tabLayoutBanner; the pager lookup runs only after the tabs are found.
    missingId: {
      id = R.id.tabLayoutBanner;
      TabLayout tabLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerSlide;
      ViewPager2 viewPagerSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlide == null) {
        break missingId;
      }

      return new ItemTvRecTopSlideBinding((LinearLayout) rootView, tabLayoutBanner, viewPagerSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
