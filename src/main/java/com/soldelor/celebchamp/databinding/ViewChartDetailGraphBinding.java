/*
 * Wraps the view_chart_detail_graph layout: a LinearLayout root containing an MPAndroidChart
 * BarChart, a HorizontalScrollView, a LineChart, two LinearLayout panels and eight TextViews.
 * inflate creates the view tree from the layout resource, attaches it to a parent only when asked,
 * and passes the root to bind. bind resolves all thirteen children by id in a fixed order. It
 * calls the private constructor only when every lookup succeeded, so each public field stays
 * non-null for the life of the instance.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.soldelor.celebchamp.R;

public final class ViewChartDetailGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id rather than through layoutBarChart, so callers reach the chart directly
   * without walking the scroll view's children.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Typed as HorizontalScrollView. A layout that gives this id another widget type fails with
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView layoutBarChart;

  @NonNull
  public final LinearLayout layoutBarDataInfo;

  @NonNull
  public final LinearLayout layoutLineDataInfo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvBarDataRankAndPercent;

  @NonNull
  public final TextView tvBarDataVoteCount;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLineDataDate;

  @NonNull
  public final TextView tvLineDataRankAndPercent;

  @NonNull
  public final TextView tvLineDataVoteCount;

  @NonNull
  public final TextView tvTitle;

  private ViewChartDetailGraphBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull HorizontalScrollView layoutBarChart, @NonNull LinearLayout layoutBarDataInfo,
      @NonNull LinearLayout layoutLineDataInfo, @NonNull LineChart lineChart,
      @NonNull TextView tvBarDataRankAndPercent, @NonNull TextView tvBarDataVoteCount,
      @NonNull TextView tvDaily, @NonNull TextView tvHistory, @NonNull TextView tvLineDataDate,
      @NonNull TextView tvLineDataRankAndPercent, @NonNull TextView tvLineDataVoteCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.layoutBarChart = layoutBarChart;
    this.layoutBarDataInfo = layoutBarDataInfo;
    this.layoutLineDataInfo = layoutLineDataInfo;
    this.lineChart = lineChart;
    this.tvBarDataRankAndPercent = tvBarDataRankAndPercent;
    this.tvBarDataVoteCount = tvBarDataVoteCount;
    this.tvDaily = tvDaily;
    this.tvHistory = tvHistory;
    this.tvLineDataDate = tvLineDataDate;
    this.tvLineDataRankAndPercent = tvLineDataRankAndPercent;
    this.tvLineDataVoteCount = tvLineDataVoteCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters applied, so the caller must place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind always
    // receives the new layout's root. Passing true to the inflater would make it return parent
    // instead.
    View root = inflater.inflate(R.layout.view_chart_detail_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartDetailGraphBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the failed child. For a
    // layout lacking lineChart and tvTitle, the block exits at lineChart, the fifth check, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.layoutBarChart;
      HorizontalScrollView layoutBarChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarChart == null) {
        break missingId;
      }

      id = R.id.layoutBarDataInfo;
      LinearLayout layoutBarDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarDataInfo == null) {
        break missingId;
      }

      id = R.id.layoutLineDataInfo;
      LinearLayout layoutLineDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDataInfo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvBarDataRankAndPercent;
      TextView tvBarDataRankAndPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBarDataRankAndPercent == null) {
        break missingId;
      }

      id = R.id.tvBarDataVoteCount;
      TextView tvBarDataVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBarDataVoteCount == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLineDataDate;
      TextView tvLineDataDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDataDate == null) {
        break missingId;
      }

      id = R.id.tvLineDataRankAndPercent;
      TextView tvLineDataRankAndPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDataRankAndPercent == null) {
        break missingId;
      }

      id = R.id.tvLineDataVoteCount;
      TextView tvLineDataVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDataVoteCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast requires the root itself
      // to be a LinearLayout.
      return new ViewChartDetailGraphBinding((LinearLayout) rootView, barChart, layoutBarChart,
          layoutBarDataInfo, layoutLineDataInfo, lineChart, tvBarDataRankAndPercent,
          tvBarDataVoteCount, tvDaily, tvHistory, tvLineDataDate, tvLineDataRankAndPercent,
          tvLineDataVoteCount, tvTitle);
    }
    // Converts the stored numeric id to its resource name for the message. A break can happen only
    // after id was set, so the name is always that of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
