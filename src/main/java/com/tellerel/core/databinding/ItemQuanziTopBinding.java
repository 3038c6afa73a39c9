/*
 * Gives callers a typed handle on the item_quanzi_top layout. inflate and bind obtain the concrete
 * binding through the data binding library, always with its default component. setQun in the
 * subclass stores a QunBean and schedules a refresh, and getQun reads back whatever was stored
 * last.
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

import com.gushenge.core.beans.QunBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_quanzi_top and the QunBean bound to them: the group's icon and name.
 */
public abstract class ItemQuanziTopBinding extends ViewDataBinding {
  /**
   * Starts null; the subclass's setQun writes it and also marks it dirty.
   */
  @Bindable
  protected QunBean mQun;

  protected ItemQuanziTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQun(@Nullable QunBean qun);

  @Nullable
  public QunBean getQun() {
    return mQun;
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater, R.layout.item_quanzi_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class; the cast holds only for a view
   * inflated from item_quanzi_top.
   */
  public static ItemQuanziTopBinding bind(@NonNull View view) {
    return (ItemQuanziTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quanzi_top);
  }
}
