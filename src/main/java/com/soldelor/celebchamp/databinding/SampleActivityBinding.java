/*
 * Gives typed access to the two child views of the sample_activity layout, a RecyclerView and a
 * PageTitleView under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which finds recyclerContent and then viewPageTitle, throwing with the name of the first id not
 * found, so a returned binding holds both.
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

public final class SampleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * The view found under this id must be a PageTitleView or subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final PageTitleView viewPageTitle;

  private SampleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand, not by the inflater, so the returned binding wraps the inflated
    // root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.sample_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleActivityBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new SampleActivityBinding((LinearLayout) rootView, recyclerContent, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
