/*
 * Binds the fragment_chart_detail_graph layout: a LinearLayout root with three LinearLayouts, a
 * Button, an EditText and a section wrapped in a nested ViewChartDetailGraphBinding. inflate
 * builds the tree and hands it to bind, which resolves each id in a fixed order. It constructs the
 * instance only when all six views are found. The first absent id ends the search and is reported
 * by name in a NullPointerException.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentChartDetailGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTestBarWidth;

  @NonNull
  public final Button addTestBarWidthButton;

  @NonNull
  public final EditText addTestBarWidthEditText;

  @NonNull
  public final LinearLayout addTestDailyData;

  @NonNull
  public final LinearLayout addTestMonthData;

  @NonNull
  public final ViewChartDetailGraphBinding layoutChartDetailChart;

  /**
   * Private, so only bind calls it, after all six views were found, and no field is ever null.
   */
  private FragmentChartDetailGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTestBarWidth, @NonNull Button addTestBarWidthButton,
      @NonNull EditText addTestBarWidthEditText, @NonNull LinearLayout addTestDailyData,
      @NonNull LinearLayout addTestMonthData,
      @NonNull ViewChartDetailGraphBinding layoutChartDetailChart) {
    this.rootView = rootView;
    this.addTestBarWidth = addTestBarWidth;
    this.addTestBarWidthButton = addTestBarWidthButton;
    this.addTestBarWidthEditText = addTestBarWidthEditText;
    this.addTestDailyData = addTestDailyData;
    this.addTestMonthData = addTestMonthData;
    this.layoutChartDetailChart = layoutChartDetailChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs. A
    // true attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_chart_detail_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartDetailGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both addTestDailyData and
      // layoutChartDetailChart are absent, the message names addTestDailyData because it is
      // checked first.
      id = R.id.addTestBarWidth;
      LinearLayout addTestBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (addTestBarWidth == null) {
        break missingId;
      }

      id = R.id.addTestBarWidthButton;
      Button addTestBarWidthButton = ViewBindings.findChildViewById(rootView, id);
      if (addTestBarWidthButton == null) {
        break missingId;
      }

      id = R.id.addTestBarWidthEditText;
      EditText addTestBarWidthEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTestBarWidthEditText == null) {
        break missingId;
      }

      id = R.id.addTestDailyData;
      LinearLayout addTestDailyData = ViewBindings.findChildViewById(rootView, id);
      if (addTestDailyData == null) {
        break missingId;
      }

      id = R.id.addTestMonthData;
      LinearLayout addTestMonthData = ViewBindings.findChildViewById(rootView, id);
      if (addTestMonthData == null) {
        break missingId;
      }

      id = R.id.layoutChartDetailChart;
      // Found as a plain View and then wrapped by ViewChartDetailGraphBinding.bind; any exception
      // that bind throws propagates out of this method unchanged.
      View layoutChartDetailChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDetailChart == null) {
        break missingId;
      }
      ViewChartDetailGraphBinding binding_layoutChartDetailChart = ViewChartDetailGraphBinding.bind(layoutChartDetailChart);

      // Throws ClassCastException when the root given to bind is not a LinearLayout.
      return new FragmentChartDetailGraphBinding((LinearLayout) rootView, addTestBarWidth,
          addTestBarWidthButton, addTestBarWidthEditText, addTestDailyData, addTestMonthData,
          binding_layoutChartDetailChart);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
