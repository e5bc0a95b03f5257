/*
 * Renders one metric row. It shows the metric name, tints that text by the selected flag and shows
 * a select icon for selected items. setResponse sets dirty bit 0x1 and invalidateAll sets 0x2.
 * When either bit is pending, executeBindings recomputes all three view properties from one read
 * of the DTO.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemConfiScroingBindingImpl extends ItemConfiScroingBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivUser lacks a binding expression and takes slot 3. Slots 0 to 2 are the root
        // RelativeLayout, tvUserTitle and ivSelect.
        sViewsWithIds.put(R.id.ivUser, 3);
    }

    public ItemConfiScroingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConfiScroingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, rlConfiMatrix, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelect.setTag(null);
        this.rlConfiMatrix.setTag(null);
        this.tvUserTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within mask 0x3, so a full invalidation recomputes every view
                // property.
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
        // Only variable id 75 is accepted. Any other id returns false.
        if (75 == variableId) {
            setResponse((com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Copying and clearing under the lock keeps setResponse calls made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO response = mResponse;
        java.lang.String responseMetricName = null;
        boolean responseMetricFromInt0 = false;
        int ivSelectVisibility = 0;
        boolean responseSelected = false;
        java.lang.String tvUserTitleResponseMetricNameResponseSelected = null;
        int tvUserTitleColorBaseBlackCoreColorBlue500 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null response leaves the name null and selected false. The row then shows an
                // empty title in base_black with the icon INVISIBLE.
                if (response != null) {
                    // read response.metricName
                    responseMetricName = response.getMetricName();
                    // read response.selected
                    responseSelected = response.isSelected();
                }

                // read response.metricName != null
                responseMetricFromInt0 = (responseMetricName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(responseSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(responseMetricFromInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read response.selected ? View.VISIBLE : View.INVISIBLE
                ivSelectVisibility = ((responseSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read response.metricName != null ? response.metricName : ""
                tvUserTitleResponseMetricNameResponseSelected = ((responseMetricFromInt0) ? (responseMetricName) : (""));

                // read response.selected ? blue_500 : base_black
                tvUserTitleColorBaseBlackCoreColorBlue500 = ((responseSelected) ? (getColorFromResource(tvUserTitle, R.color.blue_500)):(getColorFromResource(tvUserTitle, R.color.base_black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share mask 0x3, so any change re-applies visibility, text and color
            // together.
            this.ivSelect.setVisibility(ivSelectVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTitle, tvUserTitleResponseMetricNameResponseSelected);
            this.tvUserTitle.setTextColor(tvUserTitleColorBaseBlackCoreColorBlue500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
