/*
 * Because the layout binds no child views, bind does no id lookups and just casts and wraps the
 * root it is given. inflate creates that root from the layout first.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldelor.celebchamp.R;

/**
 * Wraps fragment_popup_rose_loading, which exposes only its FrameLayout root.
 */
public final class FragmentPopupRoseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPopupRoseLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupRoseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupRoseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup_rose_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupRoseLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only null guard, and its message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new FragmentPopupRoseLoadingBinding((FrameLayout) rootView);
  }
}
