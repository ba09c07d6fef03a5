/*
 * Binds the attendance layout to seven typed fields: four text views, an image view, a
 * RelativeLayout and a RecyclerView, under a ConstraintLayout root. inflate creates the layout and
 * hands the root to bind. bind checks each id in declaration order and only then calls the private
 * constructor. The first missing id ends binding with a NullPointerException, so an instance never
 * carries a null field.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

@SuppressWarnings("all")
public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAttendance;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAttendance, @NonNull TextView btnShare, @NonNull ImageView ivBackArrow,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvAction, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnAttendance = btnAttendance;
    this.btnShare = btnShare;
    this.ivBackArrow = ivBackArrow;
    this.layoutTitle = layoutTitle;
    this.recyclerContent = recyclerContent;
    this.tvAction = tvAction;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // without attaching it. The addView that follows requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnAttendance;
      // The order of lookups decides which id is reported: with btnShare and tvMonth both absent,
      // the first failed lookup, btnShare, is the one named.
      TextView btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, btnAttendance, btnShare,
          ivBackArrow, layoutTitle, recyclerContent, tvAction, tvMonth);
    }
    // id still holds the constant of the lookup that failed, which is turned into a name like
    // "com.soldelor.celebchamp:id/tvMonth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
