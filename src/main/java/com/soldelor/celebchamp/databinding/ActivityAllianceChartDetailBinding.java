/*
 * Binds the alliance chart detail layout, whose root is a ScrollView, to typed fields for a
 * fragment container, a nested chart-top section and a page title view. inflate builds the layout
 * and passes the root to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

@SuppressWarnings("all")
public final class ActivityAllianceChartDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView chartGraphFragmentContainerView;

  @NonNull
  public final ViewChartDetailTopBinding layoutChartDetailTop;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ActivityAllianceChartDetailBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView chartGraphFragmentContainerView,
      @NonNull ViewChartDetailTopBinding layoutChartDetailTop,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.chartGraphFragmentContainerView = chartGraphFragmentContainerView;
    this.layoutChartDetailTop = layoutChartDetailTop;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching is done separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alliance_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceChartDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.chart_graph_fragment_container_view;
      FragmentContainerView chartGraphFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chartGraphFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layoutChartDetailTop;
      // Looked up as a plain View first, so the null check can break out before the nested bind
      // call runs.
      View layoutChartDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDetailTop == null) {
        break missingId;
      }
      // Wraps the found section in its own binding before the page title is looked up, so the
      // nested binding is already complete whenever the outer one is returned.
      ViewChartDetailTopBinding binding_layoutChartDetailTop = ViewChartDetailTopBinding.bind(layoutChartDetailTop);

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ScrollView.
      return new ActivityAllianceChartDetailBinding((ScrollView) rootView,
          chartGraphFragmentContainerView, binding_layoutChartDetailTop, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
