/*
 * Holds direct references to the six views of the activity_share_message layout under its
 * LinearLayout root: three TextViews, two AppCompatEditText fields and a Toolbar. The inflate
 * methods create the view tree and pass it to bind. bind looks up every required id and builds the
 * holder, or throws naming the first id it could not find.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

/**
 * Instances come only from bind, which checks each view for null first, so every field is non-null
 * once an instance exists.
 */
public final class ActivityShareMessageBinding implements ViewBinding {
    @NonNull
    public final TextView editEmail;
    @NonNull
    public final TextView editMessage;
    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final TextView textUpdate;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The LinearLayout that the layout inflates to, returned by getRoot.
     */
    private final LinearLayout rootView;

    private ActivityShareMessageBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView editEmail, @NonNull TextView editMessage, @NonNull AppCompatEditText etEmail,
                                        @NonNull AppCompatEditText etMessage, @NonNull TextView textUpdate,
                                        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.editMessage = editMessage;
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.textUpdate = textUpdate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view itself if asked. When attachToParent
        // is true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_share_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareMessageBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Labeled block: each lookup breaks out on null, which skips construction and falls
        // through to the exception below.
        missingId:
        {
            id = R.id.edit_email;
            TextView editEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_message;
            TextView editMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_message;
            AppCompatEditText etMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.text_update;
            TextView textUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textUpdate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's top view
            // to be a LinearLayout; any other type throws ClassCastException.
            return new ActivityShareMessageBinding((LinearLayout) rootView, editEmail, editMessage,
                    etEmail, etMessage, textUpdate, toolbar);
        }
        // getResourceName turns the numeric id into its resource name, so a failed toolbar lookup
        // produces a message naming the entry for R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
