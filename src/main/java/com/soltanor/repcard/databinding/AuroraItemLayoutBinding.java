/*
 * Declares the four views and two variables of aurora_item_layout, along with the factory methods
 * that create a binding for it or attach one to it. Each inflate overload passes the layout id to
 * inflateInternal, and bind attaches to a view already inflated from that layout. Both return the
 * concrete subclass, typed as this class. That subclass implements the setters and stores each
 * value in the protected field that the matching getter returns.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.AuroraProjectLinks;

/**
 * Data-binding base for aurora_item_layout. It exposes 4 views and 2 variables.
 * The setters are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class AuroraItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView linkClickImageView;

    @NonNull
    public final TextView linkTextView;

    @NonNull
    public final TextView linkTitleTextView;

    @Bindable
    protected String mLinksName;

    @Bindable
    protected AuroraProjectLinks mItem;

    /**
     * The views arrive already looked up, so this constructor only stores them; _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected AuroraItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView linkClickImageView, TextView linkTextView, TextView linkTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.linkClickImageView = linkClickImageView;
        this.linkTextView = linkTextView;
        this.linkTitleTextView = linkTitleTextView;
    }

    public abstract void setLinksName(@Nullable String LinksName);

    @Nullable
    public String getLinksName() {
        // Returns the stored field as it is; nothing is read back from any view.
        return mLinksName;
    }

    public abstract void setItem(@Nullable AuroraProjectLinks Item);

    @Nullable
    public AuroraProjectLinks getItem() {
        return mItem;
    }

    @NonNull
    public static AuroraItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true the new row is added to
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuroraItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuroraItemLayoutBinding>inflateInternal(inflater, R.layout.aurora_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AuroraItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row has no parent layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuroraItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuroraItemLayoutBinding>inflateInternal(inflater, R.layout.aurora_item_layout, null, false, component);
    }

    public static AuroraItemLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated aurora_item_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuroraItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (AuroraItemLayoutBinding)bind(component, view, R.layout.aurora_item_layout);
    }
}
