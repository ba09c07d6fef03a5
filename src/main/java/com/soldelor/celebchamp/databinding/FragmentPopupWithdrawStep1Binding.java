/*
 * Binds the first withdrawal-confirmation popup layout: two button rows, btnNotWithDraw and
 * btnWithDraw, plus the text views tvFreeRose, tvPaidRose and tvWithDraw. inflate builds the view
 * tree from fragment_popup_withdraw_step_1 and hands it to bind, which resolves all five children
 * or throws, so every public field is non-null once an instance exists. The binding stores
 * references only and keeps no other state.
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

/**
 * Views of fragment_popup_withdraw_step_1 that WithdrawStep1Dlg reads, under a LinearLayout root.
 */
public final class FragmentPopupWithdrawStep1Binding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNotWithDraw;

  @NonNull
  public final LinearLayout btnWithDraw;

  @NonNull
  public final TextView tvFreeRose;

  @NonNull
  public final TextView tvPaidRose;

  @NonNull
  public final TextView tvWithDraw;

  private FragmentPopupWithdrawStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotWithDraw, @NonNull LinearLayout btnWithDraw,
      @NonNull TextView tvFreeRose, @NonNull TextView tvPaidRose, @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.btnNotWithDraw = btnNotWithDraw;
    this.btnWithDraw = btnWithDraw;
    this.tvFreeRose = tvFreeRose;
    this.tvPaidRose = tvPaidRose;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), giving a detached root with no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentPopupWithdrawStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupWithdrawStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that container without adding it, and keeps the returned view the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_popup_withdraw_step_1, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnNotWithDraw, btnWithDraw, tvFreeRose, tvPaidRose and tvWithDraw in that order, each
   * typed as its field; rootView itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentPopupWithdrawStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNotWithDraw;
      LinearLayout btnNotWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnNotWithDraw == null) {
        break missingId;
      }

      id = R.id.btnWithDraw;
      LinearLayout btnWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.tvFreeRose;
      TextView tvFreeRose = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRose == null) {
        break missingId;
      }

      id = R.id.tvPaidRose;
      TextView tvPaidRose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidRose == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      return new FragmentPopupWithdrawStep1Binding((LinearLayout) rootView, btnNotWithDraw,
          btnWithDraw, tvFreeRose, tvPaidRose, tvWithDraw);
    }
    // Only the first id that failed is named: if tvPaidRose and tvWithDraw are both absent, the
    // message ends with id/tvPaidRose and tvWithDraw is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
