/*
 * Typed access to a header row: five views handed in by the subclass's constructor, plus a
 * VipCentreGift slot with an abstract setter and a getter.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.VipCentreGift;

/**
 * Holds the views of item_vipcentre_content_header and the decoration (item) bound to them: the tab
 * shows its name; content, tvName, tvTips and tvAction are set by the adapter.
 */
public abstract class ItemVipcentreContentHeaderBinding extends ViewDataBinding {
  /**
   * A plain View, so only View-level properties are reachable without a cast.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTips;

  /**
   * Starts null, and getItem returns it as stored, null included.
   */
  @Bindable
  protected VipCentreGift mItem;

  /**
   * The four TextView arguments share one type, so swapping two of them would still compile;
   * callers must keep the order content, tvAction, tvName, tvTab, tvTips.
   */
  protected ItemVipcentreContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content,
      TextView tvAction,
      TextView tvName,
      TextView tvTab,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvTab = tvTab;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable VipCentreGift item);

  @Nullable
  public VipCentreGift getItem() {
    return mItem;
  }
}
