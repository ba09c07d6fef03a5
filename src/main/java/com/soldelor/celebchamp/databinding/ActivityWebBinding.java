/*
 * Binds the eight required views of the activity_web layout, including its WebView, to typed
 * fields. inflate creates the tree and passes it to bind. bind resolves the ids in a fixed order
 * and either builds a complete binding or throws naming the first missing view. Fields are final
 * and set only in the private constructor.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the root to ConstraintLayout, so a layout whose root has
   * another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutViewComment;

  @NonNull
  public final LinearLayout layoutViewShare;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PageTitleView viewPageTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only path in, and it passes no nulls.
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutViewComment,
      @NonNull LinearLayout layoutViewShare, @NonNull TextView tvCommentNum,
      @NonNull TextView tvShare, @NonNull View viewLine, @NonNull PageTitleView viewPageTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutViewComment = layoutViewComment;
    this.layoutViewShare = layoutViewShare;
    this.tvCommentNum = tvCommentNum;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
    this.viewPageTitle = viewPageTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so no parent-derived layout params and nothing is attached.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent.
    // The parent argument still shapes the root's layout params, and addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only below rootView. The first null leaves the block with that id, so
   * views after it are not examined.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutViewComment;
      LinearLayout layoutViewComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewComment == null) {
        break missingId;
      }

      id = R.id.layoutViewShare;
      LinearLayout layoutViewShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewShare == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only built after all eight lookups succeed.
      return new ActivityWebBinding((ConstraintLayout) rootView, layoutBottom, layoutViewComment,
          layoutViewShare, tvCommentNum, tvShare, viewLine, viewPageTitle, webView);
    }
    // The message carries the full resource name, e.g. "com.soldelor.celebchamp:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
