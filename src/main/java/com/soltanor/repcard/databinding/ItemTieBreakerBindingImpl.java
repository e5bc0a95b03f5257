/*
 * Maps the inflated item_tie_breaker views to the base class fields and turns the selectedId and
 * tieBreaker values into texts, colours and visibility. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 stands for selectedId, 0x2 for tieBreaker
 * and 0x4 for a full refresh from invalidateAll. All access to mDirtyFlags is inside
 * synchronized(this), so setters on one thread and binding on another see a consistent set of
 * bits.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO;

public class ItemTieBreakerBindingImpl extends ItemTieBreakerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get fixed slots 5, 6 and 7; the bound views take
   * slots 0 to 4, which the constructor reads.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlParent, 5);
    sViewsWithIds.put(R.id.ivUser, 6);
    sViewsWithIds.put(R.id.rvSubItemsTieBreaker, 7);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Eight slots cover the root, the four bound child views and the three id-only views.
   */
  public ItemTieBreakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indexes must line up with the layout: 2 is the rule point field, 4 the select icon, 1 and
   * 3 the two titles.
   */
  private ItemTieBreakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags used during view mapping, so a later bind of the same views does not mistake
    // them for unbound layout views.
    this.etRulePoint.setTag(null);
    this.ivSelect.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSecondTitle.setTag(null);
    this.tvfirstTitle.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first executeBindings fills every bound view even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (82 == variableId) {
      setSelectedId((Integer) variable);
    }
    else if (103 == variableId) {
      setTieBreaker((TieBreakerDataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedId(@Nullable Integer SelectedId) {
    this.mSelectedId = SelectedId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  /**
   * Bit 0x2 triggers both the selection block and the text block, since the row id and the strings
   * both come from the tie breaker.
   */
  @Override
  public void setTieBreaker(@Nullable TieBreakerDataDTO TieBreaker) {
    this.mTieBreaker = TieBreaker;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter called during binding sets new bits
    // that lead to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer selectedId = mSelectedId;
    com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO tieBreaker = mTieBreaker;
    java.lang.String tieBreakerFirstFormatedString = null;
    java.lang.Integer tieBreakerPoints = null;
    boolean tieBreakerPointsNotNull = false;
    int tieBreakerId = 0;
    int selectedIdInt = 0;
    boolean isSelected = false;
    int ivSelectVisibility = 0;
    java.lang.String tieBreakerSecondFormatedString = null;
    int tvfirstTitleColor = 0;
    int tvSecondTitleColor = 0;
    java.lang.String etRulePointText = null;

    // Runs when any of the three bits is set. Example: selectedId 7 and tieBreaker id 7 give
    // isSelected true; selectedId 7 and id 3 give false.
    if ((dirtyFlags & 0x7L) != 0) {

        // a null selectedId counts as 0, as does the id of a missing tieBreaker
        selectedIdInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedId);
        if (tieBreaker != null) {
          // read tieBreaker.id
          tieBreakerId = tieBreaker.getId();
        }
        // With both inputs unset, 0 equals 0, so a row with no selection and no tie breaker is
        // styled as selected.
        isSelected = ((selectedIdInt) == (tieBreakerId));
        if((dirtyFlags & 0x7L) != 0) {
          if(isSelected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }

        // Selected rows use blue_500 for both titles and show the select icon; others use gray_900
        // and keep the icon INVISIBLE, so the row width stays the same.
        tvfirstTitleColor = ((isSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvfirstTitle, R.color.blue_500)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvfirstTitle, R.color.gray_900)));
        ivSelectVisibility = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        tvSecondTitleColor = ((isSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSecondTitle, R.color.blue_500)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSecondTitle, R.color.gray_900)));
    }
    // Only bits 0x2 and 0x4 reach this block, so changing the selection alone never re-reads the
    // tie breaker's strings or points.
    if ((dirtyFlags & 0x6L) != 0) {
            if (tieBreaker != null) {
                // read tieBreaker.firstFormatedString
                tieBreakerFirstFormatedString = tieBreaker.getFirstFormatedString();
                // read tieBreaker.secondFormatedString
                tieBreakerSecondFormatedString = tieBreaker.getSecondFormatedString();
                // read tieBreaker.points
                tieBreakerPoints = tieBreaker.getPoints();
            }


            // read tieBreaker.points != null
            tieBreakerPointsNotNull = (tieBreakerPoints) != (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(tieBreakerPointsNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read tieBreaker.points != null ? tieBreaker.points.toString() : "1"
        etRulePointText = ((tieBreakerPointsNotNull) ? (tieBreakerPoints.toString()) : ("1"));
    }
    // A null tie breaker sets both titles to null text, while the rule point field shows "1";
    // points of 5 show "5".
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRulePoint, etRulePointText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, tieBreakerSecondFormatedString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvfirstTitle, tieBreakerFirstFormatedString);
    }
    // The rule point colour is fixed, so it is applied only on a full refresh and never on a
    // single variable change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.etRulePoint.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(etRulePoint, R.color.blue_500));
    }
    // Applies the values computed in the first block; reusing mask 0x7 keeps the two blocks in
    // step.
    if ((dirtyFlags & 0x7L) != 0) {
        this.ivSelect.setVisibility(ivSelectVisibility);
        this.tvSecondTitle.setTextColor(tvSecondTitleColor);
        this.tvfirstTitle.setTextColor(tvfirstTitleColor);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is an observable field, so no field change ever triggers a rebind here.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
