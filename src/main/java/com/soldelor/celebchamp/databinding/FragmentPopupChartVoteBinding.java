/*
 * Binds the chart vote popup, a LinearLayout root that is also exposed as layoutDialog. It holds
 * two Buttons, an EditText for the vote count, four guide views, two ImageViews and ten TextViews.
 * Both inflate overloads send the inflated root into bind, which looks up nineteen children in a
 * fixed order and builds the binding only after every lookup succeeds. A failed lookup stops the
 * search at once, so the thrown message names only the first absent view in that order. Every
 * field except the private root is public and final, assigned once in the private constructor.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentPopupChartVoteBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnVoteSelector;

  /**
   * This class only holds the reference and never reads or checks the text entered here.
   */
  @NonNull
  public final EditText etVoteCount;

  /**
   * Typed as a plain View, unlike guideline and guideline2, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View guideLine3;

  @NonNull
  public final View guideLine4;

  /**
   * Typed as a ConstraintLayout Guideline, so Guideline-specific methods are reachable without a
   * cast.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivRoseNumberDelete;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuideLack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedRose;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalRose;

  /**
   * Parameters follow the field declaration order, and bind passes its locals in that same order.
   * Reordering one side without the other would silently swap same-typed views, such as two of the
   * TextViews.
   */
  private FragmentPopupChartVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnVoteSelector, @NonNull EditText etVoteCount, @NonNull View guideLine3,
      @NonNull View guideLine4, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView ivProfileImage, @NonNull ImageView ivRoseNumberDelete,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvCharge, @NonNull TextView tvCount,
      @NonNull TextView tvGuideLack, @NonNull TextView tvName, @NonNull TextView tvNeedRose,
      @NonNull TextView tvPercent, @NonNull TextView tvRanking, @NonNull TextView tvSelectCount,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalRose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVoteSelector = btnVoteSelector;
    this.etVoteCount = etVoteCount;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivProfileImage = ivProfileImage;
    this.ivRoseNumberDelete = ivRoseNumberDelete;
    this.layoutDialog = layoutDialog;
    this.tvCharge = tvCharge;
    this.tvCount = tvCount;
    this.tvGuideLack = tvGuideLack;
    this.tvName = tvName;
    this.tvNeedRose = tvNeedRose;
    this.tvPercent = tvPercent;
    this.tvRanking = tvRanking;
    this.tvSelectCount = tvSelectCount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalRose = tvTotalRose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupChartVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupChartVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Attaching is done below, so bind always gets
    // the root, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_popup_chart_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupChartVoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Nineteen lookups run below, each reassigning id first so that a break leaves id pointing at
    // the view that failed. For example, with tvName absent, the checks through tvGuideLack pass,
    // id becomes R.id.tvName, the lookup returns null, and control jumps to the throw.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVoteSelector;
      Button btnVoteSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteSelector == null) {
        break missingId;
      }

      id = R.id.etVoteCount;
      EditText etVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (etVoteCount == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted here.
      id = R.id.guideLine3;
      View guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      View guideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this id that is not a Guideline fails with ClassCastException on assignment,
      // not with the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivRoseNumberDelete;
      ImageView ivRoseNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRoseNumberDelete == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes layoutDialog, so this step cannot break out or
      // change id. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGuideLack;
      TextView tvGuideLack = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNeedRose;
      TextView tvNeedRose = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRose == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalRose;
      TextView tvTotalRose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRose == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the root cast repeats the
      // one used for layoutDialog.
      return new FragmentPopupChartVoteBinding((LinearLayout) rootView, btnClose, btnVoteSelector,
          etVoteCount, guideLine3, guideLine4, guideline, guideline2, ivProfileImage,
          ivRoseNumberDelete, layoutDialog, tvCharge, tvCount, tvGuideLack, tvName, tvNeedRose,
          tvPercent, tvRanking, tvSelectCount, tvTotalAmount, tvTotalRose);
    }
    // The text ends with getResourceName's package:type/entry form, such as id/tvName in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
