/*
 * Declares the data-binding holder for fragment_livechat. It holds an included
 * ItemDynamicGameBinding, a chat RecyclerView, two ImageView buttons, and one bindable variable, a
 * LiveChatFragment.ChatActions listener. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.fragment_livechat, using the default component when none is given.
 * FragmentLivechatBindingImpl supplies the views and implements setListener, and it forwards
 * clicks to the stored listener.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.pager.weal.live.LiveChatFragment;

public abstract class FragmentLivechatBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so that layout's own views are reached through this
   * object rather than as direct fields.
   */
  @NonNull
  public final ItemDynamicGameBinding dynamicGame;

  @NonNull
  public final RecyclerView revChat;

  @NonNull
  public final ImageView btnmore;

  @NonNull
  public final ImageView ivGift;

  /**
   * Written by the subclass's setListener and read by getListener and by the click dispatch in
   * FragmentLivechatBindingImpl. While it is null, those clicks do nothing.
   */
  @Bindable
  protected LiveChatFragment.ChatActions mListener;

  protected FragmentLivechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDynamicGameBinding dynamicGame, RecyclerView revChat, ImageView btnmore,
      ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicGame = dynamicGame;
    this.revChat = revChat;
    this.btnmore = btnmore;
    this.ivGift = ivGift;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. setVariable
   * routes BR.listener here.
   */
  public abstract void setListener(@Nullable LiveChatFragment.ChatActions listener);

  @Nullable
  public LiveChatFragment.ChatActions getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater, R.layout.fragment_livechat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentLivechatBinding>inflateInternal(inflater, R.layout.fragment_livechat, null, false, component);
  }

  public static FragmentLivechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLivechatBinding)bind(component, view, R.layout.fragment_livechat);
  }
}
