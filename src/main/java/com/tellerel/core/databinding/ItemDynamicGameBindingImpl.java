/*
 * Pushes a DynamicGameBean into the game item views. setGame stores the bean, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies the icon URL and name into the two bound
 * views. invalidateAll uses bit 0x2 to force the same full refresh, and the constructor calls it
 * so the views are filled once even before any game is set. The bits live in one long guarded by
 * the instance lock, shared by setGame, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemDynamicGameBindingImpl extends ItemDynamicGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views and their slots are down 3, star 4, type 5, tui 6 and rating bar 7; slots
        // 0 to 2 hold the root, icon and name, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDown, 3);
        sViewsWithIds.put(R.id.ivStar, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvTui, 6);
        sViewsWithIds.put(R.id.rb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDynamicGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (per.wsj.library.AndRatingBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.icon.setTag(null);
        // The root layout has no field in the abstract class, so it is held here as mboundView0,
        // and its tag is cleared like those of icon and name.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no game set yet, the icon adapter receives a null URL and
        // name receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings refresh
                // everything, which also covers a pending 0x1.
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
        // The game is accepted under BR.game and any other id returns false. A value that is
        // not a DynamicGameBean fails the cast.
        if (BR.game == variableId) {
            setGame((com.gushenge.core.beans.DynamicGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.gushenge.core.beans.DynamicGameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings, which swaps the flags to 0
            // under the same lock, cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified through BR.game, the same id that setVariable accepts.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setGame that arrives during the rest
            // of this method starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameName = null;
        com.gushenge.core.beans.DynamicGameBean game = mGame;
        java.lang.String gameIcon = null;

        // Either bit in 0x3 re-reads the game; with neither bit set, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null game both locals stay null, so the icon adapter gets a null URL and
                // name is set to null, which a TextView shows as empty.
                if (game != null) {
                    // read game.name
                    gameName = game.getName();
                    // read game.icon
                    gameIcon = game.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageUrl is the adapter from com.tellerel.core.ad; name goes through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.icon, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
        flag mapping end*/
}
