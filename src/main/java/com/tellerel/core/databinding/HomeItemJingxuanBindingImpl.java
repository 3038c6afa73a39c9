/*
 * Binds a Game1 to a home list item. The constructor maps 11 slots, hands the id-found views to
 * the superclass and keeps the root. setData and invalidateAll record dirty bits under the lock
 * and schedule a rebind. executeBindings then copies and clears the bits and loads the cover and
 * icon images through ImageLoader and the name text. Everything else in the item, such as the tag,
 * count and video player, is never written here.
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
 * Bit 0x1 marks new data and bit 0x2 a full invalidation; the cover, icon and name are rebound
 * when either is set. The other views are left to the adapter.
 */
public class HomeItemJingxuanBindingImpl extends HomeItemJingxuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-found views take slots 4–10. Slots 0–3 are the root, ivCover, ivIcon and tvName,
        // which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bq, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tvTag, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.videoPlayer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeItemJingxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeItemJingxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. A mismatch throws
        // ClassCastException when the item is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[10]
            );
        this.ivCover.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no data yet, both images are loaded with null and the
        // name is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces any pending 0x1. 0x2 already refreshes every bound
                // view, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has taken and zeroed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled. Other ids return false, and a non-Game1 value throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.gushenge.core.beans.Game1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gushenge.core.beans.Game1 Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a concurrent 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copy-and-clear under the lock, so a setter racing with this bind triggers another
            // bind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        java.lang.String dataIcon = null;
        java.lang.String dataName = null;
        // Snapshot of mData, so image, icon and name all come from the same object.
        com.gushenge.core.beans.Game1 data = mData;

        // Either bit passes. After invalidateAll only, 0x2 & 0x3 = 0x2, so the getters still run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataImage = data.getImage();
                    dataIcon = data.getIcon();
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images go through ImageLoader.INSTANCE rather than a binding adapter. With null
            // data, each load receives a null path.
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.ivCover, dataImage);
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.ivIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
