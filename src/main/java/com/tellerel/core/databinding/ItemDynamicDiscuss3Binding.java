/*
 * Holds typed references to the views of the item_dynamic_discuss3 layout together with the
 * DynamicBean they display, and offers the static ways to obtain one. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both
 * with this layout's id. The default binding component is filled in when the caller passes none.
 * Pushing the bean into the views is left to the concrete subclass through setDynamic.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers work with this type, while the instance returned by inflate or bind is the subclass that
 * implements setDynamic.
 */
public abstract class ItemDynamicDiscuss3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView headFrame;

  @NonNull
  public final TextView name;

  @NonNull
  public final NenoTextview content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zanCount;

  /**
   * Assigned only inside the subclass's setDynamic, so it is null until a bean has been set, and
   * getDynamic returns null before that.
   */
  @Bindable
  protected DynamicBean mDynamic;

  protected ItemDynamicDiscuss3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CircleImageView avatar, CircleImageView headFrame, TextView name,
      NenoTextview content, TextView time, TextView zanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.headFrame = headFrame;
    this.name = name;
    this.content = content;
    this.time = time;
    this.zanCount = zanCount;
  }

  public abstract void setDynamic(@Nullable DynamicBean dynamic);

  @Nullable
  public DynamicBean getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; the result is the binding
    // created for R.layout.item_dynamic_discuss3.
    return ViewDataBinding.<ItemDynamicDiscuss3Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDiscuss3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDiscuss3Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss3, null, false, component);
  }

  public static ItemDynamicDiscuss3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDiscuss3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view belongs to item_dynamic_discuss3.
    return (ItemDynamicDiscuss3Binding)bind(component, view, R.layout.item_dynamic_discuss3);
  }
}
