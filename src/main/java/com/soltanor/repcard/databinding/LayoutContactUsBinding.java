/*
 * Gives typed access to the call and email text views of the contact-us layout through view
 * binding, with no observable state and no rebinding. Every inflate path ends in bind, which looks
 * up both views by id and throws if either view is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class LayoutContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvEmail;

    private LayoutContactUsBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvCall, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent still supplies layout
        // params. If attachToParent is true and parent is null, the next line throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactUsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to the shared error path while id
        // still holds the missing view's id. For example, if tvCall is found but tvEmail is not,
        // the message names tvEmail's resource.
        missingId: {
            id = R.id.tvCall;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new LayoutContactUsBinding((LinearLayout) rootView, tvCall, tvEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
