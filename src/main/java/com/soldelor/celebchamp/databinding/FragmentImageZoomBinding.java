/*
 * Binds the fragment_image_zoom layout, a FrameLayout root containing a PhotoView exposed as
 * ivImage. The inflate overloads create the tree and delegate to bind, which finds ivImage by id.
 * bind then builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.soldelor.celebchamp.R;

public final class FragmentImageZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivImage;

  private FragmentImageZoomBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageZoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivImage;
      // The lookup is null when no view with this id exists under the root.
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new FragmentImageZoomBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
