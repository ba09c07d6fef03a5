/*
 * Binds the view_setceleb_selected_item layout, whose root is a single TextView; inflate creates
 * the view and can attach it, then bind casts it.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldelor.celebchamp.R;

public final class ViewSetcelebSelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout root is this text view itself; it is exposed under
   * its own name for callers.
   */
  @NonNull
  public final TextView tvName;

  private ViewSetcelebSelectedItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetcelebSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetcelebSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_setceleb_selected_item, parent, false);
    // A true attachToParent needs a non-null parent; adding the view here, after inflating, keeps
    // the returned binding pointed at the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetcelebSelectedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other type fails this cast with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ViewSetcelebSelectedItemBinding((TextView) rootView, tvName);
  }
}
