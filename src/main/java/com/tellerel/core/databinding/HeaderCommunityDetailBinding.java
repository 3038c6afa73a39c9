/*
 * Holds typed references to the views of the header_community_detail layout and the
 * FragCommunityBean.Data item shown in it. Callers get an instance through the inflate or bind
 * factories. These hand the layout id to the data-binding runtime, which builds the concrete
 * subclass, and that subclass passes each view into the protected constructor. setData stores the
 * item in mData and lets the subclass refresh the views, and getData reads the item back.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gushenge.core.beans.FragCommunityBean;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

/**
 * Abstract so that the subclass for this layout supplies setData and the rebinding logic; the view
 * fields are fixed once the constructor has run.
 */
public abstract class HeaderCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  protected FragCommunityBean.Data mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments arrive in the order
   * the subclass reads them from its bindings array. Adding or moving a view therefore means
   * changing both sides together.
   */
  protected HeaderCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, FrameLayout frame, ShapeableImageView ivAvatar, LinearLayout layoutTitle,
      RecyclerView rvReview, TextView tvTime, TextView tvContent, TextView tvComment,
      TextView tvPublish, TextView tvLook, TextView tvLabel, TextView tvTag1, TextView tvTag2,
      TextView tvTitle, TextView tvLike, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.frame = frame;
    this.ivAvatar = ivAvatar;
    this.layoutTitle = layoutTitle;
    this.rvReview = rvReview;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvComment = tvComment;
    this.tvPublish = tvPublish;
    this.tvLook = tvLook;
    this.tvLabel = tvLabel;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.tvLike = tvLike;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the item and schedule a rebind, and null is accepted.
   */
  public abstract void setData(@Nullable FragCommunityBean.Data data);

  @Nullable
  public FragCommunityBean.Data getData() {
    return mData;
  }

  @NonNull
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_community_detail, adds it to root only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<HeaderCommunityDetailBinding>inflateInternal(inflater, R.layout.header_community_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params apply, and the view stays detached until the caller
    // adds it.
    return ViewDataBinding.<HeaderCommunityDetailBinding>inflateInternal(inflater, R.layout.header_community_detail, null, false, component);
  }

  public static HeaderCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the runtime which binding to
    // build, and the result is cast to this type.
    return (HeaderCommunityDetailBinding)bind(component, view, R.layout.header_community_detail);
  }
}
