/*
 * Binds the chart-sector popup, whose LinearLayout root is also exposed as layoutDialog, with a
 * ConstraintLayout, a RecyclerView and a title TextView beneath it. inflate builds the tree and
 * bind resolves the three children in a fixed order, so a binding exists only when all are
 * present. Because layoutDialog and the root are the same object, getRoot() and layoutDialog
 * return the same view.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentPopupChartSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final RecyclerView sectorRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentPopupChartSectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialog, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull RecyclerView sectorRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutDialog = layoutDialog;
    this.parentConstraintLayout = parentConstraintLayout;
    this.sectorRecyclerView = sectorRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupChartSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupChartSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The optional attach follows, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popup_chart_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupChartSectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself becomes layoutDialog, so this step cannot break out and leaves id
      // unassigned. If the root is not a LinearLayout, the cast throws ClassCastException before
      // any lookup runs.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.parentConstraintLayout;
      // The first real lookup. If it fails, id already holds parentConstraintLayout's resource id,
      // and the message names it.
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sectorRecyclerView;
      RecyclerView sectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. The root appears twice, once as
      // rootView and once as layoutDialog.
      return new FragmentPopupChartSectorBinding((LinearLayout) rootView, layoutDialog,
          parentConstraintLayout, sectorRecyclerView, tvTitle);
    }
    // The readable package:type/entry name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
