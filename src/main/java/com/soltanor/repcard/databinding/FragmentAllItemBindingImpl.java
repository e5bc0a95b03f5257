/*
 * Binds a Customer to one fragment_all_item row. The constructor collects the row's views into an
 * 18-slot array, passes them to the parent, clears their binding tags, and requests the first
 * rebind. setData stores the customer, sets dirty flag 0x1, notifies id 17 and schedules a rebind.
 * invalidateAll instead sets flag 0x2. executeBindings takes and clears the flags under the lock.
 * If either flag is set, it reads the customer's image, name, type, business-card flag and status
 * fields, treating a null customer or null status as empty. It then pushes every value into its
 * view through static adapter methods, so each view is refreshed together on any change.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.network.response.recruitstatus.Status;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentAllItemBindingImpl extends FragmentAllItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound expression are listed here, at slots 9 to 17; the bound views
        // occupy slots 0 to 8 and are found through their binding tags instead.
        sViewsWithIds.put(R.id.rel_image, 9);
        sViewsWithIds.put(R.id.blurImageProfile, 10);
        sViewsWithIds.put(R.id.ivProfileLL, 11);
        sViewsWithIds.put(R.id.ivWebProfile, 12);
        sViewsWithIds.put(R.id.contentView, 13);
        sViewsWithIds.put(R.id.tvCreatedAt, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.ivReferralBell, 16);
        sViewsWithIds.put(R.id.blurImage, 17);
    }

    public FragmentAllItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers slots 0 through 17, so the highest index in sViewsWithIds must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAllItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match that view's slot. For example, relAllList takes bindings[0]
        // because it is the root, while ivProfileImage takes bindings[3], a tagged bound view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[17]
            , (CircleImageView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[16]
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the nine views at slots 0 to 8 carry binding tags, so only they are cleared here
        // after collection.
        this.ImgCurrentStatusValue.setTag(null);
        this.ivOuterRing.setTag(null);
        this.ivProfileImage.setTag(null);
        this.llCurrentStatusValue.setTag(null);
        this.relAllList.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCurrentStatusValue.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a rebind, so the first frame shows the views filled from
        // whatever mData holds, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because
                // executeBindings treats both bits, checked through the 0x3 mask, the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 17 is sent by setData's notifyPropertyChanged, so the two must stay in step.
        // Any other id returns false and leaves mData unchanged.
        if (17 == variableId) {
            setData((Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Customer Data) {
        // Stored before the flag is set, so the executeBindings that this schedules sees the new
        // customer.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any flag already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the bindable data changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setData arriving during the view updates
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The boolean is carried as an int, 1 or 0, and turned back into a boolean at the adapter
        // call; for example true becomes 1 and then 1 != 0 gives true.
        int dataHasSentAnyBusinessCard = 0;
        String dataImage = null;
        int dataType = 0;
        Customer data = mData;
        Status dataStatus = null;
        String dataName = null;
        String dataStatusStatusName = null;
        String dataStatusColour = null;
        String dataStatusIconUrl = null;

        // Either bit counts: 0x1 from setData or 0x2 from invalidateAll, so 0x3 & 0x2 is nonzero
        // and a full read runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null customer every local keeps its default, null or 0, and the views are
                // still updated with those empty values rather than skipped.
                if (data != null) {
                    // read data.hasSentAnyBusinessCard
                    dataHasSentAnyBusinessCard = data.getHasSentAnyBusinessCard() ? 1 : 0;
                    // read data.image
                    dataImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.type
                    dataType = data.getType();
                }


                // dataStatus is non-null only if data was non-null and returned a status, so a
                // customer without a status leaves the status name, colour and icon URL null.
                if (dataStatus != null) {
                    // read data.status.statusName
                    dataStatusStatusName = dataStatus.getStatusName();
                    // read data.status.colour
                    dataStatusColour = dataStatus.getColour();
                    // read data.status.iconUrl
                    dataStatusIconUrl = dataStatus.getIconUrl();
                }
        }
        // Same mask as the read block, so views are written exactly when their values were just
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapterKt.imageFromUrl(this.ImgCurrentStatusValue, dataStatusIconUrl);
            // The outer ring receives the customer type together with the business-card flag
            // converted back from its int form.
            weldevia.adapter.ImageBindingAdapterKt.imageBackGroundContact(this.ivOuterRing, dataType, (dataHasSentAnyBusinessCard) != (0));
            // The profile image URL is used twice, once to load the image and once to decide
            // visibility, and both calls get the same possibly null value.
            ImageBindingAdapterKt.imageFromUrl(this.ivProfileImage, dataImage);
            weldevia.adapter.ImageBindingAdapterKt.imageVisibility(this.ivProfileImage, dataImage);
            weldevia.adapter.ImageBindingAdapterKt.backGroundColor(this.llCurrentStatusValue, dataStatusColour);
            // Both the address and the name views receive the whole customer, told apart only by
            // the trailing argument, 1 here and 2 for tvName.
            weldevia.adapter.ImageBindingAdapterKt.setCompanyInfo(this.tvAddress, data, 1);
            TextViewBindingAdapter.setText(this.tvCurrentStatusValue, dataStatusStatusName);
            // The first-letter view gets the raw name, which is null when data is null.
            MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, dataName);
            weldevia.adapter.ImageBindingAdapterKt.setCompanyInfo(this.tvName, data, 2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; updates come only from
        // setData or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
