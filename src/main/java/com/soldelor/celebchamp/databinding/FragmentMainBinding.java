/*
 * Binds the fragment_main layout: a ConstraintLayout root with four Buttons, a
 * FragmentContainerView and a LinearLayout. The inflate overloads create the tree and call bind,
 * which resolves the six ids in field order: bottomBtn1 to bottomBtn4, then fragMain, then
 * viewBottom. It constructs the instance only once every view is found. The first absent id is
 * reported in a NullPointerException.
 */
package com.soldelor.celebchamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldelor.celebchamp.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomBtn1;

  @NonNull
  public final Button bottomBtn2;

  @NonNull
  public final Button bottomBtn3;

  @NonNull
  public final Button bottomBtn4;

  @NonNull
  public final FragmentContainerView fragMain;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Private, and bind is the only caller, so every field is set to a found, non-null view.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button bottomBtn1,
      @NonNull Button bottomBtn2, @NonNull Button bottomBtn3, @NonNull Button bottomBtn4,
      @NonNull FragmentContainerView fragMain, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.bottomBtn1 = bottomBtn1;
    this.bottomBtn2 = bottomBtn2;
    this.bottomBtn3 = bottomBtn3;
    this.bottomBtn4 = bottomBtn4;
    this.fragMain = fragMain;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. A true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the reported id: with bottomBtn3 and viewBottom both absent, the break
      // happens at bottomBtn3 and the message names it.
      id = R.id.bottomBtn1;
      Button bottomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn1 == null) {
        break missingId;
      }

      id = R.id.bottomBtn2;
      Button bottomBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn2 == null) {
        break missingId;
      }

      id = R.id.bottomBtn3;
      Button bottomBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn3 == null) {
        break missingId;
      }

      id = R.id.bottomBtn4;
      Button bottomBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn4 == null) {
        break missingId;
      }

      id = R.id.fragMain;
      // fragMain is only located here; this binding places no fragment in it.
      FragmentContainerView fragMain = ViewBindings.findChildViewById(rootView, id);
      if (fragMain == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomBtn1, bottomBtn2,
          bottomBtn3, bottomBtn4, fragMain, viewBottom);
    }
    // getResourceName maps the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
