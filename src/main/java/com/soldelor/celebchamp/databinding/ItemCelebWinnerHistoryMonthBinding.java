/*
 * Binds the year-month header layout of the winner history to its single text view, `tvYearMonth`.
 * `inflate` builds the view tree and `bind` checks for that one child, so the labelled block holds
 * a single lookup. A header lacking it throws rather than yielding a partial binding.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemCelebWinnerHistoryMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvYearMonth;

  private ItemCelebWinnerHistoryMonthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebWinnerHistoryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebWinnerHistoryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and attaching by hand keeps the return value as the
    // header root, which `bind` then casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_celeb_winner_history_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebWinnerHistoryMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new ItemCelebWinnerHistoryMonthBinding((FrameLayout) rootView, tvYearMonth);
    }
    // This point is reached only through the `break`, so `id` holds the `tvYearMonth` id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
