/*
 * Drives the CTA card: it shows the model's title, picks the edit or info icon and label from
 * hasDefaultValue, and picks a filled or blank star from favourite. It also routes clicks on the
 * card, the edit icon and the star to the listeners. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views tied to the changed inputs. Click listeners are attached on a full refresh and
 * read the current model and listener fields when a click arrives, so replacing a listener needs
 * no view work.
 */
package com.soltanor.repcard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public class InflatorCardBuilderCtaBindingImpl extends InflatorCardBuilderCtaBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are bound by id alone; every bound view is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public InflatorCardBuilderCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, card 1, title 2, edit icon 3, star 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InflatorCardBuilderCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardCta.setTag(null);
        this.imageToggleFb.setTag(null);
        this.ivedit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCampaignTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 1 for the
        // card, 2 for the edit icon, 3 for the star, as attached in executeBindings.
        mCallback32 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        // Sets the flags to the full-refresh bit, so the first pass both fills the views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 model, 0x2 toggle listener, 0x4 item listener, 0x8 full refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.CtaModel) variable);
        }
        else if (107 == variableId) {
            setToggleClick((com.soltanor.repcard.view.OnItemToggleClickListener) variable);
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
    public void setModel(com.soltanor.repcard.model.CtaModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setToggleClick(com.soltanor.repcard.view.OnItemToggleClickListener ToggleClick) {
        this.mToggleClick = ToggleClick;
        synchronized(this) {
            // executeBindings has no branch on bit 0x2: the star's click handler reads
            // mToggleClick at click time, so a new listener takes effect without touching the
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 likewise drives no view update; the card and edit-icon handlers read
            // mItemClickListener when clicked.
            mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets a setter that runs mid-update set
            // its bit again and trigger another pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.CtaModel model = mModel;
        boolean modelIsFavourite = false;
        com.soltanor.repcard.view.OnItemToggleClickListener toggleClick = mToggleClick;
        java.lang.String modelTitle = null;
        Drawable ivediteImageViewAndroidDrawableIcInfoImageViewAndroidDrawableIcEditNew = null;
        java.lang.Integer modelFavourite = null;
        Drawable imageToggleFbImageViewAndroidDrawableIconStarCircleFilledImageViewAndroidDrawableIconStarCircleBlank = null;
        boolean modelHasDefaultValue = false;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;

        // Mask 0x9 means the model changed or a full refresh is due. A null model leaves the
        // defaults: no title, no default value, favourite null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.hasDefaultValue()
                    modelHasDefaultValue = model.hasDefaultValue();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.favourite
                    modelFavourite = model.isFavourite();
                }

            // Example: hasDefaultValue true selects ic_edit_new and the label "Edit"; false,
            // including a null model, selects ic_info and "Info".
            if((dirtyFlags & 0x9L) != 0) {
                if(modelHasDefaultValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read model.hasDefaultValue() ? @drawable/ic_edit_new : @drawable/ic_info
                ivediteImageViewAndroidDrawableIcInfoImageViewAndroidDrawableIcEditNew = AppCompatResources.getDrawable(ivedit.getContext(), ((modelHasDefaultValue) ? (com.soltanor.repcard.R.drawable.ic_edit_new) : (com.soltanor.repcard.R.drawable.ic_info)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.favourite) == 1
                modelIsFavourite = androidx.databinding.ViewDataBinding.safeUnbox(modelFavourite) == 1;
            // safeUnbox turns a null favourite into 0, so only exactly 1 counts: favourite 1 gives
            // the filled star, while 0, 2 or null give the blank one.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsFavourite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.favourite == 1 ? @drawable/icon_star_circle_filled : @drawable/icon_star_circle_blank
                imageToggleFbImageViewAndroidDrawableIconStarCircleFilledImageViewAndroidDrawableIconStarCircleBlank = AppCompatResources.getDrawable(imageToggleFb.getContext(), ((modelIsFavourite) ? (com.soltanor.repcard.R.drawable.icon_star_circle_filled) : (com.soltanor.repcard.R.drawable.icon_star_circle_blank)));
        }
        // Listeners are attached only on a full refresh, since the handlers look up the model and
        // listeners themselves on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardCta.setOnClickListener(mCallback30);
            this.imageToggleFb.setOnClickListener(mCallback32);
            this.ivedit.setOnClickListener(mCallback31);
        }
        // The edit label is looked up by R.id.iveditWord under the root on every pass rather than
        // held in a field; its text follows the same hasDefaultValue test as the icon.
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the star view and the current model, which may be null; this call runs
            // before the star's drawable is set.
            com.soltanor.repcard.ui.cardEditor.cta.CTAListFragment.favVisibility(this.imageToggleFb, model);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageToggleFb, imageToggleFbImageViewAndroidDrawableIconStarCircleFilledImageViewAndroidDrawableIconStarCircleBlank);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivedit, ivediteImageViewAndroidDrawableIcInfoImageViewAndroidDrawableIcEditNew);
            ((android.widget.TextView) this.rootLayout.findViewById(com.soltanor.repcard.R.id.iveditWord)).setText((modelHasDefaultValue) ? "Edit" : "Info");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback wrapper in the constructor. The model is read
        // at click time, so a click before any model is set passes null.
        switch(sourceId) {
            // Card clicks and edit-icon clicks (case 2) both go to onItemClick with the clicked
            // view, which is how the listener tells them apart.
            case 1: {
                // model
                com.soltanor.repcard.model.CtaModel model = mModel;
                // itemClickListener
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // With no listener set, the click is ignored.
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            // Star clicks go to the toggle listener instead of the item listener.
            case 3: {
                // model
                com.soltanor.repcard.model.CtaModel model = mModel;
                // toggleClick
                com.soltanor.repcard.view.OnItemToggleClickListener toggleClick = mToggleClick;
                // toggleClick != null
                boolean toggleClickJavaLangObjectNull = false;



                toggleClickJavaLangObjectNull = (toggleClick) != (null);
                if (toggleClickJavaLangObjectNull) {




                    toggleClick.onToggleClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // model
                com.soltanor.repcard.model.CtaModel model = mModel;
                // itemClickListener
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
