/*
 * Horizontal video tile binding. It shows the model's title and image and chooses the root
 * background from model.isSelected(), and it installs one click listener on the inner
 * ConstraintLayout. Setters set dirty bits (0x1 model, 0x2 listener, 0x4 full invalidation) and
 * request a rebind, and executeBindings takes and clears the bits under the lock before updating
 * views. The click callback reads the current listener and model when the click happens, so a
 * listener change needs no view update.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;
import com.soltanor.repcard.view.OnItemClickListener;

public class InflatorCardBuilderVideoHorizontalBindingImpl extends InflatorCardBuilderVideoHorizontalBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cvVideoParent is the only view located by id, at slot 4.
        sViewsWithIds.put(R.id.cvVideoParent, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner layout at slot 1, which carries the tile's click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    // Notify that references need to be reset.
    private long mDirtyFlags = -1L;

    public InflatorCardBuilderVideoHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order is 0 root, 1 inner layout, 2 image, 3 title and 4 card. The superclass takes
     * card, image and title in that order.
     */
    private InflatorCardBuilderVideoHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that were used to find the tagged views. cvVideoParent was found by id
        // and is not touched.
        this.imageViewMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial -1L with exactly 0x4. Since 0x4 is in the 0x5 mask,
            // the first pass renders every view and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A lone 0x2 bit still counts as pending, although no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 63 and 51 are accepted. Any other id, including one this layout has no variable
        // for, returns false.
        if (63 == variableId) {
            setModel((VideoModel) variable);
        } else if (51 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable VideoModel Model) {
        this.mModel = Model;
        // Writing the field before setting bit 0x1 ensures the pass that clears the bit reads the
        // new model.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            // Bit 0x2 is checked by no mask in executeBindings, because the listener is read at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count means there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps setter calls that arrive during
            // the update from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableRoundCornerWhiteBlueStrokeMboundView0AndroidDrawableRoundCornerBadgeWhite = null;

        // A mask of 0x5 means the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves the title null and modelIsSelected false, which gives the
            // unselected background.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.isSelected()
                modelIsSelected = model.isSelected();
            }
            // When selected is true, the root gets round_corner_white_blue_stroke, and when false
            // it gets round_corner_badge_white. Both are resolved with the root's context.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read model.isSelected() ? @drawable/round_corner_white_blue_stroke : @drawable/round_corner_badge_white
            mboundView0AndroidDrawableRoundCornerWhiteBlueStrokeMboundView0AndroidDrawableRoundCornerBadgeWhite = (modelIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.round_corner_white_blue_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.round_corner_badge_white));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The image adapter receives the possibly null model. The title is passed unchanged,
            // so a null title reaches the text adapter as null.
            com.soltanor.repcard.view.CommonBindingAdapter.setImageProfileRoundedForVideo(this.imageViewMain, model);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableRoundCornerWhiteBlueStrokeMboundView0AndroidDrawableRoundCornerBadgeWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, modelTitle);
        }
        // The final callback is attached only on full invalidation, after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;


        // The source id is not checked, because mCallback15 is the only callback. A click with no
        // listener set is ignored, and the model passed may be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, model);
        }
    }
}
