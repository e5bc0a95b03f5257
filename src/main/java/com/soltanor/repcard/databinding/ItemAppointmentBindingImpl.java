/*
 * Fills an appointment row from an Appointment model. It shows the setter's name, or an empty
 * string when the model has no setter. It also hands the model to MapToolDataBindingAdapter, which
 * sets two closer rows' visibility and two closer names. setModel stores the model, raises dirty
 * bit 0x1 and requests a rebind. executeBindings reads the bits under the object lock and updates
 * all five views together whenever bit 0x1 or the invalidate bit 0x4 is present. The item click
 * listener is only stored and never read during binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 31 hold views without binding expressions, found by resource id; slots 0 to 5
        // hold the root and the five views bound in executeBindings.
        sViewsWithIds.put(R.id.swipeRelative, 6);
        sViewsWithIds.put(R.id.lineSendCard, 7);
        sViewsWithIds.put(R.id.imageSendCard, 8);
        sViewsWithIds.put(R.id.textSendCard, 9);
        sViewsWithIds.put(R.id.lineDelete, 10);
        sViewsWithIds.put(R.id.imageDelete, 11);
        sViewsWithIds.put(R.id.textDelete, 12);
        sViewsWithIds.put(R.id.mainCardLayout, 13);
        sViewsWithIds.put(R.id.timeLinear, 14);
        sViewsWithIds.put(R.id.llIcon, 15);
        sViewsWithIds.put(R.id.apptIconStatus, 16);
        sViewsWithIds.put(R.id.apptIcon, 17);
        sViewsWithIds.put(R.id.mLinear, 18);
        sViewsWithIds.put(R.id.llMainLinear, 19);
        sViewsWithIds.put(R.id.nameLine, 20);
        sViewsWithIds.put(R.id.textAppointmentTitle, 21);
        sViewsWithIds.put(R.id.dashTxt, 22);
        sViewsWithIds.put(R.id.textAppointmentLocation, 23);
        sViewsWithIds.put(R.id.setterLine, 24);
        sViewsWithIds.put(R.id.textSetterTitle, 25);
        sViewsWithIds.put(R.id.startTime, 26);
        sViewsWithIds.put(R.id.textcloserTitle, 27);
        sViewsWithIds.put(R.id.textcloserTitleOne, 28);
        sViewsWithIds.put(R.id.rlStatus, 29);
        sViewsWithIds.put(R.id.statusTitle, 30);
        sViewsWithIds.put(R.id.mLinearOne, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots: the root, five bound views and 26 views located only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; swapping a slot would
        // store the wrong view under a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tags on the bound views, root included, once mapBindings has located them.
        this.closerLine.setTag(null);
        this.closerLineOne.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSetterName.setTag(null);
        this.textcloserName.setTag(null);
        this.textcloserNameOne.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every 0x5 mask in executeBindings, so a full invalidation
                // refreshes all bound views.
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
        // The ids match the one setModel passes to notifyPropertyChanged and the listener's id;
        // any other id returns false.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.appointment.Appointment) variable);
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
    public void setModel(@Nullable com.soltanor.repcard.network.response.appointment.Appointment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, since
        // executeBindings reads no listener.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.Appointment model = mModel;
        java.lang.String modelSetterName = null;
        com.soltanor.repcard.network.response.appointment.upcoming.Setter modelSetter = null;
        boolean modelSetterBoolean = false;

        // Bit 0x1 or 0x4 means the model may have changed. The setter null check then picks one of
        // two local bits, 0x10 for present and 0x8 for absent, which exist only in this pass's
        // copy of the flags.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.setter
                    modelSetter = model.getSetter();
                }


                modelSetterBoolean = (modelSetter) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSetterBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        // The name is read only when a setter exists, so a model without one never reaches
        // getName.
        if ((dirtyFlags & 0x10L) != 0) {

                if (modelSetter != null) {
                    // read model.setter.name
                    modelSetterName = modelSetter.getName();
                }


        }

        // Example: a model whose getSetter returns null gives flags 0x1, then 0x9. The 0x10 test
        // fails, so the name becomes an empty string and the text view is cleared rather than
        // keeping text from an earlier bind.
        if ((dirtyFlags & 0x5L) != 0) {

                if (modelSetterBoolean) {
                        modelSetterName = modelSetterName;
                }
                else {
                        modelSetterName = "";
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapters receive the whole model, null included, and decide visibility and text
            // themselves.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserVisibility(this.closerLine, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserVisibilityOne(this.closerLineOne, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSetterName, modelSetterName);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserText(this.textcloserName, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserTextOne(this.textcloserNameOne, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 3 (0x8L): model.setter == null
        flag 4 (0x10L): model.setter != null
    flag mapping end*/
}
