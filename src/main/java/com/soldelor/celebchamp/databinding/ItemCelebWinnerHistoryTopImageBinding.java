/*
 * Wraps the root of the top-image item layout in a binding. The layout exposes no child views by
 * id, so `bind` only checks for null and casts the root to LinearLayout.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldelor.celebchamp.R;

public final class ItemCelebWinnerHistoryTopImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCelebWinnerHistoryTopImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebWinnerHistoryTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebWinnerHistoryTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_celeb_winner_history_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebWinnerHistoryTopImageBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException, since no child lookup touches
    // `rootView` before the cast. Casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCelebWinnerHistoryTopImageBinding((LinearLayout) rootView);
  }
}
