/*
 * Fills the item_fragment_live views from the current LiveRoomBean. setLiveRoom stores the room,
 * sets a dirty bit and asks for a rebind. executeBindings later takes the bits under the instance
 * lock and reads image, title and nickname once into locals. It then writes them to the cover and
 * the two texts. The constructor maps the views into slots and forces a first pass; room fields
 * are not observed.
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
 * Bit 0x1 marks a new room and bit 0x2 a full invalidation; cover, title and nickname are rebound
 * when either is set.
 */
public class ItemFragmentLiveBindingImpl extends ItemFragmentLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * liveState, the only id-only view, takes slot 4 after the root and three bound views in 0 to
     * 3, so mapBindings gets 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveState, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links root and binding; invalidateAll then queues the first full pass.
        setRootTag(root);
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
            // Pending from construction until the first pass, because the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged; a value that is not a
        // LiveRoomBean fails the cast.
        if (BR.liveRoom == variableId) {
            setLiveRoom((com.gushenge.core.beans.LiveRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveRoom(@Nullable com.gushenge.core.beans.LiveRoomBean LiveRoom) {
        // Stored before flagging, so the requested pass reads this room.
        this.mLiveRoom = LiveRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveRoom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step keeps a setter call made during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null so that a null room still reaches the three setters; each
        // getter is called once per pass.
        java.lang.String liveRoomImage = null;
        java.lang.String liveRoomTitle = null;
        java.lang.String liveRoomNickname = null;
        com.gushenge.core.beans.LiveRoomBean liveRoom = mLiveRoom;

        // Either bit, a new room or a full invalidation, rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (liveRoom != null) {
                    liveRoomImage = liveRoom.getImage();
                    liveRoomTitle = liveRoom.getTitle();
                    liveRoomNickname = liveRoom.getNickname();
                }
            com.tellerel.core.ad.BindingAdapters.loadImageUrl(this.mboundView1, liveRoomImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveRoomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveRoomNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveRoom
        flag 1 (0x2L): null
        flag mapping end*/
}
