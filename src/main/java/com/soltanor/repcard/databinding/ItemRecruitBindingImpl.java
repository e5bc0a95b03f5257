/*
 * Keeps a recruit row in step with a Customer and an OnItemClickListener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits, then writes the customer's initials, combined name, sent-card visibility and contact
 * text into the views. Bit 0x1 marks the model, 0x2 the listener and 0x4 a full refresh, which the
 * constructor sets through invalidateAll. Clicks on the row container and on ivMore go through two
 * OnClickListener callbacks with source ids 1 and 2. Both end in _internalCallbackOnClick, which
 * hands the current model to the listener.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.generated.callback.OnClickListener;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.util.ChatAppBindingKt;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Implements OnClickListener.Listener so the two callbacks built in the constructor can call back
 * into _internalCallbackOnClick with their source id.
 */
public class ItemRecruitBindingImpl extends ItemRecruitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed in slots 6, 7 and 8 of the bindings
        // array. The private constructor casts them to clIcon, the linear_main LinearLayout and
        // the divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clIcon, 6);
        sViewsWithIds.put(R.id.linear_main, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click handler for containerItem; it reports source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ItemRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 9 slots; the private constructor passes
        // them to the superclass in the base class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears each view's tag after mapBindings has used it to find that view.
        this.containerItem.setTag(null);
        this.ivMore.setTag(null);
        this.llSent.setTag(null);
        this.textManageType.setTag(null);
        this.textTitle.setTag(null);
        this.tvFirstLetter.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone stands for a full refresh, and it passes both
                // the 0x5 mask for model views and the 0x4 mask for listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones value set by the instance initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout doesn't declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (63 == variableId) {
            setModel((Customer) variable);
        }
        else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then blanks the title and initials and hides
     * llSent.
     */
    public void setModel(@Nullable Customer Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setModel.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask that executeBindings tests. A new listener still works without
     * rebinding, because the click callback reads mItemClickListener at click time.
     */
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass rather than having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer model = mModel;
        OnItemClickListener itemClickListener = mItemClickListener;
        String modelNameInitials = null;
        String modelNameCombined = null;
        boolean modelHasSentAnyBusinessCard = false;
        boolean modelNameInitialsNotNull = false;
        boolean modelNameCombinedNotNull = false;
        int llSentVisibility = 0;
        String textTitleText = null;
        String tvFirstLetterText = null;

        // Model values are read only when the model changed or a full refresh is pending; with a
        // null model they keep their null and false defaults.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.nameInitials
                    modelNameInitials = model.getNameInitials();
                    // read model.nameCombined
                    modelNameCombined = model.nameCombined();
                    // read model.hasSentAnyBusinessCard
                    modelHasSentAnyBusinessCard = model.getHasSentAnyBusinessCard();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(modelHasSentAnyBusinessCard) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                modelNameInitialsNotNull = (modelNameInitials) != (null);
                modelNameCombinedNotNull = (modelNameCombined) != (null);
                // Example: a customer with a sent card gives VISIBLE. Without one, or with a null
                // model, the result is GONE, which also drops llSent's space from the layout.
                llSentVisibility = ((modelHasSentAnyBusinessCard) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelNameInitialsNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelNameCombinedNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null name becomes "", so the old text is replaced instead of left in place.
            textTitleText = ((modelNameCombinedNotNull) ? (modelNameCombined) : (""));
            tvFirstLetterText = ((modelNameInitialsNotNull) ? (modelNameInitials) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh and then stay in place through later
            // model changes.
            this.containerItem.setOnClickListener(mCallback18);
            this.ivMore.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llSent.setVisibility(llSentVisibility);
            // The model, possibly null, is passed as it is; setTextRecruitPhoneEmail decides the
            // text of textManageType.
            ChatAppBindingKt.setTextRecruitPhoneEmail(this.textManageType, model);
            TextViewBindingAdapter.setText(this.textTitle, textTitleText);
            TextViewBindingAdapter.setText(this.tvFirstLetter, tvFirstLetterText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean itemClickListenerNotNull = false;
        Customer model = mModel;
        OnItemClickListener itemClickListener = mItemClickListener;
        switch(sourceId) {
            case 2: {
                itemClickListenerNotNull = (itemClickListener) != (null);
                if(itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 1: {
                itemClickListenerNotNull = (itemClickListener) != (null);
                if(itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
