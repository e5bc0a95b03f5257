/*
 * Concrete binding for the video card. It locates the layout's views, then turns mModel into the
 * title text, the favourite star drawable, a visibility call and a YouTube thumbnail, and it
 * installs three click listeners. Each setter sets a bit in mDirtyFlags and calls requestRebind,
 * and executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The bits are 0x1 for the model, 0x2 for the toggle listener, 0x4 for the
 * item listener and 0x8 for full invalidation. Clicks are dispatched by source id in
 * _internalCallbackOnClick, which reads the current model and listeners at click time, so changing
 * a listener needs no view update.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class InflatorCardBuilderVideoBindingImpl extends InflatorCardBuilderVideoBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only uses the tag scan and the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id: imageViewMain goes to
     * slot 5 and imagePlay to slot 6, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewMain, 5);
        sViewsWithIds.put(R.id.imagePlay, 6);
    }
    /**
     * The root ConstraintLayout, at slot 0, which receives the whole-card click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three callbacks are created once in the constructor with source ids 2, 3 and 1. They are
     * installed on imageToggle, llMore and the root only when the full-invalidation bit is
     * processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // Notify that references need to be reset.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 7 slots, 0 to 6, one for each view found by tag
     * or by id.
     */
    public InflatorCardBuilderVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is 0 root, 1 thumbnail, 2 toggle, 3 title, 4 llMore, 5 imageViewMain and 6
     * imagePlay. They are passed in the superclass parameter order with zero observable local
     * fields.
     */
    private InflatorCardBuilderVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[1]
            );
        // Clears the tags that were used to find the tagged views. imagePlay and imageViewMain
        // were found by id and are left untouched.
        this.imageToggle.setTag(null);
        this.llMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.videoThumbnailImageView.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings fills every view and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial -1L with exactly 0x8. Since 0x8 & 0x9 and 0x8 &
                // 0x8 are both nonzero, the model block and the listener block both run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 or 0x4 alone, even though no view
            // depends on those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 63, 107 and 51 select the model, the toggle listener and the item listener.
        // An unknown id returns false and changes nothing, and an object of the wrong type fails
        // the cast.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.network.response.cardBuilder.VideoModel) variable);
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

    public void setModel(@Nullable com.soltanor.repcard.network.response.cardBuilder.VideoModel Model) {
        // The field is written before the bit is set, so executeBindings, which reads mModel after
        // clearing the flags, sees the new model. Property 63 observers are then notified and a
        // rebind is scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setToggleClick(@Nullable com.soltanor.repcard.view.OnItemToggleClickListener ToggleClick) {
        this.mToggleClick = ToggleClick;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings checks, because the toggle listener is
            // read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.soltanor.repcard.view.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 likewise triggers no view update, because the item listener is read only
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (the count passed is zero), so no field change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // the view updates therefore sets fresh bits and requests another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field values are read once, outside the lock, so the rest of this pass works on
        // consistent values.
        com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
        com.soltanor.repcard.view.OnItemToggleClickListener toggleClick = mToggleClick;
        com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String modelTitle = null;
        boolean modelTitleNotNull = false;
        java.lang.Integer modelIsFavouriteGetVisibleIfModelIsFavouriteMe = null;
        int modelIsFavouriteGetVisibleIfModelIsFavouriteMe1 = 0;
        boolean modelIsFavouriteGetVisibleIfModelIsFavouriteMe1ModelIsFavouritePrimitiveModelIsFavourite = false;
        android.graphics.drawable.Drawable imageToggleAndroidDrawableIconStarCircleFilledImageToggleAndroidDrawableIconStarCircleBlank = null;

        // A mask of 0x9 means the model changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, the title and favourite stay null, which gives empty text and
                // the blank star below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isFavourite()
                    modelIsFavouriteGetVisibleIfModelIsFavouriteMe = model.isFavourite();
                }


                // read model.title != null
                modelTitleNotNull = (modelTitle) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(model.isFavourite())
                modelIsFavouriteGetVisibleIfModelIsFavouriteMe1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFavouriteGetVisibleIfModelIsFavouriteMe);
                // read safeUnbox(model.isFavourite()) == 1
                modelIsFavouriteGetVisibleIfModelIsFavouriteMe1ModelIsFavouritePrimitiveModelIsFavourite = (modelIsFavouriteGetVisibleIfModelIsFavouriteMe1) == (1);
            // safeUnbox turns a null Integer into 0, so only an isFavourite of exactly 1 picks
            // icon_star_circle_filled. Values of 0, null or 2 all get icon_star_circle_blank,
            // resolved with the toggle's context.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsFavouriteGetVisibleIfModelIsFavouriteMe1ModelIsFavouritePrimitiveModelIsFavourite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(model.isFavourite()) == 1 ? @drawable/icon_star_circle_filled : @drawable/icon_star_circle_blank
                imageToggleAndroidDrawableIconStarCircleFilledImageToggleAndroidDrawableIconStarCircleBlank = (modelIsFavouriteGetVisibleIfModelIsFavouriteMe1ModelIsFavouritePrimitiveModelIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageToggle.getContext(), R.drawable.icon_star_circle_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageToggle.getContext(), R.drawable.icon_star_circle_blank));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // favVisibility receives the toggle and the possibly null model before the star
            // drawable is applied. A null title is then shown as an empty string.
            com.soltanor.repcard.ui.cardEditor.video.CardBuilderVideoListFragment.favVisibility(this.imageToggle, model);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageToggle, imageToggleAndroidDrawableIconStarCircleFilledImageToggleAndroidDrawableIconStarCircleBlank);
            // read model.title != null ? model.title : ""
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (modelTitleNotNull) ? modelTitle : "");
            // The thumbnail adapter also receives the model as it is, including null.
            com.soltanor.repcard.view.CommonBindingAdapter.setYoutubeThumbnail(this.videoThumbnailImageView, model);
        }
        // The callback objects are final, so they are attached only on full invalidation, that is
        // after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageToggle.setOnClickListener(mCallback13);
            this.llMore.setOnClickListener(mCallback14);
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callback constructors: 1 is the root, 2 is the star and 3 is
        // llMore. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



                // A click made while no item listener is set is ignored. The model passed may be
                // null.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // model
                com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
                // toggleClick != null
                boolean toggleClickJavaLangObjectNull = false;
                // toggleClick
                com.soltanor.repcard.view.OnItemToggleClickListener toggleClick = mToggleClick;



                // Star clicks are dropped when no toggle listener is set. Otherwise the clicked
                // view and the current model are passed.
                toggleClickJavaLangObjectNull = (toggleClick) != (null);
                if (toggleClickJavaLangObjectNull) {




                    toggleClick.onToggleClick(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // model
                com.soltanor.repcard.network.response.cardBuilder.VideoModel model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.soltanor.repcard.view.OnItemClickListener itemClickListener = mItemClickListener;



                // llMore reports through the same onItemClick as the root click, so a listener can
                // tell the two apart only by the view argument.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
}
