/*
 * Gives typed access to the item_chart_my_celeb layout, whose LinearLayout root contains an image,
 * a RecyclerView and two text views. A caller gets an instance from inflate or bind. bind checks
 * the four children in order and throws on the first one it cannot find, so a returned binding
 * never holds a null view.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemChartMyCelebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Only looked up here. No adapter or layout manager is assigned in this class, and the
   * RecyclerView shows no items until a caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvGotoSetCeleb;

  @NonNull
  public final TextView tvRanking;

  private ItemChartMyCelebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvGotoSetCeleb,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recyclerContent = recyclerContent;
    this.tvGotoSetCeleb = tvGotoSetCeleb;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartMyCelebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartMyCelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached, so it is added below
    // only on request.
    View root = inflater.inflate(R.layout.item_chart_my_celeb, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartMyCelebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result from any lookup breaks out to the error path, with id left at that view's id.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tvGotoSetCeleb;
      TextView tvGotoSetCeleb = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSetCeleb == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChartMyCelebBinding((LinearLayout) rootView, ivImage, recyclerContent,
          tvGotoSetCeleb, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
