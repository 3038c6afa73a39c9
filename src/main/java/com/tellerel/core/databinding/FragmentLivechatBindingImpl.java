/*
 * Concrete binding for fragment_livechat that wires three click targets to a ChatActions listener
 * and keeps the included dynamicGame binding in step with its own rebinds. mapBindings fills a
 * six-slot array: slot 0 is the root LinearLayout, 1 a TextView, 2 ivGift, 3 btnmore, 4 the
 * included layout and 5 revChat. The mDirtyFlags word uses 0x1 for a dynamicGame change, 0x2 for a
 * new listener and 0x4 for a full invalidate. executeBindings attaches the click callbacks only on
 * a full invalidate, because each callback reads mListener at click time.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.generated.callback.ClickListener;
import com.tellerel.core.pager.weal.live.LiveChatFragment;

public class FragmentLivechatBindingImpl extends FragmentLivechatBinding implements ClickListener.OnClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots. The include entry for slot 0 places the item_dynamic_game
        // layout in slot 4, and revChat is mapped by id to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_dynamic_game"},
            new int[] {4},
            new int[] {com.tellerel.core.R.layout.item_dynamic_game});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.revChat, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public FragmentLivechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLivechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields. Field 0 is the included dynamicGame, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tellerel.core.databinding.ItemDynamicGameBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Links dynamicGame to this binding as its container.
        setContainedBinding(this.dynamicGame);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnmore.setTag(null);
        this.ivGift.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on. Id
        // 1 on mboundView1 opens the input dialog, 2 on ivGift the gift dialog, and 3 on btnmore
        // the more dialog.
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it is the only bit that makes
                // executeBindings set the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also covers its views.
        dynamicGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true until dynamicGame
        // has bound as well.
        if (dynamicGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tellerel.core.pager.weal.live.LiveChatFragment.ChatActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tellerel.core.pager.weal.live.LiveChatFragment.ChatActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 marks the listener as changed, but executeBindings acts only on 0x4. A new
            // listener therefore takes effect because mListener is read at click time.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDynamicGame((com.tellerel.core.databinding.ItemDynamicGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamicGame(com.tellerel.core.databinding.ItemDynamicGameBinding DynamicGame, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and returns true. Any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        dynamicGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass. For example, after construction
            // dirtyFlags is 0x4, so the listeners are set once. A later setListener leaves only
            // 0x2, which sets none.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnmore.setOnClickListener(mCallback3);
            this.ivGift.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(dynamicGame);
    }

    // Dispatches a click by the callback id given to its ClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LiveChatFragment.ChatActions listenerGetValue = mListener;
        // A null listener makes every case a no-op, and an unknown sourceId matches no case and
        // does nothing.
        switch (sourceId) {
            case 1: {
                if (listenerGetValue != null) {
                    listenerGetValue.showInputDialog();
                }
                break;
            }
            case 2: {
                if (listenerGetValue != null) {
                    listenerGetValue.showGiftDialog();
                }
                break;
            }
            case 3: {
                if (listenerGetValue != null) {
                    listenerGetValue.showMoreDialog();
                }
                break;
            }
        }
    }
}
