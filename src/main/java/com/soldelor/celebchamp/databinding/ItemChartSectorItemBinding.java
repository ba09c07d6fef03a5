/*
 * Binds the item_chart_sector_item layout, where the LinearLayout root holds an indicator view and
 * a text view. layoutChartSectorItem is not looked up like the two children: bind reuses the root
 * for it, so getRoot and that field return the same object. A missing indicator or tvNormal view
 * ends in an exception that names the absent id.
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

public final class ItemChartSectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility or
   * setBackgroundColor are available.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout layoutChartSectorItem;

  @NonNull
  public final TextView tvNormal;

  /**
   * rootView and layoutChartSectorItem receive the same LinearLayout from bind.
   */
  private ItemChartSectorItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout layoutChartSectorItem, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutChartSectorItem = layoutChartSectorItem;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the returned view is the item root. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chart_sector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSectorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root layout doubles as the sector item layout.
      LinearLayout layoutChartSectorItem = (LinearLayout) rootView;

      // Reached only after the indicator was found. If tvNormal is absent, id now points at it for
      // the error message.
      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the earlier
      // cast, so this cast cannot fail here.
      return new ItemChartSectorItemBinding((LinearLayout) rootView, indicator,
          layoutChartSectorItem, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
