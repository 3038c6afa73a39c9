/*
 * Copies fields of a FragCommunityBean.Data item into the community detail header views. The
 * constructor maps the view tree into an 18-slot array, hands the slots to the parent constructor,
 * clears the binding tags and calls invalidateAll. setData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. Later the runtime calls executeBindings, which takes and
 * clears the flags, reads each property of the item once, and writes text, images, start drawables
 * and visibility. Every access to mDirtyFlags is synchronized on the binding, so setters on other
 * threads do not lose bits.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.FragCommunityBean;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.ad.BindingAdapters;

public class HeaderCommunityDetailBindingImpl extends HeaderCommunityDetailBinding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view in slot 6 with no public field; it receives the image from getJiajingImg.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // list of changed ids in a transaction.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 17 are views found by id alone. The other slots, 0 to 10, hold the root and
        // the views that carry binding expressions.
        sViewsWithIds.put(R.id.linTitle, 11);
        sViewsWithIds.put(R.id.tvTag1, 12);
        sViewsWithIds.put(R.id.tvTag2, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.frame, 15);
        // The ids and field names differ: R.id.linTitle feeds layoutTitle, R.id.video feeds
        // videoPlayer and R.id.rev feeds rvReview.
        sViewsWithIds.put(R.id.video, 16);
        sViewsWithIds.put(R.id.rev, 17);
    }

    public HeaderCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots, and it must cover the highest index used, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HeaderCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot, and the order follows the parent
        // constructor's parameter list. For example, slot 10 becomes btnDelete and slot 1 becomes
        // tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[15]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (com.tellerel.core.utils.SampleCoverVideo) bindings[16]
        );
        // Clears the binding tags from the bound views once mapping has read them.
        this.btnDelete.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime.setTag(null);
        this.tvComment.setTag(null);
        this.tvPublish.setTag(null);
        this.tvLook.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLike.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it;
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. Assigning it rather than OR-ing drops a pending
            // 0x1, which is harmless because executeBindings treats both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // data is the only variable known here, so any other id returns false and changes nothing.
        // A data value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.gushenge.core.beans.FragCommunityBean.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FragCommunityBean.Data Data) {
        // Only the flag update is synchronized; executeBindings reads mData after it has taken the
        // flags.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.data are told first, and requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setData that arrives during
        // binding then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gushenge.core.beans.FragCommunityBean.Data data = mData;
        java.lang.String dataFabu = null;
        boolean dataDel = false;
        java.lang.String dataPinglun = null;
        android.graphics.drawable.Drawable tvLikeAndroidDrawableIcZanYesCommunityTvLikeAndroidDrawableIcZanNoCommunity = null;
        boolean dataGood = false;
        android.graphics.drawable.Drawable tvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity = null;
        java.lang.String dataGoodText = null;
        java.lang.String dataLabel = null;
        java.lang.String dataFace = null;
        java.lang.String dataLook = null;
        java.lang.String dataJiajingImg = null;
        boolean dataPinglunJavaLangObjectNullTvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity = false;
        java.lang.String dataTime = null;
        java.lang.String dataTitle = null;
        int btnDeleteTvGoneVISIBLEGONE = 0;

        // 0x3 covers both a new item (0x1) and invalidateAll (0x2); when neither bit is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every local keeps its default: null strings and false booleans. For
            // example, setData(null) makes btnDelete GONE, picks the ic_zan_no_community and
            // ic_msg_no_community icons, and passes null text and null image values.
            if (data != null) {
                // read data.fabu
                dataFabu = data.getFabu();
                // read data.pinglun
                dataPinglun = data.getPinglun();
                // read data.del
                dataDel = data.getDel();
                // read data.good
                dataGoodText = data.getGood();
                // read data.look
                dataLook = data.getLook();
                // read data.jiajingImg
                dataJiajingImg = data.getJiajingImg();
                // read data.good
                dataGood = data.isGood();
                // read data.time
                dataTime = data.getTime();
                // read data.face
                dataFace = data.getFace();
                // read data.biaoqian
                dataLabel = data.getBiaoqian();
                // read data.pinglun
                dataPinglunJavaLangObjectNullTvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity = data.isPinglun();
                // read data.title
                dataTitle = data.getTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataDel) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataGood) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataPinglunJavaLangObjectNullTvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read data.del ? View.VISIBLE : View.GONE
            btnDeleteTvGoneVISIBLEGONE = dataDel ? View.VISIBLE : View.GONE;
            // read data.good ? @drawable/ic_zan_yes_community : @drawable/ic_zan_no_community
            tvLikeAndroidDrawableIcZanYesCommunityTvLikeAndroidDrawableIcZanNoCommunity = dataGood ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_zan_yes_community) : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_zan_no_community);
            // read data.pinglun ? @drawable/ic_msg_yes_community : @drawable/ic_msg_no_community
            tvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity = dataPinglunJavaLangObjectNullTvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity ? AppCompatResources.getDrawable(tvComment.getContext(), R.drawable.ic_msg_yes_community) : AppCompatResources.getDrawable(tvComment.getContext(), R.drawable.ic_msg_no_community);
        }
        // All views are written together whenever 0x1 or 0x2 is set. For example, an item with del
        // true and good false shows btnDelete and gives tvLike the ic_zan_no_community icon.
        // Drawables are fetched through AppCompatResources using each view's own context.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDelete.setVisibility(btnDeleteTvGoneVISIBLEGONE);
            // The avatar value comes from getFace and the slot-6 image from getJiajingImg, and
            // both go through BindingAdapters.loadImageUrl even when they are null.
            BindingAdapters.loadImageUrl(this.ivAvatar, dataFace);
            BindingAdapters.loadImageUrl(this.mboundView6, dataJiajingImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            // tvComment takes its text from getPinglun, while its start icon was chosen by
            // isPinglun, so the string and the flag come from separate getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, dataPinglun);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvComment, tvCommentAndroidDrawableIcMsgYesCommunityTvCommentAndroidDrawableIcMsgNoCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, dataFabu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLook, dataLook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // tvLike's icon was chosen by isGood, while its text comes from getGood.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLike, tvLikeAndroidDrawableIcZanYesCommunityTvLikeAndroidDrawableIcZanNoCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, dataGoodText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.good == false
        flag 3 (0x8L): data.good == true
        flag 4 (0x10L): data.del == false
        flag 5 (0x20L): data.del == true
        flag 6 (0x40L): data.pinglun == false
        flag 7 (0x80L): data.pinglun == true
      flag mapping end*/
}
