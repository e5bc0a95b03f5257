/*
 * Connects the views of the fragment_new_dashboard layout to their fields and coordinates seven
 * included child bindings. Static tables map each view id and include tag to a slot index; the
 * public constructor hands them to mapBindings, which fills an array that the private constructor
 * casts into the parent's fields. Afterwards the child bindings are registered as contained, so
 * their changes come back through onFieldChange and set one dirty bit each. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to all seven
 * children. The layout has no binding expressions of its own, so a rebind only clears flags and
 * runs the children.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.BR;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.dashboard.DashboardFragment;

/**
 * Concrete binding built by the base class when fragment_new_dashboard is inflated or bound.
 */
public class FragmentNewDashboardBindingImpl extends FragmentNewDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 37 is the length of the slot array that mapBindings fills, covering indexes 0 to 36 used in
    // the tables below and the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // The view at slot 1, cast to activityMain, contains the notes_toast_view include, whose
    // binding lands in slot 11.
    sIncludes.setIncludes(1, 
            new String[] {"notes_toast_view"},
            new int[] {11},
            new int[] {R.layout.notes_toast_view});
    // The view at slot 2, kept as mboundView2, contains five includes whose bindings land in slots
    // 6 to 10 in the listed order, for example layout_reviews goes to slot 8.
    sIncludes.setIncludes(2, 
            new String[] {"layout_hot_contacts", "layout_new_contacts", "layout_reviews", "layout_referrals", "layout_video_tutorials"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.layout_hot_contacts, R.layout.layout_new_contacts, R.layout.layout_reviews, R.layout.layout_referrals, R.layout.layout_video_tutorials});
    // The view at slot 3, cast to rlOptions, contains the main_items_dashboard include, whose
    // binding lands in slot 5.
    sIncludes.setIncludes(3, 
            new String[] {"main_items_dashboard"},
            new int[] {5},
            new int[] {R.layout.main_items_dashboard});
    // Maps each view id to its slot so mapBindings can place views that carry an id; slots 0 to 3
    // are not listed because those views are found by their tags instead.
    sViewsWithIds = new SparseIntArray();
    // Slot 4 holds the raw popUpFAB view; the constructor turns it into a FabPopupBinding itself
    // instead of treating it as a registered include.
    sViewsWithIds.put(R.id.popUpFAB, 4);
    sViewsWithIds.put(R.id.groupUpdate, 12);
    sViewsWithIds.put(R.id.viewUpdate, 13);
    sViewsWithIds.put(R.id.tvTitle, 14);
    sViewsWithIds.put(R.id.tvMessage, 15);
    sViewsWithIds.put(R.id.btnWhatNew, 16);
    sViewsWithIds.put(R.id.btnDismiss, 17);
    sViewsWithIds.put(R.id.spaceUpdate, 18);
    sViewsWithIds.put(R.id.nestedScroll, 19);
    sViewsWithIds.put(R.id.userLogo, 20);
    sViewsWithIds.put(R.id.tvPlaceHolder, 21);
    sViewsWithIds.put(R.id.txtUserName, 22);
    sViewsWithIds.put(R.id.ivEye, 23);
    sViewsWithIds.put(R.id.tvRatings, 24);
    sViewsWithIds.put(R.id.tvReviews, 25);
    sViewsWithIds.put(R.id.imageUser, 26);
    sViewsWithIds.put(R.id.ivShare, 27);
    sViewsWithIds.put(R.id.ivMore, 28);
    sViewsWithIds.put(R.id.rv_components, 29);
    sViewsWithIds.put(R.id.guideStart, 30);
    sViewsWithIds.put(R.id.guideEnd, 31);
    sViewsWithIds.put(R.id.fabChat, 32);
    sViewsWithIds.put(R.id.tvMsgCount, 33);
    sViewsWithIds.put(R.id.fabMap, 34);
    sViewsWithIds.put(R.id.floating_action_button, 35);
    sViewsWithIds.put(R.id.cardSubscribeNow, 36);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  // all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNewDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the filled slot array; slots for views it
    // cannot find stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentNewDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 passed as the local field count matches the seven contained child bindings watched by
    // onFieldChange; slot 0 is the root and becomes srlParent, and a null slot 4 yields a null
    // popUpFAB instead of a failed bind call.
    super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[36]
        , (com.soltanor.repcard.databinding.MainItemsDashboardBinding) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[31]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (com.soltanor.repcard.databinding.LayoutHotContactsBinding) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
        , (com.soltanor.repcard.databinding.NotesToastViewBinding) bindings[11]
        , (android.widget.ImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[19]
        , (com.soltanor.repcard.databinding.LayoutNewContactsBinding) bindings[7]
        , bindings[4] != null ? FabPopupBinding.bind((android.view.View) bindings[4]) : null
        , (com.soltanor.repcard.databinding.LayoutReferralsBinding) bindings[9]
        , (com.soltanor.repcard.databinding.LayoutReviewsBinding) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.legacy.widget.Space) bindings[18]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
        , (com.soltanor.repcard.databinding.LayoutVideoTutorialsBinding) bindings[10]
        , (android.view.View) bindings[13]
        );
    // Clears the tag that let mapBindings find this id-less view, so the tag is free for other
    // use; mboundView2, rlOptions and srlParent get the same treatment.
    this.activityMain.setTag(null);
    // Registers the child under this binding, so the child's invalidations reach onFieldChange
    // here; popUpFAB is not registered, so the methods below leave it out.
    setContainedBinding(this.componentsMain);
    setContainedBinding(this.hotContacts);
    setContainedBinding(this.includeToast);
    // Kept only as a private field because it has no id but is needed as the parent of the five
    // includes.
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.newContactsLayout);
    setContainedBinding(this.referralLayout);
    setContainedBinding(this.reviewsLayout);
    this.rlOptions.setTag(null);
    this.srlParent.setTag(null);
    setContainedBinding(this.videoTutorial);
    // Attaches this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets the first dirty state and schedules the initial rebind once all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit 0x100, which sits above the seven
        // child bits 0x1 to 0x40, so the whole binding counts as dirty whatever the children
        // report.
        mDirtyFlags = 0x100L;
    }
    // Each child is invalidated too, so one call refreshes all nested layouts rather than only
    // this level.
    componentsMain.invalidateAll();
    hotContacts.invalidateAll();
    newContactsLayout.invalidateAll();
    reviewsLayout.invalidateAll();
    referralLayout.invalidateAll();
    videoTutorial.invalidateAll();
    includeToast.invalidateAll();
    // Schedules executeBindings instead of running it inline, so several invalidations before the
    // next frame coalesce into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading under the same lock used for writes keeps this check consistent with updates made on
    // other threads.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks children in a fixed order and returns at the first one with work pending, so later
    // children are not queried once one answers true.
    if (componentsMain.hasPendingBindings()) {
        return true;
    }
    if (hotContacts.hasPendingBindings()) {
        return true;
    }
    if (newContactsLayout.hasPendingBindings()) {
        return true;
    }
    if (reviewsLayout.hasPendingBindings()) {
        return true;
    }
    if (referralLayout.hasPendingBindings()) {
        return true;
    }
    if (videoTutorial.hasPendingBindings()) {
        return true;
    }
    if (includeToast.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 29 is accepted and routed to setFragment; any other id leaves state
    // untouched and returns false so callers can tell the variable was not handled.
    if (29 == variableId) {
      setFragment((DashboardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable DashboardFragment Fragment) {
    // Stores the reference without touching mDirtyFlags or requesting a rebind, so setting it by
    // itself produces no view update.
    this.mFragment = Fragment;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner to every child lets LiveData bound inside the included layouts observe the
    // same lifecycle as this fragment.
    super.setLifecycleOwner(lifecycleOwner);
    componentsMain.setLifecycleOwner(lifecycleOwner);
    hotContacts.setLifecycleOwner(lifecycleOwner);
    newContactsLayout.setLifecycleOwner(lifecycleOwner);
    reviewsLayout.setLifecycleOwner(lifecycleOwner);
    referralLayout.setLifecycleOwner(lifecycleOwner);
    videoTutorial.setLifecycleOwner(lifecycleOwner);
    includeToast.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId numbers the seven contained children, and each handler sets bit 1 << id, for
    // example id 4 (hotContacts) sets 0x10; ids outside 0 to 6 report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToast((com.soltanor.repcard.databinding.NotesToastViewBinding) object, fieldId);
      case 1 :
        return onChangeNewContactsLayout((com.soltanor.repcard.databinding.LayoutNewContactsBinding) object, fieldId);
      case 2 :
        return onChangeVideoTutorial((com.soltanor.repcard.databinding.LayoutVideoTutorialsBinding) object, fieldId);
      case 3 :
        return onChangeComponentsMain((com.soltanor.repcard.databinding.MainItemsDashboardBinding) object, fieldId);
      case 4 :
        return onChangeHotContacts((com.soltanor.repcard.databinding.LayoutHotContactsBinding) object, fieldId);
      case 5 :
        return onChangeReviewsLayout((com.soltanor.repcard.databinding.LayoutReviewsBinding) object, fieldId);
      case 6 :
        return onChangeReferralLayout((com.soltanor.repcard.databinding.LayoutReferralsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToast(com.soltanor.repcard.databinding.NotesToastViewBinding IncludeToast, int fieldId) {
    // Only a whole-binding invalidation from the child counts; changes to single fields are
    // ignored and return false so they trigger no rebind here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewContactsLayout(com.soltanor.repcard.databinding.LayoutNewContactsBinding NewContactsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideoTutorial(com.soltanor.repcard.databinding.LayoutVideoTutorialsBinding VideoTutorial, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeComponentsMain(com.soltanor.repcard.databinding.MainItemsDashboardBinding ComponentsMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHotContacts(com.soltanor.repcard.databinding.LayoutHotContactsBinding HotContacts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReviewsLayout(com.soltanor.repcard.databinding.LayoutReviewsBinding ReviewsLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReferralLayout(com.soltanor.repcard.databinding.LayoutReferralsBinding ReferralLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs on the rebind scheduled by requestRebind; there are no expressions of its own to
   * evaluate, so the dirty bits are only cleared, never examined.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before running children means invalidations that arrive while children execute
      // set fresh bits and cause another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in a fixed order, so nested views are up to date
    // when this call returns.
    executeBindingsOn(componentsMain);
    executeBindingsOn(hotContacts);
    executeBindingsOn(newContactsLayout);
    executeBindingsOn(reviewsLayout);
    executeBindingsOn(referralLayout);
    executeBindingsOn(videoTutorial);
    executeBindingsOn(includeToast);
  }
}
