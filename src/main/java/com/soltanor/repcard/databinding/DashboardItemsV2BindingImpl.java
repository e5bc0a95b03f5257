/*
 * Binds one dashboard card's model to its views. setItem stores the model, marks bit 0x1 in
 * mDirtyFlags and calls requestRebind; executeBindings then reads the model once and writes the
 * icon, title, subtitle, visibilities and progress into views held by the parent binding. The
 * setters, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and guard it
 * with the object's lock. Whether the model carries a percentage decides whether the icon or the
 * progress block is shown.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltanor.repcard.R;
import com.soltanor.repcard.adapter.ImageBindingAdapterKt;
import com.soltanor.repcard.model.DashboardItemModelV2;

import weldevia.tools.ChatToolDataBindingAdapter;

public class DashboardItemsV2BindingImpl extends DashboardItemsV2Binding  {

    /**
     * This layout includes no sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the binding-array slots 6 to 8. The constructor later casts those slots
        // into the parent's fields, so slot numbers here and there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardEditor, 6);
        sViewsWithIds.put(R.id.textCompleteProfile, 7);
        sViewsWithIds.put(R.id.guide2, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DashboardItemsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, and slots 0 to 8 are all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DashboardItemsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 means no
        // observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (Guideline) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (CircularProgressIndicator) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        // These calls clear the tags that located the views during mapBindings; setRootTag then
        // attaches this binding to the root.
        this.appCompatImageView1.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.incompleteProfile.setTag(null);
        this.ivSubView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are dropped. 0x4 lies
                // inside the 0x5 mask that executeBindings tests, so the next pass rebinds every
                // view.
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
        // Any id it does not handle returns false, so the caller can offer the variable elsewhere.
        // A value of the wrong type fails the cast with ClassCastException.
        if (50 == variableId) {
            setItem((DashboardItemModelV2) variable);
        }
        else if (68 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DashboardItemModelV2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; executeBindings treats it the same as a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches to route a value to setItem.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that arrives during the pass then
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all views in this pass come from the same
        // object.
        DashboardItemModelV2 item = mItem;
        String subtitle = null;
        String title = null;
        Float itemPercentage = null;
        String itemIcon = null;
        boolean hasPercentage = false;
        int iconVisibility = 0;
        int incompleteProfileVisibility = 0;
        int progress = 0;

        // The mask 0x5 joins the model bit 0x1 and the invalidate bit 0x4. For example, after
        // setItem alone dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so everything is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every value null. That gives no percentage, a visible icon,
                // a hidden progress block and progress 0.
                if (item != null) {
                    itemPercentage = item.getPercentage();
                    title = item.getTitle();
                    subtitle = item.getSubtitle();
                    itemIcon = item.getIcon();
                }

                hasPercentage = (itemPercentage) != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasPercentage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // intValue truncates, so a percentage of 72.9f shows as progress 72.
                progress = hasPercentage ? itemPercentage.intValue() : 0;
                // with a percentage the icon is hidden and the profile progress is shown
                iconVisibility = hasPercentage ? View.GONE : View.VISIBLE;
                incompleteProfileVisibility = hasPercentage ? View.VISIBLE : View.GONE;
        }

        // Same mask as the computation above, so views are written only in a pass where the values
        // were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // Null strings from a missing model go unchanged to the image and title adapters and
            // to setText.
            ImageBindingAdapterKt.imageFromUrlOne(this.appCompatImageView1, itemIcon);
            this.appCompatImageView1.setVisibility(iconVisibility);
            ChatToolDataBindingAdapter.setDashboardTitleOne(this.appCompatTextView1, title);
            this.incompleteProfile.setVisibility(incompleteProfileVisibility);
            TextViewBindingAdapter.setText(this.ivSubView, subtitle);
            this.progressBarProfile.setProgress(progress);
        }
    }
}
