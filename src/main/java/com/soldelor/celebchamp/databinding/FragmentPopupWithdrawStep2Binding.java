/*
 * Holds the views of the second withdrawal popup: the two button rows btnNotWithDraw and
 * btnWithDraw plus the text views tvAgree and tvWithDraw. Instances come only from inflate or
 * bind, since the constructor is private. bind looks up each child once and either returns a fully
 * populated binding or throws before one exists.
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
 * Views of fragment_popup_withdraw_step_2 that WithdrawStep2Dlg reads, under a LinearLayout root.
 */
public final class FragmentPopupWithdrawStep2Binding implements ViewBinding {
  /**
   * getRoot returns this reference, so callers can set it as the popup's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNotWithDraw;

  @NonNull
  public final LinearLayout btnWithDraw;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvWithDraw;

  private FragmentPopupWithdrawStep2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotWithDraw, @NonNull LinearLayout btnWithDraw,
      @NonNull TextView tvAgree, @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.btnNotWithDraw = btnNotWithDraw;
    this.btnWithDraw = btnWithDraw;
    this.tvAgree = tvAgree;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached layout: no parent, so no layout params come from a container.
   */
  @NonNull
  public static FragmentPopupWithdrawStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupWithdrawStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the manual addView below keeps
    // the returned root the layout itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_popup_withdraw_step_2, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order and stops at the first null; rootView must be a LinearLayout
   * for the final cast.
   */
  @NonNull
  public static FragmentPopupWithdrawStep2Binding bind(@NonNull View rootView) {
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

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      return new FragmentPopupWithdrawStep2Binding((LinearLayout) rootView, btnNotWithDraw,
          btnWithDraw, tvAgree, tvWithDraw);
    }
    // Turns the failing id into its resource name for the message, e.g. ending in id/tvAgree when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
