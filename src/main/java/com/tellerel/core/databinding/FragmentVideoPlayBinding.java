/*
 * Declares the typed views of the video playback page, among them the player, the barrage
 * container and the action icons and counts, plus the bindable Video they show. The subclass maps
 * inflated views into these fields and implements setVideo to store the video and schedule a
 * rebind. Creation goes through inflate with a parent or bind on an existing view, both via the
 * default binding component.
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

import com.gushenge.core.beans.Video;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

/**
 * Holds the views of fragment_video_play and the Video bound to them: name, summary, the like
 * count and state and the follow state come from the video.
 */
public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barrage;

  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final ImageView ivDanmuku;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Starts null; getVideo returns the last video passed to setVideo.
   */
  @Bindable
  protected Video mVideo;

  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout barrage, RecyclerView bq, ImageView ivDanmuku, ImageView ivGuanzhu, TextView tvDetail,
      TextView tvDiscuss, TextView tvShare, TextView tvZan, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrage = barrage;
    this.bq = bq;
    this.ivDanmuku = ivDanmuku;
    this.ivGuanzhu = ivGuanzhu;
    this.tvDetail = tvDetail;
    this.tvDiscuss = tvDiscuss;
    this.tvShare = tvShare;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass stores the video, marks the binding dirty and requests a rebind so the name,
   * summary, like and follow views are refreshed.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout params without adding the tree;
    // true adds it during inflation.
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_video_play tree for the cast to hold.
    return (FragmentVideoPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_play);
  }
}
