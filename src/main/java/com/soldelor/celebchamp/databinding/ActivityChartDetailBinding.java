/*
 * Holds typed references to the views of the activity_chart_detail layout, whose root is a
 * LinearLayout. inflate inflates that layout and passes the root to bind, which looks up ten
 * required children one by one and builds the object only once all are found. The two fragment
 * containers are held as views only; nothing here places fragments in them. A missing child stops
 * the lookup at that id, which is named in the thrown NullPointerException.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivityChartDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.chart_graph_fragment_container_view; field names are the ids turned to camel
   * case.
   */
  @NonNull
  public final FragmentContainerView chartGraphFragmentContainerView;

  @NonNull
  public final FragmentContainerView chartVoteListFragmentContainerView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutCelebDesc2;

  @NonNull
  public final LinearLayout layoutChartDesc;

  @NonNull
  public final TextView tvCelebDesc1;

  @NonNull
  public final TextView tvCelebDesc2;

  @NonNull
  public final TextView tvCelebDesc3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Private, so bind is the only way to get an instance and no argument can be null.
   */
  private ActivityChartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView chartGraphFragmentContainerView,
      @NonNull FragmentContainerView chartVoteListFragmentContainerView,
      @NonNull ImageView ivProfileImage, @NonNull LinearLayout layoutCelebDesc2,
      @NonNull LinearLayout layoutChartDesc, @NonNull TextView tvCelebDesc1,
      @NonNull TextView tvCelebDesc2, @NonNull TextView tvCelebDesc3, @NonNull TextView tvName,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.chartGraphFragmentContainerView = chartGraphFragmentContainerView;
    this.chartVoteListFragmentContainerView = chartVoteListFragmentContainerView;
    this.ivProfileImage = ivProfileImage;
    this.layoutCelebDesc2 = layoutCelebDesc2;
    this.layoutChartDesc = layoutChartDesc;
    this.tvCelebDesc1 = tvCelebDesc1;
    this.tvCelebDesc2 = tvCelebDesc2;
    this.tvCelebDesc3 = tvCelebDesc3;
    this.tvName = tvName;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately below so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chart_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type fails the cast in the constructor call with
   * ClassCastException.
   */
  @NonNull
  public static ActivityChartDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order, so the first missing one in that order is the one
    // reported.
    missingId: {
      id = R.id.chart_graph_fragment_container_view;
      FragmentContainerView chartGraphFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chartGraphFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.chart_vote_list_fragment_container_view;
      FragmentContainerView chartVoteListFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chartVoteListFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layoutCelebDesc2;
      LinearLayout layoutCelebDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCelebDesc2 == null) {
        break missingId;
      }

      id = R.id.layoutChartDesc;
      LinearLayout layoutChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartDesc == null) {
        break missingId;
      }

      id = R.id.tvCelebDesc1;
      TextView tvCelebDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebDesc1 == null) {
        break missingId;
      }

      id = R.id.tvCelebDesc2;
      TextView tvCelebDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebDesc2 == null) {
        break missingId;
      }

      id = R.id.tvCelebDesc3;
      TextView tvCelebDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebDesc3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      // The declared type comes from an unchecked generic cast, so a view of another class under
      // this id throws ClassCastException at this assignment.
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ActivityChartDetailBinding((LinearLayout) rootView,
          chartGraphFragmentContainerView, chartVoteListFragmentContainerView, ivProfileImage,
          layoutCelebDesc2, layoutChartDesc, tvCelebDesc1, tvCelebDesc2, tvCelebDesc3, tvName,
          viewPageTitle);
    }
    // id keeps the value of the failed lookup; getResourceName yields a name such as one ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
