/*
 * Binds the attendance surprise popup, a LinearLayout root holding two ImageViews, btnCancel and
 * btnGoRoulette. Both inflate overloads create the tree and pass its root to bind. bind finds the
 * two ImageViews in that order and returns a binding only when both are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentPopupAttendanceSurpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so only View and ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnGoRoulette;

  private FragmentPopupAttendanceSurpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnGoRoulette) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoRoulette = btnGoRoulette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupAttendanceSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupAttendanceSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so bind always
    // gets the inflated root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popup_attendance_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupAttendanceSurpriseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Checked only after btnCancel is found, so if both are absent the error names btnCancel.
      id = R.id.btnGoRoulette;
      ImageView btnGoRoulette = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRoulette == null) {
        break missingId;
      }

      return new FragmentPopupAttendanceSurpriseBinding((LinearLayout) rootView, btnCancel,
          btnGoRoulette);
    }
    // Reached only via a break; id then holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
