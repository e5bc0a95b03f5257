/*
 * Connects a contact detail screen's views to a Customer, a nullable customer id and two included
 * layouts, and re-renders only what changed. Each setter stores a value, sets a bit in mDirtyFlags
 * and requests a rebind. The library later calls executeBindings, which takes and clears the bits
 * under the lock and pushes values into the views whose mask matches. Bit 0x4 comes from setData,
 * 0x8 from setCustomerId and 0x20 from invalidateAll. So 0x24 guards everything read from the
 * Customer, 0x28 guards visibility driven by the id, and 0x2c guards the toolbar title, which
 * needs both. The contact-flow and notes-toast includes are invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weldevia.adapter.ImageBindingAdapterKt;

public class CustomContactDetailActivityBindingImpl extends CustomContactDetailActivityBinding {

    /**
     * Each include sits inside a bound parent view. notes_toast_view is under view slot 0 and
     * lands at binding index 18, while layout_for_contact_flow is under slot 1 and lands at index
     * 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 19 through 44. These views carry no expressions and are
     * located by id, while indices 0 to 16 are views found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 45 must match the slot count passed to mapBindings in the public constructor, and
        // both must cover the highest index, 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"notes_toast_view"},
            new int[] {18},
            new int[] {com.soltanor.repcard.R.layout.notes_toast_view});
        sIncludes.setIncludes(1, 
            new String[] {"layout_for_contact_flow"},
            new int[] {17},
            new int[] {com.soltanor.repcard.R.layout.layout_for_contact_flow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.app_bar_layout, 19);
        sViewsWithIds.put(com.soltanor.repcard.R.id.htab_collapse_toolbar, 20);
        sViewsWithIds.put(com.soltanor.repcard.R.id.toolbar9, 21);
        sViewsWithIds.put(com.soltanor.repcard.R.id.iv_back, 22);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivProfileLL, 23);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivWebProfile, 24);
        sViewsWithIds.put(com.soltanor.repcard.R.id.editImage, 25);
        sViewsWithIds.put(com.soltanor.repcard.R.id.engagementScoreLL, 26);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tab_layout, 27);
        sViewsWithIds.put(com.soltanor.repcard.R.id.fabAdd, 28);
        sViewsWithIds.put(com.soltanor.repcard.R.id.btnAddLead, 29);
        sViewsWithIds.put(com.soltanor.repcard.R.id.connectorRL, 30);
        sViewsWithIds.put(com.soltanor.repcard.R.id.connectorImg, 31);
        sViewsWithIds.put(com.soltanor.repcard.R.id.connectorsTv, 32);
        sViewsWithIds.put(com.soltanor.repcard.R.id.attachRL, 33);
        sViewsWithIds.put(com.soltanor.repcard.R.id.attachImg, 34);
        sViewsWithIds.put(com.soltanor.repcard.R.id.attachTv, 35);
        sViewsWithIds.put(com.soltanor.repcard.R.id.sendCardRL, 36);
        sViewsWithIds.put(com.soltanor.repcard.R.id.sendCardImg, 37);
        sViewsWithIds.put(com.soltanor.repcard.R.id.sendCardTv, 38);
        sViewsWithIds.put(com.soltanor.repcard.R.id.apptRL, 39);
        sViewsWithIds.put(com.soltanor.repcard.R.id.apptImg, 40);
        sViewsWithIds.put(com.soltanor.repcard.R.id.apptTv, 41);
        sViewsWithIds.put(com.soltanor.repcard.R.id.moreRL, 42);
        sViewsWithIds.put(com.soltanor.repcard.R.id.moreImg, 43);
        sViewsWithIds.put(com.soltanor.repcard.R.id.moreTv, 44);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * The bound views at indices 1 and 6 are not passed to the superclass, so this class keeps its
     * own references. mboundView1 hosts the contact-flow include, and mboundView6 receives the
     * contact-type background.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView6;

    /**
     * mapBindings walks the root once and returns the 45-slot array that the private constructor
     * unpacks by index.
     */
    public CustomContactDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CustomContactDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which are the two includes;
        // onFieldChange addresses them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (com.soltanor.repcard.databinding.LayoutForContactFlowBinding) bindings[17]
            , (com.soltanor.repcard.databinding.NotesToastViewBinding) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The binding tags were only needed by mapBindings to locate these views, so clearing them
        // leaves the view tags free.
        this.ImgCurrentStatusValue.setTag(null);
        this.clTopview.setTag(null);
        this.coverViewForFragmentContainer.setTag(null);
        this.engagementScore.setTag(null);
        this.frameLl.setTag(null);
        // Registers this binding as each include's container, so an include's rebind requests are
        // handled through this layout's pass.
        setContainedBinding(this.includeContactFlow);
        setContainedBinding(this.includeNotesToast);
        this.ivProfileImage.setTag(null);
        this.ivShare.setTag(null);
        this.lastUpdate.setTag(null);
        this.llBottomSheet.setTag(null);
        this.llCurrentStatusValue.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTv.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvCurrentStatusValue.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.typeCircleImageView.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it,
        // and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than ORing it in. That bit is inside every mask in executeBindings,
        // so this single bit forces every value to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because their pending state is kept apart from
        // mDirtyFlags.
        includeContactFlow.invalidateAll();
        includeNotesToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first and then each include, since executeBindings runs the includes
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContactFlow.hasPendingBindings()) {
            return true;
        }
        if (includeNotesToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 17, 16 and 114 are recognised. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.soltanor.repcard.model.Customer) variable);
        }
        else if (16 == variableId) {
            setCustomerId((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.soltanor.repcard.model.Customer Data) {
        // Stores the value, marks bit 0x4 under the lock, notifies observers of property 17 and
        // asks for a rebind. Several setter calls before the next frame merge into one pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCustomerId(@Nullable java.lang.Integer CustomerId) {
        // Same pattern as setData, using bit 0x8 and property 16.
        this.mCustomerId = CustomerId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.customer.CustomerViewModel Vm) {
        this.mViewModel = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so any LiveData inside them is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeContactFlow.setLifecycleOwner(lifecycleOwner);
        includeNotesToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the notes-toast include and 1 is the contact-flow include; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNotesToast((com.soltanor.repcard.databinding.NotesToastViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContactFlow((com.soltanor.repcard.databinding.LayoutForContactFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotesToast(com.soltanor.repcard.databinding.NotesToastViewBinding IncludeNotesToast, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContactFlow(com.soltanor.repcard.databinding.LayoutForContactFlowBinding IncludeContactFlow, int fieldId) {
        // Follows the same rule as the notes toast, recording the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. When a mask below does not match, they keep those
        // defaults, but the view updates guarded by the same mask are skipped too.
        java.lang.String dataGetImage = null;
        java.lang.String dataNameCombined = null;
        java.lang.String dataSetContactTypeColorInCustomerModel = null;
        java.lang.String dataStatusIconUrl = null;
        java.lang.String dataGetCreateTypeValue = null;
        com.soltanor.repcard.model.Customer data = mData;
        int customerIdNullViewGONEViewVISIBLE = 0;
        boolean customerIdNull = false;
        java.lang.String dataPointsScoreValue = null;
        boolean dataHasSentAnyBusinessCard = false;
        java.lang.String dataName = null;
        java.lang.Integer customerId = mCustomerId;
        java.lang.String customerIdCreateTypeValue = null;
        int customerIdNullViewVISIBLEViewGONE = 0;
        java.lang.String dataLastUpdatedTime = null;
        java.lang.String dataGetTypeValue = null;
        java.lang.String dataStatusColour = null;
        int dataType = 0;
        java.lang.String dataStatusName = null;

        // 0x24 means setData or invalidateAll ran. With a null Customer every value stays null, 0
        // or false and is still pushed to the views below, which clears them.
        if ((dirtyFlags & 0x24L) != 0) {



                if (data != null) {
                    // read data.setContactTypeColorInCustomerModel()
                    dataSetContactTypeColorInCustomerModel = data.setContactTypeColorInCustomerModel();
                    // read data.hasSentAnyBusinessCard
                    dataHasSentAnyBusinessCard = data.getHasSentAnyBusinessCard();
                    // read data.pointsScoreValue
                    dataPointsScoreValue = data.getPointsScoreValue();
                    // read data.nameCombined()
                    dataNameCombined = data.nameCombined();
                    // read data.lastUpdatedTime
                    dataLastUpdatedTime = data.getLastUpdatedTime();
                    // read data.getImage()
                    dataGetImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                    // read data.type
                    dataType = data.getType();
                }

                // The status is nested, so a Customer without a status leaves the status name,
                // colour and icon null while its other fields are still read.
                if (data != null) {
                    // read data.status
                    com.soltanor.repcard.network.response.recruitstatus.Status dataStatus = data.getStatus();


                    if (dataStatus != null) {
                        // read data.status.statusName
                        dataStatusName = dataStatus.getStatusName();
                        // read data.status.colour
                        dataStatusColour = dataStatus.getColour();
                        // read data.status.iconUrl
                        dataStatusIconUrl = dataStatus.getIconUrl();
                    }
                }
        }

        // The title depends on both the Customer and the id, so this block runs for 0x4, 0x8 or
        // 0x20.
        if ((dirtyFlags & 0x2cL) != 0) {


                // read customerId == null
                customerIdNull = (customerId) == (null);
            // The null test picks which type-value getter is needed. 0x400 asks for the
            // create-type text and 0x800 for the type text, so only one getter is called below.
            if((dirtyFlags & 0x2cL) != 0) {
                if(customerIdNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Visibility depends only on the id, so a Customer change alone (0x4) skips this
            // block. A null id hides the top view, share icon and bottom sheet and shows the cover
            // view and contact-flow include; any non-null id reverses that.
            if((dirtyFlags & 0x28L) != 0) {
                if(customerIdNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read customerId == null ? View.GONE : View.VISIBLE
                customerIdNullViewGONEViewVISIBLE = ((customerIdNull) ? android.view.View.GONE : android.view.View.VISIBLE);
                // read customerId == null ? View.VISIBLE : View.GONE
                customerIdNullViewVISIBLEViewGONE = ((customerIdNull) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }

        // Example: setCustomerId(null) alone leaves dirtyFlags at 0x8. The 0x2c check matches,
        // customerIdNull is true and 0x400 is added, so only getCreateTypeValue runs here and the
        // title becomes that text. The 0x24 block is skipped, so the Customer views keep their
        // content. With a null Customer, either getter result is null.
        if ((dirtyFlags & 0xc00L) != 0) {

                    // read data.getTypeValue(getRoot().getContext())
                    dataGetTypeValue = ((dirtyFlags & 0x800L) != 0) ? ((data != null) ? data.getTypeValue(getRoot().getContext()) : null) : null;
                    // read data.getCreateTypeValue(getRoot().getContext())
                    dataGetCreateTypeValue = ((dirtyFlags & 0x400L) != 0) ? ((data != null) ? data.getCreateTypeValue(getRoot().getContext()) : null) : null;
        }
        // Picks the text computed above; the other text is null because its bit was not set.
        if ((dirtyFlags & 0x2cL) != 0) {
                // read customerId == null ? data.getCreateTypeValue(getRoot().getContext()) : data.getTypeValue(getRoot().getContext())
                customerIdCreateTypeValue = ((customerIdNull) ? dataGetCreateTypeValue : dataGetTypeValue);
        }

        // The status icon, both background colours, the image visibility and the contact-type
        // circle use the imported adapter class. The profile image URL goes to the same-named
        // adapter in com.soltanor.repcard.adapter, and the circle receives both the type and
        // whether a card was sent.
        if ((dirtyFlags & 0x24L) != 0) {

            ImageBindingAdapterKt.imageFromUrlV1(this.ImgCurrentStatusValue, dataStatusIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engagementScore, dataPointsScoreValue);
            com.soltanor.repcard.adapter.ImageBindingAdapterKt.imageFromUrl(this.ivProfileImage, dataGetImage);
            ImageBindingAdapterKt.imageVisibility(this.ivProfileImage, dataGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdate, dataLastUpdatedTime);
            ImageBindingAdapterKt.backGroundColor(this.llCurrentStatusValue, dataStatusColour);
            ImageBindingAdapterKt.imageBackGroundContact(this.mboundView6, dataType, dataHasSentAnyBusinessCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataNameCombined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentStatusValue, dataStatusName);
            // The initials come from the plain name, while nameTv shows nameCombined().
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, dataName);
            ImageBindingAdapterKt.backGroundColor(this.typeCircleImageView, dataSetContactTypeColorInCustomerModel);
        }
        // Applies the two opposite visibility values from the 0x28 block; the contact-flow include
        // is toggled through its root view.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clTopview.setVisibility(customerIdNullViewGONEViewVISIBLE);
            this.coverViewForFragmentContainer.setVisibility(customerIdNullViewVISIBLEViewGONE);
            this.includeContactFlow.getRoot().setVisibility(customerIdNullViewVISIBLEViewGONE);
            this.ivShare.setVisibility(customerIdNullViewGONEViewVISIBLE);
            this.llBottomSheet.setVisibility(customerIdNullViewGONEViewVISIBLE);
        }
        // Runs for either input, so the title follows both a Customer change and an id change.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, customerIdCreateTypeValue);
        }
        // The includes run last, after this layout's own values, and each one consumes its own
        // pending flags.
        executeBindingsOn(includeContactFlow);
        executeBindingsOn(includeNotesToast);
    }
}
