/*
 * Binds a Video to the video-play fragment's views. The constructor maps the inflated tree into a
 * 12-slot array, passes the views found by id to the superclass and keeps the root and two text
 * views itself. setVideo and invalidateAll only record dirty bits under the instance lock and
 * schedule a rebind. executeBindings later takes and clears those bits in one step, then writes
 * the name, summary, like count and the like and follow selection onto the views. A null video
 * clears the texts and deselects both views.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Bit 0x1 marks a new video and bit 0x2 a full invalidation; name, summary, likes and follow
 * state are rebound when either is set (setting the same video again rebinds its changed fields).
 */
public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 5–11. Slots 0–4 hold the root and the views that carry
        // binding expressions, so the array must have room for both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.barrage, 6);
        sViewsWithIds.put(R.id.ivDanmuku, 7);
        sViewsWithIds.put(R.id.bq, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvDiscuss, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count and must exceed the highest slot used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and onFieldChange always returns false. The casts must
        // match the layout's view types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[5]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.ivGuanzhu.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvZan.setTag(null);
        // Associates this binding with root, so a later lookup from the view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Until a video is set, that bind
        // shows null text and unselected views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.video is accepted. Any other id returns false without changing state, and a
        // non-Video object throws ClassCastException.
        if (BR.video == variableId) {
            setVideo((com.gushenge.core.beans.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.gushenge.core.beans.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs after this point sets
            // fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoName = null;
        java.lang.String videoSummary = null;
        java.lang.String videoZan = null;
        boolean videoIsZan = false;
        boolean videoIsGuanzhu = false;
        // Read once into a local, so every getter below sees the same Video even if setVideo runs
        // in between.
        com.gushenge.core.beans.Video video = mVideo;

        // The 0x3 mask tests both bits. After only setVideo, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    videoName = video.getName();
                    videoSummary = video.getSummary();
                    // The like count is converted with String.valueOf before it reaches tvZan.
                    videoZan = java.lang.String.valueOf(video.getZan());
                    videoIsZan = video.is_zan();
                    videoIsGuanzhu = video.is_guanzhu();
                }
        }
        // The same test guards the view writes. With a null video the defaults (null, false) clear
        // the texts and deselect ivGuanzhu and tvZan.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivGuanzhu.setSelected(videoIsGuanzhu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, videoZan);
            this.tvZan.setSelected(videoIsZan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag mapping end*/
}
