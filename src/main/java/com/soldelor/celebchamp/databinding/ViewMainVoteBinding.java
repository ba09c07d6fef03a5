/*
 * Binds a view_main_vote tree, a LinearLayout root holding an AdBanner, a RecyclerView and a title
 * TextView, and exposes them as final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in turn and builds the binding, or throws naming the first
 * missing id.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.AdBanner;

public final class ViewMainVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AdBanner. The view with this id must be an instance of it, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AdBanner adView;

  /**
   * Only the RecyclerView is held here. Its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvTitle;

  private ViewMainVoteBinding(@NonNull LinearLayout rootView, @NonNull AdBanner adView,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerContent = recyclerContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so they apply only once the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the inflated LinearLayout itself. With true, LayoutInflater would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_main_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adView, then recyclerContent, then tvTitle, and stops at the first absent one. If only
   * tvTitle is missing, the first two lookups succeed and the message names tvTitle.
   */
  @NonNull
  public static ViewMainVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdBanner adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ViewMainVoteBinding((LinearLayout) rootView, adView, recyclerContent, tvTitle);
    }
    // id still holds the id whose lookup failed, since each check assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
