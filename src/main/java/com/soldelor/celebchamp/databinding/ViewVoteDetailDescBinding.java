/*
 * Binds the view_vote_detail_desc layout: a LinearLayout root holding one TextView that is found
 * by ID. Both inflate overloads funnel into bind, which throws at once if that child is absent.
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

public final class ViewVoteDetailDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoteDetailDesc;

  private ViewVoteDetailDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoteDetailDesc) {
    this.rootView = rootView;
    this.tvVoteDetailDesc = tvVoteDetailDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent while the root is
   * still what gets bound; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewVoteDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vote_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteDetailDescBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the error path after the labeled block can name the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.tvVoteDetailDesc;
      TextView tvVoteDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDetailDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; reaching this line means the text view
      // was found.
      return new ViewVoteDetailDescBinding((LinearLayout) rootView, tvVoteDetailDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
