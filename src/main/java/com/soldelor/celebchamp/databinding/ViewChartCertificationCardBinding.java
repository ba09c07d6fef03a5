/*
 * Wraps the view_chart_certification_card layout, a LinearLayout root holding one ImageView and
 * eight TextViews. inflate creates the view tree from the layout resource, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves all nine children by id in a fixed order
 * and only then calls the private constructor. The public final fields are therefore set once and
 * never null, and a layout missing any of them fails at bind time, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewChartCertificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, and bind assigns the lookup for R.id.ivName to a TextView. The layout
   * must give that id a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvAttendCount;

  @NonNull
  public final TextView tvAttendRose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRanking;

  private ViewChartCertificationCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivName, @NonNull ImageView ivProfileImage, @NonNull TextView tvAttendCount,
      @NonNull TextView tvAttendRose, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvNickname, @NonNull TextView tvPercent, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivProfileImage = ivProfileImage;
    this.tvAttendCount = tvAttendCount;
    this.tvAttendRose = tvAttendRose;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartCertificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root is added to it separately
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ViewChartCertificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chart_certification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartCertificationCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order from ivName to tvRanking. If both tvDate and tvRanking
      // are absent, the block breaks at tvDate and the exception names only tvDate.
      id = R.id.ivName;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvAttendCount;
      TextView tvAttendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendCount == null) {
        break missingId;
      }

      id = R.id.tvAttendRose;
      TextView tvAttendRose = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendRose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Reached only when all nine lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ViewChartCertificationCardBinding((LinearLayout) rootView, ivName, ivProfileImage,
          tvAttendCount, tvAttendRose, tvCount, tvDate, tvNickname, tvPercent, tvRanking);
    }
    // Runs only after a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
