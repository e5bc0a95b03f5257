/*
 * Implements the all-campaign-list binding. The constructor maps the root and six ID-only views
 * into slots and clears the root's binding tag. The three variable setters only store their
 * references and never mark a flag or request a rebind. executeBindings only clears the dirty
 * flags, so none of the three variables reaches a view in this class. invalidateAll and
 * hasPendingBindings still follow the usual flag cycle: set a bit, request a rebind, then clear
 * the bit on the next pass.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class LayoutAllCampaignListBindingImpl extends LayoutAllCampaignListBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots. Slot 0 is the root, so the six IDs take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.viewLineTop, 4);
        sViewsWithIds.put(R.id.noTextCampaignList, 5);
        sViewsWithIds.put(R.id.spaceUpdate, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutAllCampaignListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views. A seventh ID in the map would need 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAllCampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root RelativeLayout has no public field. Clearing its tag removes the marker used
        // during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 3 so hasPendingBindings reports true until the next executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes ID 19 to setDataListener, 1 to setActivity and 114 to setViewModel, returning false
     * for any other ID. Here ID 114 is cast to SendCardViewModel, so passing another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDataListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.soltanor.repcard.ui.customer.NoCampaignsListActivity) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.businessCard.SendCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty flag and no rebind request.
     */
    public void setDataListener(@Nullable com.soltanor.repcard.listener.RecyclerListener DataListener) {
        this.mDataListener = DataListener;
    }
    public void setActivity(@Nullable com.soltanor.repcard.ui.customer.NoCampaignsListActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.soltanor.repcard.ui.businessCard.SendCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false because nothing is registered, so no observable change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every pending flag under the lock. After this, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataListener
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
