/*
 * Gives typed access to the one ImageView in the tutorial layout, whose root is a FrameLayout.
 * Both inflate paths end in bind, which confirms ivTutorialImage exists before building the
 * binding, so the field is never null on a returned instance.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * Views of fragment_tutorial that TutorialFragment reads, under a FrameLayout root.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTutorialImage;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTutorialImage) {
    this.rootView = rootView;
    this.ivTutorialImage = ivTutorialImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if ivTutorialImage is absent, or ClassCastException if rootView is
   * not a FrameLayout.
   */
  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTutorialImage;
      ImageView ivTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialImage == null) {
        break missingId;
      }

      return new FragmentTutorialBinding((FrameLayout) rootView, ivTutorialImage);
    }
    // The only id that can be missing here is ivTutorialImage, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
