/*
 * Binding base for the inflator_card_builder_video layout. It holds the six child views as final
 * fields and the three bindable variables: a VideoModel and two click listeners. The static
 * inflate overloads inflate R.layout.inflator_card_builder_video through inflateInternal, and the
 * bind overloads attach to a view that is already inflated. Both return the result cast to this
 * type. Getters return the protected fields as stored, and the setters are abstract so that a
 * subclass such as InflatorCardBuilderVideoBindingImpl can record dirty state and request a
 * rebind.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.OnItemToggleClickListener;

/**
 * Abstract, so callers hold this type while a subclass supplies the setters and the view updates.
 * Instances come from the inflate and bind factories, not from direct construction.
 */
public abstract class InflatorCardBuilderVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imagePlay;
    @NonNull
    public final AppCompatImageView imageToggle;
    @NonNull
    public final CardView imageViewMain;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final YouTubeThumbnailView videoThumbnailImageView;
    @Bindable
    protected VideoModel mModel;
    @Bindable
    protected OnItemToggleClickListener mToggleClick;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Stores views that the subclass has already located. The local field count goes to the
     * superclass unchanged.
     */
    protected InflatorCardBuilderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView imagePlay, AppCompatImageView imageToggle, CardView imageViewMain, LinearLayout llMore, TextView tvTitle, YouTubeThumbnailView videoThumbnailImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.imageToggle = imageToggle;
        this.imageViewMain = imageViewMain;
        this.llMore = llMore;
        this.tvTitle = tvTitle;
        this.videoThumbnailImageView = videoThumbnailImageView;
    }

    /**
     * Uses the default component set on DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root.
     */
    public static InflatorCardBuilderVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component form. The cast assumes the layout id always yields a binding of this
     * type.
     */
    @Deprecated
    public static InflatorCardBuilderVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflatorCardBuilderVideoBinding>inflateInternal(inflater, R.layout.inflator_card_builder_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so parent-dependent layout params are not applied until the caller
     * adds the root view somewhere.
     */
    public static InflatorCardBuilderVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorCardBuilderVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InflatorCardBuilderVideoBinding>inflateInternal(inflater, R.layout.inflator_card_builder_video, null, false, component);
    }

    /**
     * Binds rather than inflates. The view must be the root of an inflated
     * inflator_card_builder_video layout.
     */
    public static InflatorCardBuilderVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflatorCardBuilderVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (InflatorCardBuilderVideoBinding)bind(component, view, R.layout.inflator_card_builder_video);
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so views change later
     * rather than inside this call.
     */
    public abstract void setModel(@Nullable VideoModel Model);

    @Nullable
    public VideoModel getModel() {
        return mModel;
    }

    /**
     * Same contract as setModel, but for the listener that receives clicks on the favourite
     * toggle.
     */
    public abstract void setToggleClick(@Nullable OnItemToggleClickListener ToggleClick);

    @Nullable
    public OnItemToggleClickListener getToggleClick() {
        return mToggleClick;
    }

    /**
     * Same contract, but for the listener that receives clicks on the card and the more area.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
