/*
 * Declares the view fields of the map settings layout and the static factories that inflate
 * layout_map_settings or bind an existing view to it. The protected constructor receives each
 * resolved view from the implementation class and stores it once in a public final field. The
 * fields are text labels, switches, an info icon and two tab layouts, with no included bindings.
 * Every overload without a component argument falls back to DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

public abstract class LayoutMapSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView displayNames;
    @NonNull
    public final SwitchCompat displayNamesSwitch;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView mapSetting;
    @NonNull
    public final TextView mapTypes;
    @NonNull
    public final TabLayout pinTab;
    @NonNull
    public final TextView projectSunroof;
    @NonNull
    public final TextView showDefaultPin;
    @NonNull
    public final TextView showMyAre;
    @NonNull
    public final TextView showUserLocation;
    @NonNull
    public final SwitchCompat switchProjectSunroof;
    @NonNull
    public final SwitchCompat switchShowMyArea;
    @NonNull
    public final SwitchCompat switchUserLocation;
    @NonNull
    public final TabLayout typesTab;

    /**
     * Stores each argument unchanged and forwards _localFieldCount to ViewDataBinding.
     */
    protected LayoutMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView displayNames, SwitchCompat displayNamesSwitch, ImageView ivInfo, TextView mapSetting,
        TextView mapTypes, TabLayout pinTab, TextView projectSunroof, TextView showDefaultPin,
        TextView showMyAre, TextView showUserLocation, SwitchCompat switchProjectSunroof,
        SwitchCompat switchShowMyArea, SwitchCompat switchUserLocation, TabLayout typesTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayNames = displayNames;
        this.displayNamesSwitch = displayNamesSwitch;
        this.ivInfo = ivInfo;
        this.mapSetting = mapSetting;
        this.mapTypes = mapTypes;
        this.pinTab = pinTab;
        this.projectSunroof = projectSunroof;
        this.showDefaultPin = showDefaultPin;
        this.showMyAre = showMyAre;
        this.showUserLocation = showUserLocation;
        this.switchProjectSunroof = switchProjectSunroof;
        this.switchShowMyArea = switchShowMyArea;
        this.switchUserLocation = switchUserLocation;
        this.typesTab = typesTab;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static LayoutMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component; the parent is null and nothing is attached.
     */
    @NonNull
    @Deprecated
    public static LayoutMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMapSettingsBinding>inflateInternal(inflater, R.layout.layout_map_settings, null, false, component);
    }

    /**
     * With attachToParent true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMapSettingsBinding>inflateInternal(inflater, R.layout.layout_map_settings, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from layout_map_settings, using the default component.
     */
    public static LayoutMapSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    @Deprecated
    public static LayoutMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMapSettingsBinding)bind(component, view, R.layout.layout_map_settings);
    }
}
