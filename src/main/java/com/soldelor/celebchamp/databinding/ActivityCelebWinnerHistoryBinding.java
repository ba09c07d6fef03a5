/*
 * Binds the celeb winner history layout to two typed fields, a RecyclerView and a page title view,
 * under a ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * looks up recyclerContent and then viewPageTitle, and throws a NullPointerException naming
 * whichever is found missing first.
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

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

@SuppressWarnings("all")
public final class ActivityCelebWinnerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located by this class; the adapter and layout manager are left to its user.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ActivityCelebWinnerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebWinnerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebWinnerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true the root is added by hand,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_celeb_winner_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebWinnerHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityCelebWinnerHistoryBinding((ConstraintLayout) rootView, recyclerContent,
          viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
