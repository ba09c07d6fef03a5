/*
 * Binds the fragment_popup_home_banner layout: two TextViews, tvClose and tvTodayNotShow, and a
 * ViewPager. inflate builds the tree from the layout and hands it to bind. bind looks up the three
 * ids in a fixed order and constructs the binding only when all of them are found. The fields are
 * final and set once, so an instance always reflects the tree it was bound to.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldelor.celebchamp.R;

/**
 * Views of fragment_popup_home_banner that HomeBannerDlg reads, under a LinearLayout root.
 */
public final class FragmentPopupHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTodayNotShow;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPopupHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvTodayNotShow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTodayNotShow = tvTodayNotShow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTodayNotShow;
      TextView tvTodayNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNotShow == null) {
        break missingId;
      }

      // Checked last: if tvClose and the pager were both absent, the search stops at tvClose and
      // only tvClose is reported.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPopupHomeBannerBinding((LinearLayout) rootView, tvClose, tvTodayNotShow,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/viewPager when
    // the pager is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
