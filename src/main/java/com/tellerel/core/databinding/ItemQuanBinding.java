/*
 * Abstract binding base for item_quan that exposes tvStatus and tvTime and keeps the CouponXX in
 * mData. It has no inflate or bind factory, and setData is left abstract so the subclass can flag
 * and rebind.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.CouponXX;

/**
 * Holds the views of item_quan and the savings-card coupon (data) bound to them: its amount and
 * name come from the coupon; tvTime and tvStatus are set by the adapter.
 */
public abstract class ItemQuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CouponXX mData;

  /**
   * The subclass passes tvStatus from slot 4 and tvTime from slot 3 of its mapped array.
   */
  protected ItemQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable CouponXX data);

  @Nullable
  public CouponXX getData() {
    return mData;
  }
}
