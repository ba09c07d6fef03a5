/*
 * Binds a list layout that adds a Material LinearProgressIndicator to a refreshable RecyclerView
 * and an included empty-state layout. bind walks four ids in order, wraps the included layout in
 * ViewListEmptyBinding as soon as it is found, and constructs the binding only when every lookup
 * succeeds. Callers get typed, non-null references to all four parts and the root, with no further
 * lookups needed.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.soldelor.celebchamp.R;

/**
 * Views of fragment_vote_content that VoteContentFragment reads, under a ConstraintLayout root.
 */
public final class FragmentVoteContentBinding implements ViewBinding {
  /**
   * ConstraintLayout root; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding for the included empty-state layout.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  /**
   * Progress bar from the Material library, found by the id progress.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerVoteContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentVoteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListEmptyBinding layoutEmpty, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView recyclerVoteContent, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.progress = progress;
    this.recyclerVoteContent = recyclerVoteContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the explicit addView below keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.fragment_vote_content, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up layoutEmpty, progress, recyclerVoteContent and swipeRefreshLayout in that order;
   * rootView has to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentVoteContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built before progress is looked up, and dropped without use if any later lookup fails.
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerVoteContent;
      RecyclerView recyclerVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoteContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentVoteContentBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          progress, recyclerVoteContent, swipeRefreshLayout);
    }
    // If progress is the only absent view, the message ends with id/progress and the two later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
