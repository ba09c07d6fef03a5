/*
 * Gives typed access to the views of the activity_notice layout: an included empty-list block
 * wrapped in ViewListEmptyBinding, a linear progress indicator, a content list and a page title.
 * The inflate overloads build the tree and pass its root to bind. bind finds each child by id in
 * field order, binds the included block, and hands them all to the private constructor. A missing
 * id makes bind throw with that id's name.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included empty-list block, built from the block's root during bind.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListEmptyBinding layoutEmpty, @NonNull LinearProgressIndicator progress,
      @NonNull RecyclerView recyclerContent, @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.progress = progress;
    this.recyclerContent = recyclerContent;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so a given parent only supplies layout params. addView attaches below
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block and is reported below.
    int id;
    // If only viewPageTitle is missing, id ends at R.id.viewPageTitle after three successful
    // lookups and the message names it.
    missingId: {
      id = R.id.layoutEmpty;
      // Fetched as a plain View and passed to ViewListEmptyBinding.bind. An exception from that
      // call leaves this method before progress and the later views are looked up.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((ConstraintLayout) rootView, binding_layoutEmpty, progress,
          recyclerContent, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
