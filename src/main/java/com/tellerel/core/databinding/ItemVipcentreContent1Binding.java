/*
 * Typed access to a gift-pack row: tvGet is exposed for callers, and the Gift bean is stored by
 * the subclass's setItem and returned by getItem.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.VipCentreBottomBean;

/**
 * Holds the views of item_vipcentre_content_1 and the gift pack (item) bound to them: its name and
 * content; tvGet is styled by the adapter.
 */
public abstract class ItemVipcentreContent1Binding extends ViewDataBinding {
  /**
   * Handed in by the subclass from slot 3, which it maps by id.
   */
  @NonNull
  public final TextView tvGet;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected VipCentreBottomBean.Gift mItem;

  protected ItemVipcentreContent1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
  }

  public abstract void setItem(@Nullable VipCentreBottomBean.Gift item);

  @Nullable
  public VipCentreBottomBean.Gift getItem() {
    return mItem;
  }
}
