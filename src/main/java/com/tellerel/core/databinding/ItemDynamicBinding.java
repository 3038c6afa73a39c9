/*
 * Abstract base that gives callers typed access to the item_dynamic views and one bindable
 * DynamicBean, whose setter a subclass implements. An instance comes from inflate, which builds
 * the view tree from R.layout.item_dynamic, or from bind, which wraps a view already inflated from
 * that layout. After setDynamicBean the caller fills the remaining views by hand, and
 * getDynamicBean returns the same bean.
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
import com.gushenge.core.beans.DynamicBean;
import com.tellerel.core.utils.SampleCoverVideo;
import com.tellerel.core.R;

/**
 * Holds the views of item_dynamic and the DynamicBean bound to them: avatar, note (tvTags), time, content and comment count come from the post; the name, likes (tvZan), pictures (revImg) and video are set by the caller.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final RecyclerView revImg;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView tvZan;

  /**
   * Last bean passed to setDynamicBean; the subclass reads it each time the views are refreshed,
   * and it stays null until the first call.
   */
  @Bindable
  protected DynamicBean mDynamicBean;

  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUserName, TextView tvTags, RecyclerView revImg, SampleCoverVideo videoPlayer, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvTags = tvTags;
    this.revImg = revImg;
    this.videoPlayer = videoPlayer;
    this.tvZan = tvZan;
  }

  public abstract void setDynamicBean(@Nullable DynamicBean dynamicBean);

  @Nullable
  public DynamicBean getDynamicBean() {
    return mDynamicBean;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the view must be the root of an item_dynamic layout.
   */
  public static ItemDynamicBinding bind(@NonNull View view) {
    return (ItemDynamicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic);
  }
}
