/*
 * Implements the appointment card binding. It maps the inflated views into an array, hands them to
 * the base class, and keeps a long of dirty bits that decides when views are refreshed. setModel
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x4. When executeBindings runs, it
 * takes and clears the bits under a lock. If either bit is present, it pushes the model into the
 * two closer lines, the setter name text and the two closer name texts. The click listener is
 * stored but never read during binding.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.Appointment;
import com.soltanor.repcard.view.OnItemClickListener;

public class InflatorAppointmentListCardBindingImpl extends InflatorAppointmentListCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array, covering slots 6 to 34. Slots 0 to 5 are not
     * listed here; they hold the root and the five views that receive bound values, whose tags the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.textcloserTitle, 26);
        sViewsWithIds.put(R.id.textcloserTitleOne, 27);
        sViewsWithIds.put(R.id.startTime, 28);
        sViewsWithIds.put(R.id.rlStatus, 29);
        sViewsWithIds.put(R.id.statusTitle, 30);
        sViewsWithIds.put(R.id.ivCard, 31);
        sViewsWithIds.put(R.id.userName, 32);
        sViewsWithIds.put(R.id.userImage, 33);
        sViewsWithIds.put(R.id.mLinearOne, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InflatorAppointmentListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one entry for each slot from 0 through 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private InflatorAppointmentListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable local fields are tracked, which matches onFieldChange
        // always returning false. Each cast reads the slot assigned above; for example, apptIcon
        // comes from slot 17 because R.id.apptIcon maps to 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags on the views that receive bound values; setRootTag then tags only the
        // root.
        this.closerLine.setTag(null);
        this.closerLineOne.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSetterName.setTag(null);
        this.textcloserName.setTag(null);
        this.textcloserNameOne.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them; 0x4 alone is enough to pass the 0x5
                // mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with every bit set and invalidateAll then leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller that this layout has no such variable.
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

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the flags. A
     * model set while bindings run is therefore not lost; it causes another pass.
     */
    public void setModel(@Nullable Appointment Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means that a setModel call arriving after
            // this point marks a fresh pass and is not swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.appointment.Appointment model = mModel;
        java.lang.String modelSetterName = null;
        com.soltanor.repcard.network.response.appointment.upcoming.Setter modelSetter = null;
        boolean modelSetterNull = false;
        java.lang.String modelSetterNameJavaLangObjectNull = null;

        // 0x5 combines the model bit (0x1) and the invalidate-all bit (0x4); either one forces the
        // setter lookup.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.setter
                    modelSetter = model.getSetter();
                }


                // read model.setter == null
                modelSetterNull = (modelSetter) == (null);
            // Records which branch of the setter-name ternary is taken: 0x8 when the setter is
            // null, 0x10 when it is not. These bits exist only in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSetterNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // getName is called only when the setter exists, so a null setter never throws here.
        if ((dirtyFlags & 0x10L) != 0) {

            if (modelSetter != null) {
                // read model.setter.getName()
                modelSetterName = modelSetter.getName();
            }
        }

        // For example, a model whose setter is null gives "" and textSetterName is blanked. A null
        // model also gives "", since modelSetter stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.setter == null ? "" : model.setter.getName()
                modelSetterNameJavaLangObjectNull = ((modelSetterNull) ? ("") : (modelSetterName));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The closer visibility and text adapters receive the whole model, including null, so
            // the handling of a missing model is up to them.
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserVisibility(this.closerLine, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserVisibilityOne(this.closerLineOne, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSetterName, modelSetterNameJavaLangObjectNull);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserText(this.textcloserName, model);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setCloserTextOne(this.textcloserNameOne, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.setter == null ? "" : model.setter.getName() == true
        flag 4 (0x10L): model.setter == null ? "" : model.setter.getName() == false
    flag mapping end*/
}
