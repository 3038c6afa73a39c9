/*
 * Abstract binding for item_community_pinglun. It exposes the title, tvZan, back and rev views and
 * stores the bindable comment item, whose setter the subclass implements. The static inflate and
 * bind methods build the binding from the layout or an existing view with the default component.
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gushenge.core.beans.CommunityPingLunBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_community_pinglun and the CommunityPingLunBean.Data bound to them: avatar, name, like count (tvZan), content and time come from the comment; title heads the first one, rev lists its replies, back answers it.
 */
public abstract class ItemCommunityPinglunBinding extends ViewDataBinding {
  /**
   * Found by id, and never written by the binding itself.
   */
  @NonNull
  public final TextView title;

  /**
   * The only public view that the subclass writes to, taking its text from the item.
   */
  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView back;

  /**
   * The binding holds this list but never sets an adapter or items on it.
   */
  @NonNull
  public final RecyclerView rev;

  /**
   * The comment last passed to setItem. It may be null.
   */
  @Bindable
  protected CommunityPingLunBean.Data mItem;

  /**
   * The parameter order must match the subclass's super call, which passes slots 6, 3, 7 and 8.
   */
  protected ItemCommunityPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView tvZan, TextView back, RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvZan = tvZan;
    this.back = back;
    this.rev = rev;
  }

  public abstract void setItem(@Nullable CommunityPingLunBean.Data item);

  @Nullable
  public CommunityPingLunBean.Data getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommunityPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_community_pinglun with the default component and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCommunityPinglunBinding>inflateInternal(inflater, R.layout.item_community_pinglun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityPinglunBinding bind(@NonNull View view) {
    // Binds a view that already exists. The cast assumes it came from item_community_pinglun.
    return (ItemCommunityPinglunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_community_pinglun);
  }
}
