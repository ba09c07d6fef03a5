/*
 * Wraps the item built from item_home_floating, whose MaterialCardView root holds one ImageView,
 * ivHomeFloating. inflate builds the tree and passes it to bind. bind finds the image once and
 * keeps it in a field for callers. getRoot returns the card itself, so callers can use card
 * methods on it without a cast.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soldelor.celebchamp.R;

public final class ItemHomeFloatingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivHomeFloating;

  private ItemHomeFloatingBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivHomeFloating) {
    this.rootView = rootView;
    this.ivHomeFloating = ivHomeFloating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned view is the card and not the parent.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFloatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivHomeFloating;
      // findChildViewById is generic, so the result is cast to ImageView here; a view with this id
      // of another type throws ClassCastException.
      ImageView ivHomeFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFloating == null) {
        break missingId;
      }

      // The root passed in must be a MaterialCardView, or this cast throws.
      return new ItemHomeFloatingBinding((MaterialCardView) rootView, ivHomeFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
