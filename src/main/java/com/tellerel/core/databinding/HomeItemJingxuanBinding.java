/*
 * Holds the views of the home_item_jingxuan layout and the Game1 item they show. The views include
 * a cover image, an avatar, a RecyclerView, a FrameLayout and a SampleCoverVideo. The inflate and
 * bind factories hand the layout to the data-binding runtime, which builds the concrete subclass.
 * That subclass passes the views into the protected constructor and implements setData, while
 * getData returns whatever is currently in mData.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gushenge.core.beans.Game1;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

public abstract class HomeItemJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  protected Game1 mData;

  /**
   * The arguments are stored once, and their order must match the order in which the subclass
   * passes the views, or fields get the wrong views.
   */
  protected HomeItemJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RecyclerView rvList, ShapeableImageView ivAvatar, ImageView ivIcon,
      TextView tvName, TextView tvDesc, TextView tvTag, TextView tvCount, FrameLayout frame,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rvList = rvList;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvCount = tvCount;
    this.frame = frame;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass decides how the item reaches the views, and the annotation allows null.
   */
  public abstract void setData(@Nullable Game1 data);

  @Nullable
  public Game1 getData() {
    return mData;
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads home_item_jingxuan, and root receives the view only when attachToRoot is true.
    return ViewDataBinding.<HomeItemJingxuanBinding>inflateInternal(inflater, R.layout.home_item_jingxuan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params apply, and the view stays detached.
    return ViewDataBinding.<HomeItemJingxuanBinding>inflateInternal(inflater, R.layout.home_item_jingxuan, null, false, component);
  }

  public static HomeItemJingxuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemJingxuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of home_item_jingxuan.
    return (HomeItemJingxuanBinding)bind(component, view, R.layout.home_item_jingxuan);
  }
}
