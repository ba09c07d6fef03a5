/*
 * Gives typed access to the fragment_main_tv layout: a CoordinatorLayout root holding a tab app
 * bar include and a ViewPager2. inflate builds the tree and passes it to bind. bind finds the app
 * bar first, wraps it in ViewMainTabAppbarBinding, then finds the pager. The binding is
 * constructed only when both are found; otherwise bind throws a NullPointerException naming the
 * missing id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soldelor.celebchamp.R;

public final class FragmentMainTvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included app bar, reached through its own binding rather than as individual views.
   */
  @NonNull
  public final ViewMainTabAppbarBinding layoutTvAppbar;

  @NonNull
  public final ViewPager2 viewPagerTvContent;

  private FragmentMainTvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewMainTabAppbarBinding layoutTvAppbar, @NonNull ViewPager2 viewPagerTvContent) {
    this.rootView = rootView;
    this.layoutTvAppbar = layoutTvAppbar;
    this.viewPagerTvContent = viewPagerTvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutTvAppbar;
      View layoutTvAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAppbar == null) {
        break missingId;
      }
      // The app bar is wrapped before the pager is looked up, so anything thrown by this bind
      // comes before viewPagerVoteContent's absence could be reported.
      ViewMainTabAppbarBinding binding_layoutTvAppbar = ViewMainTabAppbarBinding.bind(layoutTvAppbar);

      id = R.id.viewPagerTvContent;
      ViewPager2 viewPagerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentMainTvBinding((CoordinatorLayout) rootView, binding_layoutTvAppbar,
          viewPagerTvContent);
    }
    // id is R.id.layoutTvAppbar if the first lookup failed, and R.id.viewPagerTvContent if only
    // the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
