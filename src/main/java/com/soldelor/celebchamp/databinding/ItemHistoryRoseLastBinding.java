/*
 * Wraps the row built from item_history_rose_last, whose LinearLayout root holds one child with id
 * core. That child is bound again as an ItemHistoryRoseCoreBinding. inflate builds the tree and
 * passes it to bind. bind finds the core view and hands it to the nested binding's own bind, so
 * the lookups for both levels run in a single call.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemHistoryRoseLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the core section; callers reach the views inside that section through its
   * fields.
   */
  @NonNull
  public final ItemHistoryRoseCoreBinding core;

  private ItemHistoryRoseLastBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHistoryRoseCoreBinding core) {
    this.rootView = rootView;
    this.core = core;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRoseLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRoseLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_rose_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRoseLastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.core;
      View core = ViewBindings.findChildViewById(rootView, id);
      if (core == null) {
        break missingId;
      }
      // This statement has no try block around it, so any exception thrown by the nested bind
      // leaves this method as it is.
      ItemHistoryRoseCoreBinding binding_core = ItemHistoryRoseCoreBinding.bind(core);

      return new ItemHistoryRoseLastBinding((LinearLayout) rootView, binding_core);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
