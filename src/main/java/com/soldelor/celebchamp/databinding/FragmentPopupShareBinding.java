/*
 * Inflates or wraps the share popup layout and holds direct references to its cancel label and
 * three share rows, so callers skip repeated findViewById calls. Both inflate overloads end in
 * bind, which resolves each child once and either builds the binding or throws, so a returned
 * instance never holds a null view. getRoot hands back the same view that bind received, ready to
 * be shown as content.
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
 * Views of fragment_popup_share that ShareDlg reads, under a LinearLayout root.
 */
public final class FragmentPopupShareBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnImgShare;

  @NonNull
  public final LinearLayout btnKakaoShare;

  @NonNull
  public final LinearLayout btnUrlShare;

  private FragmentPopupShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnImgShare, @NonNull LinearLayout btnKakaoShare,
      @NonNull LinearLayout btnUrlShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImgShare = btnImgShare;
    this.btnKakaoShare = btnKakaoShare;
    this.btnUrlShare = btnUrlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // separately below so that bind receives the inflated root rather than the parent, which
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_popup_share, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnCancel, btnImgShare, btnKakaoShare and btnUrlShare in that order among rootView's
   * descendants; rootView must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentPopupShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnImgShare;
      LinearLayout btnImgShare = ViewBindings.findChildViewById(rootView, id);
      if (btnImgShare == null) {
        break missingId;
      }

      id = R.id.btnKakaoShare;
      LinearLayout btnKakaoShare = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoShare == null) {
        break missingId;
      }

      id = R.id.btnUrlShare;
      LinearLayout btnUrlShare = ViewBindings.findChildViewById(rootView, id);
      if (btnUrlShare == null) {
        break missingId;
      }

      return new FragmentPopupShareBinding((LinearLayout) rootView, btnCancel, btnImgShare,
          btnKakaoShare, btnUrlShare);
    }
    // Reports only the first absent view in lookup order: with btnImgShare and btnUrlShare both
    // missing, the message names btnImgShare as a package:id/btnImgShare resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
