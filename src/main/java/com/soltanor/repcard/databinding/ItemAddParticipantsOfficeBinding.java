/*
 * Exposes typed references to the views of an office entry in the item_add_participants_office
 * layout, including a nested RecyclerView, together with the ParticipantDTO bound to it. The
 * participant is written through the abstract setParticipant, which a concrete subclass supplies,
 * and read back by getParticipant from the protected field. The static inflate and bind factories
 * all target that layout, and the shorter overloads add the default DataBindingComponent. Unlike
 * the selector and subscription rows, no click listener is held here.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.gamification.ParticipantDTO;

public abstract class ItemAddParticipantsOfficeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cbOffice;
    /**
     * Typed as a CardView, not an image view.
     */
    @NonNull
    public final CardView ivOffice;
    @NonNull
    public final AppCompatImageView ivOfficeArrowDown;
    @NonNull
    public final RelativeLayout rlOffice;
    @NonNull
    public final RelativeLayout rlTeam;
    /**
     * Nothing here sets an adapter or layout manager on this list; only the reference is held.
     */
    @NonNull
    public final RecyclerView rvTeam;
    @NonNull
    public final AppCompatTextView tvOfficeTitle;
    @Bindable
    protected ParticipantDTO mParticipant;
    protected ItemAddParticipantsOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cbOffice, CardView ivOffice, AppCompatImageView ivOfficeArrowDown, RelativeLayout rlOffice, RelativeLayout rlTeam, RecyclerView rvTeam, AppCompatTextView tvOfficeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOffice = cbOffice;
        this.ivOffice = ivOffice;
        this.ivOfficeArrowDown = ivOfficeArrowDown;
        this.rlOffice = rlOffice;
        this.rlTeam = rlTeam;
        this.rvTeam = rvTeam;
        this.tvOfficeTitle = tvOfficeTitle;
    }
    public abstract void setParticipant(@Nullable ParticipantDTO Participant);
    /**
     * Returns null until a participant has been set.
     */
    @Nullable
    public ParticipantDTO getParticipant() {
        return mParticipant;
    }
    @NonNull
    public static ItemAddParticipantsOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_participants_office, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemAddParticipantsOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; when root is non-null, attachToRoot decides whether the
        // view is added to it.
        return ViewDataBinding.<ItemAddParticipantsOfficeBinding>inflateInternal(inflater, R.layout.item_add_participants_office, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddParticipantsOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_add_participants_office, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemAddParticipantsOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemAddParticipantsOfficeBinding>inflateInternal(inflater, R.layout.item_add_participants_office, null, false, component);
    }
    public static ItemAddParticipantsOfficeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemAddParticipantsOfficeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout; the cast narrows the base-type result.
        return (ItemAddParticipantsOfficeBinding)bind(component, view, R.layout.item_add_participants_office);
    }
}
