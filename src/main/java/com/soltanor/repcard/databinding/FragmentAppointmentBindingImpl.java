/*
 * Connects the fragment_appointment views to the User variable and keeps the included week-view
 * binding in step with this one. The constructor maps the tagged and id-bearing views into a
 * 27-slot array, hands them to the parent constructor and then forces a full first pass through
 * invalidateAll. setUser and the week-view change callback set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and applies only the
 * updates they call for. In that pass the user's company id decides whether the sub-type dropdown
 * shows, and the recycler's row layout is applied only on a full refresh.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding  {

    /**
     * Says the view in slot 1 contains the included appointment_week_view_layout, whose binding is
     * placed in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 5 through 26, in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count, indexes 0 through 26, and the same 27 is passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"appointment_week_view_layout"},
            new int[] {4},
            new int[] {com.soltanor.repcard.R.layout.appointment_week_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltanor.repcard.R.id.toolbar, 5);
        sViewsWithIds.put(com.soltanor.repcard.R.id.iv_back, 6);
        sViewsWithIds.put(com.soltanor.repcard.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.soltanor.repcard.R.id.llNodata, 8);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tv_emptyHeader, 9);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tv_emptyContent, 10);
        sViewsWithIds.put(com.soltanor.repcard.R.id.myRating, 11);
        sViewsWithIds.put(com.soltanor.repcard.R.id.layoutSubType, 12);
        sViewsWithIds.put(com.soltanor.repcard.R.id.llSubtype, 13);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvSubType, 14);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvClear, 15);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvFilter, 16);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivSearch, 17);
        sViewsWithIds.put(com.soltanor.repcard.R.id.ivCalendar, 18);
        sViewsWithIds.put(com.soltanor.repcard.R.id.mLinearOne, 19);
        sViewsWithIds.put(com.soltanor.repcard.R.id.rlSearch, 20);
        sViewsWithIds.put(com.soltanor.repcard.R.id.etSearch, 21);
        sViewsWithIds.put(com.soltanor.repcard.R.id.progress_bar, 22);
        sViewsWithIds.put(com.soltanor.repcard.R.id.iv_clear_search, 23);
        sViewsWithIds.put(com.soltanor.repcard.R.id.tvCancel, 24);
        sViewsWithIds.put(com.soltanor.repcard.R.id.bottomtext, 25);
        sViewsWithIds.put(com.soltanor.repcard.R.id.floating_action_button, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the RelativeLayout that contains the included week view; slot 0 is the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAppointmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills the array slot by slot before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included week view, which
        // onFieldChange handles as field 0. Each slot is cast to the type the parent constructor
        // expects, so slot order must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.soltanor.repcard.databinding.AppointmentWeekViewLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that marked these views for mapBindings, now that they are held in
        // fields.
        this.apptRecycler.setTag(null);
        // Registers the included week-view binding as a child of this one.
        setContainedBinding(this.includeWeekView);
        this.ivSubTypeDropdown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Must come last, once every field is set, since it touches includeWeekView and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit. Plain assignment drops other pending bits, which 0x10
        // covers because executeBindings also runs the user step on it (mask 0x12 = 0x10 | 0x2).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed too, so a full invalidate reaches its views as well.
        includeWeekView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads; if no local bit is set,
        // the answer comes from the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWeekView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setUser((com.soltanor.repcard.model.User) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
        }
        else if (114 == variableId) {
            setViewModel((com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.soltanor.repcard.model.User User) {
        // Bit 0x2 makes the next executeBindings rerun the company-id check; observers of property
        // 110 are then notified and that pass is scheduled.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        // Only stores the value; no dirty bit is set and executeBindings does not read it.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.soltanor.repcard.ui.appointmentCalendar.AppointmentViewModel ViewModel) {
        // Likewise only stored, with no dirty bit and no rebind requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeWeekView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included week view, the only observed field within the count of 1
        // given to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWeekView((com.soltanor.repcard.databinding.AppointmentWeekViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWeekView(com.soltanor.repcard.databinding.AppointmentWeekViewLayoutBinding IncludeWeekView, int fieldId) {
        // Only fieldId 0 marks this binding dirty with 0x1 and counts as handled; other ids return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.User user = mUser;
        int ivSubTypeDropdownVisibility = 0;

        // Mask 0x12 runs this on a user change (0x2) or a full refresh (0x10). A null user, or one
        // whose company id is null, gives false and GONE; a user with any company id gives
        // VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {


                // read user.companyId
                boolean userHasCompanyId = (user != null ? user.getCompanyId() : null) != null;
                if ((dirtyFlags & 0x12L) != 0) {
                    // Records the chosen branch in the local copy: 0x40 when a company id is
                    // present, 0x20 when absent.
                    dirtyFlags |= userHasCompanyId ? 0x40L : 0x20L;
                }

                // the sub type dropdown is shown only when the user has a company id
                ivSubTypeDropdownVisibility = userHasCompanyId ? View.VISIBLE : View.GONE;
        }
        // Only the full-refresh bit leads here, so the row layout is applied on the first pass and
        // after invalidateAll, not on user changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.soltanor.repcard.view.RecyclerViewAdapter.setRowLayout(this.apptRecycler, R.layout.appintment_date_header);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivSubTypeDropdown.setVisibility(ivSubTypeDropdownVisibility);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(includeWeekView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
