/*
 * Holds typed references to the activity_history_rose layout's LinearLayout root and its three
 * required children: tabContent, viewPageTitle and viewPagerContent. inflate inflates the layout
 * and hands its root to bind, which looks the ids up in that order and constructs the object once
 * all three are found. If any is absent, bind throws a NullPointerException whose message names
 * the first missing id.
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
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityHistoryRoseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private ActivityHistoryRoseBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabContent,
      @NonNull PageTitleView viewPageTitle, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
    this.viewPageTitle = viewPageTitle;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRoseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_rose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRoseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks to the throw below, so no later id is checked once one is missing.
    missingId: {
      id = R.id.tabContent;
      TabLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      return new ActivityHistoryRoseBinding((LinearLayout) rootView, tabContent, viewPageTitle,
          viewPagerContent);
    }
    // getResourceName turns the failing id into a full name, for example one ending in
    // id/viewPagerContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
