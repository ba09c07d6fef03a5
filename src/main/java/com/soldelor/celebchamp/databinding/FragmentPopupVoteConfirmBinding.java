/*
 * Gives typed access to the fragment_popup_vote_confirm layout: five child views plus its
 * LinearLayout root. inflate hands the inflated root to bind, which finds each id below it and
 * uses the root itself as layoutDialog. It builds the binding only when no id is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentPopupVoteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnVoteSelector;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * The same LinearLayout as the root, assigned in bind by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWarning;

  private FragmentPopupVoteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnVoteSelector, @NonNull ImageView ivProfileImage,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvMsg, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVoteSelector = btnVoteSelector;
    this.ivProfileImage = ivProfileImage;
    this.layoutDialog = layoutDialog;
    this.tvMsg = tvMsg;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupVoteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupVoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated root, not the parent. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_popup_vote_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupVoteConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is reported when several are absent: if both btnClose and
    // tvMsg are missing, btnClose is reported.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVoteSelector;
      Button btnVoteSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteSelector == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. The root's id needs no
      // lookup, since findChildViewById searches only its children.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new FragmentPopupVoteConfirmBinding((LinearLayout) rootView, btnClose, btnVoteSelector,
          ivProfileImage, layoutDialog, tvMsg, tvWarning);
    }
    // Reads the id saved just before the failed check, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
