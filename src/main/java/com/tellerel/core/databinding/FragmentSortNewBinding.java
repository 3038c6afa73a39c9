/*
 * Base data-binding type for the fragment_sort_new layout, exposing two RecyclerViews and a
 * SwipeRefreshLayout that the concrete subclass looks up and passes to the constructor. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the versions that take one. Those versions give the layout id to ViewDataBinding,
 * which builds and returns the binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

public abstract class FragmentSortNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views are stored in final fields, so a binding keeps the same view objects for its whole
   * life; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentSortNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rightRecyclerView, RecyclerView sortRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightRecyclerView = rightRecyclerView;
    this.sortRecyclerView = sortRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSortNewBinding inflateSortNew(@NonNull LayoutInflater inflater) {
    return inflateSortNewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortNewBinding inflateSortNew(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; with a non-null root and false, root only supplies
    // layout params.
    return inflateSortNewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortNewBinding inflateSortNewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortNewBinding>inflateInternal(inflater, R.layout.fragment_sort_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSortNewBinding inflateSortNewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortNewBinding>inflateInternal(inflater, R.layout.fragment_sort_new, root, attachToRoot, component);
  }

  public static FragmentSortNewBinding bindSortNew(@NonNull View view) {
    return bindSortNewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortNewBinding bindSortNewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_sort_new.
    return (FragmentSortNewBinding)bind(component, view, R.layout.fragment_sort_new);
  }
}
