/*
 * Concrete binding for calendar_list. The constructor maps the layout's six views into an array,
 * hands the five named ones to the superclass and schedules one initial binding pass. The model
 * and listener setters only store their values. No view reads them, so executeBindings merely
 * clears the dirty flags, and changing either variable never triggers a rebind.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.AddAppointmentModel;
import com.soltanor.repcard.view.OnItemClickListener;

public class CalendarListBindingImpl extends CalendarListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root RelativeLayout,
    // which the constructor reads separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.apptTitle, 1);
    sViewsWithIds.put(R.id.appTitleCont, 2);
    sViewsWithIds.put(R.id.tvFilter, 3);
    sViewsWithIds.put(R.id.rvCalendarsList, 4);
    sViewsWithIds.put(R.id.view, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public CalendarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array size: the root in slot 0 plus the five ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CalendarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed; each cast takes the slot registered
    // for that id, e.g. slot 2 for appTitleCont and slot 1 for apptTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then attaches this binding to the root so it can
    // be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only flag this class uses and means everything must be rebound; neither
        // setter ever sets a flag.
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
    // 63 routes to setModel and 51 to setItemClickListener; any other id returns false, telling
    // the caller the variable does not belong to this layout.
    if (63 == variableId) {
      setModel((AddAppointmentModel) variable);
    }
    else if (51 == variableId) {
      setItemClickListener((OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AddAppointmentModel Model) {
    this.mModel = Model;
  }
  @Override
  public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on either variable, so a pass only resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind here.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
