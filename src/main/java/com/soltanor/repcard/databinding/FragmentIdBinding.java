/*
 * Declares the typed handle for the ID card screen layout. It holds a toolbar with a back icon and
 * title, front and back card containers, a card-face label, an order button and three included
 * card bindings. Instances come from the static inflate and bind methods, which pass the
 * fragment_id layout to ViewDataBinding. The subclass constructor then fills these final fields
 * once. No bindable variables are declared here.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentIdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnOrderButton;

    /**
     * cardBack and cardFront are FrameLayouts, while cvBack and cvFront are the CardViews. The
     * subclass fills the CardViews from the slots that host the included card layouts.
     */
    @NonNull
    public final android.widget.FrameLayout cardBack;

    @NonNull
    public final android.widget.FrameLayout cardFront;

    @NonNull
    public final androidx.cardview.widget.CardView cvBack;

    @NonNull
    public final androidx.cardview.widget.CardView cvFront;

    /**
     * The back card include sits inside cvBack, and both front includes sit inside cvFront.
     */
    @NonNull
    public final com.soltanor.repcard.databinding.IdBackBinding includeBackPrimary;

    @NonNull
    public final com.soltanor.repcard.databinding.IdFrontBinding includePrimaryCard;

    @NonNull
    public final com.soltanor.repcard.databinding.IdFrontSecondaryBinding includeSecondaryCard;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;

    @NonNull
    public final android.widget.TextView tvCardFace;

    /**
     * Receives every view already resolved. The subclass passes 3 as the local field count, one
     * for each watched include.
     */
    protected FragmentIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOrderButton, FrameLayout cardBack, FrameLayout cardFront, CardView cvBack,
        CardView cvFront, com.soltanor.repcard.databinding.IdBackBinding includeBackPrimary,
        com.soltanor.repcard.databinding.IdFrontBinding includePrimaryCard,
        com.soltanor.repcard.databinding.IdFrontSecondaryBinding includeSecondaryCard,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView toolbarTitle, TextView tvCardFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrderButton = btnOrderButton;
        this.cardBack = cardBack;
        this.cardFront = cardFront;
        this.cvBack = cvBack;
        this.cvFront = cvFront;
        this.includeBackPrimary = includeBackPrimary;
        this.includePrimaryCard = includePrimaryCard;
        this.includeSecondaryCard = includeSecondaryCard;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCardFace = tvCardFace;
    }

    @NonNull
    public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_id and returns its binding. When attachToRoot is true the view is also
        // added to root.
        return ViewDataBinding.<FragmentIdBinding>inflateInternal(inflater, R.layout.fragment_id,
            root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean no parent layout params are applied at inflation.
        return ViewDataBinding.<FragmentIdBinding>inflateInternal(inflater, R.layout.fragment_id,
            null, false, component);
    }

    public static FragmentIdBinding bind(@NonNull View view) {
        // Binds with the default component, so the view should be the root of fragment_id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding by layout id, and the cast narrows the result to
        // this type.
        return (FragmentIdBinding)bind(component, view, R.layout.fragment_id);
    }
}
