/*
 * Fills four TextViews of activity_share_historynew from a ShareInfo, using a two-bit dirty mask.
 * setShareInfo stores the bean and sets bit 0x1, invalidateAll sets bit 0x2, and either one
 * schedules a rebind. executeBindings later takes and clears the mask under the object lock, reads
 * the four getters and writes them through TextViewBindingAdapter. The title view, guideline, list
 * and sendRecord view are only located and exposed, never written here.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityShareHistorynewBindingImpl extends ActivityShareHistorynewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps views that have an id but no binding expression to slots 5 to 8 of the bindings array;
    // slots 0 to 4 hold the root and the four text views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.sendRecord, 6);
    sViewsWithIds.put(R.id.guide1, 7);
    sViewsWithIds.put(R.id.rev, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityShareHistorynewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityShareHistorynewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.tellerel.core.uis.TitleView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags are free
    // again.
    this.payTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.jiangjinTitle.setTag(null);
    this.jiangjin.setTag(null);
    this.pay.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes all four texts even if no ShareInfo is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces rather than ORs. During construction it swaps the all-ones
        // starting value of mDirtyFlags for just the full-refresh bit.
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
    if (BR.shareInfo == variableId) {
      setShareInfo((com.gushenge.core.beans.ShareInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShareInfo(@Nullable com.gushenge.core.beans.ShareInfo ShareInfo) {
    this.mShareInfo = ShareInfo;
    synchronized(this) {
        // The lock guards mDirtyFlags, which executeBindings reads and clears on its own call
        // path.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shareInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and zeroes them under the lock, so a setShareInfo that arrives while the
    // views are updating sets a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.gushenge.core.beans.ShareInfo shareInfo = mShareInfo;
    java.lang.String payTitle1 = null;
    java.lang.String jiangjinTitle1 = null;
    java.lang.String jiangjin1 = null;
    java.lang.String pay1 = null;

    // The mask 0x3 covers both bits. After setShareInfo the flags are 0x1 and after invalidateAll
    // they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null ShareInfo all four strings stay null, and the TextViews are set with null.
        if (shareInfo != null) {
            // read shareInfo.pay_title
            payTitle1 = shareInfo.getPay_title();
            // read shareInfo.jiangjin_title
            jiangjinTitle1 = shareInfo.getJiangjin_title();
            // read shareInfo.jiangjin
            jiangjin1 = shareInfo.getJiangjin();
            // read shareInfo.pay
            pay1 = shareInfo.getPay();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.payTitle, payTitle1);
        TextViewBindingAdapter.setText(this.jiangjinTitle, jiangjinTitle1);
        TextViewBindingAdapter.setText(this.jiangjin, jiangjin1);
        TextViewBindingAdapter.setText(this.pay, pay1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
