/*
 * Binds fragment_popup_purchase_policy: OK and cancel TextViews and a tvGotoPolicy TextView.
 * inflate builds the tree and delegates to bind, which resolves the three ids in order and
 * constructs the binding only when all are present. A missing id stops binding with a
 * NullPointerException that names it.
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
 * Views of fragment_popup_purchase_policy that PurchasePolicyDlg reads, under a LinearLayout root.
 */
public final class FragmentPopupPurchasePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvGotoPolicy;

  private FragmentPopupPurchasePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView tvGotoPolicy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvGotoPolicy = tvGotoPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupPurchasePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupPurchasePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup_purchase_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupPurchasePolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnOk and tvGotoPolicy were both missing, the search stops at btnOk and only that name is
    // reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvGotoPolicy;
      TextView tvGotoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPolicy == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; the root cast still requires a
      // LinearLayout.
      return new FragmentPopupPurchasePolicyBinding((LinearLayout) rootView, btnCancel, btnOk,
          tvGotoPolicy);
    }
    // id holds the last value assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
