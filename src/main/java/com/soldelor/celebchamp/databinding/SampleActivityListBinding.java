/*
 * Wraps the sample_activity_list layout. inflate builds the view tree from the layout resource,
 * adds it to a parent only when asked, and hands the root to bind. bind finds each required child
 * by id and passes them to the private constructor. Since bind is the constructor's only caller,
 * every instance holds non-null references to all three children, and the root must be a
 * LinearLayout or the cast in bind fails.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class SampleActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a bare View, so callers reach the included layout through
   * ViewListEmptyBinding.
   */
  @NonNull
  public final ViewListEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  private SampleActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewListEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerContent,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerContent = recyclerContent;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout parameters without
    // attaching it. Attachment is done just below, only on request. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sample_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included view is bound before the next lookup, so an error from
      // ViewListEmptyBinding.bind surfaces before recyclerContent is checked.
      ViewListEmptyBinding binding_layoutEmpty = ViewListEmptyBinding.bind(layoutEmpty);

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

      return new SampleActivityListBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclerContent, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
