/*
 * Concrete binding for the calendar-info layout that maps its 32 views, keeps a CalenderDetail
 * model and copies the model's title and typeDisplayName into two TextViews. setModel, directly or
 * through setVariable, stores the model, raises dirty flag 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the lock. When either flag was set, it reads the model once and writes both texts.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CalenderDetail;

public class FragmentCalendarInfoBindingImpl extends FragmentCalendarInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 3 because slots 1 and 2 belong to the two value TextViews that carry
        // binding expressions; mapBindings finds those two through their tags instead of through
        // this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mParent, 3);
        sViewsWithIds.put(R.id.rlCalName, 4);
        sViewsWithIds.put(R.id.tvCalName, 5);
        sViewsWithIds.put(R.id.rlCalType, 6);
        sViewsWithIds.put(R.id.tvCalType, 7);
        sViewsWithIds.put(R.id.rlCalTimeZone, 8);
        sViewsWithIds.put(R.id.tvCalTimeZone, 9);
        sViewsWithIds.put(R.id.tvCalZoneValue, 10);
        sViewsWithIds.put(R.id.rlCalDuration, 11);
        sViewsWithIds.put(R.id.tvCalDuration, 12);
        sViewsWithIds.put(R.id.tvCalDurationValue, 13);
        sViewsWithIds.put(R.id.rlCalDescription, 14);
        sViewsWithIds.put(R.id.tvCalDescription, 15);
        sViewsWithIds.put(R.id.tvCalDescriptionValue, 16);
        sViewsWithIds.put(R.id.rlCalCloser, 17);
        sViewsWithIds.put(R.id.tvCalCloser, 18);
        sViewsWithIds.put(R.id.tvSeeAllCloser, 19);
        sViewsWithIds.put(R.id.rvCloser, 20);
        sViewsWithIds.put(R.id.rlCalSetter, 21);
        sViewsWithIds.put(R.id.tvCalSetter, 22);
        sViewsWithIds.put(R.id.tvSeeAll, 23);
        sViewsWithIds.put(R.id.rvSetter, 24);
        sViewsWithIds.put(R.id.rlCalDispatcher, 25);
        sViewsWithIds.put(R.id.tvCalDispatcher, 26);
        sViewsWithIds.put(R.id.tvDispatcherSeeAll, 27);
        sViewsWithIds.put(R.id.rvDispatcher, 28);
        sViewsWithIds.put(R.id.rlCalColor, 29);
        sViewsWithIds.put(R.id.tvCalColor, 30);
        sViewsWithIds.put(R.id.llCalColor, 31);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCalendarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at 0, tvCalNameValue at 1, tvCalTypeValue at 2, and the id-mapped
        // views at 3 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is held as a plain reference and is not observed. A change
        // inside it shows only after setModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the two value views during mapping.
        this.tvCalNameValue.setTag(null);
        this.tvCalTypeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all. Together with 0x1 for the model, both flags fall inside
                // the 0x3 mask that executeBindings checks.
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
        // 63 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.CalenderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CalenderDetail Model) {
        // The model is stored before the flag is raised under the lock, so a pass that picks up
        // 0x1 reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 63 changed, the same id that
        // setVariable routes here.
        notifyPropertyChanged(63);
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
            // Copies and clears the flags inside the lock. A change made while the pass runs sets
            // fresh flags and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTypeDisplayName = null;
        // The model is read once outside the lock. A setModel during the pass raises 0x1 again, so
        // the next pass picks up the newer model.
        com.soltanor.repcard.model.CalenderDetail model = mModel;
        java.lang.String modelTitle = null;

        // Worked example: right after construction the flags are 0x2, and a following setModel
        // makes them 0x3. In both cases flags & 0x3 is non-zero, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so the two TextViews are cleared instead
                // of keeping old text.
                if (model != null) {
                    // read model.typeDisplayName
                    modelTypeDisplayName = model.getTypeDisplayName();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Uses the same mask as the read above, so the texts are written exactly when the strings
        // were just read, never from untouched locals.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalNameValue, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalTypeValue, modelTypeDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
