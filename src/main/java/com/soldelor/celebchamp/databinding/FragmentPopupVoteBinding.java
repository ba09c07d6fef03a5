/*
 * Gives typed access to the views of the fragment_popup_vote layout, so callers reach them without
 * repeated findViewById calls. Both inflate overloads end in bind, which looks up each required id
 * once beneath the root, wraps the nested vote-detail view in its own ItemVoteDetailBinding, and
 * only then runs the private constructor. Every field is final and set once, and getRoot returns
 * the same ConstraintLayout that also fills layoutDialog. If any id is absent, bind throws a
 * NullPointerException naming the first one it missed, and no binding is produced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

/**
 * Captures the views once at bind time and never queries the hierarchy again, so views added or
 * replaced later are not reflected in these fields.
 */
public final class FragmentPopupVoteBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the single accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBanner;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnVoteSelector;

  @NonNull
  public final EditText etVoteCount;

  /**
   * The three guide lines are typed only as View, so any subclass-specific method needs a cast by
   * the caller.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final View guideLine2;

  @NonNull
  public final View guideLine4;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivRoseNumberDelete;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This is the root view itself, not a child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutGuideExcess;

  @NonNull
  public final LinearLayout layoutMax;

  @NonNull
  public final LinearLayout layoutUnlimitHeader;

  /**
   * Holds the nested binding rather than a raw view, so the inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ItemVoteDetailBinding layoutVoteDetail;

  @NonNull
  public final TextView tvBaseAmount;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGuideLack;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvRemainNumber;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalRose;

  @NonNull
  public final TextView tvUnlimit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvVoteText;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentPopupVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBanner, @NonNull Button btnClose, @NonNull Button btnVoteSelector,
      @NonNull EditText etVoteCount, @NonNull View guideLine, @NonNull View guideLine2,
      @NonNull View guideLine4, @NonNull ImageView ivCheck, @NonNull ImageView ivRoseNumberDelete,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutDialog,
      @NonNull LinearLayout layoutGuideExcess, @NonNull LinearLayout layoutMax,
      @NonNull LinearLayout layoutUnlimitHeader, @NonNull ItemVoteDetailBinding layoutVoteDetail,
      @NonNull TextView tvBaseAmount, @NonNull TextView tvCharge, @NonNull TextView tvGuideLack,
      @NonNull TextView tvMax, @NonNull TextView tvRemainNumber, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalRose, @NonNull TextView tvUnlimit, @NonNull TextView tvUse,
      @NonNull TextView tvUseAmount, @NonNull TextView tvVoteText) {
    this.rootView = rootView;
    this.btnBanner = btnBanner;
    this.btnClose = btnClose;
    this.btnVoteSelector = btnVoteSelector;
    this.etVoteCount = etVoteCount;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.guideLine4 = guideLine4;
    this.ivCheck = ivCheck;
    this.ivRoseNumberDelete = ivRoseNumberDelete;
    this.layoutContent = layoutContent;
    this.layoutDialog = layoutDialog;
    this.layoutGuideExcess = layoutGuideExcess;
    this.layoutMax = layoutMax;
    this.layoutUnlimitHeader = layoutUnlimitHeader;
    this.layoutVoteDetail = layoutVoteDetail;
    this.tvBaseAmount = tvBaseAmount;
    this.tvCharge = tvCharge;
    this.tvGuideLack = tvGuideLack;
    this.tvMax = tvMax;
    this.tvRemainNumber = tvRemainNumber;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalRose = tvTotalRose;
    this.tvUnlimit = tvUnlimit;
    this.tvUse = tvUse;
    this.tvUseAmount = tvUseAmount;
    this.tvVoteText = tvVoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout_ attributes from XML; a
    // container that later adds the view uses its default or supplied params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent only supplies layout
    // params, and bind needs the inflated root, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_popup_vote, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before the check, so the break carries the exact missing view.
    // Lookups run in this fixed order, so if both tvMax and tvUse are absent, for example, tvMax
    // is the one reported.
    missingId: {
      id = R.id.btnBanner;
      LinearLayout btnBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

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

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      View guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine4;
      View guideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivRoseNumberDelete;
      ImageView ivRoseNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRoseNumberDelete == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id is never looked up.
      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootView;

      id = R.id.layoutGuideExcess;
      LinearLayout layoutGuideExcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideExcess == null) {
        break missingId;
      }

      id = R.id.layoutMax;
      LinearLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layoutUnlimitHeader;
      LinearLayout layoutUnlimitHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimitHeader == null) {
        break missingId;
      }

      id = R.id.layoutVoteDetail;
      // Fetched as a plain View because it is handed straight to ItemVoteDetailBinding.bind rather
      // than stored.
      View layoutVoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteDetail == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method at once, before the text views below
      // are checked.
      ItemVoteDetailBinding binding_layoutVoteDetail = ItemVoteDetailBinding.bind(layoutVoteDetail);

      id = R.id.tvBaseAmount;
      TextView tvBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAmount == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvGuideLack;
      TextView tvGuideLack = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLack == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvRemainNumber;
      TextView tvRemainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNumber == null) {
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

      id = R.id.tvUnlimit;
      TextView tvUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimit == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseAmount;
      TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tvVoteText;
      TextView tvVoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here yields the same object
      // already stored as layoutDialog.
      return new FragmentPopupVoteBinding((ConstraintLayout) rootView, btnBanner, btnClose,
          btnVoteSelector, etVoteCount, guideLine, guideLine2, guideLine4, ivCheck,
          ivRoseNumberDelete, layoutContent, layoutDialog, layoutGuideExcess, layoutMax,
          layoutUnlimitHeader, binding_layoutVoteDetail, tvBaseAmount, tvCharge, tvGuideLack, tvMax,
          tvRemainNumber, tvTotalAmount, tvTotalRose, tvUnlimit, tvUse, tvUseAmount, tvVoteText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no handler; the failure surfaces at inflate or bind time rather
    // than at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
