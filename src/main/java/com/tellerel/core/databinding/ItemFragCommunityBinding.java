/*
 * Abstract base giving callers typed access to the item_frag_community views plus one bindable
 * FragCommunityBean.Data, whose setter a subclass implements. An instance comes from inflate,
 * which builds the tree from R.layout.item_frag_community, or from bind, which wraps a view
 * already inflated from it. After setItem, getItem returns the same object.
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

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gushenge.core.beans.FragCommunityBean;
import com.tellerel.core.utils.SampleCoverVideo;
import com.tellerel.core.R;

/**
 * Holds the views of item_frag_community and the FragCommunityBean.Data bound to them: title, content, label (tvTag) and time come from the post; the flags (tvTag1, tvTag2), video and pictures (rev in frame) are set by the caller.
 */
public abstract class ItemFragCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * delect and frame are exposed for the caller; no bound expression writes to them.
   */
  @NonNull
  public final TextView delect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SampleCoverVideo video;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView tvTag;

  /**
   * Last value given to setItem; the subclass reads it on each refresh, and it stays null until
   * the first call.
   */
  @Bindable
  protected FragCommunityBean.Data mItem;

  protected ItemFragCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag1, TextView tvTag2, TextView delect, TextView tvContent, FrameLayout frame, SampleCoverVideo video, RecyclerView rev, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.delect = delect;
    this.tvContent = tvContent;
    this.frame = frame;
    this.video = video;
    this.rev = rev;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable FragCommunityBean.Data item);

  @Nullable
  public FragCommunityBean.Data getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFragCommunityBinding>inflateInternal(inflater, R.layout.item_frag_community, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the view must be the root of an item_frag_community
   * layout.
   */
  public static ItemFragCommunityBinding bind(@NonNull View view) {
    return (ItemFragCommunityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_frag_community);
  }
}
