/*
 * Abstract binding exposing the four views of the update-flyer-message dialog: a save button, a
 * message edit text, a close icon and a title. Static inflate overloads build the view tree from
 * R.layout.dialog_update_flyer_message through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing view. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogUpdateFlyerMessageBinding extends ViewDataBinding {

    /**
     * Receives the views already found by a subclass and stores them. The order of the view
     * parameters is the contract a subclass must follow.
     */
    protected DialogUpdateFlyerMessageBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatButton btnSave,
                                           AppCompatEditText etFlyerMessage,
                                           AppCompatImageView ivClose, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etFlyerMessage = etFlyerMessage;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    public final AppCompatButton btnSave;

    public final AppCompatEditText etFlyerMessage;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvTitle;

    @NonNull
    public static DialogUpdateFlyerMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateFlyerMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Inflates with the given parent and attach flag. The cast relies on the binding created
        // for this layout id being of this type.
        return (DialogUpdateFlyerMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_flyer_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateFlyerMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateFlyerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (DialogUpdateFlyerMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_flyer_message, null, false, component);
    }

    @Nullable
    public static DialogUpdateFlyerMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogUpdateFlyerMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout. The annotation allows it to return
        // null.
        return (DialogUpdateFlyerMessageBinding)bind(component, view, R.layout.dialog_update_flyer_message);
    }
}
