/*
 * Implements the featured-game row binding with two dirty bits. setGame stores the game, ORs in
 * 0x1 under the lock and requests a rebind; executeBindings takes and clears the bits in one
 * locked step, reads the cover, icon and name from the game, and pushes them to the image loader
 * and the name text. tvTip and btDiscount are only mapped into fields for the adapter to fill.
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
 * Bit 0x1 marks a new game and bit 0x2 a full invalidation; cover, icon and name are rebound when
 * either is set.
 */
public class FragSortRightItemJingxuanBindingImpl extends FragSortRightItemJingxuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tvTip (slot 4) and btDiscount (slot 5) are found by id; the root (slot 0) and the
        // three expression views (slots 1 to 3) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.btDiscount, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragSortRightItemJingxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragSortRightItemJingxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the three expression views have their tags cleared once mapped; setRootTag
        // then ties the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which on its own already rebinds every expression view.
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
        // Any id other than game returns false, telling the caller the value was not applied.
        if (BR.game == variableId) {
            setGame((com.gushenge.core.beans.Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.gushenge.core.beans.Game Game) {
        this.mGame = Game;
        synchronized(this) {
            // ORed under the lock so the bit survives if executeBindings is clearing the flags at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setGame during the view updates marks
            // a fresh pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String gameVideoImg = null;
        java.lang.String gameIcon = null;
        java.lang.String gameName = null;
        com.gushenge.core.beans.Game game = mGame;

        // 0x3 means a new game or a full invalidation, so the first pass always runs. A null game
        // leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    gameVideoImg = game.getVideo_img();
                    gameIcon = game.getIcon();
                    gameName = game.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values are passed on as well, so a row whose game becomes null still has its
            // cover, icon and name updated. video_img feeds the first image and the icon the
            // second.
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.mboundView1, gameVideoImg);
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.mboundView2, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
        flag mapping end*/
}
