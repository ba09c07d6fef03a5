/*
 * Holds typed references to fourteen child views of the view_shop_rose_status layout under its
 * ConstraintLayout root. Callers either inflate through one of the two overloads or pass an
 * existing view to bind, and both paths end in bind, which looks up every child by ID before
 * building the binding. The fields are final and set once in the private constructor, so a binding
 * either carries all fourteen views or is never created.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewShopRoseStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are the handles callers use; each one is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout layoutChargeEmptyRose;

  @NonNull
  public final LinearLayout layoutGoCharge;

  /**
   * Typed as ConstraintLayout, unlike its LinearLayout siblings; the layout must declare the view
   * with that class, or the assignment after the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutMyInfoEmptyRose;

  @NonNull
  public final ConstraintLayout layoutNotEmptyRose;

  @NonNull
  public final LinearLayout layoutOneLine;

  @NonNull
  public final LinearLayout layoutPointBottom;

  @NonNull
  public final LinearLayout layoutPointTop;

  @NonNull
  public final LinearLayout layoutTwoLine;

  @NonNull
  public final TextView tvFreeRose;

  @NonNull
  public final TextView tvFreeRose2;

  @NonNull
  public final TextView tvGotoShop;

  @NonNull
  public final TextView tvPaidRose;

  @NonNull
  public final TextView tvPaidRose2;

  @NonNull
  public final TextView tvRoseTotal;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ViewShopRoseStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutChargeEmptyRose, @NonNull LinearLayout layoutGoCharge,
      @NonNull ConstraintLayout layoutMyInfoEmptyRose, @NonNull ConstraintLayout layoutNotEmptyRose,
      @NonNull LinearLayout layoutOneLine, @NonNull LinearLayout layoutPointBottom,
      @NonNull LinearLayout layoutPointTop, @NonNull LinearLayout layoutTwoLine,
      @NonNull TextView tvFreeRose, @NonNull TextView tvFreeRose2, @NonNull TextView tvGotoShop,
      @NonNull TextView tvPaidRose, @NonNull TextView tvPaidRose2, @NonNull TextView tvRoseTotal) {
    this.rootView = rootView;
    this.layoutChargeEmptyRose = layoutChargeEmptyRose;
    this.layoutGoCharge = layoutGoCharge;
    this.layoutMyInfoEmptyRose = layoutMyInfoEmptyRose;
    this.layoutNotEmptyRose = layoutNotEmptyRose;
    this.layoutOneLine = layoutOneLine;
    this.layoutPointBottom = layoutPointBottom;
    this.layoutPointTop = layoutPointTop;
    this.layoutTwoLine = layoutTwoLine;
    this.tvFreeRose = tvFreeRose;
    this.tvFreeRose2 = tvFreeRose2;
    this.tvGotoShop = tvGotoShop;
    this.tvPaidRose = tvPaidRose;
    this.tvPaidRose2 = tvPaidRose2;
    this.tvRoseTotal = tvRoseTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopRoseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopRoseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-style layout params, while
    // the returned view stays the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_rose_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopRoseStatusBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left early it holds the ID of the
    // view that was missing.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported: for example, a
      // missing layoutGoCharge is named even when tvRoseTotal is also gone.
      id = R.id.layoutChargeEmptyRose;
      LinearLayout layoutChargeEmptyRose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeEmptyRose == null) {
        break missingId;
      }

      id = R.id.layoutGoCharge;
      LinearLayout layoutGoCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoCharge == null) {
        break missingId;
      }

      id = R.id.layoutMyInfoEmptyRose;
      ConstraintLayout layoutMyInfoEmptyRose = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyInfoEmptyRose == null) {
        break missingId;
      }

      id = R.id.layoutNotEmptyRose;
      ConstraintLayout layoutNotEmptyRose = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEmptyRose == null) {
        break missingId;
      }

      id = R.id.layoutOneLine;
      LinearLayout layoutOneLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneLine == null) {
        break missingId;
      }

      id = R.id.layoutPointBottom;
      LinearLayout layoutPointBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointBottom == null) {
        break missingId;
      }

      id = R.id.layoutPointTop;
      LinearLayout layoutPointTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointTop == null) {
        break missingId;
      }

      id = R.id.layoutTwoLine;
      LinearLayout layoutTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoLine == null) {
        break missingId;
      }

      id = R.id.tvFreeRose;
      TextView tvFreeRose = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRose == null) {
        break missingId;
      }

      id = R.id.tvFreeRose2;
      TextView tvFreeRose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRose2 == null) {
        break missingId;
      }

      id = R.id.tvGotoShop;
      TextView tvGotoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoShop == null) {
        break missingId;
      }

      id = R.id.tvPaidRose;
      TextView tvPaidRose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidRose == null) {
        break missingId;
      }

      id = R.id.tvPaidRose2;
      TextView tvPaidRose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidRose2 == null) {
        break missingId;
      }

      id = R.id.tvRoseTotal;
      TextView tvRoseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRoseTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewShopRoseStatusBinding((ConstraintLayout) rootView, layoutChargeEmptyRose,
          layoutGoCharge, layoutMyInfoEmptyRose, layoutNotEmptyRose, layoutOneLine,
          layoutPointBottom, layoutPointTop, layoutTwoLine, tvFreeRose, tvFreeRose2, tvGotoShop,
          tvPaidRose, tvPaidRose2, tvRoseTotal);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name; for example, a missing tvGotoShop yields
    // the prefix followed by a name ending in id/tvGotoShop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
