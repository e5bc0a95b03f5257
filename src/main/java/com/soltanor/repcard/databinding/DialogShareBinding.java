/*
 * Holds the dialog_share views as public final fields, set once by the constructor from arguments
 * a subclass passes in. The static inflate methods all end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_share. The bind methods ask the library to build the binding for a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_share. It exposes 16 views.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final Button btnMoreShareOption;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivQR;

    @NonNull
    public final AppCompatImageView ivQrBackground;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final Guideline qrGuideEnd;

    @NonNull
    public final AppCompatTextView tvCopied;

    @NonNull
    public final AppCompatTextView tvEmail;

    @NonNull
    public final AppCompatTextView tvLink;

    @NonNull
    public final AppCompatTextView tvShareLink;

    @NonNull
    public final AppCompatTextView tvShareVia;

    @NonNull
    public final AppCompatTextView tvText;

    /**
     * Arguments after _localFieldCount are assigned to the fields of the same name, so a subclass
     * must pass the views in this order. Their Guideline, image, text and button types must
     * already be right, as no cast happens here.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMoreShareOption, Guideline guideEnd, Guideline guideStart, AppCompatImageView ivClose, AppCompatImageView ivCopy, AppCompatImageView ivDownload, AppCompatImageView ivQR, AppCompatImageView ivQrBackground, AppCompatImageView ivTick, Guideline qrGuideEnd, AppCompatTextView tvCopied, AppCompatTextView tvEmail, AppCompatTextView tvLink, AppCompatTextView tvShareLink, AppCompatTextView tvShareVia, AppCompatTextView tvText) {
        // The base class records the binding component, the root and how many observable local
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreShareOption = btnMoreShareOption;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.ivDownload = ivDownload;
        this.ivQR = ivQR;
        this.ivQrBackground = ivQrBackground;
        this.ivTick = ivTick;
        this.qrGuideEnd = qrGuideEnd;
        this.tvCopied = tvCopied;
        this.tvEmail = tvEmail;
        this.tvLink = tvLink;
        this.tvShareLink = tvShareLink;
        this.tvShareVia = tvShareVia;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from a container are not applied and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        // Expects the view to be the root of an inflated dialog_share layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
