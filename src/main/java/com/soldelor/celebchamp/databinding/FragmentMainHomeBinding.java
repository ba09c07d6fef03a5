/*
 * Gives typed access to the fragment_main_home layout: a CoordinatorLayout root holding app-bar,
 * bottom-bar and floating-list views together with the main content layout. inflate builds the
 * view tree and passes it to bind. bind resolves each id in turn and constructs the binding only
 * when all of them are present. The main content is itself wrapped with
 * FragmentMainContentBinding.bind, so a missing view inside that nested layout also stops this
 * bind.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.soldelor.celebchamp.R;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final AppBarLayout layoutHomeAppbar;

  @NonNull
  public final LinearLayout layoutHomeBottom;

  /**
   * A nested binding rather than a view; its SwipeRefreshLayout root and its children are reached
   * through it.
   */
  @NonNull
  public final FragmentMainContentBinding layoutMainContent;

  @NonNull
  public final RecyclerView recyclerHomeFloatingContent;

  private FragmentMainHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivGotoTop,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMenu, @NonNull AppBarLayout layoutHomeAppbar,
      @NonNull LinearLayout layoutHomeBottom, @NonNull FragmentMainContentBinding layoutMainContent,
      @NonNull RecyclerView recyclerHomeFloatingContent) {
    this.rootView = rootView;
    this.ivGotoTop = ivGotoTop;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.layoutHomeAppbar = layoutHomeAppbar;
    this.layoutHomeBottom = layoutHomeBottom;
    this.layoutMainContent = layoutMainContent;
    this.recyclerHomeFloatingContent = recyclerHomeFloatingContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivGotoTop;
      ImageView ivGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layoutHomeAppbar;
      AppBarLayout layoutHomeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAppbar == null) {
        break missingId;
      }

      id = R.id.layoutHomeBottom;
      LinearLayout layoutHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeBottom == null) {
        break missingId;
      }

      id = R.id.layoutMainContent;
      View layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }
      // Runs the whole FragmentMainContentBinding check on this subtree. That bind casts the found
      // view to SwipeRefreshLayout and throws for its own first missing id. The error message may
      // therefore name an id from the content layout, and recyclerHomeFloatingContent has not been
      // checked yet at that point.
      FragmentMainContentBinding binding_layoutMainContent = FragmentMainContentBinding.bind(layoutMainContent);

      id = R.id.recyclerHomeFloatingContent;
      RecyclerView recyclerHomeFloatingContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeFloatingContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentMainHomeBinding((CoordinatorLayout) rootView, ivGotoTop, ivLogo, ivMenu,
          layoutHomeAppbar, layoutHomeBottom, binding_layoutMainContent, recyclerHomeFloatingContent);
    }
    // id still holds the id that failed. For example, it is R.id.ivMenu when ivGotoTop and ivLogo
    // were found and ivMenu was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
