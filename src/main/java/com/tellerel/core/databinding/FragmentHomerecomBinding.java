/*
 * Declares the data-binding holder for the fragment_homerecom layout, which exposes a RecyclerView
 * and a SwipeRefreshLayout as final fields, plus static factories. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with R.layout.fragment_homerecom. Every bind overload
 * funnels into ViewDataBinding.bind. When the caller gives no binding component, the default one
 * is filled in. The concrete subclass in FragmentHomerecomBindingImpl supplies the views through
 * the protected constructor.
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

public abstract class FragmentHomerecomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   * FragmentHomerecomBindingImpl passes 0, which matches its onFieldChange that handles no field.
   */
  protected FragmentHomerecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the behaviour of
    // the underlying inflate.
    return ViewDataBinding.<FragmentHomerecomBinding>inflateInternal(inflater, R.layout.fragment_homerecom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomerecomBinding>inflateInternal(inflater, R.layout.fragment_homerecom, null, false, component);
  }

  public static FragmentHomerecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomerecomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for view against R.layout.fragment_homerecom, and the
    // result is cast to this type.
    return (FragmentHomerecomBinding)bind(component, view, R.layout.fragment_homerecom);
  }
}
