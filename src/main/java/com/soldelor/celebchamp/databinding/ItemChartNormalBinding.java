/*
 * Binds the item_chart_normal layout: a LinearLayout root with four ImageViews, two
 * ConstraintLayouts, two ViewSwitchers and nine TextViews, seventeen children in all. inflate
 * creates the tree and hands it to bind, which looks the children up one at a time in the same
 * order as the fields. The first null result aborts and raises an exception naming that id. The
 * private constructor runs only when all seventeen are found, so every public field of a returned
 * binding refers to a view of the inflated layout. The binding keeps no other state.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ItemChartNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinishedDash;

  @NonNull
  public final ImageView ivFinishedUpDown;

  @NonNull
  public final ImageView ivOngoingSymbol;

  @NonNull
  public final ImageView ivProfileImage;

  /**
   * ConstraintLayout comes from the androidx constraintlayout library, so this binding needs that
   * dependency at build time and at runtime.
   */
  @NonNull
  public final ConstraintLayout layoutFinishedPercent;

  @NonNull
  public final ConstraintLayout layoutOngoingPercent;

  /**
   * A ViewSwitcher displays one of its two children at a time. Only the switcher is bound, not its
   * children, so callers change the visible child with showNext, showPrevious or
   * setDisplayedChild.
   */
  @NonNull
  public final ViewSwitcher switcherEnd;

  /**
   * As with switcherEnd, only the switcher is bound; its two children are reachable through
   * getChildAt.
   */
  @NonNull
  public final ViewSwitcher switcherStart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinishedDiffer;

  @NonNull
  public final TextView tvFinishedPercent;

  @NonNull
  public final TextView tvFinishedPercentSymbol;

  @NonNull
  public final TextView tvFinishedRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOngoingPercent;

  @NonNull
  public final TextView tvOngoingRanking;

  @NonNull
  public final TextView tvPercent;

  /**
   * Parameter order must match the argument order in bind's return statement. Views of the same
   * type, such as the nine TextViews, would be silently swapped if the two lists drifted apart.
   */
  private ItemChartNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinishedDash,
      @NonNull ImageView ivFinishedUpDown, @NonNull ImageView ivOngoingSymbol,
      @NonNull ImageView ivProfileImage, @NonNull ConstraintLayout layoutFinishedPercent,
      @NonNull ConstraintLayout layoutOngoingPercent, @NonNull ViewSwitcher switcherEnd,
      @NonNull ViewSwitcher switcherStart, @NonNull TextView tvCount,
      @NonNull TextView tvFinishedDiffer, @NonNull TextView tvFinishedPercent,
      @NonNull TextView tvFinishedPercentSymbol, @NonNull TextView tvFinishedRanking,
      @NonNull TextView tvName, @NonNull TextView tvOngoingPercent,
      @NonNull TextView tvOngoingRanking, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivFinishedDash = ivFinishedDash;
    this.ivFinishedUpDown = ivFinishedUpDown;
    this.ivOngoingSymbol = ivOngoingSymbol;
    this.ivProfileImage = ivProfileImage;
    this.layoutFinishedPercent = layoutFinishedPercent;
    this.layoutOngoingPercent = layoutOngoingPercent;
    this.switcherEnd = switcherEnd;
    this.switcherStart = switcherStart;
    this.tvCount = tvCount;
    this.tvFinishedDiffer = tvFinishedDiffer;
    this.tvFinishedPercent = tvFinishedPercent;
    this.tvFinishedPercentSymbol = tvFinishedPercentSymbol;
    this.tvFinishedRanking = tvFinishedRanking;
    this.tvName = tvName;
    this.tvOngoingPercent = tvOngoingPercent;
    this.tvOngoingRanking = tvOngoingRanking;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the returned view is the item root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_chart_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Seventeen lookups follow. A break from any of them skips the constructor call at the end of
    // the block.
    missingId: {
      id = R.id.ivFinishedDash;
      ImageView ivFinishedDash = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedDash == null) {
        break missingId;
      }

      id = R.id.ivFinishedUpDown;
      ImageView ivFinishedUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedUpDown == null) {
        break missingId;
      }

      id = R.id.ivOngoingSymbol;
      ImageView ivOngoingSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingSymbol == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutFinishedPercent;
      ConstraintLayout layoutFinishedPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishedPercent == null) {
        break missingId;
      }

      id = R.id.layoutOngoingPercent;
      ConstraintLayout layoutOngoingPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingPercent == null) {
        break missingId;
      }

      // Binding only checks that the switcher exists and has the right type; it does not change
      // which child is displayed.
      id = R.id.switcherEnd;
      ViewSwitcher switcherEnd = ViewBindings.findChildViewById(rootView, id);
      if (switcherEnd == null) {
        break missingId;
      }

      id = R.id.switcherStart;
      ViewSwitcher switcherStart = ViewBindings.findChildViewById(rootView, id);
      if (switcherStart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFinishedDiffer;
      TextView tvFinishedDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedDiffer == null) {
        break missingId;
      }

      id = R.id.tvFinishedPercent;
      TextView tvFinishedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedPercent == null) {
        break missingId;
      }

      id = R.id.tvFinishedPercentSymbol;
      TextView tvFinishedPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tvFinishedRanking;
      TextView tvFinishedRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedRanking == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOngoingPercent;
      TextView tvOngoingPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingPercent == null) {
        break missingId;
      }

      id = R.id.tvOngoingRanking;
      TextView tvOngoingRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingRanking == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ItemChartNormalBinding((LinearLayout) rootView, ivFinishedDash, ivFinishedUpDown,
          ivOngoingSymbol, ivProfileImage, layoutFinishedPercent, layoutOngoingPercent, switcherEnd,
          switcherStart, tvCount, tvFinishedDiffer, tvFinishedPercent, tvFinishedPercentSymbol,
          tvFinishedRanking, tvName, tvOngoingPercent, tvOngoingRanking, tvPercent);
    }
    // Example: a layout lacking tvOngoingRanking passes the first fifteen lookups and fails at the
    // sixteenth, so the message carries that id's resource name. tvPercent, which is checked
    // later, is not reported even if it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
