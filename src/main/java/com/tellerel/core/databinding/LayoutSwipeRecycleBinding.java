/*
 * Holds the views of a swipe-to-refresh list: the RecyclerView rev and the SwipeRefreshLayout that
 * is the root itself. bind finds rev by id and throws, naming it, if it is absent.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for layout_swipe_recycle: a SwipeRefreshLayout root (swipe) around the list rev.
 * The root is taken as swipe, so an include may give it another id.
 */
public final class LayoutSwipeRecycleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private LayoutSwipeRecycleBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rev,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rev = rev;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeRecycleBinding bind(@NonNull View rootView) {
    // rev is the only id checked, so a root that lacks it fails here before any cast.
    int id = R.id.rev;
    RecyclerView rev = rootView.findViewById(id);
    if (rev == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast twice to the same object, so swipe and getRoot always return one view; a
    // root that is not a SwipeRefreshLayout throws ClassCastException.
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
    return new LayoutSwipeRecycleBinding((SwipeRefreshLayout) rootView, rev, swipe);
  }
}
