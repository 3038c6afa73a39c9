/*
 * Abstract data-binding holder for the swipe list layout. It keeps the SwipeRefreshLayout swipe
 * and the RecyclerView rev and declares no variables. inflate and bind both go through
 * ViewDataBinding with the default component and the view_swipe_rev layout id, which selects the
 * concrete subclass.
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

/**
 * Holds the views of view_swipe_rev: the list rev in the SwipeRefreshLayout root swipe.
 */
public abstract class ViewSwipeRevBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView rev;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the subclass
   * gives 0.
   */
  protected ViewSwipeRevBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipe, RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.rev = rev;
  }

  @NonNull
  public static ViewSwipeRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding in one step; when attachToRoot
    // is true, the view is added to root, which must then be non-null.
    return ViewDataBinding.<ViewSwipeRevBinding>inflateInternal(inflater, R.layout.view_swipe_rev, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSwipeRevBinding bind(@NonNull View view) {
    return (ViewSwipeRevBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_swipe_rev);
  }
}
