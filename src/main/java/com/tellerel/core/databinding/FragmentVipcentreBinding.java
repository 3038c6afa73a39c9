/*
 * View-binding holder for the fragment_vipcentre layout. inflate creates the view tree, and bind
 * finds a nested header, a RecyclerView and a SwipeRefreshLayout under the ConstraintLayout root.
 * Each public path ends in bind, which either returns a fully populated instance or throws, naming
 * the first id it could not find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentVipcentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVipcentreHeadBinding heade;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentVipcentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVipcentreHeadBinding heade, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.heade = heade;
    this.rvList = rvList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view;
    // attachToParent true then adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vipcentre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipcentreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.heade;
      View heade = rootView.findViewById(id);
      if (heade == null) {
        break missingId;
      }
      // The header view is wrapped in its own ItemVipcentreHeadBinding, which is kept in the heade
      // field.
      ItemVipcentreHeadBinding headeBinding = ItemVipcentreHeadBinding.bind(heade);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentVipcentreBinding((ConstraintLayout) rootView, headeBinding, rvList,
          swipe);
    }
    // Reached only by a break. If rvList is absent, id still holds R.id.rvList, so the message
    // names rvList and swipe is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
