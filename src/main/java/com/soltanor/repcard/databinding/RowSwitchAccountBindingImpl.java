/*
 * Binds one account-switch row inside a card. It shows the user's image, name and placeholder
 * text, plus a subtitle that is the job title when the notification count is zero and otherwise
 * the count followed by " notifications". Selection sets the name and subtitle colors and which of
 * two icons is visible. Setters store item, position or listener, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits under the lock and updates
 * only the views whose inputs changed. Clicks on the name area and on the remove control both
 * reach _internalCallbackOnClick, which reads the current position and listener at click time.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

public class RowSwitchAccountBindingImpl extends RowSwitchAccountBinding implements com.soltanor.repcard.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects views only through their binding tags, with no
     * included layouts and no extra views to find by ID.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Views 7 and 8 are the two image views whose visibility is toggled by selection in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public RowSwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array by binding tag: index 0 is the card root, indexes 1 to 6 go
        // to the public fields in the order the private constructor passes them, and 7 and 8 are
        // the private image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each captured view's tag removes its binding marker, and setRootTag then tags
        // the root so the binding can be found from it.
        this.clAppNameParent.setTag(null);
        this.ivApp.setTag(null);
        this.llRemove.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAppName.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvPlaceHolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 2);
        // Source IDs 2 and 1 let _internalCallbackOnClick tell the clicks apart; executeBindings
        // attaches 2 to the remove control and 1 to the name area.
        mCallback26 = new com.soltanor.repcard.generated.callback.OnClickListener(this, 1);
        // Setting flag 3 here makes the first pass attach both click listeners and bind every
        // item-derived view, even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x8 alone is enough: every update in
                // executeBindings tests either 0x8 or the mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits, which
            // executeBindings never uses to redraw a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs match the numbers each setter passes to notifyPropertyChanged; an unknown ID
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (50 == variableId) {
            setItem((com.soltanor.repcard.data.AccountSwitchUser) variable);
        }
        else if (68 == variableId) {
            setPosition((Integer) variable);
        }
        else if (59 == variableId) {
            setListener((com.soltanor.repcard.listener.RecyclerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1, together with the invalidation bit 0x8, forms the mask 0x9 that drives every view
     * update in executeBindings.
     */
    public void setItem(@Nullable com.soltanor.repcard.data.AccountSwitchUser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings; a new position redraws nothing and is used only
     * on the next click, when the handler reads mPosition.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Like position, the listener bit 0x4 changes no view; the click handler reads mListener when
     * a click arrives.
     */
    public void setListener(@Nullable com.soltanor.repcard.listener.RecyclerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.data.AccountSwitchUser item = mItem;
        java.lang.Integer position = mPosition;
        int mboundView7VISIBLEViewGONE = 0;
        com.soltanor.repcard.model.User itemUser = null;
        java.lang.String itemUserJobTitle = null;
        int itemNotificationCount = 0;
        int itemSelectedJavaLangStringTvAppVersionAndroidColorBlueTvAppVersionAndroidColorColorPrimary2 = 0;
        java.lang.String itemNotificationCountJavaLangStringNotifications = null;
        boolean itemNotificationCount0 = false;
        java.lang.String itemUserImage = null;
        int itemSelectedTvAppNameAndroidColorBlueTvAppNameAndroidColorColorPrimary = 0;
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        int mboundView8VISIBLEViewGONE2 = 0;
        boolean itemSelected = false;
        java.lang.String itemNotificationCount0ItemUserJobTitleItemNotificationCountNotifications = null;

        // With a null item, user stays null, selected stays false and the count stays 0, so the
        // row gets the unselected colors, view 7 visible, view 8 gone, and a subtitle from the
        // job-title branch, which is null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.notificationCount
                    itemNotificationCount = item.getNotificationCount();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // With no user, the image stays null and setImage receives null along with the
                // default drawable resource.
                if (itemUser != null) {
                    // read item.user.image
                    itemUserImage = itemUser.getImage();
                }


                // read item.selected ? @color/blue : @color/colorPrimary
                itemSelectedTvAppNameAndroidColorBlueTvAppNameAndroidColorColorPrimary = ((itemSelected) ? (getColorFromResource(tvAppName, R.color.blue)) : (getColorFromResource(tvAppName, R.color.colorPrimary)));
                // read item.selected ? View.GONE : View.VISIBLE
                mboundView7VISIBLEViewGONE = ((itemSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.selected ? View.VISIBLE : View.GONE
                mboundView8VISIBLEViewGONE2 = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.selected ? @color/blue : @color/colorPrimary
                itemSelectedJavaLangStringTvAppVersionAndroidColorBlueTvAppVersionAndroidColorColorPrimary2 = ((itemSelected) ? (getColorFromResource(tvAppVersion, R.color.blue)) : (getColorFromResource(tvAppVersion, R.color.colorPrimary)));
                // read item.notificationCount == 0
                itemNotificationCount0 = (itemNotificationCount) == (0);
            // Records which subtitle branch is needed: 0x200 for the job title when the count is
            // zero, 0x100 for the count text. For example, a count of 3 sets 0x100 and builds "3
            // notifications" without reading the job title.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemNotificationCount0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The job title is read only for a zero count, and stays null when the user is null.
        if ((dirtyFlags & 0x200L) != 0) {
                if (itemUser != null) {
                    // read item.user.jobTitle
                    itemUserJobTitle = itemUser.getJobTitle();
                }
        }
        // Any non-zero count takes this branch, negative ones included; a count of 1 gives "1
        // notifications".
        if ((dirtyFlags & 0x100L) != 0) {
                // read item.notificationCount + " notifications"
                itemNotificationCountJavaLangStringNotifications = (itemNotificationCount) + (" notifications");
        }
        // The choice relies on the branch bit set above, so the value not chosen is still null
        // here and is never used.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.notificationCount == 0 ? item.user.jobTitle : item.notificationCount + " notifications"
                itemNotificationCount0ItemUserJobTitleItemNotificationCountNotifications = ((itemNotificationCount0) ? (itemUserJobTitle) : (itemNotificationCountJavaLangStringNotifications));
        }
        // Listeners are attached only on full invalidation because the same callback objects last
        // for the binding's whole life and read position and listener when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clAppNameParent.setOnClickListener(mCallback26);
            this.llRemove.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image, name and placeholder all come from the same user read in this pass;
            // setFullName and setTextPlaceHolder may receive a null user.
            com.soltanor.repcard.view.CommonBindingAdapter.setImage(this.ivApp, (java.lang.String) itemUserImage, R.drawable.ic_default_icon);
            // Views 7 and 8 are mutually exclusive: selected shows 8 and hides 7, unselected does
            // the opposite. The remove control, with its word, follows view 7.
            this.llRemove.setVisibility(mboundView7VISIBLEViewGONE);
            this.mboundView7.setVisibility(mboundView7VISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView8VISIBLEViewGONE2);
            com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter.setFullName(this.tvAppName, itemUser);
            this.tvAppName.setTextColor(itemSelectedTvAppNameAndroidColorBlueTvAppNameAndroidColorColorPrimary);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, itemNotificationCount0ItemUserJobTitleItemNotificationCountNotifications);
            this.tvAppVersion.setTextColor(itemSelectedJavaLangStringTvAppVersionAndroidColorBlueTvAppVersionAndroidColorColorPrimary2);
            com.soltanor.repcard.util.ChatAppBindingKt.setTextPlaceHolder(this.tvPlaceHolder, itemUser);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.soltanor.repcard.listener.RecyclerListener listener = mListener;
        // listener != null
        boolean listenerOnRecyclerItemClickViewPositionJavaLangObjectNull = false;



        // Both sources forward the same call, so the listener must tell the name area from the
        // remove control by the View argument. Position is null if it was never set, and a null
        // listener drops the click.
        switch(sourceId) {
            case 2: {

                listenerOnRecyclerItemClickViewPositionJavaLangObjectNull = (listener) != (null);
                if (listenerOnRecyclerItemClickViewPositionJavaLangObjectNull) {
                    // listener.onRecyclerItemClick(view , position)
                    listener.onRecyclerItemClick(callbackArg_0, position);
                }
                break;
            }
            case 1: {

                listenerOnRecyclerItemClickViewPositionJavaLangObjectNull = (listener) != (null);
                if (listenerOnRecyclerItemClickViewPositionJavaLangObjectNull) {
                    // listener.onRecyclerItemClick(view , position)
                    listener.onRecyclerItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 8 (0x100L): item.notificationCount == 0 ? item.user.jobTitle : item.notificationCount + " notifications"
        flag 9 (0x200L): item.notificationCount == 0 ? item.user.jobTitle : item.notificationCount + " notifications"
    flag mapping end*/
}
