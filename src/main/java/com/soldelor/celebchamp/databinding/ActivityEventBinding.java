/*
 * Holds typed references to the views of the activity_event layout, whose root is a
 * ConstraintLayout: an empty-state block, a LinearProgressIndicator, a RecyclerView and a
 * PageTitleView. inflate inflates the layout and passes the root to bind. bind finds each child by
 * id, wraps the empty-state block in ViewListEmptyBinding, and builds the object only when all
 * four are present. The first missing id is named in a NullPointerException.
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

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of the included empty-state layout, so its inner views are reached through this
   * field rather than through a plain view.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ActivityEventBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so an absent block is reported under layoutEmpty
      // instead of being passed on as null.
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

      return new ActivityEventBinding((ConstraintLayout) rootView, binding_layoutEmpty, progress,
          recyclerContent, viewPageTitle);
    }
    // id holds the failed lookup, turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
