/*
 * Stores the three id-mapped views the subclass hands over; with no variable, all content comes
 * from code that reads these fields.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of item_vipcentre_content: a game's icon and name over the list of its gift packs
 * or coupons (revItem). No variables; the adapters fill the views.
 */
public abstract class ItemVipcentreContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Nested list whose adapter and items are set by callers, not by this binding.
   */
  @NonNull
  public final RecyclerView revItem;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in the order icon, revItem, tvName, which differs from the subclass's slot
   * numbering.
   */
  protected ItemVipcentreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      RecyclerView revItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.revItem = revItem;
    this.tvName = tvName;
  }
}
