/*
 * Typed access to a coupon row: imgBG and tvGet are exposed for callers, and the coupon bean is
 * stored by the subclass's setItem and returned by getItem.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.VipCouponBean;

/**
 * Holds the views of item_vipcentre_content_coupon and the coupon (item) bound to them: its name and
 * content; the row background (imgBG, the root) and tvGet are styled by the adapter.
 */
public abstract class ItemVipcentreContentCouponBinding extends ViewDataBinding {
  /**
   * Receives slot 0, the root itself, so styling it styles the whole row.
   */
  @NonNull
  public final View imgBG;

  @NonNull
  public final TextView tvGet;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected VipCouponBean.Item mItem;

  protected ItemVipcentreContentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgBG,
      TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBG = imgBG;
    this.tvGet = tvGet;
  }

  public abstract void setItem(@Nullable VipCouponBean.Item item);

  @Nullable
  public VipCouponBean.Item getItem() {
    return mItem;
  }
}
