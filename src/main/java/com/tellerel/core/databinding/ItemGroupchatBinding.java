/*
 * Abstract binding base for item_groupchat that exposes four views and keeps the GroupChatItem in
 * mItem. It builds concrete instances through inflate or bind, using DataBindingUtil's default
 * component. The subclass passes the four views into the constructor from its mapped array and
 * implements setItem to flag and rebind.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.GroupChatItem;
import com.tellerel.core.R;

/**
 * Holds the views of item_groupchat and the GroupChatItem bound to them: icon, name and content
 * come from the item; btJoin is styled by the caller.
 */
public abstract class ItemGroupchatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btJoin;

  @Bindable
  protected GroupChatItem mItem;

  /**
   * The view arguments come from fixed slots 1 to 4 of the subclass's mapped array, in this order.
   */
  protected ItemGroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvContent, TextView btJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.btJoin = btJoin;
  }

  public abstract void setItem(@Nullable GroupChatItem item);

  @Nullable
  public GroupChatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemGroupchatBinding>inflateInternal(inflater, R.layout.item_groupchat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupchatBinding bind(@NonNull View view) {
    return (ItemGroupchatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_groupchat);
  }
}
