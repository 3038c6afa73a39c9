/*
 * Abstract binding for item_communitylist. It exposes ivGuanzhu, stores the bindable list item,
 * and leaves setItem to the subclass. The static inflate and bind methods use the default
 * component.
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
import com.gushenge.core.beans.CommunityListBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_communitylist and the CommunityListBean.Data bound to them: icon, name and the follow button ivGuanzhu.
 */
public abstract class ItemCommunitylistBinding extends ViewDataBinding {
  /**
   * Slot 3 of the binding array. The subclass sets its text from item.isGuanzhu().
   */
  @NonNull
  public final TextView ivGuanzhu;

  /**
   * The item last passed to setItem. It may be null.
   */
  @Bindable
  protected CommunityListBean.Data mItem;

  /**
   * ivGuanzhu is the only view passed up. The root, icon and name stay private in the subclass.
   */
  protected ItemCommunitylistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivGuanzhu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuanzhu = ivGuanzhu;
  }

  public abstract void setItem(@Nullable CommunityListBean.Data item);

  @Nullable
  public CommunityListBean.Data getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommunitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_communitylist with the default component and attaches only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCommunitylistBinding>inflateInternal(inflater, R.layout.item_communitylist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunitylistBinding bind(@NonNull View view) {
    // Binds a view that already exists. The cast assumes it was inflated from item_communitylist.
    return (ItemCommunitylistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_communitylist);
  }
}
