/*
 * Entry points for creating or attaching a data-binding object for the fragment_send_gift_item
 * layout, which exposes no views of its own. Each public inflate or bind call fills in
 * DataBindingUtil's default component and forwards to the matching method that takes a component.
 * That method hands the layout id to ViewDataBinding, which builds the binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Abstract: inflate and bind return whatever concrete subclass ViewDataBinding builds for
 * fragment_send_gift_item.
 */
public abstract class FragmentSendGiftItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSendGiftItemBindingImpl passes 0.
   */
  protected FragmentSendGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflateSendGiftItem(@NonNull LayoutInflater inflater) {
    return inflateSendGiftItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendGiftItemBinding inflateSendGiftItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateSendGiftItemInGroupWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendGiftItemBinding inflateSendGiftItemWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view tree that takes no layout params from a parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, R.layout.fragment_send_gift_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendGiftItemBinding inflateSendGiftItemInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, R.layout.fragment_send_gift_item, root, attachToRoot, component);
  }

  public static FragmentSendGiftItemBinding bindSendGiftItem(@NonNull View view) {
    return bindSendGiftItemWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendGiftItemBinding bindSendGiftItemWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_send_gift_item; the result is the binding
    // the library maps to that layout id.
    return (FragmentSendGiftItemBinding)bind(component, view, R.layout.fragment_send_gift_item);
  }
}
