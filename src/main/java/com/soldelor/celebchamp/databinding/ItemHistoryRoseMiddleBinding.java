/*
 * Wraps the row built from item_history_rose_middle, whose LinearLayout root holds a core section
 * and a plain View with id testView. inflate builds the tree and passes it to bind. bind first
 * binds core through ItemHistoryRoseCoreBinding.bind and then finds testView. It returns a binding
 * only when both are present.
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

public final class ItemHistoryRoseMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemHistoryRoseCoreBinding core;

  /**
   * Kept as a plain View, so any view type with id testView in the layout satisfies the lookup.
   */
  @NonNull
  public final View testView;

  private ItemHistoryRoseMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHistoryRoseCoreBinding core, @NonNull View testView) {
    this.rootView = rootView;
    this.core = core;
    this.testView = testView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRoseMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRoseMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the addView below
    // attaches the row and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_rose_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRoseMiddleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.core;
      View core = ViewBindings.findChildViewById(rootView, id);
      if (core == null) {
        break missingId;
      }
      // Any exception from the nested bind comes out of this method before testView is looked up.
      ItemHistoryRoseCoreBinding binding_core = ItemHistoryRoseCoreBinding.bind(core);

      // id is reassigned before each lookup. So if core is found but testView is missing, the
      // exception names testView rather than core.
      id = R.id.testView;
      View testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      return new ItemHistoryRoseMiddleBinding((LinearLayout) rootView, binding_core, testView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
