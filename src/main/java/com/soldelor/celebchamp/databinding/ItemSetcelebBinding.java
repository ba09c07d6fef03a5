/*
 * Binds the item_setceleb layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up an ImageView, a FrameLayout and two TextViews by id and
 * keeps them with the LinearLayout root. A layout that lacks any of these ids fails with a
 * NullPointerException that names the id's resource.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * Views of item_setceleb that SetCelebActivity and SampleListActivity reads, under a LinearLayout
 * root.
 */
public final class ItemSetcelebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final FrameLayout layoutProfile;

  @NonNull
  public final TextView tvCeleb;

  @NonNull
  public final TextView tvName;

  private ItemSetcelebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfile,
      @NonNull FrameLayout layoutProfile, @NonNull TextView tvCeleb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutProfile = layoutProfile;
    this.tvCeleb = tvCeleb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetcelebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetcelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setceleb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetcelebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so if both ivProfile and tvName are absent, the error
      // names ivProfile.
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      FrameLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.tvCeleb;
      TextView tvCeleb = ViewBindings.findChildViewById(rootView, id);
      if (tvCeleb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-id error.
      return new ItemSetcelebBinding((LinearLayout) rootView, ivProfile, layoutProfile, tvCeleb,
          tvName);
    }
    // Reached only through a break, so id holds the id of the view that was not found;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
