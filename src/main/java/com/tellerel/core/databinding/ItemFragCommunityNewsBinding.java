/*
 * Abstract base giving callers typed access to the item_frag_community_news views and one bindable
 * CommunityPingLunBean.Data, whose setter a subclass implements. inflate builds the tree from
 * R.layout.item_frag_community_news, and bind wraps a view already inflated from it. setData
 * stores the comment and getData returns it.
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
import com.gushenge.core.beans.CommunityPingLunBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_frag_community_news and the CommunityPingLunBean.Data bound to them: avatar, name, time and content come from the comment; the flags (tvTag1, tvTag2) are set by the caller, back answers it.
 */
public abstract class ItemFragCommunityNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView back;

  /**
   * Last value passed to setData, read by the subclass on each refresh; null until the first call.
   */
  @Bindable
  protected CommunityPingLunBean.Data mData;

  protected ItemFragCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag1, TextView tvTag2, TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.back = back;
  }

  public abstract void setData(@Nullable CommunityPingLunBean.Data data);

  @Nullable
  public CommunityPingLunBean.Data getData() {
    return mData;
  }

  /**
   * No parent and no attaching, so layout params come only when the caller adds the root.
   */
  @NonNull
  public static ItemFragCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFragCommunityNewsBinding>inflateInternal(inflater, R.layout.item_frag_community_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the view must be the root of an item_frag_community_news
   * layout.
   */
  public static ItemFragCommunityNewsBinding bind(@NonNull View view) {
    return (ItemFragCommunityNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_frag_community_news);
  }
}
