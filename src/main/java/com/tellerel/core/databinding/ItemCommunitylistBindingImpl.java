/*
 * Binds a CommunityListBean.Data to a community row: its icon, its name, and a label on ivGuanzhu.
 * The constructor maps 4 tag-found slots, clears their tags and invalidates. setItem and
 * invalidateAll set dirty bits under the lock and schedule a rebind. executeBindings copies and
 * clears the bits and writes the views. A null item clears the icon and name, and ivGuanzhu shows
 * the second label.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;

/**
 * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the bound views are refreshed when either is set.
 */
public class ItemCommunitylistBindingImpl extends ItemCommunitylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null map, because every bound view (slots 0–3) is found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCommunitylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, icon, name and ivGuanzhu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommunitylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivGuanzhu is slot 3 and is stored by the superclass. The others are kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivGuanzhu.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Before any item is set, ivGuanzhu shows the second label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces 0x1 yet still refreshes all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. A value of another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.gushenge.core.beans.CommunityListBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gushenge.core.beans.CommunityListBean.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copy-and-clear under the lock, so a setter racing with the bind schedules another
            // bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single snapshot, so the icon, name and label all come from one item.
        com.gushenge.core.beans.CommunityListBean.Data item = mItem;

        // Either bit triggers all three writes. Each getter is null-guarded inline.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.mboundView1, item != null ? item.getIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
            // Chooses between two fixed labels. The first is shown only when item is non-null and
            // isGuanzhu() is true. Otherwise, including for a null item, the second is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivGuanzhu, item != null && item.isGuanzhu() ? "已关注" : "关注");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
