/*
 * Binds a Card and an OnItemClickListener to the payment-card row. executeBindings writes the
 * brand and the number-with-expiry text and shows the check image only for a default card. Two
 * click callbacks forward clicks on the row and on the more button to the listener together with
 * the current card. The setters record dirty bits under the object lock and request a rebind, and
 * each pass copies and clears those bits and then updates only the view groups whose bits are set.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemPaymentCardEditLayoutBindingImpl extends ItemPaymentCardEditLayoutBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_cardDefault is found by id, into slot 5; slots 0 to 4 hold the bound views found
        // by tag, giving the 6 slots passed below.
        sViewsWithIds.put(R.id.tv_cardDefault, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemPaymentCardEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentCardEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // tvCardDefault is not listed here because it was found by id, so its tag is left as is.
        this.constraintRoot.setTag(null);
        this.ivActionMore.setTag(null);
        this.ivCheck.setTag(null);
        this.tvCardBrandName.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, which is the only bit that makes executeBindings attach the two click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x5 for the text and check views and 0x4 for the
                // listeners, so this single bit refreshes both groups.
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
            // Id 63 routes to setModel and id 51 to setItemClickListener; any other id returns
            // false.
            if (63 == variableId) {
                setModel((com.soltanor.repcard.model.Card) variable);
            }
            else if (51 == variableId) {
                setItemClickListener((com.soltanor.repcard.view.OnItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.soltanor.repcard.model.Card Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, because the click callbacks read
            // mItemClickListener only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.Card model = mModel;
        int viewGoneViewVisibility = 0;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelCardNumberWithExpiry = null;
        java.lang.String modelBrand = null;
        java.lang.Integer defaultSelect = null;

        // Mask 0x5 matches a model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the texts stay null and defaultSelect stays null, which
                // unboxes to 0 and hides the check; a defaultCard of 1 shows it, while 0 or any
                // negative value gives GONE.
                if (model != null) {
                    // read model.cardNumberWithExpiry()
                    modelCardNumberWithExpiry = model.cardNumberWithExpiry();
                    // read model.defaultCard
                    defaultSelect = model.getDefaultCard();
                    // read model.brand
                    modelBrand = model.getBrand();
                }

                // read ($safe(model.defaultCard) > 0)
                boolean modelDefaultSelectInt0 = false;

                // read $safe(model.defaultCard)
                int modelDefaultSelect = androidx.databinding.ViewDataBinding.safeUnbox(defaultSelect);
                // read ($safe(model.defaultCard) > 0)
                modelDefaultSelectInt0 = (modelDefaultSelect > 0);
                // read ($safe(model.defaultCard) > 0) ? View.VISIBLE : View.GONE
                viewGoneViewVisibility = ((modelDefaultSelectInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDefaultSelectInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Listeners are attached only on a full refresh, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintRoot.setOnClickListener(mCallback28);
            this.ivActionMore.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hidden uses GONE rather than INVISIBLE, so a non-default card does not keep space
            // for the check image.
            this.ivCheck.setVisibility(viewGoneViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardBrandName, modelBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, modelCardNumberWithExpiry);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the row and case 2 is the more button; both pass the clicked view and the
        // current card, which may be null, so the listener can tell them apart only by the view
        // argument.
        switch(sourceId) {
            case 1: {
                com.soltanor.repcard.model.Card model = mModel;
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
                // The listener is read at click time, so a listener set after the last rebind is
                // still used, and with none set the click is ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                com.soltanor.repcard.model.Card model = mModel;
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): ($safe(model.defaultCard) > 0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ($safe(model.defaultCard) > 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
