/*
 * Binds the celeb chart detail layout, which has a LinearLayout root, to a nested chart-top
 * binding, a TabLayout, a page title view and a ViewPager2. Either inflate overload builds the
 * layout and passes it to bind. bind resolves the four children by id in order and wraps the
 * chart-top section in its own binding. It throws a NullPointerException naming the first id not
 * found.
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

@SuppressWarnings("all")
public final class ActivityCelebChartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewChartDetailTopBinding layoutChartDetailTop;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private ActivityCelebChartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewChartDetailTopBinding layoutChartDetailTop, @NonNull TabLayout tabContent,
      @NonNull PageTitleView viewPageTitle, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.layoutChartDetailTop = layoutChartDetailTop;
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
  public static ActivityCelebChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root; the addView that follows
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_celeb_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebChartDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.layoutChartDetailTop;
      View layoutChartDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDetailTop == null) {
        break missingId;
      }
      // Runs before tabContent is looked up, so the section is bound even if a later lookup then
      // fails.
      ViewChartDetailTopBinding binding_layoutChartDetailTop = ViewChartDetailTopBinding.bind(layoutChartDetailTop);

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

      // The cast expects the layout's top-level view to be a LinearLayout.
      return new ActivityCelebChartDetailBinding((LinearLayout) rootView,
          binding_layoutChartDetailTop, tabContent, viewPageTitle, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
