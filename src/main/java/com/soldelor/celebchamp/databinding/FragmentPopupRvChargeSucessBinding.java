/*
 * Binds fragment_popup_rv_charge_sucess, with an OK TextView and a body TextView. inflate builds
 * the tree from the layout and hands it to bind. bind looks up btnOk, then tvBody, and builds the
 * binding when both are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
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
 * Views of fragment_popup_rv_charge_sucess that RvChargeSuccessDlg reads, under a LinearLayout
 * root.
 */
public final class FragmentPopupRvChargeSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvBody;

  private FragmentPopupRvChargeSucessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupRvChargeSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupRvChargeSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the new root without adding it; the add is left to
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_popup_rv_charge_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupRvChargeSucessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnOk is absent the block exits before tvBody is checked, so a layout lacking both
    // reports only btnOk.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws ClassCastException for any other root
      // type.
      return new FragmentPopupRvChargeSucessBinding((LinearLayout) rootView, btnOk, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
