/*
 * Declares the view fields of the map fragment layout and the static entry points that create or
 * attach a binding for it. Each field is final and set once by the protected constructor, which
 * the implementation class calls with views it resolved from the tree. customerMapView is itself a
 * binding for an included layout rather than a view. The inflate overloads inflate
 * layout_map_fragment through ViewDataBinding, while bind wraps a hierarchy already inflated from
 * that layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutMapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnParentLayout;
    /**
     * A nested binding, not a view; the included layout's own views are reached through it.
     */
    @NonNull
    public final LayoutMapViewBinding customerMapView;
    @NonNull
    public final ImageView iconDraw;
    @NonNull
    public final ImageView iconFilter;
    @NonNull
    public final ImageView iconMyLocation;
    @NonNull
    public final ImageView iconSettings;
    @NonNull
    public final ImageView iconShowMyArea;
    @NonNull
    public final ImageView imageAddContact;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageList;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivLeaderboard;
    @NonNull
    public final ImageView ivTrainingLib;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView tempImage;
    @NonNull
    public final ImageView tempMarker;

    /**
     * Stores each argument unchanged. _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass uses.
     */
    protected LayoutMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout btnParentLayout, LayoutMapViewBinding customerMapView, ImageView iconDraw,
        ImageView iconFilter, ImageView iconMyLocation, ImageView iconSettings,
        ImageView iconShowMyArea, ImageView imageAddContact, ImageView imageBack, ImageView imageList,
        ImageView imageSearch, ImageView ivChat, ImageView ivLeaderboard, ImageView ivTrainingLib,
        ConstraintLayout parentView, ProgressBar progressBar, ImageView tempImage,
        ImageView tempMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnParentLayout = btnParentLayout;
        this.customerMapView = customerMapView;
        this.iconDraw = iconDraw;
        this.iconFilter = iconFilter;
        this.iconMyLocation = iconMyLocation;
        this.iconSettings = iconSettings;
        this.iconShowMyArea = iconShowMyArea;
        this.imageAddContact = imageAddContact;
        this.imageBack = imageBack;
        this.imageList = imageList;
        this.imageSearch = imageSearch;
        this.ivChat = ivChat;
        this.ivLeaderboard = ivLeaderboard;
        this.ivTrainingLib = ivTrainingLib;
        this.parentView = parentView;
        this.progressBar = progressBar;
        this.tempImage = tempImage;
        this.tempMarker = tempMarker;
    }

    /**
     * Inflates with no parent and the default component, so the caller must add the returned root
     * to a container.
     */
    @NonNull
    public static LayoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component; the parent is null and nothing is
     * attached.
     */
    @NonNull
    @Deprecated
    public static LayoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMapFragmentBinding>inflateInternal(inflater, R.layout.layout_map_fragment, null, false, component);
    }

    /**
     * With attachToParent true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMapFragmentBinding>inflateInternal(inflater, R.layout.layout_map_fragment, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from layout_map_fragment, using the default component.
     */
    public static LayoutMapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    @Deprecated
    public static LayoutMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMapFragmentBinding)bind(component, view, R.layout.layout_map_fragment);
    }
}
