/*
 * Declares the typed views of the circle tab page: the top bar, its tab strip and the pager, which
 * the subclass fills from the inflated tree. The inflate overloads create a new tree and bind
 * wraps one that already exists; both go through the default binding component, which picks the
 * concrete class from the layout id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

/**
 * Holds the views of frag_quanzi: the circle tab's top bar (topLayout) with its tabLayout, and the pages' viewpager.
 */
public abstract class FragQuanziBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root during inflation; with false, root only
    // lends its layout params.
    return ViewDataBinding.<FragQuanziBinding>inflateInternal(inflater, R.layout.frag_quanzi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragQuanziBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_quanzi tree; the cast relies on the lookup for
    // that layout id producing this type.
    return (FragQuanziBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_quanzi);
  }
}
