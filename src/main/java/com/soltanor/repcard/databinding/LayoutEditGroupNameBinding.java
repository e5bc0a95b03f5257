/*
 * Declares the typed handles for the edit group name layout and the static ways to obtain them.
 * The four inflate overloads all end in inflateInternal with R.layout.layout_edit_group_name. They
 * differ only in the parent, whether the new view is attached to it, and which binding component
 * is used; the two-argument forms pass a null parent and false. The bind overloads wrap a view
 * that is already inflated. A subclass fills the nine final view fields once, through the
 * protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_edit_group_name. It exposes 9 views.
 */
public abstract class LayoutEditGroupNameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPreview;

    @NonNull
    public final CardView cvIcon;

    /**
     * The text input of this layout; it is final, so it refers to the same EditText for the
     * binding's whole lifetime.
     */
    @NonNull
    public final EditText editGroupName;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final ImageView ivGroupIcon;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final TextView tvActionTitle;

    @NonNull
    public final TextView tvIconTitle;

    /**
     * The views arrive already cast by the subclass, in the same order as the fields;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected LayoutEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPreview, CardView cvIcon, EditText editGroupName, AppCompatImageView ivBack, AppCompatImageView ivCross, ImageView ivGroupIcon, AppCompatImageView ivPreview, TextView tvActionTitle, TextView tvIconTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPreview = clPreview;
        this.cvIcon = cvIcon;
        this.editGroupName = editGroupName;
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.ivGroupIcon = ivGroupIcon;
        this.ivPreview = ivPreview;
        this.tvActionTitle = tvActionTitle;
        this.tvIconTitle = tvIconTitle;
    }

    @NonNull
    public static LayoutEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root, as
        // with LayoutInflater.inflate.
        return ViewDataBinding.<LayoutEditGroupNameBinding>inflateInternal(inflater, R.layout.layout_edit_group_name, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not added to any view
        // group.
        return ViewDataBinding.<LayoutEditGroupNameBinding>inflateInternal(inflater, R.layout.layout_edit_group_name, null, false, component);
    }

    public static LayoutEditGroupNameBinding bind(@NonNull View view) {
        // The default component is fetched on each call, not cached.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutEditGroupNameBinding)bind(component, view, R.layout.layout_edit_group_name);
    }
}
