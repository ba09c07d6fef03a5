/*
 * Binds a view_main_tab_appbar tree whose root is an AppBarLayout, and exposes that root together
 * with its TabLayout and PageTitleView children. inflate creates the tree and passes its root to
 * bind. bind checks the two children by id and then builds the binding, or throws an exception
 * naming the first id it could not find.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ViewMainTabAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same object as rootView. findChildViewById searches only below the view it is given,
   * so the root's own id is taken by the cast in bind instead of a lookup.
   */
  @NonNull
  public final AppBarLayout layoutTvAppbar;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final PageTitleView viewPageTitle;

  private ViewMainTabAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout layoutTvAppbar, @NonNull TabLayout tabContent,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.layoutTvAppbar = layoutTvAppbar;
    this.tabContent = tabContent;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the new AppBarLayout and not the parent, which LayoutInflater
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.view_main_tab_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabAppbarBinding bind(@NonNull View rootView) {
    // The root itself is the app bar layout.
    AppBarLayout layoutTvAppbar = (AppBarLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tabContent is checked before viewPageTitle. When both are missing, the message names
      // tabContent.
      id = R.id.tabContent;
      TabLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      return new ViewMainTabAppbarBinding((AppBarLayout) rootView, layoutTvAppbar, tabContent,
          viewPageTitle);
    }
    // id is the value last assigned before the break, which is the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
