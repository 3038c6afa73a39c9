/*
 * Describes the item_dynamic_top layout: final references to the card, the avatar and head frame
 * images, the reply list and the text views, plus the DynamicBean behind them. All inflate
 * overloads reach ViewDataBinding.inflateInternal and all bind overloads reach
 * ViewDataBinding.bind with R.layout.item_dynamic_top. Each takes the default binding component
 * when none is given. The subclass implements setDynamic and does the actual copying of bean
 * values into the views.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.core.beans.DynamicBean;
import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Several views here, namely card, starText, replyList and name, are exposed to callers but are
 * not written by the binding's own update pass.
 */
public abstract class ItemDynamicTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView headFrame;

  @NonNull
  public final TextView starText;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView time;

  /**
   * Holds whatever setDynamic last stored, null included; getDynamic returns it as is.
   */
  @Bindable
  protected DynamicBean mDynamic;

  protected ItemDynamicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CircleImageView avatar, CircleImageView headFrame, TextView starText,
      RecyclerView replyList, TextView content, TextView zanCount, TextView name, TextView comment,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatar = avatar;
    this.headFrame = headFrame;
    this.starText = starText;
    this.replyList = replyList;
    this.content = content;
    this.zanCount = zanCount;
    this.name = name;
    this.comment = comment;
    this.time = time;
  }

  public abstract void setDynamic(@Nullable DynamicBean dynamic);

  @Nullable
  public DynamicBean getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; equivalent to inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root when attachToRoot is true; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemDynamicTopBinding>inflateInternal(inflater, R.layout.item_dynamic_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopBinding>inflateInternal(inflater, R.layout.item_dynamic_top, null, false, component);
  }

  public static ItemDynamicTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_dynamic_top; the cast narrows the result to this
    // type.
    return (ItemDynamicTopBinding)bind(component, view, R.layout.item_dynamic_top);
  }
}
