/*
 * Base data-binding type for the fragment_weal_v3 layout, holding ten views: a CoordinatorLayout,
 * an AppBarLayout, a Toolbar with a title TextView, two RecyclerViews, a background ImageView, a
 * ConstraintLayout, a TabLayout and a ViewPager2. The concrete subclass finds these views and
 * passes them to the protected constructor in parameter order. Static inflate and bind calls
 * without a component use DataBindingUtil's default component and forward to the versions that
 * take one. Those versions pass the layout id to ViewDataBinding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public abstract class FragmentWealV3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView revContent;

  @NonNull
  public final RecyclerView revTop;

  @NonNull
  public final ImageView rlBg;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All ten views arrive already cast and are kept in final fields. Their order must match what
   * the subclass passes: the two RecyclerViews share a type, so a swap would still compile.
   */
  protected FragmentWealV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView revContent,
      RecyclerView revTop, ImageView rlBg, TabLayout tab, Toolbar toolbar,
      ConstraintLayout topBg, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.revContent = revContent;
    this.revTop = revTop;
    this.rlBg = rlBg;
    this.tab = tab;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWealV3Binding inflateWealV3(@NonNull LayoutInflater inflater) {
    return inflateWealV3WithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWealV3Binding inflateWealV3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWealV3InGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWealV3Binding inflateWealV3WithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view tree with no parent layout params.
    return ViewDataBinding.<FragmentWealV3Binding>inflateInternal(inflater, R.layout.fragment_weal_v3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWealV3Binding inflateWealV3InGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWealV3Binding>inflateInternal(inflater, R.layout.fragment_weal_v3, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from fragment_weal_v3; the cast in bindWealV3WithComponent
   * fails for a view from another layout.
   */
  public static FragmentWealV3Binding bindWealV3(@NonNull View view) {
    return bindWealV3WithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWealV3Binding bindWealV3WithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWealV3Binding)bind(component, view, R.layout.fragment_weal_v3);
  }
}
