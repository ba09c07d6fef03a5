/*
 * Holds typed references to the views of activity_set_push, whose root is a LinearLayout holding
 * check boxes, row layouts and a page title. Either inflate overload inflates the layout without
 * attaching it and passes it to bind. bind resolves each ID in turn and constructs the immutable
 * binding only when none is missing.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;
import com.soldelor.celebchamp.widget.PageTitleView;

public final class ActivitySetPushBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAdmin;

  @NonNull
  public final AppCompatCheckBox checkCeleb;

  @NonNull
  public final LinearLayout layoutSetPush;

  @NonNull
  public final LinearLayout layoutSetSystem;

  @NonNull
  public final PageTitleView viewPageTitle;

  /**
   * Only bind calls this, and only once every view it passes has been found.
   */
  private ActivitySetPushBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkAdmin, @NonNull AppCompatCheckBox checkCeleb,
      @NonNull LinearLayout layoutSetPush, @NonNull LinearLayout layoutSetSystem,
      @NonNull PageTitleView viewPageTitle) {
    this.rootView = rootView;
    this.checkAdmin = checkAdmin;
    this.checkCeleb = checkCeleb;
    this.layoutSetPush = layoutSetPush;
    this.layoutSetSystem = layoutSetSystem;
    this.viewPageTitle = viewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens in addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPushBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the exception below names its ID.
    int id;
    missingId: {
      // The first missing ID in this sequence is the one named in the exception; the lookups after
      // it are not run.
      id = R.id.checkAdmin;
      AppCompatCheckBox checkAdmin = ViewBindings.findChildViewById(rootView, id);
      if (checkAdmin == null) {
        break missingId;
      }

      id = R.id.checkCeleb;
      AppCompatCheckBox checkCeleb = ViewBindings.findChildViewById(rootView, id);
      if (checkCeleb == null) {
        break missingId;
      }

      id = R.id.layoutSetPush;
      LinearLayout layoutSetPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetPush == null) {
        break missingId;
      }

      id = R.id.layoutSetSystem;
      LinearLayout layoutSetSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSystem == null) {
        break missingId;
      }

      id = R.id.viewPageTitle;
      PageTitleView viewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view message.
      return new ActivitySetPushBinding((LinearLayout) rootView, checkAdmin, checkCeleb,
          layoutSetPush, layoutSetSystem, viewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the failing ID; an ID with
    // no resource makes getResourceName throw Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
