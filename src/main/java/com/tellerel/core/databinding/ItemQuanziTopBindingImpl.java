/*
 * Binds one QunBean to a row. setQun, or setVariable, stores the bean, raises a dirty bit and
 * calls requestRebind, which schedules executeBindings. That pass takes and clears the bits under
 * the instance lock, then sends the icon URL to the image view and the name to the text view.
 * mDirtyFlags is the only state the setter and the binding pass share, and every access to it
 * holds the lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;

/**
 * Bit 0x1 marks a new qun and bit 0x2 a full invalidation; the bound views are refreshed when either is set.
 */
public class ItemQuanziTopBindingImpl extends ItemQuanziTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is reached by id alone; all three come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemQuanziTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root layout, 1 the image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuanziTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange answers
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already makes executeBindings refresh
                // every view.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.qun == variableId) {
            setQun((com.gushenge.core.beans.QunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQun(@Nullable com.gushenge.core.beans.QunBean Qun) {
        // The bean is stored before the bit is raised, so the pass scheduled below reads this
        // bean.
        this.mQun = Qun;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qun);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear in one locked step, so a setQun during the pass raises a fresh bit and
        // gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gushenge.core.beans.QunBean qun = mQun;

        // 0x3 covers both bits: setQun alone gives 0x1 and invalidateAll gives 0x2, and either
        // makes this test non-zero. A null bean sends null to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.mboundView1, qun != null ? qun.getIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qun != null ? qun.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qun
        flag 1 (0x2L): null
        flag mapping end*/
}
