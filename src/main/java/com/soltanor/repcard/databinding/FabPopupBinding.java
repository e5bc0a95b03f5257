/*
 * View binding for the fab_popup layout. inflate builds the view tree and hands its root to bind.
 * bind looks up the six child views by ID and stops at the first one missing, throwing an
 * exception that names it. If all six are found, it stores them in final public fields next to the
 * LinearLayout root. Apart from these references the class keeps no state, and it observes or
 * rebinds nothing.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class FabPopupBinding implements ViewBinding {

    /**
     * bind casts the inflated root to LinearLayout, so the layout's root element must be a
     * LinearLayout or a ClassCastException results.
     */
    private final LinearLayout rootView;

    public final TextView addCTA;

    public final TextView addVideo;

    public final TextView createAppt;

    public final ConstraintLayout itemLayout;

    public final TextView recordVideo;

    public final TextView sendCard;

    private FabPopupBinding(LinearLayout rootView, TextView addCTA, TextView addVideo, TextView createAppt, ConstraintLayout itemLayout, TextView recordVideo, TextView sendCard) {
        this.rootView = rootView;
        this.addCTA = addCTA;
        this.addVideo = addVideo;
        this.createAppt = createAppt;
        this.itemLayout = itemLayout;
        this.recordVideo = recordVideo;
        this.sendCard = sendCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FabPopupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-supplied layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FabPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards, so bind receives the
        // layout's own root in both cases. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fab_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FabPopupBinding bind(View rootView) {
        // id keeps the last ID tried, so the code after the labelled block can name the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block; the return inside is reached only when all
        // six views exist.
        missingId:
        {
            id = R.id.addCTA;
            TextView addCTA = ViewBindings.findChildViewById(rootView, id);
            if (addCTA == null) {
                break missingId;
            }

            id = R.id.addVideo;
            TextView addVideo = ViewBindings.findChildViewById(rootView, id);
            if (addVideo == null) {
                break missingId;
            }

            id = R.id.createAppt;
            TextView createAppt = ViewBindings.findChildViewById(rootView, id);
            if (createAppt == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.recordVideo;
            TextView recordVideo = ViewBindings.findChildViewById(rootView, id);
            if (recordVideo == null) {
                break missingId;
            }

            id = R.id.sendCard;
            TextView sendCard = ViewBindings.findChildViewById(rootView, id);
            if (sendCard == null) {
                break missingId;
            }

            return new FabPopupBinding((LinearLayout) rootView, addCTA, addVideo, createAppt,
                    itemLayout, recordVideo, sendCard);
        }
        // getResourceName turns the numeric ID into its resource name. For example, if recordVideo
        // is absent, the message names recordVideo's ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
