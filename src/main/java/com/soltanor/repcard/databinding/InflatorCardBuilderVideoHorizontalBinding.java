/*
 * Binding base for the inflator_card_builder_video_horizontal layout. It holds three child views
 * and two bindable variables, a VideoModel and an item click listener. The inflate overloads
 * inflate that layout through inflateInternal, and the bind overloads attach to an inflated view,
 * both casting the result to this type. The setters are abstract and are implemented by
 * InflatorCardBuilderVideoHorizontalBindingImpl, which renders the model and reports clicks.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;
import com.soltanor.repcard.view.OnItemClickListener;

/**
 * Abstract, so callers hold this type while a subclass supplies the setters. Instances come only
 * from the static factories.
 */
public abstract class InflatorCardBuilderVideoHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvVideoParent;
    @NonNull
    public final AppCompatImageView imageViewMain;
    @NonNull
    public final TextView tvVideoTitle;
    /**
     * Both bindable fields start as null and are written only through subclass setters. The
     * getters return them unchanged.
     */
    @Bindable
    protected VideoModel mModel;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Stores views that the subclass has already located. The local field count is passed through
     * to the superclass.
     */
    protected InflatorCardBuilderVideoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        CardView cvVideoParent, AppCompatImageView imageViewMain, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVideoParent = cvVideoParent;
        this.imageViewMain = imageViewMain;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the result is
     * added to root.
     */
    public static InflatorCardBuilderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component form. The cast relies on this layout id producing this binding type.
     */
    @Deprecated
    public static InflatorCardBuilderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflatorCardBuilderVideoHorizontalBinding>inflateInternal(inflater, R.layout.inflator_card_builder_video_horizontal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the root view and parent layout params are
     * not applied yet.
     */
    public static InflatorCardBuilderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorCardBuilderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return ViewDataBinding.<InflatorCardBuilderVideoHorizontalBinding>inflateInternal(inflater, R.layout.inflator_card_builder_video_horizontal, null, false, component);
    }

    /**
     * Binds an existing view, which must be the root of an inflated
     * inflator_card_builder_video_horizontal layout.
     */
    public static InflatorCardBuilderVideoHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorCardBuilderVideoHorizontalBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        return (InflatorCardBuilderVideoHorizontalBinding) bind(component, view, R.layout.inflator_card_builder_video_horizontal);
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind, so the title, image
     * and background change later.
     */
    public abstract void setModel(@Nullable VideoModel Model);

    @Nullable
    public VideoModel getModel() {
        return mModel;
    }

    /**
     * Has no toggle listener counterpart, because this layout reports only item clicks.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
