/*
 * Finds the five views of activity_today_task by id and holds them together with the
 * ConstraintLayout root, with no data binding involved. inflate creates the tree and passes it to
 * bind. bind checks each view in turn and either builds the object or throws, naming the first id
 * it could not find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityTodayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AutoHeightImage topImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spacer;

  private ActivityTodayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView closeImage, @NonNull AutoHeightImage topImage,
      @NonNull RecyclerView rvList, @NonNull Space spacer) {
    this.rootView = rootView;
    this.close = close;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.rvList = rvList;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // leaving attachment to the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run in field order and stop at the first absent view.
      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Field names differ from ids here and below: closeImage uses closeImg, topImage uses ivTop,
      // and spacer uses sp1.
      id = R.id.closeImg;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AutoHeightImage topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a ConstraintLayout.
      return new ActivityTodayTaskBinding((ConstraintLayout) rootView, close, closeImage, topImage,
          rvList, spacer);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
