/*
 * Declares the typed views of the circle feed page: the refresh container, its list and the post
 * button, filled from the inflated tree by the subclass. inflate creates a new tree and bind wraps
 * an existing one; both go through the default binding component, which chooses the concrete class
 * by layout id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tellerel.core.R;

/**
 * Holds the views of frag_quanzi_dynamic: the feed list rev in swipe and the write-a-post button pinglun.
 */
public abstract class FragQuanziDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView pinglun;

  protected FragQuanziDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipe, RecyclerView rev, TextView pinglun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.rev = rev;
    this.pinglun = pinglun;
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root during inflation; false uses root only for layout
    // params.
    return ViewDataBinding.<FragQuanziDynamicBinding>inflateInternal(inflater, R.layout.frag_quanzi_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragQuanziDynamicBinding bind(@NonNull View view) {
    // The view must be the root of a frag_quanzi_dynamic tree for the cast to hold.
    return (FragQuanziDynamicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_quanzi_dynamic);
  }
}
