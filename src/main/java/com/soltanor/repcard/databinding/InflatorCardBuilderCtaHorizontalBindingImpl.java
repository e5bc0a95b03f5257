/*
 * Binds the horizontal CTA badge: the title text comes from the model, and the model's selected
 * flag picks both the badge background and the title colour. Setters record a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, then recomputes title, drawable
 * and colour when the model changed or all was invalidated. It attaches the click listener only on
 * a full refresh. A click on the badge passes the current model to the item click listener, if one
 * is set.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public class InflatorCardBuilderCtaHorizontalBindingImpl extends InflatorCardBuilderCtaHorizontalBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views; all three bound views are tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.FrameLayout badgeLayout;
    // listeners
    private final View.OnClickListener mCallback21;

    public InflatorCardBuilderCtaHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, badge 1, title 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InflatorCardBuilderCtaHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeLayout = (android.widget.FrameLayout) bindings[1];
        this.badgeLayout.setTag(null);
        this.textCampaignTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit 0x4, so the first pass
        // sets every view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 model, 0x2 item listener, 0x4 full refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a wrongly typed value makes the cast throw ClassCastException.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.CtaModel) variable);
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
    public void setItemClickListener(com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 drives no view update, because the badge's click handler reads
            // mItemClickListener at click time.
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
            // Clearing under the lock lets a setter that runs during the update set its bit again
            // for another pass.
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.model.CtaModel model = mModel;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        int textCampaignTitleAndroidColorTextCampaignTitleAndroidColorBlue = 0;
        android.graphics.drawable.Drawable badgeLayoutAndroidDrawableRoundCornerBadgeBadgeLayoutAndroidDrawableRoundCornerBadgeWhite = null;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;

        // Mask 0x5 means the model changed or a full refresh is due. A null model counts as not
        // selected and gives a null title.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.selected
                    modelIsSelected = model.isSelected();
                }

            // Example: selected true gives round_corner_badge and base_white text; false gives
            // round_corner_badge_white and blue text.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read model.selected ? @drawable/round_corner_badge : @drawable/round_corner_badge_white
                badgeLayoutAndroidDrawableRoundCornerBadgeBadgeLayoutAndroidDrawableRoundCornerBadgeWhite = AppCompatResources.getDrawable(badgeLayout.getContext(), ((modelIsSelected) ? (com.soltanor.repcard.R.drawable.round_corner_badge) : (com.soltanor.repcard.R.drawable.round_corner_badge_white)));
                // read model.selected ? @color/base_white : @color/blue
                textCampaignTitleAndroidColorTextCampaignTitleAndroidColorBlue = getColorFromResource(textCampaignTitle, ((modelIsSelected) ? (com.soltanor.repcard.R.color.base_white) : (com.soltanor.repcard.R.color.blue)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. The handler does not check its source id 1, since
            // this is the only callback.
            this.badgeLayout.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeLayout, badgeLayoutAndroidDrawableRoundCornerBadgeBadgeLayoutAndroidDrawableRoundCornerBadgeWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignTitle, modelTitle);
            // getColorFromResource already resolved the colour from the title view's resources, so
            // a plain colour int is applied here.
            this.textCampaignTitle.setTextColor(textCampaignTitleAndroidColorTextCampaignTitleAndroidColorBlue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.soltanor.repcard.model.CtaModel model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



        // With no listener set, the click is dropped; the model is read when clicked and may be
        // null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
