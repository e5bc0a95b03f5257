/*
 * Finds the views of an inflated fragment_calendar_layout tree, hands them to
 * FragmentCalendarLayoutBinding, and runs the layout's only binding work. The static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor casts each
 * slot to its field. Binding state is a single dirty bit, 0x1, which the constructor sets through
 * invalidateAll. executeBindings later clears that bit and gives both time lists their row layout.
 * No variable is stored and no field is observed, so after that first pass only another
 * invalidateAll call sets the bit again.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class FragmentCalendarLayoutBindingImpl extends FragmentCalendarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 3 to 35 here. Slot 0 is the root, and slots 1 and 2 are the two
    // RecyclerViews; those three have no entry in this table, and the constructor clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 3);
    sViewsWithIds.put(R.id.linearll, 4);
    sViewsWithIds.put(R.id.apptTitle, 5);
    sViewsWithIds.put(R.id.closerRelative, 6);
    sViewsWithIds.put(R.id.clIcon, 7);
    sViewsWithIds.put(R.id.ivImage, 8);
    sViewsWithIds.put(R.id.tvFirstLetter, 9);
    sViewsWithIds.put(R.id.borderFromOwner, 10);
    sViewsWithIds.put(R.id.tvCloserName, 11);
    sViewsWithIds.put(R.id.tvRole, 12);
    sViewsWithIds.put(R.id.appTitleCont, 13);
    sViewsWithIds.put(R.id.ivPreviousMonth, 14);
    sViewsWithIds.put(R.id.exFiveMonthYearText, 15);
    sViewsWithIds.put(R.id.ivNextMonth, 16);
    sViewsWithIds.put(R.id.weekDayOne, 17);
    sViewsWithIds.put(R.id.weekDayTwo, 18);
    sViewsWithIds.put(R.id.weekDayThree, 19);
    sViewsWithIds.put(R.id.weekDayFour, 20);
    sViewsWithIds.put(R.id.weekDayFive, 21);
    sViewsWithIds.put(R.id.weekDaySix, 22);
    sViewsWithIds.put(R.id.weekDaySeven, 23);
    sViewsWithIds.put(R.id.calendar, 24);
    sViewsWithIds.put(R.id.tvTimeZone, 25);
    sViewsWithIds.put(R.id.timeZone, 26);
    sViewsWithIds.put(R.id.selectTime, 27);
    sViewsWithIds.put(R.id.timeDuration, 28);
    sViewsWithIds.put(R.id.amTimeLine, 29);
    sViewsWithIds.put(R.id.amFormat, 30);
    sViewsWithIds.put(R.id.pmTimeLine, 31);
    sViewsWithIds.put(R.id.pmFormat, 32);
    sViewsWithIds.put(R.id.indicationViewLL, 33);
    sViewsWithIds.put(R.id.spaceUpdate, 34);
    sViewsWithIds.put(R.id.buttonNext, 35);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the length of the bindings array and must exceed the highest slot used, which is 35;
    // sIncludes is null because no included layout is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order of the parent constructor's parameters; for example amFormat is
    // slot 30, amTimeLine is 29 and amTimeList is 1. No observable fields are declared.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (com.soltanor.repcard.ui.appointmentCalendar.CalendarView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[33]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[27]
        , (androidx.legacy.widget.Space) bindings[34]
        , (android.widget.TextView) bindings[28]
        , (com.google.android.material.textview.MaterialTextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[25]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        );
    // Clears the tags on the views that were found without an id (slots 0, 1 and 2), so app code
    // can use their tags once binding is set up.
    this.amTimeList.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pmTimeList.setTag(null);
    // Stores this binding on the root view, so later lookups for that view return this instance
    // instead of building a new binding.
    setRootTag(root);
    // Comes after every field is assigned, because the executeBindings pass it schedules reads
    // amTimeList and pmTimeList.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock;
    // assigning 0x1 replaces any other bits.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0 no field is registered, so no change can trigger a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a flag set while bindings run is kept
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only on the first pass or after invalidateAll; RecyclerViewAdapter.setRowLayout then
    // gives both lists layout_item_cal_time_slot.
    if ((dirtyFlags & 0x1L) != 0) {
      com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.amTimeList, com.soltanor.repcard.R.layout.layout_item_cal_time_slot);
      com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.pmTimeList, com.soltanor.repcard.R.layout.layout_item_cal_time_slot);
    }
  }
  // 0x1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
