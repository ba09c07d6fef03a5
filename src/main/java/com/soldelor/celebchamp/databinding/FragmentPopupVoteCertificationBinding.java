/*
 * Gives typed access to the views of the fragment_popup_vote_certification layout, including its
 * two constraint barriers and a flexbox container. inflate always funnels into bind, which finds
 * each id once beneath the root. It calls the private constructor only when all nineteen child
 * views are present, and the root ConstraintLayout itself fills both rootView and
 * layoutCertification. The fields are final and fixed after binding, and an absent id ends binding
 * with a NullPointerException naming it.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.soldelor.celebchamp.R;

/**
 * Holds references captured at bind time only; later changes to the view hierarchy do not reach
 * these fields.
 */
public final class FragmentPopupVoteCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget, yet it is found by id like
   * any child.
   */
  @NonNull
  public final Barrier barrierFirst;

  @NonNull
  public final Barrier barrierSecond;

  @NonNull
  public final ImageView ivCeleb;

  /**
   * A nested ConstraintLayout found by id, unlike layoutCertification, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCertification;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Typed as FlexboxLayout from the flexbox library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final FlexboxLayout layoutVoteInfo;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNim;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final TextView tvWinnerName;

  /**
   * Private; only bind calls it, after all nineteen children have been found.
   */
  private FragmentPopupVoteCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirst, @NonNull Barrier barrierSecond, @NonNull ImageView ivCeleb,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCertification,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutTitle,
      @NonNull FlexboxLayout layoutVoteInfo, @NonNull TextView tvCertification,
      @NonNull TextView tvClose, @NonNull TextView tvDate, @NonNull TextView tvNickname,
      @NonNull TextView tvNim, @NonNull TextView tvPeriod, @NonNull TextView tvRanking,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvUseAmount,
      @NonNull TextView tvVoteCount, @NonNull TextView tvWinnerName) {
    this.rootView = rootView;
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.ivCeleb = ivCeleb;
    this.layoutBottom = layoutBottom;
    this.layoutCertification = layoutCertification;
    this.layoutShare = layoutShare;
    this.layoutTitle = layoutTitle;
    this.layoutVoteInfo = layoutVoteInfo;
    this.tvCertification = tvCertification;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvNim = tvNim;
    this.tvPeriod = tvPeriod;
    this.tvRanking = tvRanking;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUseAmount = tvUseAmount;
    this.tvVoteCount = tvVoteCount;
    this.tvWinnerName = tvWinnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupVoteCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupVoteCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach, so the returned
    // view is always the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_popup_vote_certification, parent, false);
    // Setting attachToParent with a null parent fails at addView with a NullPointerException, so
    // pass a parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupVoteCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is the reporting order. If both tvDate and tvTitle are absent, id still holds
    // tvDate's value at the break, so only tvDate is named.
    missingId: {
      id = R.id.barrierFirst;
      Barrier barrierFirst = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirst == null) {
        break missingId;
      }

      id = R.id.barrierSecond;
      Barrier barrierSecond = ViewBindings.findChildViewById(rootView, id);
      if (barrierSecond == null) {
        break missingId;
      }

      id = R.id.ivCeleb;
      ImageView ivCeleb = ViewBindings.findChildViewById(rootView, id);
      if (ivCeleb == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root's own id is not searched because findChildViewById only looks below it; a root
      // that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout layoutCertification = (ConstraintLayout) rootView;

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutVoteInfo;
      // The declared type drives an unchecked generic cast, so a view of another class under this
      // id fails with ClassCastException at assignment.
      FlexboxLayout layoutVoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteInfo == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNim;
      TextView tvNim = ViewBindings.findChildViewById(rootView, id);
      if (tvNim == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseAmount;
      TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tvVoteCount;
      TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.tvWinnerName;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      // Reached only after every check has passed; the same root object is passed both as rootView
      // and as layoutCertification.
      return new FragmentPopupVoteCertificationBinding((ConstraintLayout) rootView, barrierFirst,
          barrierSecond, ivCeleb, layoutBottom, layoutCertification, layoutShare, layoutTitle,
          layoutVoteInfo, tvCertification, tvClose, tvDate, tvNickname, tvNim, tvPeriod, tvRanking,
          tvShare, tvTitle, tvUseAmount, tvVoteCount, tvWinnerName);
    }
    // Resolves the saved id to its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it; the failure appears at bind time, before
    // any field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
