/*
 * Wraps the row view built from the item_history_rose_header layout, whose LinearLayout root holds
 * one TextView, tvDesc. Both inflate overloads build the view tree and pass it to bind. bind looks
 * tvDesc up once and keeps it in a field, so callers read it directly instead of searching again.
 * bind can also be called on a row that was inflated elsewhere.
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

import com.soldelor.celebchamp.R;

public final class ItemHistoryRoseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private ItemHistoryRoseHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRoseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and
    // attachToParent false skips the addView call that would need one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRoseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is done separately below, so the value returned is always the row itself and never
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_history_rose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRoseHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemHistoryRoseHeaderBinding((LinearLayout) rootView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
