/*
 * Gives typed access to the views of the activity_main layout: a fragment container, a bottom
 * linear layout, a tab layout, a Lottie animation tag and five MainTabButton tabs. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds each child by id
 * in field order and hands them to the private constructor. If any id is not found, bind throws
 * with that id's resource name, so a returned holder has all nine child fields set.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.MainTabButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragMain;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final LottieAnimationView limitedItemTag;

  @NonNull
  public final MainTabButton mainTabChart;

  @NonNull
  public final MainTabButton mainTabHome;

  @NonNull
  public final MainTabButton mainTabShop;

  @NonNull
  public final MainTabButton mainTabTv;

  @NonNull
  public final MainTabButton mainTabVote;

  /**
   * Called only by bind once all nine lookups have succeeded. The fields are final, so the
   * references stay fixed for the life of the holder.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragMain, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutTab, @NonNull LottieAnimationView limitedItemTag,
      @NonNull MainTabButton mainTabChart, @NonNull MainTabButton mainTabHome,
      @NonNull MainTabButton mainTabShop, @NonNull MainTabButton mainTabTv,
      @NonNull MainTabButton mainTabVote) {
    this.rootView = rootView;
    this.fragMain = fragMain;
    this.layoutBottom = layoutBottom;
    this.layoutTab = layoutTab;
    this.limitedItemTag = limitedItemTag;
    this.mainTabChart = mainTabChart;
    this.mainTabHome = mainTabHome;
    this.mainTabShop = mainTabShop;
    this.mainTabTv = mainTabTv;
    this.mainTabVote = mainTabVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root element are not applied and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches through addView. If attachToParent is
    // true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block and is reported below.
    int id;
    // Each break leaves id on the view that failed. For example, with the first four views found
    // and mainTabChart missing, the exception names R.id.mainTabChart and the later tabs are never
    // looked up.
    missingId: {
      id = R.id.fragMain;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      FragmentContainerView fragMain = ViewBindings.findChildViewById(rootView, id);
      if (fragMain == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.limitedItemTag;
      LottieAnimationView limitedItemTag = ViewBindings.findChildViewById(rootView, id);
      if (limitedItemTag == null) {
        break missingId;
      }

      id = R.id.mainTabChart;
      MainTabButton mainTabChart = ViewBindings.findChildViewById(rootView, id);
      if (mainTabChart == null) {
        break missingId;
      }

      id = R.id.mainTabHome;
      MainTabButton mainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTabHome == null) {
        break missingId;
      }

      id = R.id.mainTabShop;
      MainTabButton mainTabShop = ViewBindings.findChildViewById(rootView, id);
      if (mainTabShop == null) {
        break missingId;
      }

      id = R.id.mainTabTv;
      MainTabButton mainTabTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTabTv == null) {
        break missingId;
      }

      id = R.id.mainTabVote;
      MainTabButton mainTabVote = ViewBindings.findChildViewById(rootView, id);
      if (mainTabVote == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, fragMain, layoutBottom, layoutTab,
          limitedItemTag, mainTabChart, mainTabHome, mainTabShop, mainTabTv, mainTabVote);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
