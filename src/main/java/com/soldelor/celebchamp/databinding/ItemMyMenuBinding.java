/*
 * Wraps the menu row built from item_my_menu, whose ConstraintLayout root holds an
 * AppCompatCheckBox, an ImageView and a TextView. inflate builds the tree and passes it to bind.
 * bind finds the three children in order and returns a binding only when all are present. getRoot
 * returns the ConstraintLayout type itself, so callers need no cast.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemMyMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with id checkMarketing must be that class or a
   * subclass. Callers can read and change its checked state through this field.
   */
  @NonNull
  public final AppCompatCheckBox checkMarketing;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemMyMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkMarketing, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkMarketing = checkMarketing;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned view is the row and not the parent.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each step sets id before searching. The first absent view, in the order checkMarketing,
    // ivImage, tvTitle, is the one named in the exception.
    missingId: {
      id = R.id.checkMarketing;
      AppCompatCheckBox checkMarketing = ViewBindings.findChildViewById(rootView, id);
      if (checkMarketing == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMyMenuBinding((ConstraintLayout) rootView, checkMarketing, ivImage, tvTitle);
    }
    // The int id is turned back into its resource name, so the message ends with the missing
    // view's name, for example id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
