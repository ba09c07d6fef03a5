/*
 * Binds the view_vote_detail_adview layout, whose root is itself an AdBanner, so bind needs no
 * child lookups and only checks for null and casts.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;

public final class ViewVoteDetailAdviewBinding implements ViewBinding {
  @NonNull
  private final AdBanner rootView;

  /**
   * Refers to the same AdBanner as rootView, so getRoot and adView give callers two names for one
   * view.
   */
  @NonNull
  public final AdBanner adView;

  private ViewVoteDetailAdviewBinding(@NonNull AdBanner rootView, @NonNull AdBanner adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteDetailAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteDetailAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vote_detail_adview, parent, false);
    // A true attachToParent needs a non-null parent; adding the view after inflating keeps the
    // binding rooted at the banner rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteDetailAdviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not an AdBanner.
    AdBanner adView = (AdBanner) rootView;

    return new ViewVoteDetailAdviewBinding((AdBanner) rootView, adView);
  }
}
