/*
 * Holds typed references to the two clickable rows and five text views of the
 * item_chart_detail_graph layout, whose root is a LinearLayout. Callers either use one of the two
 * inflate methods, which build the view tree and pass it to bind, or hand an already inflated view
 * to bind directly. bind looks each child up by resource id in a fixed order and builds the object
 * only when all seven are found; otherwise it throws with the name of the first id that was
 * absent. All fields are final, so a binding keeps pointing at the same views for its lifetime.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemChartDetailGraphBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; bind
   * casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChartDetailGraphClickData;

  @NonNull
  public final LinearLayout layoutChartDetailGraphClickDate;

  @NonNull
  public final TextView tvChartDetailGraphDate;

  @NonNull
  public final TextView tvChartDetailGraphPercent;

  @NonNull
  public final TextView tvChartDetailGraphRanking;

  @NonNull
  public final TextView tvChartDetailGraphRoseCount;

  @NonNull
  public final TextView tvChartDetailGraphTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemChartDetailGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChartDetailGraphClickData,
      @NonNull LinearLayout layoutChartDetailGraphClickDate, @NonNull TextView tvChartDetailGraphDate,
      @NonNull TextView tvChartDetailGraphPercent, @NonNull TextView tvChartDetailGraphRanking,
      @NonNull TextView tvChartDetailGraphRoseCount, @NonNull TextView tvChartDetailGraphTitle) {
    this.rootView = rootView;
    this.layoutChartDetailGraphClickData = layoutChartDetailGraphClickData;
    this.layoutChartDetailGraphClickDate = layoutChartDetailGraphClickDate;
    this.tvChartDetailGraphDate = tvChartDetailGraphDate;
    this.tvChartDetailGraphPercent = tvChartDetailGraphPercent;
    this.tvChartDetailGraphRanking = tvChartDetailGraphRanking;
    this.tvChartDetailGraphRoseCount = tvChartDetailGraphRoseCount;
    this.tvChartDetailGraphTitle = tvChartDetailGraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDetailGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so inflate returns the item's own root
    // rather than the parent, and bind gets that root. Supplying parent still lets the inflater
    // build layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.item_chart_detail_graph, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDetailGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this labelled block with id still holding the failed lookup, and skips the
    // return at its end.
    missingId: {
      id = R.id.layoutChartDetailGraphClickData;
      LinearLayout layoutChartDetailGraphClickData = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDetailGraphClickData == null) {
        break missingId;
      }

      id = R.id.layoutChartDetailGraphClickDate;
      LinearLayout layoutChartDetailGraphClickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDetailGraphClickDate == null) {
        break missingId;
      }

      id = R.id.tvChartDetailGraphDate;
      TextView tvChartDetailGraphDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetailGraphDate == null) {
        break missingId;
      }

      id = R.id.tvChartDetailGraphPercent;
      TextView tvChartDetailGraphPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetailGraphPercent == null) {
        break missingId;
      }

      id = R.id.tvChartDetailGraphRanking;
      TextView tvChartDetailGraphRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetailGraphRanking == null) {
        break missingId;
      }

      id = R.id.tvChartDetailGraphRoseCount;
      TextView tvChartDetailGraphRoseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetailGraphRoseCount == null) {
        break missingId;
      }

      id = R.id.tvChartDetailGraphTitle;
      TextView tvChartDetailGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDetailGraphTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemChartDetailGraphBinding((LinearLayout) rootView,
          layoutChartDetailGraphClickData, layoutChartDetailGraphClickDate,
          tvChartDetailGraphDate, tvChartDetailGraphPercent, tvChartDetailGraphRanking,
          tvChartDetailGraphRoseCount, tvChartDetailGraphTitle);
    }
    // Example: if tvChartDetailGraphDate were absent, the first two lookups succeed and id is left
    // at R.id.tvChartDetailGraphDate. The message then ends with that id's full resource name, in
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
