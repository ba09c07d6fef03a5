/*
 * Binds the chart detail additional-description layout: a nested LinearLayout for the third
 * description and three description text views. `bind` looks up `layoutAdditionalDesc3` and the
 * three text views by id, in that order, and builds the binding. `layoutChartDesc` is not looked
 * up but set to the root view itself, so `getRoot()` and `layoutChartDesc` return the same
 * LinearLayout. Both `inflate` overloads end in `bind`.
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

public final class ItemChartDetailAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAdditionalDesc3;

  @NonNull
  public final LinearLayout layoutChartDesc;

  @NonNull
  public final TextView tvAdditionalDesc1;

  @NonNull
  public final TextView tvAdditionalDesc2;

  @NonNull
  public final TextView tvAdditionalDesc3;

  private ItemChartDetailAdditionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAdditionalDesc3, @NonNull LinearLayout layoutChartDesc,
      @NonNull TextView tvAdditionalDesc1, @NonNull TextView tvAdditionalDesc2,
      @NonNull TextView tvAdditionalDesc3) {
    this.rootView = rootView;
    this.layoutAdditionalDesc3 = layoutAdditionalDesc3;
    this.layoutChartDesc = layoutChartDesc;
    this.tvAdditionalDesc1 = tvAdditionalDesc1;
    this.tvAdditionalDesc2 = tvAdditionalDesc2;
    this.tvAdditionalDesc3 = tvAdditionalDesc3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDetailAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDetailAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_detail_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDetailAdditionalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both this container and a text view reports
      // `layoutAdditionalDesc3`.
      id = R.id.layoutAdditionalDesc3;
      LinearLayout layoutAdditionalDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalDesc3 == null) {
        break missingId;
      }

      // The root is cast once here and reused twice in the constructor call, as both `rootView`
      // and `layoutChartDesc`. If the root is not a LinearLayout, the cast throws
      // ClassCastException before any text view is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAdditionalDesc1;
      TextView tvAdditionalDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDesc1 == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDesc2;
      TextView tvAdditionalDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDesc2 == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDesc3;
      TextView tvAdditionalDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDesc3 == null) {
        break missingId;
      }

      // `layoutChartDesc` receives the root, so code that sets visibility or padding on
      // `layoutChartDesc` acts on the whole item root.
      return new ItemChartDetailAdditionalBinding(root, layoutAdditionalDesc3, root,
          tvAdditionalDesc1, tvAdditionalDesc2, tvAdditionalDesc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
