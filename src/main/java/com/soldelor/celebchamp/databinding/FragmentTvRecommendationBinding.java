/*
 * Bundles a refreshable RecyclerView list and an included empty-state layout from
 * fragment_tv_recommendation. bind resolves layoutEmpty first and wraps it in
 * ViewListEmptyBinding, then finds recyclerTvContent and swipeRefreshLayout; the private
 * constructor runs only after all three succeed. Its fields and lookup order match
 * FragmentTvPopularBinding, though each inflates its own layout resource.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * Views of fragment_tv_recommendation that TvRecommendationFragment reads, under a ConstraintLayout
 * root.
 */
public final class FragmentTvRecommendationBinding implements ViewBinding {
  /**
   * Same ConstraintLayout instance that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included layout's children through their own binding.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerTvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTvRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerTvContent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerTvContent = recyclerTvContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root; parent affects only layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tv_recommendation, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root; descendants are checked in the order layoutEmpty,
   * recyclerTvContent, swipeRefreshLayout.
   */
  @NonNull
  public static FragmentTvRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Only the found included View is passed on; the lookups inside it belong to
      // ViewListEmptyBinding.
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

      id = R.id.recyclerTvContent;
      RecyclerView recyclerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTvContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTvRecommendationBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          recyclerTvContent, swipeRefreshLayout);
    }
    // The message reports one id only: if recyclerTvContent and swipeRefreshLayout are both
    // absent, it names recyclerTvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
