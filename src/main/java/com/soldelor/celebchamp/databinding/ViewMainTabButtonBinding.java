/*
 * Binds a view_main_tab_button tree, a ConstraintLayout root holding a check box and a name label,
 * and keeps all three as final fields. inflate creates the tree and delegates to bind. bind finds
 * both children by id before constructing the binding, or throws naming the first id it could not
 * find.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class ViewMainTabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkIcon;

  @NonNull
  public final TextView tvName;

  private ViewMainTabButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout. Attaching, when asked, happens on the
    // next line with addView.
    View root = inflater.inflate(R.layout.view_main_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with checkIcon and tvName below it. The cast in the return
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static ViewMainTabButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkIcon;
      // checkIcon is checked first, so when both children are missing the message names checkIcon.
      AppCompatCheckBox checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewMainTabButtonBinding((ConstraintLayout) rootView, checkIcon, tvName);
    }
    // Only a break reaches here. id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
