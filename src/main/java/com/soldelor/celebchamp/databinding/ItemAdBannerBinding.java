/*
 * Binds a banner-row layout to typed view references. `inflate` turns the layout resource into a
 * view tree, and `bind` looks up the ad container and the two separator views beneath the root.
 * `bind` then hands them, with the root cast to LinearLayout, to the private constructor. Callers
 * either inflate a fresh row or pass an already inflated view to `bind`. Both routes end in
 * `bind`, so a layout lacking any of the three ids fails the same way.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAdContainer;

  @NonNull
  public final View viewBottomSep;

  @NonNull
  public final View viewTopSep;

  private ItemAdBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAdContainer, @NonNull View viewBottomSep,
      @NonNull View viewTopSep) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.viewBottomSep = viewBottomSep;
    this.viewTopSep = viewTopSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attachment
    // is left false here and done by `addView` below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the reported id is the first
      // absent one, which here is the container.
      id = R.id.layout_ad_container;
      RelativeLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom_sep;
      View viewBottomSep = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSep == null) {
        break missingId;
      }

      id = R.id.view_top_sep;
      View viewTopSep = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSep == null) {
        break missingId;
      }

      return new ItemAdBannerBinding((LinearLayout) rootView, layoutAdContainer, viewBottomSep,
          viewTopSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
