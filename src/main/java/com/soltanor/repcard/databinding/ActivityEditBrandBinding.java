/*
 * Declares the binding surface of the activity_edit_brand layout: final references to its toolbar,
 * back and share icons, profile area, color pickers, quick-tip card, option buttons and text
 * labels, plus one bindable User variable. The constructor is the only place the views are
 * assigned, and a concrete subclass must supply setUserData. The static inflate and bind overloads
 * all route through ViewDataBinding with R.layout.activity_edit_brand, and those without a
 * component argument fill in DataBindingUtil's default component, so callers obtain instances only
 * through them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.User;

public abstract class ActivityEditBrandBinding extends ViewDataBinding {

    /**
     * The view fields run in ASCII order of name and are each assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final ImageView borderFromOwner;

    @NonNull
    public final CardView cardQuickTip;

    @NonNull
    public final ConstraintLayout clIcon;

    @NonNull
    public final CardView colorBgCard;

    @NonNull
    public final CardView colorTvCard;

    /**
     * Five FrameLayouts here and five ImageButtons below, each series named with the plain base
     * name first and then 2 to 5; nothing in this class ties a given frame to a given button.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final ImageButton imageButton3;

    @NonNull
    public final ImageButton imageButton4;

    @NonNull
    public final ImageButton imageButton5;

    /**
     * ivBack and ivShare are AppCompatImageView while every other image field is a plain
     * ImageView, so AppCompat-specific calls apply only to these two.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBgColor;

    @NonNull
    public final ImageView ivBrand;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ImageView ivTvColor;

    @NonNull
    public final LinearLayoutCompat llBackground;

    @NonNull
    public final LinearLayoutCompat llColorTv;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final LinearLayoutCompat llProfile;

    @NonNull
    public final AppCompatButton previewButton;

    @NonNull
    public final ConstraintLayout profileConstraint;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlBgColor;

    @NonNull
    public final RelativeLayout rlColorTv;

    @NonNull
    public final RelativeLayout rlTv;

    @NonNull
    public final AppCompatButton saveButton;

    /**
     * The TextView series is textView, textView2, textView3, textView7 and textView8; the gap from
     * 4 to 6 is part of the names, so do not assume a contiguous series when editing.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final TextView tvBgColor;

    @NonNull
    public final TextView tvBgTemp;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvFirstLetter;

    @NonNull
    public final TextView tvNotShow;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvTextTemp;

    /**
     * tvTextcolor has a lowercase c, unlike tvTextTemp, and must be referenced with that exact
     * spelling.
     */
    @NonNull
    public final TextView tvTextcolor;

    @NonNull
    public final TextView tvTipMsg;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the User last stored by the subclass's setUserData; getUserData returns it unchanged,
     * and it reads as null until set.
     */
    @Bindable
    protected User mUserData;

    /**
     * Every view arrives positionally in the same order as the fields, and many share a type, so
     * swapping two same-typed arguments still compiles but wires the wrong view into a field.
     */
    protected ActivityEditBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView borderFromOwner, CardView cardQuickTip, ConstraintLayout clIcon,
        CardView colorBgCard, CardView colorTvCard, FrameLayout frameLayout,
        FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
        FrameLayout frameLayout5, ImageButton imageButton, ImageButton imageButton2,
        ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5,
        AppCompatImageView ivBack, ImageView ivBgColor, ImageView ivBrand, ImageView ivProfilePic,
        AppCompatImageView ivShare, ImageView ivTvColor, LinearLayoutCompat llBackground,
        LinearLayoutCompat llColorTv, LinearLayout llOptions, LinearLayoutCompat llProfile,
        AppCompatButton previewButton, ConstraintLayout profileConstraint, RelativeLayout rlBg,
        RelativeLayout rlBgColor, RelativeLayout rlColorTv, RelativeLayout rlTv,
        AppCompatButton saveButton, TextView textView, TextView textView2, TextView textView3,
        TextView textView7, TextView textView8, Toolbar toolbar, AppCompatTextView toolbarTitle,
        TextView tvBgColor, TextView tvBgTemp, TextView tvDismiss, TextView tvFirstLetter,
        TextView tvNotShow, TextView tvRole, TextView tvTextTemp, TextView tvTextcolor,
        TextView tvTipMsg, TextView tvTipTitle, TextView tvTitle) {
        // _localFieldCount goes to the superclass, which uses it for the number of observable
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderFromOwner = borderFromOwner;
        this.cardQuickTip = cardQuickTip;
        this.clIcon = clIcon;
        this.colorBgCard = colorBgCard;
        this.colorTvCard = colorTvCard;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.imageButton = imageButton;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.imageButton5 = imageButton5;
        this.ivBack = ivBack;
        this.ivBgColor = ivBgColor;
        this.ivBrand = ivBrand;
        this.ivProfilePic = ivProfilePic;
        this.ivShare = ivShare;
        this.ivTvColor = ivTvColor;
        this.llBackground = llBackground;
        this.llColorTv = llColorTv;
        this.llOptions = llOptions;
        this.llProfile = llProfile;
        this.previewButton = previewButton;
        this.profileConstraint = profileConstraint;
        this.rlBg = rlBg;
        this.rlBgColor = rlBgColor;
        this.rlColorTv = rlColorTv;
        this.rlTv = rlTv;
        this.saveButton = saveButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvBgColor = tvBgColor;
        this.tvBgTemp = tvBgTemp;
        this.tvDismiss = tvDismiss;
        this.tvFirstLetter = tvFirstLetter;
        this.tvNotShow = tvNotShow;
        this.tvRole = tvRole;
        this.tvTextTemp = tvTextTemp;
        this.tvTextcolor = tvTextcolor;
        this.tvTipMsg = tvTipMsg;
        this.tvTipTitle = tvTipTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setUserData(@Nullable User UserData);

    @Nullable
    public User getUserData() {
        return mUserData;
    }

    @NonNull
    public static ActivityEditBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the layout's own root.
        return ViewDataBinding.<ActivityEditBrandBinding>inflateInternal(inflater, R.layout.activity_edit_brand, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attachment, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<ActivityEditBrandBinding>inflateInternal(inflater, R.layout.activity_edit_brand, null, false, component);
    }

    public static ActivityEditBrandBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without a component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of an already inflated view of this layout; the
        // cast narrows its general ViewDataBinding result to this type.
        return (ActivityEditBrandBinding)bind(component, view, R.layout.activity_edit_brand);
    }
}
