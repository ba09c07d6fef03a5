/*
 * Binds a sector row whose container field, layoutChartSectorItem, is the root view itself, plus
 * its tvSector label. bind looks up only tvSector, so that is the only id that can fail, and a
 * returned binding always has both fields set.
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

/**
 * Views of item_popup_chart_sector_item that ChartSelectSectorDlg reads, under a LinearLayout root.
 */
public final class ItemPopupChartSectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final LinearLayout layoutChartSectorItem;

  @NonNull
  public final TextView tvSector;

  private ItemPopupChartSectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChartSectorItem, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.layoutChartSectorItem = layoutChartSectorItem;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupChartSectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupChartSectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the row root as the return value; parent sets layout params only.
    View root = inflater.inflate(R.layout.item_popup_chart_sector_item, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupChartSectorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only descendants and would
      // not match it; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutChartSectorItem = (LinearLayout) rootView;

      id = R.id.tvSector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      return new ItemPopupChartSectorItemBinding((LinearLayout) rootView, layoutChartSectorItem,
          tvSector);
    }
    // Reached only when tvSector is missing, so the message always names tvSector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
