/*
 * Binds a view_page_title tree, a ConstraintLayout root holding an action image, a back-arrow
 * image, a share container and two text views. inflate builds the tree and passes its root to
 * bind. bind checks each of the five children by id, then calls the private constructor. A missing
 * child ends in an exception naming its id, so a binding is never built with a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewPageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, which is stricter than the plain ImageView used for ivBackArrow.
   * A view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Held as a LinearLayout. The views inside it are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all five children have been found.
   */
  private ViewPageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAction, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout shareButton, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivBackArrow = ivBackArrow;
    this.shareButton = shareButton;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout rather than the parent, which bind needs
    // in order to search the right tree.
    View root = inflater.inflate(R.layout.view_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The five ids are checked in the order ivAction,
   * ivBackArrow, shareButton, tvAction, tvTitle, and only the first missing one is reported.
   */
  @NonNull
  public static ViewPageTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new ViewPageTitleBinding((ConstraintLayout) rootView, ivAction, ivBackArrow,
          shareButton, tvAction, tvTitle);
    }
    // Reached only by a break, so id is the first id whose lookup returned null. getResourceName
    // turns it into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
