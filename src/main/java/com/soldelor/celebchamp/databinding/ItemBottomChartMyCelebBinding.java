/*
 * Binds the `item_bottom_chart_my_celeb` row layout to its profile image and three text views for
 * count, name and ranking. `inflate` produces the view tree from the layout resource and delegates
 * to `bind`. `bind` fetches each child by id in a fixed order. It either returns a binding holding
 * all four plus the LinearLayout root, or throws for the first id it cannot find.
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

public final class ItemBottomChartMyCelebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private ItemBottomChartMyCelebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomChartMyCelebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomChartMyCelebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, so the inflater returns the row's own root rather than the parent.
    // Had true been passed, `bind` would receive the parent and would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_bottom_chart_my_celeb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomChartMyCelebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      return new ItemBottomChartMyCelebBinding((LinearLayout) rootView, ivProfileImage, tvCount,
          tvName, tvRanking);
    }
    // `getResourceName` turns the numeric id into its package:type/name form, so an absent
    // `tvName` yields a message ending in `com.soldelor.celebchamp:id/tvName`, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
