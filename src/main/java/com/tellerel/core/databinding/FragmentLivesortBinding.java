/*
 * Declares the data-binding holder for fragment_livesort. It holds two MaterialButtons, a
 * MaterialButtonToggleGroup, an included LayoutSwipeRecycleBinding, and a bindable
 * LiveChatFragment variable. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.fragment_livesort, using the default component when none is passed.
 * FragmentLivesortBindingImpl supplies the views and implements setFragment.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tellerel.core.R;
import com.tellerel.core.pager.weal.live.LiveChatFragment;

public abstract class FragmentLivesortBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  /**
   * The subclass passes null here when no view with id include was mapped.
   */
  @NonNull
  public final LayoutSwipeRecycleBinding include;

  @NonNull
  public final MaterialButtonToggleGroup mbtg;

  /**
   * Stored by setFragment and returned by getFragment. It uses the same LiveChatFragment type as
   * the chat binding.
   */
  @Bindable
  protected LiveChatFragment mFragment;

  /**
   * FragmentLivesortBindingImpl passes 0 for _localFieldCount, so no observed field is tracked.
   */
  protected FragmentLivesortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1, MaterialButton btn2, LayoutSwipeRecycleBinding include,
      MaterialButtonToggleGroup mbtg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.include = include;
    this.mbtg = mbtg;
  }

  public abstract void setFragment(@Nullable LiveChatFragment fragment);

  @Nullable
  public LiveChatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentLivesortBinding>inflateInternal(inflater, R.layout.fragment_livesort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivesortBinding>inflateInternal(inflater, R.layout.fragment_livesort, null, false, component);
  }

  public static FragmentLivesortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivesortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for R.layout.fragment_livesort.
    return (FragmentLivesortBinding)bind(component, view, R.layout.fragment_livesort);
  }
}
