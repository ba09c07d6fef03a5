/*
 * Binds a LinearLayout-rooted item layout to its two image views and one text view, so callers can
 * fill them without searching the tree. The inflate overloads create the views and hand the root
 * to bind. bind resolves the three children in the order ivCeleb, ivCheck, tvCelebName and throws
 * on the first one missing.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemDialogDuplicateVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCeleb;

  /**
   * Like ivCeleb and tvCelebName, assigned once in the private constructor and non-null once bind
   * returns.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCelebName;

  private ItemDialogDuplicateVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCeleb,
      @NonNull ImageView ivCheck, @NonNull TextView tvCelebName) {
    this.rootView = rootView;
    this.ivCeleb = ivCeleb;
    this.ivCheck = ivCheck;
    this.tvCelebName = tvCelebName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDuplicateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDuplicateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container, while the
    // attach decision stays with the addView below.
    View root = inflater.inflate(R.layout.item_dialog_duplicate_vote, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDuplicateVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCeleb;
      ImageView ivCeleb = ViewBindings.findChildViewById(rootView, id);
      if (ivCeleb == null) {
        break missingId;
      }

      // Reached only when ivCeleb was found. If ivCheck is missing, id now holds R.id.ivCheck and
      // that is the name reported, even if tvCelebName is also absent.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCelebName;
      TextView tvCelebName = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new ItemDialogDuplicateVoteBinding((LinearLayout) rootView, ivCeleb, ivCheck,
          tvCelebName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
