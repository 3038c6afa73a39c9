/*
 * Implements the money-card binding with dirty bits. Each setter stores its value, ORs in its bit
 * under the object lock and requests a rebind; executeBindings later takes and clears all bits in
 * one locked step and updates only the views those bits affect. Only the week and month tab
 * colours are bound, while the other views are mapped into fields for the fragment to fill.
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
 * Bit 0x1 marks new data, 0x2 a new select and 0x4 a full invalidation; the tab colours follow
 * select.
 */
public class FragMoneycardBindingImpl extends FragMoneycardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 (the root), 1 (tvWeek) and 2
        // (tvMonth) are absent because they are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rev, 7);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tvShengYuTime, 4);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    public FragMoneycardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index used, 9 for content, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragMoneycardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the tag-found views, then tying the root to this binding with
        // setRootTag, finishes the mapping.
        this.mboundView0.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to colour the tabs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone already covers every bound view.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, telling the caller the value was
        // not applied.
        if (BR.data == variableId) {
            setData(((com.gushenge.core.beans.MoneyCard) variable));
        }
        else if (BR.select == variableId) {
            // select arrives boxed; safeUnbox turns it into the int the setter takes.
            setSelect(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gushenge.core.beans.MoneyCard Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings reads
            // and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setSelect(int Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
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
            // Copying and zeroing in one locked step means a setter that runs during the view
            // updates marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int select = mSelect;
        int weekColor = 0;
        int monthColor = 0;

        // 0x6 is select or full invalidation, so a change to data alone (0x1) skips this. With
        // select 1, weekColor becomes 0xFF999999 and monthColor 0xFFE7BD60.
        if ((dirtyFlags & 0x6L) != 0) {
                weekColor = select == 0 ? 0xFFE7BD60 : 0xFF999999;
                monthColor = select == 1 ? 0xFFE7BD60 : 0xFF999999;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvWeek.setTextColor(weekColor);
            this.tvMonth.setTextColor(monthColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): select
        flag 2 (0x4L): null
        flag mapping end*/
}
