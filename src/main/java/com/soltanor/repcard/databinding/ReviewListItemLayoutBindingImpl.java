/*
 * Binds one review row. The model drives the approval check box image, the rating bar, the title
 * header and its visibility, the comment, the reviewer name and the time. A click on the status
 * icon goes to the item click listener along with the current model. Setters store a value, set a
 * bit in mDirtyFlags under a lock and request a rebind. executeBindings then snapshots and clears
 * the bits, works out every model value in one block guarded by the 0x5 mask, and writes the
 * views. A null model, reviewer or string falls back to 0, the plain check box or empty text.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * Implementing the listener interface lets the click object built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class ReviewListItemLayoutBindingImpl extends ReviewListItemLayoutBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 7 to 9; slots 0 to 6 are the root and
        // the views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlt_ratingBar, 7);
        sViewsWithIds.put(R.id.llReviewStatus, 8);
        sViewsWithIds.put(R.id.tvLive, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public ReviewListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the name view is slot 1 and the status icon is
        // slot 2, so each cast must pair the right slot with the right parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivReviewStatus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.tvCommentHeader.setTag(null);
        this.tvComments.setTag(null);
        this.tvReviewPersonName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // The click object is built just above, before this call, so the pass it schedules can
        // attach it; its source id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and together with 0x1 it
                // forms the 0x5 mask for every view driven by the model.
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
        // Ids 63 and 51 route to the typed setters; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.Review) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.model.Review Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is set, but no bind block tests it. The click callback reads
            // mItemClickListener at click time, so a new listener takes effect without any view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Copying and clearing the flags under the lock means setters called during this pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsApproved = 0;
        com.soltanor.repcard.model.Review model = mModel;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelGetTimeAgo = null;
        int modelGetRating = 0;
        boolean modelGetTitleJavaLangObjectNull = false;
        boolean modelGetTimeAgoJavaLangObjectNull = false;
        boolean modelIsApprovedInt1 = false;
        boolean modelGetCommentJavaLangObjectNull = false;
        java.lang.String reviewerModelGetReviewerName = null;
        android.graphics.drawable.Drawable modelIsApprovedInt1IvReviewStatusAndroidDrawableCheckBoxRedSelectedIvReviewStatusAndroidDrawableCheckBox = null;
        java.lang.String modelGetComment = null;
        java.lang.String tvCommentHeaderAndroidStringModelGetTitleModelGetTitle = null;
        int tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLE = 0;
        com.soltanor.repcard.model.Reviewer reviewerModelGetReviewer1 = null;
        boolean reviewerModelGetReviewerNameJavaLangObjectNull = false;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetTimeAgo1 = null;
        boolean tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString = false;
        boolean modelGetTitleJavaLangObjectEmptyString = false;

        // The values are worked out only when the model changed or everything was invalidated;
        // otherwise the locals keep their defaults and the 0x5 write block is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model skips every getter, so approval stays 0, rating stays 0 and each
                // string stays null.
                if (model != null) {
                    // read model.isApproved
                    modelIsApproved = model.isApproved();
                    // read model.getRating
                    modelGetRating = model.getRating();
                    // read model.getTimeAgo()
                    modelGetTimeAgo1 = model.getTimeAgo();
                    // read model.reviewer
                    reviewerModelGetReviewer1 = model.getReviewer();
                    // read model.getComment()
                    modelGetComment = model.getComment();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                }


                // read model.isApproved == 1
                modelIsApprovedInt1 = (modelIsApproved) == (1);
                // read model.getTimeAgo() != null
                modelGetTimeAgoJavaLangObjectNull = (modelGetTimeAgo1) != (null);
                // read model.getComment() != null
                modelGetCommentJavaLangObjectNull = (modelGetComment) != (null);
                // read model.getTitle() != null
                modelGetTitleJavaLangObjectNull = (modelGetTitle) != (null);
                // read model.getTitle() == null
                tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString = (modelGetTitle) == (null);
            // isApproved is compared as an int: only 1 picks check_box_red_selected, and any other
            // value, such as 0 from a null model, picks check_box. The bits set here and below
            // record, in the local copy, which side of each test was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsApprovedInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelGetTimeAgoJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelGetCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelGetTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null title sets 0x10000; a present title sets 0x8000, which lets the block below
            // call equals with no risk of null.
            if((dirtyFlags & 0x5L) != 0) {
                if(tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // The reviewer can be null even when the model is not, so its name is read only
                // when the reviewer exists.
                if (reviewerModelGetReviewer1 != null) {
                    // read model.reviewer.name
                    reviewerModelGetReviewerName = reviewerModelGetReviewer1.getName();
                }


                // read model.isApproved == 1 ? @drawable/check_box_red_selected : @drawable/check_box
                modelIsApprovedInt1IvReviewStatusAndroidDrawableCheckBoxRedSelectedIvReviewStatusAndroidDrawableCheckBox = ((modelIsApprovedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReviewStatus.getContext(), R.drawable.check_box_red_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReviewStatus.getContext(), R.drawable.check_box)));


                // read model.reviewer.name != null
                reviewerModelGetReviewerNameJavaLangObjectNull = (reviewerModelGetReviewerName) != (null);
            // A null name, from a missing model, reviewer or name, becomes empty text when
            // tvReviewPersonName is written.
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewerModelGetReviewerNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.getComment() != null ? model.getComment() : ""
                modelGetComment = ((modelGetCommentJavaLangObjectNull) ? (modelGetComment) : (""));


                // read model.getTitle() != null ? model.getTitle() : ""
                tvCommentHeaderAndroidStringModelGetTitleModelGetTitle = ((modelGetTitleJavaLangObjectNull) ? (modelGetTitle) : (""));


                // read model.getTimeAgo() != null ? model.getTimeAgo() : ""
                modelGetTimeAgo = ((modelGetTimeAgoJavaLangObjectNull) ? (modelGetTimeAgo1) : (""));
        }

        // This runs only when the title is non-null (bit 0x8000), so equals is never called on
        // null.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (modelGetTitle != null) {
                    // read model.getTitle().equals("")
                    modelGetTitleJavaLangObjectEmptyString = modelGetTitle.equals("");
                }
        }
        // Example: a null title gives true, and so GONE, without the equals check; a title of ""
        // gives false, then equals gives true, so GONE; a title of "Great" gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.getTitle() == null ? true : model.getTitle().equals("")
                tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString = ((tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString) ? (true) : (modelGetTitleJavaLangObjectEmptyString));
            if((dirtyFlags & 0x5L) != 0) {
                if(tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // hide the header when the title is null or empty
                tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLE = ((tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLEModelGetTitleJavaLangObjectEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full invalidation, such as the first pass after
        // construction; it stays attached through later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivReviewStatus.setOnClickListener(mCallback24);
        }
        // Header text and header visibility are written in the same pass, so they always match the
        // same model; the int rating widens to the float that setRating takes.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReviewStatus, modelIsApprovedInt1IvReviewStatusAndroidDrawableCheckBoxRedSelectedIvReviewStatusAndroidDrawableCheckBox);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelGetRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentHeader, tvCommentHeaderAndroidStringModelGetTitleModelGetTitle);
            this.tvCommentHeader.setVisibility(tvCommentHeaderAndroidViewViewGONETvCommentHeaderAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, modelGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewPersonName, ((reviewerModelGetReviewerNameJavaLangObjectNull) ? (reviewerModelGetReviewerName) : ("")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelGetTimeAgo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time rather than at the last bind, so the click uses the
        // latest listener and model; a null model is passed on as it is.
        com.soltanor.repcard.model.Review model = mModel;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerCallbackJavaLangObjectNull1 = false;
        // itemClickListener != null



        itemClickListenerCallbackJavaLangObjectNull1 = (itemClickListener) != (null);
        // With no listener set, the click is ignored.
        if (itemClickListenerCallbackJavaLangObjectNull1) {


            // sourceId is not checked because only one callback object, id 1, exists; the view
            // passed on is the status icon.
            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
