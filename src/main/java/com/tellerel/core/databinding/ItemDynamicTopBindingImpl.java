/*
 * Fills the top dynamic item from a DynamicBean: face and head frame go to the two image views,
 * and content, zan, pinglun and time go to four text views. setDynamic records the bean and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears the bits and, if either
 * was set, re-reads all six values in one pass. The bits sit in one long guarded by the instance
 * lock, which is why every read and write of mDirtyFlags is synchronized. The constructor ends
 * with invalidateAll, so the first pass runs even with no bean.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDynamicTopBindingImpl extends ItemDynamicTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views are name 7, star text 8, card 9 and reply list 10; slots 0 to 6 are the
        // root and the six bound views, located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rbStar, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.rvList2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, the highest being the reply list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDynamicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.headFrame.setTag(null);
        // The root ConstraintLayout has no field in the abstract class, so this subclass keeps it
        // as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.zanCount.setTag(null);
        this.comment.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Starts the first rebind; with no bean yet, the images get null, the texts are empty and
        // zanCount shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which alone already forces every value to be
                // re-read.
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
            // Only BR.dynamic is accepted; a value of another class fails this cast with
            // ClassCastException, and other ids return false without any change.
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
            // ORed under the lock, so the bit survives even if executeBindings is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change through BR.dynamic before the
        // rebind is requested.
        notifyPropertyChanged(BR.dynamic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so nothing besides setDynamic and invalidateAll marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags as one locked step, so a setDynamic arriving later sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        int dynamicZan = 0;
        java.lang.String dynamicContent = null;
        java.lang.String dynamicTime = null;
        java.lang.String dynamicHead_frame = null;
        java.lang.String dynamicPinglun = null;
        com.gushenge.core.beans.DynamicBean dynamic = mDynamic;
        java.lang.String dynamicZanJavaLangString = null;
        java.lang.String dynamicFace = null;

        // Mask 0x3 joins the bean bit and the full-refresh bit; either one re-reads all six
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and dynamicZan stays 0; String.valueOf
                // then turns a zan of 0 into "0", or a zan of 25 into "25".
                if (dynamic != null) {
                    // read dynamic.zan
                    dynamicZan = dynamic.getZan();
                    // read dynamic.content
                    dynamicContent = dynamic.getContent();
                    // read dynamic.time
                    dynamicTime = dynamic.getTime();
                    // read dynamic.head_frame
                    dynamicHead_frame = dynamic.getHead_frame();
                    // read dynamic.pinglun
                    dynamicPinglun = dynamic.getPinglun();
                    // read dynamic.face
                    dynamicFace = dynamic.getFace();
                }


                // read String.valueOf(dynamic.zan)
                dynamicZanJavaLangString = java.lang.String.valueOf(dynamicZan);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images use the loadImageUrl adapter from com.tellerel.core.ad, with values that
            // may be null.
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.avatar, dynamicFace);
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.headFrame, dynamicHead_frame);
            // The four texts go through TextViewBindingAdapter.setText, which leaves a view
            // untouched when its text is unchanged; pinglun feeds the comment view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dynamicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCount, dynamicZanJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, dynamicPinglun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dynamicTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): null
        flag mapping end*/
}
