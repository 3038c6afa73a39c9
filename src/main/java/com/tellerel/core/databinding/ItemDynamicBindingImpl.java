/*
 * Fills the item_dynamic views from the current DynamicBean. setDynamicBean stores the bean, sets
 * a dirty bit and asks for a rebind. executeBindings later takes the bits under the instance lock
 * and writes face, note, time, content and pinglun into their views. The constructor maps the
 * views into slots and forces a first pass with invalidateAll. The bean itself is not observed, so
 * edits to its fields show only after another setter call or invalidateAll.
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
 * Bit 0x1 marks a new dynamicBean and bit 0x2 a full invalidation; the bound views are refreshed when either is set.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its slot: the root and the views with bound expressions take slots 0
     * to 5, and these four take 6 to 9, hence the 10 slots asked of mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.revImg, 7);
        sViewsWithIds.put(R.id.videoPlayer, 8);
        sViewsWithIds.put(R.id.tvZan, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is tvTags because it shows bound data; the local field count is 0, as no observable
     * fields are tracked.
     */
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTags.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full pass refreshes every view whether or not
                // 0x1 was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the field starts with all bits
            // set and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing, so a generic caller can tell the variable is
        // not in this layout; a value of the wrong type fails the cast.
        if (BR.dynamicBean == variableId) {
            setDynamicBean((com.gushenge.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicBean(@Nullable com.gushenge.core.beans.DynamicBean DynamicBean) {
        // The bean is stored before the bit is set, so the pass this call schedules reads the new
        // value.
        this.mDynamicBean = DynamicBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a setter running during the pass sets a
        // fresh bit and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gushenge.core.beans.DynamicBean dynamicBean = mDynamicBean;

        // Both bits select the same work: after setDynamicBean the flags are 0x1, and 0x1 & 0x3 =
        // 1, so all five views are written; a null bean empties the four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.mboundView1, dynamicBean != null ? dynamicBean.getFace() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, dynamicBean != null ? dynamicBean.getNote() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dynamicBean != null ? dynamicBean.getTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dynamicBean != null ? dynamicBean.getContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dynamicBean != null ? dynamicBean.getPinglun() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicBean
        flag 1 (0x2L): null
        flag mapping end*/
}
