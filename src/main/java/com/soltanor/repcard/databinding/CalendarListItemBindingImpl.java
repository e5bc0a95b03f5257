/*
 * Binds one calendar row. The model and line colour setters store their value, set a dirty bit and
 * request a rebind, while the listener setter only stores its value. On the next pass,
 * executeBindings snapshots and clears the dirty bits under the object's lock. It derives display
 * values from the model when bit 0x1 or the full-refresh bit 0x8 is set, and parses the colour
 * when bit 0x2 or 0x8 is set. Each group writes only its own views, so changing the colour alone
 * leaves texts and visibilities untouched.
 */
package com.soltanor.repcard.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CalenderData;
import com.soltanor.repcard.view.OnItemClickListener;

public class CalendarListItemBindingImpl extends CalendarListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 8 to 12; slots 0 to 7 hold the root and the seven views whose
    // binding tags the constructor clears.
    sViewsWithIds.put(R.id.lineItem, 8);
    sViewsWithIds.put(R.id.titleLinear, 9);
    sViewsWithIds.put(R.id.exclamatoryMarkView, 10);
    sViewsWithIds.put(R.id.tvTime, 11);
    sViewsWithIds.put(R.id.nfcNewIcon, 12);
  }

  public CalendarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots in all: the root, seven bound views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CalendarListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Only views that carry binding expressions were tagged for mapping, which is why the id-only
    // views are not cleared here.
    this.calIcon.setTag(null);
    this.ivCalendarActions.setTag(null);
    this.lineItemOne.setTag(null);
    this.tvDeadline.setTag(null);
    this.tvDot.setTag(null);
    this.tvType.setTag(null);
    this.tvtitle.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks, 0x9 for the model group and 0xa for the colour group, so the
        // first pass rebinds everything.
        mDirtyFlags = 0x8L;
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
    // 63, 56 and 51 select model, lineColor and itemClickListener respectively; any other id
    // returns false.
    if (63 == variableId) {
      setModel((CalenderData) variable);
    }
    else if (56 == variableId) {
      setLineColor((String) variable);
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
  public void setModel(@Nullable CalenderData Model) {
    this.mModel = Model;
    synchronized(this) {
      // Marks only the model group dirty; notifyPropertyChanged tells observers of this binding,
      // then the rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setLineColor(@Nullable String LineColor) {
    this.mLineColor = LineColor;
    synchronized(this) {
      // Marks only the colour group dirty, so the next pass re-parses the colour without touching
      // the text views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  @Override
  public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
    // No dirty bit or rebind is needed because executeBindings never reads the listener.
    this.mItemClickListener = ItemClickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter called during the pass sets a fresh bit
      // for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.model.CalenderData model = mModel;
    java.lang.String lineColor = mLineColor;

    boolean modelTypeEqualsInt3 = false;
    java.lang.String modelDaysLeft = null;
    java.lang.String modelTypeDisplayName = null;
    int colorLineColorIntJavaLangStringLineColor = 0;
    int modelTypeEqualsInt3ViewGONEViewVISIBLE = 0;
    boolean modelDaysLeftIsNotEmpty = false;
    int modelType = 0;
    int modelDaysLeftIsNotEmptyViewVISIBLEViewGONE = 0;
    java.lang.String modelDaysLeftIsNotEmptyModelDaysLeftJavaLangString = null;
    java.lang.String modelTitle = null;
    boolean modelTypeDisplayNameIsNotEmpty = false;
    int modelTypeDisplayNameIsNotEmptyViewGONEViewVISIBLE = 0;

    // With a null model, type stays 0 and the strings stay null, so the action icon, deadline and
    // dot are hidden, the deadline text is "" and the type and title texts are set to null. With
    // type 3 and daysLeft "2", the action icon shows and the deadline reads "2".
    if ((dirtyFlags & 0x9L) != 0) {
      // read Model
      model = mModel;


      if (model != null) {
        // read Model.type
        modelType = model.getType();
        // read Model.typeDisplayName
        modelTypeDisplayName = model.getTypeDisplayName();
        // read Model.title
        modelTitle = model.getTitle();
        // read Model.daysLeft
        modelDaysLeft = model.getDaysLeft();
      }


      // read Model.type == 3
      modelTypeEqualsInt3 = (modelType) == (3);
      // read Model.typeDisplayName != null
      modelTypeDisplayNameIsNotEmpty = (modelTypeDisplayName) != (null);
      // read Model.daysLeft != null
      modelDaysLeftIsNotEmpty = (modelDaysLeft) != (null);
      if((dirtyFlags & 0x9L) != 0) {
        if(modelTypeEqualsInt3) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(modelTypeDisplayNameIsNotEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(modelDaysLeftIsNotEmpty) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
      }

        // read Model.type == 3 ? View.VISIBLE : View.GONE
        modelTypeEqualsInt3ViewGONEViewVISIBLE = ((modelTypeEqualsInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Model.typeDisplayName != null ? View.VISIBLE : View.GONE
        modelTypeDisplayNameIsNotEmptyViewGONEViewVISIBLE = ((modelTypeDisplayNameIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Model.daysLeft != null ? View.VISIBLE : View.GONE
        modelDaysLeftIsNotEmptyViewVISIBLEViewGONE = ((modelDaysLeftIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read Model.daysLeft != null ? Model.daysLeft : ""
        modelDaysLeftIsNotEmptyModelDaysLeftJavaLangString = ((modelDaysLeftIsNotEmpty) ? (modelDaysLeft) : (""));
    }
    // The colour string is parsed only when it changed or everything was invalidated; a form such
    // as "#FF0000" is accepted, while null or unrecognised text makes Color.parseColor throw.
    if ((dirtyFlags & 0xaL) != 0) {
      // read Color.parseColor(lineColor)
      colorLineColorIntJavaLangStringLineColor = Color.parseColor(lineColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The icon choice is delegated to MapToolDataBindingAdapter.setImageResource with the whole
      // model, which may be null here.
      com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setImageResource(this.calIcon, model);
      this.ivCalendarActions.setVisibility(modelTypeEqualsInt3ViewGONEViewVISIBLE);
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one, avoiding redundant layout work.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, modelDaysLeftIsNotEmptyModelDaysLeftJavaLangString);
      this.tvDeadline.setVisibility(modelDaysLeftIsNotEmptyViewVISIBLEViewGONE);
      // The dot depends only on typeDisplayName being non-null; an empty string still counts as
      // present, and tvType itself keeps its visibility.
      this.tvDot.setVisibility(modelTypeDisplayNameIsNotEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTypeDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvtitle, modelTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // setBackgroundTintList exists only from API 21, so on older builds the line keeps the
      // background defined in the layout.
      if (getBuildSdkInt() >= 21) {

        this.viewLine.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorLineColorIntJavaLangStringLineColor));
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
