/*
 * Holds the two views of the header_top_sort layout, a BannerViewPager and a TextView, and has no
 * data variable. The inflate and bind factories pass the layout id to the data-binding runtime,
 * which builds the concrete subclass and hands both views to the protected constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderTopSortBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView tv1;

  /**
   * The argument order must match how the subclass reads its bindings array: banner from slot 1
   * and tv1 from slot 2.
   */
  protected HeaderTopSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tv1 = tv1;
  }

  @NonNull
  public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_top_sort; root supplies layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderTopSortBinding>inflateInternal(inflater, R.layout.header_top_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTopSortBinding>inflateInternal(inflater, R.layout.header_top_sort, null, false, component);
  }

  public static HeaderTopSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTopSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime binds for header_top_sort, so view must be the root of that
    // layout.
    return (HeaderTopSortBinding)bind(component, view, R.layout.header_top_sort);
  }
}
