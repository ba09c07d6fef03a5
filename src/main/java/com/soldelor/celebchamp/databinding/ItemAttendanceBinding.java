/*
 * Binds an attendance item layout to its rose image and its two text views, `tvDay` and `tvToday`.
 * Both `inflate` overloads funnel into `bind`, which searches the inflated tree for each id in
 * turn. It builds the binding only when all three are present, casting the root to
 * ConstraintLayout.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvToday;

  private ItemAttendanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRose,
      @NonNull TextView tvDay, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivRose = ivRose;
    this.tvDay = tvDay;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and `attachToParent` false, the row gets no parent-derived layout params
    // and is returned detached; attaching `getRoot()` is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If `ivRose` is absent, `id` still holds its value when the block exits, so the exception
      // names `ivRose` even if the text views are missing too.
      id = R.id.ivRose;
      ImageView ivRose = ViewBindings.findChildViewById(rootView, id);
      if (ivRose == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, because
      // none of the child lookups above check the root's type.
      return new ItemAttendanceBinding((ConstraintLayout) rootView, ivRose, tvDay, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
