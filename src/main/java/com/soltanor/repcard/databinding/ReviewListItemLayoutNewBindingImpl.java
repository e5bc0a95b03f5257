/*
 * Binds one review list row: a Review model fills the rating, texts, status icon, avatar and
 * initials, and a ReviewListFragment supplies an observable review count shown in its own label.
 * Setters and the observed count only record dirty bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later copies and clears those bits, then writes just the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mean count changed, model set, fragment set and full
 * refresh; higher bits record which branch each condition took, so dependent values are computed
 * only when needed.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;

public class ReviewListItemLayoutNewBindingImpl extends ReviewListItemLayoutNewBinding {

    /**
     * Stays null because the row includes no other layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expressions to slots 12 to 24 of the array
        // filled by mapBindings; slots 0 to 11 hold the views the layout marks as bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlt_ratingBar, 12);
        sViewsWithIds.put(R.id.nameRelative, 13);
        sViewsWithIds.put(R.id.tv_reviewText, 14);
        sViewsWithIds.put(R.id.flexboxLayout, 15);
        sViewsWithIds.put(R.id.reviewCardFirst, 16);
        sViewsWithIds.put(R.id.reviewImageFirst, 17);
        sViewsWithIds.put(R.id.flagImgReview, 18);
        sViewsWithIds.put(R.id.linear_one, 19);
        sViewsWithIds.put(R.id.llReviewStatus, 20);
        sViewsWithIds.put(R.id.tvLive, 21);
        sViewsWithIds.put(R.id.linkImgReview, 22);
        sViewsWithIds.put(R.id.pinImgReview, 23);
        sViewsWithIds.put(R.id.shareText, 24);
    }

    /**
     * Root CardView at slot 0; it has no field in the base class and is kept here so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReviewListItemLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns a 25-element array, one slot per
        // view index used below, so each view is looked up only during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ReviewListItemLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the fragment's review count,
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[18]
                , (com.google.android.flexbox.FlexboxLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RatingBar) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        );
        // Clearing the tags that mapBindings used to find bound views leaves each view's tag free
        // for other code.
        this.ivReviewStatus.setTag(null);
        this.lineUserReviewedby.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.tvCommentHeader.setTag(null);
        this.tvComments.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewPersonName.setTag(null);
        this.tvReviewedbyText.setTag(null);
        this.tvTime.setTag(null);
        this.userImgReview.setTag(null);
        // Links the root view to this binding so it can be fetched back from the view, then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x8 alone matches both the 0xa model mask and
            // the 0xd count mask, so every view is rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter, a count change or invalidateAll and the next executeBindings,
            // which zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 63 and 76 select the model and fragment variables; any other id returns false so the
        // caller knows this layout has no such variable.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.Review) variable);
        } else if (76 == variableId) {
            setReviewListFragment((com.soltanor.repcard.ui.reviewktx.ReviewListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.model.Review Model) {
        // Setting bit 0x2 makes the next executeBindings reload every model-driven view;
        // requestRebind defers that work instead of touching views here.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setReviewListFragment(@Nullable com.soltanor.repcard.ui.reviewktx.ReviewListFragment ReviewListFragment) {
        // Bit 0x4 reruns only the count block, which reads tReviews from the new fragment and
        // moves the observable registration to it.
        this.mReviewListFragment = ReviewListFragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class the change
        // matters and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return onChangeReviewListFragmentTReviews((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewListFragmentTReviews(androidx.databinding.ObservableInt ReviewListFragmentTReviews, int fieldId) {
        // A field id of 0 means the whole value changed; bit 0x1 then reruns only the count text,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.Review model = mModel;
        com.soltanor.repcard.ui.reviewktx.ReviewListFragment reviewListFragment = mReviewListFragment;
        boolean modelIsCompanyReview = false;
        int modelRating = 0;
        java.lang.String modelTimeAgo = null;
        java.lang.String modelComment = null;
        com.soltanor.repcard.model.Reviewer modelReviewer = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReviewedUserName = null;
        boolean commentNotNull = false;
        boolean titleNotNull = false;
        boolean titleNull = false;
        boolean reviewedUserNameNotNull = false;
        java.lang.String reviewerName = null;
        java.lang.String reviewerImage = null;
        android.graphics.drawable.Drawable reviewStatusDrawable = null;
        boolean reviewerNameNotNull = false;
        boolean reviewerImageNotNull = false;
        androidx.databinding.ObservableInt tReviews = null;

        // Model block, run when the model was set or everything was invalidated; a null model
        // leaves each value at its default, so rating 0, not approved and null texts.
        if ((dirtyFlags & 0xaL) != 0) {
            int modelApproved = 0;

            if (model != null) {
                // read model.isCompanyReview
                modelIsCompanyReview = model.isCompanyReview();
                // read model.isApproved()
                modelApproved = model.isApproved();
                // read model.rating
                modelRating = model.getRating();
                // read model.timeAgo
                modelTimeAgo = model.getTimeAgo();
                // read model.comment
                modelComment = model.getComment();
                // read model.getReviewer()
                modelReviewer = model.getReviewer();
                // read model.title
                modelTitle = model.getTitle();
                // read model.getReviewedUserName()
                modelReviewedUserName = model.getReviewedUserName();
            }

            // From here the code ORs branch bits into the local copy: each records which side of a
            // condition holds, and later blocks test those bits to decide which values they must
            // compute.
            if ((dirtyFlags & 0xaL) != 0) {
                if (modelIsCompanyReview) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // read model.isApproved() == 1
            boolean modelIsApprovedInt1 = modelApproved == 1;
            // read model.comment != null
            commentNotNull = (modelComment) != (null);
            // read model.title != null
            titleNotNull = (modelTitle) != (null);
            // read model.title == null
            titleNull = (modelTitle) == (null);
            // read model.reviewedUserName != null
            reviewedUserNameNotNull = (modelReviewedUserName) != (null);
            if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((modelIsApprovedInt1) ? (0x200000L) : (0x100000L));
            }
            if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((commentNotNull) ? (0x200L) : (0x100L));
            }
            if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((titleNotNull) ? (0x2000L) : (0x1000L));
            }
            if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((titleNull) ? (0x800000L) : (0x400000L));
            }
            if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((reviewedUserNameNotNull) ? (0x80L) : (0x40L));
            }
            // The reviewed-user name matters only for a company review; 0x4000 marks that the name
            // is null there and later causes a fresh read of it.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (reviewedUserNameNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A null reviewer leaves name and image null, which later become empty text and an
            // empty image URL.
            if (modelReviewer != null) {
                // read model.getReviewer().name
                reviewerName = modelReviewer.getName();
                // read model.getReviewer().image
                reviewerImage = modelReviewer.getImage();
            }
            // read model.isApproved() == 1 ? @drawable/show_toogle : @drawable/hide_toggle
            reviewStatusDrawable = ((modelIsApprovedInt1) ? (AppCompatResources.getDrawable(ivReviewStatus.getContext(), R.drawable.show_toogle)) : (AppCompatResources.getDrawable(ivReviewStatus.getContext(), R.drawable.hide_toggle)));
            // read model.getReviewer().name != null
            reviewerNameNotNull = (reviewerName) != (null);
            // read model.getReviewer().image != null
            reviewerImageNotNull = (reviewerImage) != (null);
            // Bit 0x20000000 is set exactly when the reviewer name is non-null and gates the
            // initials computation, so no null name is upper-cased.
            if ((dirtyFlags & 0xaL) != 0) {
                if (reviewerNameNotNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (reviewerImageNotNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        java.lang.String tReviewsText = null;
        // Count block, run for a count change, a new fragment or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            if (reviewListFragment != null) {
                // read ReviewListFragment.tReviews
                tReviews = reviewListFragment.getTReviews();
            }
            // Registering on each pass moves the listener to the current ObservableInt, or drops
            // it when tReviews is null, so later set() calls reach onFieldChange with slot 0.
            updateRegistration(0, tReviews);

            // read ReviewListFragment.tReviews.get()
            int tReviewsGet = tReviews != null ? tReviews.get() : 0;

            // A missing fragment or count shows "0"; a count of 12 shows "12".
            tReviewsText = java.lang.Integer.toString(tReviewsGet);
        }
        java.lang.String reviewerLastName = null;
        boolean lastNameNotEmpty = false;
        boolean showReviewedBy = false;
        // Runs when initials are needed (0x20000000) or the reviewed-user name is rechecked
        // (0x4000 or 0x80).
        if ((dirtyFlags & 0x20004080L) != 0) {

            if ((dirtyFlags & 0x20000000L) != 0) {
                if (model != null) {
                    modelReviewer = model.getReviewer();
                }
                if (modelReviewer != null) {
                    // read model.getReviewer().lastName
                    reviewerLastName = modelReviewer.getLastName();
                }

                // read model.getReviewer().lastName.length() > 0
                lastNameNotEmpty = ((reviewerLastName != null ? reviewerLastName.length() : 0)) > (0);
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (lastNameNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4080L) != 0) {
                if (model != null) {
                    // read model.reviewedUserName
                    modelReviewedUserName = model.getReviewedUserName();
                }
                // Only a company review with a null reviewed-user name reaches the equals check; a
                // fresh read that is still null leaves showReviewedBy false.
                if ((dirtyFlags & 0x4000L) != 0 && modelReviewedUserName != null) {
                    // read model.reviewedUserName.equals("")
                    showReviewedBy = modelReviewedUserName.equals("");
                }
            }
        }
        java.lang.String reviewerNameText = null;
        java.lang.String titleText = null;
        java.lang.String commentText = null;
        java.lang.String reviewerImageUrl = null;
        // Null name, title, comment or image become empty strings, so no view is given null text
        // or a null URL.
        if ((dirtyFlags & 0xaL) != 0) {

            // read model.getReviewer().name != null ? model.getReviewer().name : ""
            reviewerNameText = ((reviewerNameNotNull) ? (reviewerName) : (""));
            // read model.title != null ? model.title : ""
            titleText = ((titleNotNull) ? (modelTitle) : (""));
            // read model.comment != null ? model.comment : ""
            commentText = ((commentNotNull) ? (modelComment) : (""));
            // read model.getReviewer().image != null ? model.getReviewer().image : ""
            reviewerImageUrl = ((reviewerImageNotNull) ? (reviewerImage) : (""));
        }
        boolean titleEmpty = false;
        // 0x400000 means the title is non-null, so equals never meets a null; a null title is
        // handled below through titleNull.
        if ((dirtyFlags & 0x400000L) != 0 && modelTitle != null) {
            // read model.title.equals("")
            titleEmpty = modelTitle.equals("");
        }
        java.lang.String nameFirstLetter = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            java.lang.String nameUpperCase = null;
            if (reviewerName != null) {
                // read model.getReviewer().name.toUpperCase()
                nameUpperCase = reviewerName.toUpperCase();
            }
            if (nameUpperCase != null) {
                // read model.getReviewer().name.toUpperCase().substring(0, 1)
                nameFirstLetter = nameUpperCase.isEmpty() ? "" : nameUpperCase.substring(0, 1);
            }
        }
        int commentHeaderVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {

            // A null reviewed-user name shows as empty text; outside a model pass the value
            // becomes null, since that text view is not written then.
            if (!reviewedUserNameNotNull) {
                modelReviewedUserName = "";
            }
            // Title null or "" hides the header: "Great" gives VISIBLE, while "" or null gives
            // GONE.
            if (titleNull) {
                titleEmpty = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read model.title is null or empty ? View.GONE : View.VISIBLE
            commentHeaderVisibility = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            modelReviewedUserName = null;
        }
        // Together with the next block: the reviewed-by row is VISIBLE only for a company review
        // whose reviewed-user name is non-null, so "Sam" on a company review shows it and the same
        // name on a non-company review hides it.
        if ((dirtyFlags & 0x8000000L) != 0) {

            if (reviewedUserNameNotNull) {
                showReviewedBy = true;
            }
        } else {
            showReviewedBy = false;
        }
        int reviewedByVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {

            if (!modelIsCompanyReview) {
                showReviewedBy = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showReviewedBy) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            reviewedByVisibility = ((showReviewedBy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String lastNameFirstLetter = null;
        // Bit 0x2000000 is set only when the last name has length above 0, so substring(0, 1)
        // stays in range.
        if ((dirtyFlags & 0x2000000L) != 0) {
            java.lang.String lastNameUpperCase = null;
            if (reviewerLastName != null) {
                // read model.getReviewer().lastName.toUpperCase()
                lastNameUpperCase = reviewerLastName.toUpperCase();
            }
            if (lastNameUpperCase != null) {
                // read model.getReviewer().lastName.toUpperCase().substring(0, 1)
                lastNameFirstLetter = lastNameUpperCase.substring(0, 1);
            }
        }
        // read model.getReviewer().lastName.substring(0, 0)
        java.lang.String lastNameEmptyPart = (dirtyFlags & 0x1000000L) != 0 && reviewerLastName != null ? reviewerLastName.substring(0, 0) : "";
        // initials: first letter of the name followed by the first letter of the last name, if any
        java.lang.String initials = (dirtyFlags & 0x20000000L) != 0 ? nameFirstLetter + ((lastNameNotEmpty) ? (lastNameFirstLetter) : (lastNameEmptyPart)) : null;
        // Worked example: name "anna" and last name "lee" give "A" + "L" = "AL"; an empty or null
        // last name adds "" and gives "A"; a null name forces "" here, and outside a model pass
        // the value is null because it is not written.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!reviewerNameNotNull) {
                initials = "";
            }
        } else {
            initials = null;
        }

        // Model-driven view writes, done only when the model changed or all was invalidated, so a
        // count change alone leaves these views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivReviewStatus, reviewStatusDrawable);
            this.lineUserReviewedby.setVisibility(reviewedByVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
            TextViewBindingAdapter.setText(this.tvCommentHeader, titleText);
            this.tvCommentHeader.setVisibility(commentHeaderVisibility);
            TextViewBindingAdapter.setText(this.tvComments, commentText);
            TextViewBindingAdapter.setText(this.tvFirstLetter, initials);
            TextViewBindingAdapter.setText(this.tvReviewPersonName, reviewerNameText);
            TextViewBindingAdapter.setText(this.tvReviewedbyText, modelReviewedUserName);
            TextViewBindingAdapter.setText(this.tvTime, modelTimeAgo);
            ImageBindingAdapterKt.imageFromUrl(this.userImgReview, reviewerImageUrl);
        }
        // The count label has its own mask, so a change in tReviews redraws only this text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvReviewCount, tReviewsText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
