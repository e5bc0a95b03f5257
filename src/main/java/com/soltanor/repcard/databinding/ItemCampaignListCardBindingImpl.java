/*
 * Fills a campaign card's title text, message text and status view from the Campaign passed to
 * setModel. setModel and invalidateAll record pending work in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the flags under the lock, and when bit 0x1 (model
 * changed) or 0x8 (full refresh) is set it writes all three views. The position and the listener
 * are stored through setVariable or their setters, but executeBindings reads neither.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public class ItemCampaignListCardBindingImpl extends ItemCampaignListCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the card and the premium image to slots 4 and 5; neither is given values here.
        sViewsWithIds.put(R.id.mainCardLayout, 4);
        sViewsWithIds.put(R.id.imagePremium, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCampaignListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root frame (0), the title (1), the message (2), the status view
        // (3), the card (4) and the premium image (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCampaignListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the views that receive bound values; setRootTag then tags the root.
        this.mboundView0.setTag(null);
        this.textCampaignMessage.setTag(null);
        this.textCampaignTitle.setTag(null);
        this.viewCampaignStatus.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flags become just 0x8 and the first
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits, since 0x8 alone makes executeBindings
                // rewrite every bound view.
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
        // Three ids are recognised, and each routes to its own setter; any other id leaves the
        // binding unchanged and returns false.
        if (63 == variableId) {
            setModel((com.soltanor.repcard.model.campaign.Campaign) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltanor.repcard.model.campaign.Campaign Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit is not lost while a
            // binding pass is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the position only: no dirty bit is set and no rebind is requested, so a new
        // position alone refreshes no view.
        this.mPosition = Position;
    }
    @Override
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        // Like setPosition, this only keeps the listener for getListener; nothing is redrawn.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags after copying them lets a setModel call made during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.soltanor.repcard.model.campaign.Campaign model = mModel;
        boolean modelTitleJavaLangObjectNull = false;
        java.lang.String modelMessageScheduled = null;
        boolean modelMessageScheduledJavaLangObjectNull = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves the title and the message null, and the checks below turn
                // both into empty strings.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.messageScheduled
                    modelMessageScheduled = model.getMessageScheduled();
                }


                // read model.title != null
                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                // read model.messageScheduled != null
                modelMessageScheduledJavaLangObjectNull = (modelMessageScheduled) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelMessageScheduledJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String modelMessageScheduledJavaLangObjectNullModelMessageScheduled = null;
        if ((dirtyFlags & 0x9L) != 0) {

            // A null message is replaced by "" before it reaches the text view; a non-null
            // message, including an empty one, is passed through unchanged.
            if (modelMessageScheduledJavaLangObjectNull) {
                modelMessageScheduledJavaLangObjectNullModelMessageScheduled = modelMessageScheduled;
            } else {
                modelMessageScheduledJavaLangObjectNullModelMessageScheduled = "";
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignMessage, modelMessageScheduledJavaLangObjectNullModelMessageScheduled);
            // Applies the same null-to-empty rule to the title inline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCampaignTitle, modelTitleJavaLangObjectNull ? modelTitle : "");
            // The model is passed as it is, null included.
            com.soltanor.repcard.view.RecyclerViewAdapter.setBarActiveColor(this.viewCampaignStatus, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
