/*
 * Holds typed references to nineteen child views of a ranking row whose root is a
 * ConstraintLayout: image views, nested layouts, two Lottie animation views, two ViewSwitchers and
 * text views. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * the children up by id in a fixed order and stops at the first one that is absent. Only a fully
 * resolved set reaches the private constructor, so every public field is set once and is non-null
 * afterwards, and callers read fields instead of searching the tree again.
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

import com.airbnb.lottie.LottieAnimationView;
import com.soldelor.celebchamp.R;

public final class ItemChartTopRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five image views come first in bind's lookup order; like every public field here, each is
   * assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivFinishedDash;

  @NonNull
  public final ImageView ivFinishedUpDown;

  @NonNull
  public final ImageView ivOngoingRanking;

  @NonNull
  public final ImageView ivOngoingSymbol;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFinishedPercent;

  @NonNull
  public final ConstraintLayout layoutOngoingPercent;

  /**
   * Two Lottie animation views; this class only stores them and starts no playback.
   */
  @NonNull
  public final LottieAnimationView lottieFinishedRanking;

  @NonNull
  public final LottieAnimationView lottieWinnerBg;

  /**
   * Two ViewSwitcher references; which child each one shows is not set here.
   */
  @NonNull
  public final ViewSwitcher switcherEnd;

  @NonNull
  public final ViewSwitcher switcherStart;

  /**
   * Seven text views, the last group that bind resolves.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinishedDiffer;

  @NonNull
  public final TextView tvFinishedPercent;

  @NonNull
  public final TextView tvFinishedPercentSymbol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOngoingPercent;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so bind is the only way in and each argument has already been found; the parameter
   * order follows the lookup order in bind.
   */
  private ItemChartTopRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinishedDash, @NonNull ImageView ivFinishedUpDown,
      @NonNull ImageView ivOngoingRanking, @NonNull ImageView ivOngoingSymbol,
      @NonNull ImageView ivProfileImage, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutFinishedPercent, @NonNull ConstraintLayout layoutOngoingPercent,
      @NonNull LottieAnimationView lottieFinishedRanking, @NonNull LottieAnimationView lottieWinnerBg,
      @NonNull ViewSwitcher switcherEnd, @NonNull ViewSwitcher switcherStart,
      @NonNull TextView tvCount, @NonNull TextView tvFinishedDiffer,
      @NonNull TextView tvFinishedPercent, @NonNull TextView tvFinishedPercentSymbol,
      @NonNull TextView tvName, @NonNull TextView tvOngoingPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivFinishedDash = ivFinishedDash;
    this.ivFinishedUpDown = ivFinishedUpDown;
    this.ivOngoingRanking = ivOngoingRanking;
    this.ivOngoingSymbol = ivOngoingSymbol;
    this.ivProfileImage = ivProfileImage;
    this.layoutContent = layoutContent;
    this.layoutFinishedPercent = layoutFinishedPercent;
    this.layoutOngoingPercent = layoutOngoingPercent;
    this.lottieFinishedRanking = lottieFinishedRanking;
    this.lottieWinnerBg = lottieWinnerBg;
    this.switcherEnd = switcherEnd;
    this.switcherStart = switcherStart;
    this.tvCount = tvCount;
    this.tvFinishedDiffer = tvFinishedDiffer;
    this.tvFinishedPercent = tvFinishedPercent;
    this.tvFinishedPercentSymbol = tvFinishedPercentSymbol;
    this.tvName = tvName;
    this.tvOngoingPercent = tvOngoingPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartTopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater uses parent only to compute layout params;
    // the addView below does the attaching, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.item_chart_top_ranking, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartTopRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declared order and the first null jumps to the end of the label. For
      // example, if ivFinishedDash through switcherStart are found but tvCount is not, id still
      // holds R.id.tvCount, the six later lookups never run, and the message names tvCount alone.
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

      id = R.id.ivOngoingRanking;
      ImageView ivOngoingRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingRanking == null) {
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

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFinishedPercent;
      LinearLayout layoutFinishedPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishedPercent == null) {
        break missingId;
      }

      id = R.id.layoutOngoingPercent;
      ConstraintLayout layoutOngoingPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingPercent == null) {
        break missingId;
      }

      id = R.id.lottieFinishedRanking;
      LottieAnimationView lottieFinishedRanking = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinishedRanking == null) {
        break missingId;
      }

      id = R.id.lottieWinnerBg;
      LottieAnimationView lottieWinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieWinnerBg == null) {
        break missingId;
      }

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

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new ItemChartTopRankingBinding((ConstraintLayout) rootView, ivFinishedDash,
          ivFinishedUpDown, ivOngoingRanking, ivOngoingSymbol, ivProfileImage, layoutContent,
          layoutFinishedPercent, layoutOngoingPercent, lottieFinishedRanking, lottieWinnerBg,
          switcherEnd, switcherStart, tvCount, tvFinishedDiffer, tvFinishedPercent,
          tvFinishedPercentSymbol, tvName, tvOngoingPercent, tvPercent);
    }
    // getResourceName maps the int id to a package:id/name string, so the exception text names the
    // view, for example ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
