/*
 * Shows one coupon in a row. setItem, or setVariable, stores the bean, raises bit 0x1 and calls
 * requestRebind, which schedules executeBindings. That pass clears the flags under the lock and
 * writes the coupon's name and content to two text views. The root doubles as imgBG in the
 * superclass, and tvGet comes from slot 3 by its id; neither is written here.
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
 * Bit 0x1 marks a new coupon and 0x2 a full invalidation; name and content are rebound on either.
 */
public class ItemVipcentreContentCouponBindingImpl extends ItemVipcentreContentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvGet is the only view found by id; the root and both text views come from binding tags.
        sViewsWithIds.put(R.id.tvGet, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    public ItemVipcentreContentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipcentreContentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed up as imgBG, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Goes through the superclass field, which the super call has just set to the root.
        this.imgBG.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run, so this leaves exactly 0x2 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a VipCouponBean.Item throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem(((com.gushenge.core.beans.VipCouponBean.Item) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gushenge.core.beans.VipCouponBean.Item Item) {
        // Stored before the bit is raised, so the scheduled pass reads this coupon.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners; the views are refreshed by the rebind
        // that follows.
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
        // A locked snapshot and reset, so a setItem arriving mid-pass raises 0x1 again and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        com.gushenge.core.beans.VipCouponBean.Item item = mItem;

        // After setItem the flags are 0x1, and 0x1 & 0x3 is 1, so a non-null coupon's name and
        // content are read; a null coupon leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    itemContent = item.getContent();
                }
        }
        // Both text views are written together, null included, whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
