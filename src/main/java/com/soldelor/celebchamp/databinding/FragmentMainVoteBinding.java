/*
 * Gives typed access to the fragment_main_vote layout, which has the same structure as the TV
 * screen's binding but its own layout and ids. The layout is a CoordinatorLayout root containing a
 * tab app bar include and a ViewPager2. inflate builds the tree and passes it to bind, which wraps
 * the app bar in ViewMainTabAppbarBinding and then finds the pager. A missing view stops bind with
 * a NullPointerException naming the first absent id.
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

public final class FragmentMainVoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included tab app bar; its views are reached through this nested binding.
   */
  @NonNull
  public final ViewMainTabAppbarBinding layoutVoteAppbar;

  @NonNull
  public final ViewPager2 viewPagerVoteContent;

  private FragmentMainVoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewMainTabAppbarBinding layoutVoteAppbar,
      @NonNull ViewPager2 viewPagerVoteContent) {
    this.rootView = rootView;
    this.layoutVoteAppbar = layoutVoteAppbar;
    this.viewPagerVoteContent = viewPagerVoteContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutVoteAppbar;
      View layoutVoteAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteAppbar == null) {
        break missingId;
      }
      // Wrapping happens before the pager lookup, so the order of these two steps decides which
      // failure is reported first.
      ViewMainTabAppbarBinding binding_layoutVoteAppbar = ViewMainTabAppbarBinding.bind(layoutVoteAppbar);

      id = R.id.viewPagerVoteContent;
      ViewPager2 viewPagerVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVoteContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException.
      return new FragmentMainVoteBinding((CoordinatorLayout) rootView, binding_layoutVoteAppbar,
          viewPagerVoteContent);
    }
    // id is R.id.layoutVoteAppbar if the first lookup failed, otherwise R.id.viewPagerVoteContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
