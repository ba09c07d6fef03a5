/*
 * Binds the views of the activity_withdraw layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and always hands it to bind. bind checks nine required ids in order and
 * constructs the binding only when all of them are present. Each field is final and refers to a
 * view inside the tree returned by getRoot.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so bind's cast fails for a tree whose root is a
   * ConstraintLayout or any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNotWithDraw;

  @NonNull
  public final LinearLayout btnWithDraw;

  /**
   * The field name differs from its resource id: bind looks it up by R.id.scroll_view, so an error
   * for this view shows scroll_view, not scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvWithDraw;

  @NonNull
  public final TextView tvWithdrawalCautionBody;

  @NonNull
  public final TextView tvWithdrawalCautionBody2;

  @NonNull
  public final TextView tvWithdrawalCautionBody2En;

  @NonNull
  public final TextView tvWithdrawalCautionBodyEn;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Private. Reached only from bind, with every argument already checked for null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNotWithDraw, @NonNull LinearLayout btnWithDraw,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvWithDraw,
      @NonNull TextView tvWithdrawalCautionBody, @NonNull TextView tvWithdrawalCautionBody2,
      @NonNull TextView tvWithdrawalCautionBody2En, @NonNull TextView tvWithdrawalCautionBodyEn,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.btnNotWithDraw = btnNotWithDraw;
    this.btnWithDraw = btnWithDraw;
    this.scrollView = scrollView;
    this.tvWithDraw = tvWithDraw;
    this.tvWithdrawalCautionBody = tvWithdrawalCautionBody;
    this.tvWithdrawalCautionBody2 = tvWithdrawalCautionBody2;
    this.tvWithdrawalCautionBody2En = tvWithdrawalCautionBody2En;
    this.tvWithdrawalCautionBodyEn = tvWithdrawalCautionBodyEn;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and without parent-made layout params.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of this layout's root. Attach is
    // therefore false here, and addView does the attaching, while the parent still guides the
    // layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. Lookups run in the listed order, and the first absent id
   * ends them.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.btnNotWithDraw;
      // The search covers rootView's descendants, not rootView itself. A view of the wrong type
      // surfaces as a ClassCastException at the assignment.
      LinearLayout btnNotWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnNotWithDraw == null) {
        break missingId;
      }

      id = R.id.btnWithDraw;
      LinearLayout btnWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCautionBody;
      TextView tvWithdrawalCautionBody = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCautionBody == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCautionBody2;
      TextView tvWithdrawalCautionBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCautionBody2 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCautionBody2En;
      TextView tvWithdrawalCautionBody2En = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCautionBody2En == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCautionBodyEn;
      TextView tvWithdrawalCautionBodyEn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCautionBodyEn == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnNotWithDraw, btnWithDraw,
          scrollView, tvWithDraw, tvWithdrawalCautionBody, tvWithdrawalCautionBody2,
          tvWithdrawalCautionBody2En, tvWithdrawalCautionBodyEn, viewPageTitle);
    }
    // Reports the missing id by its full name, e.g. "com.soldelor.celebchamp:id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btnNotWithDraw and btnWithDraw present but no scroll_view, the message names
    // scroll_view, and tvWithDraw onward are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
