/*
 * Keeps the discussion item views in step with a DynamicBean. setDynamic stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies face, head frame, time and zan
 * from the bean into the avatar, headFrame, time and zanCount views. invalidateAll sets bit 0x2
 * for a full refresh and runs at the end of the constructor, so one pass happens even without a
 * bean. Both bits live in one long guarded by the instance lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDynamicDiscuss3BindingImpl extends ItemDynamicDiscuss3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 5 and 6; slots 0 to 4 hold the root and the four bound
        // views, which are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
    }

    public ItemDynamicDiscuss3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDiscuss3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.tellerel.core.uis.NenoTextview) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the five tag-located views; the two id-only views are left as they
        // are.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.headFrame.setTag(null);
        this.time.setTag(null);
        this.zanCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2, which alone forces every value to be re-read; this
                // also replaces the initial all-ones value.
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
        if (BR.dynamic == variableId) {
            // A value of another class under BR.dynamic fails this cast with ClassCastException;
            // any other id changes nothing and returns false.
            setDynamic((com.gushenge.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamic(@Nullable com.gushenge.core.beans.DynamicBean Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            // ORed under the lock, so a bit set while executeBindings is clearing the flags is
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; a setDynamic that arrives after this
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicTime = null;
        java.lang.String dynamicHead_frame = null;
        int dynamicZan = 0;
        com.gushenge.core.beans.DynamicBean dynamic = mDynamic;
        java.lang.String dynamicFace = null;
        java.lang.String dynamicZanJavaLangString = null;

        // Mask 0x3 covers both the bean bit and the full-refresh bit, so either one re-reads all
        // four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean the strings stay null and dynamicZan stays 0, so zanCount shows
                // "0"; a zan of 12 becomes "12".
                if (dynamic != null) {
                    // read dynamic.time
                    dynamicTime = dynamic.getTime();
                    // read dynamic.zan
                    dynamicZan = dynamic.getZan();
                    // read dynamic.head_frame
                    dynamicHead_frame = dynamic.getHead_frame();
                    // read dynamic.face
                    dynamicFace = dynamic.getFace();
                }


                // read String.valueOf(dynamic.zan)
                dynamicZanJavaLangString = java.lang.String.valueOf(dynamicZan);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through loadImageUrl from com.tellerel.core.ad, with values that may
            // be null.
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.avatar, dynamicFace);
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.headFrame, dynamicHead_frame);
            // time is set directly, while zanCount goes through TextViewBindingAdapter.setText,
            // which skips the update when the text is unchanged; name and content receive nothing
            // here.
            this.time.setText(dynamicTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCount, dynamicZanJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): null
        flag mapping end*/
}
