/*
 * Binds the progress_indicator_dialog layout: a LinearLayout root with a MaterialProgressBar and a
 * counter TextView. Both inflate overloads build the tree and pass it to bind. bind looks up the
 * two children by id in turn and returns the holder only when both exist. When one is missing, id
 * still holds its value, so the NullPointerException names that view by its resource name.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ProgressIndicatorDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialProgressBar progressBar;
    @NonNull
    public final TextView textCounter;

    private ProgressIndicatorDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialProgressBar progressBar, @NonNull TextView textCounter) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textCounter = textCounter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressIndicatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressIndicatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_indicator_dialog, parent, false);
        // With a null parent and attachToParent true, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressIndicatorDialogBinding bind(@NonNull View rootView) {
        // Ends as R.id.progressBar when the bar is missing, or R.id.textCounter when only the
        // counter is missing.
        int id;
        missingId: {
            id = R.id.progressBar;
            MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textCounter;
            TextView textCounter = ViewBindings.findChildViewById(rootView, id);
            if (textCounter == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ProgressIndicatorDialogBinding((LinearLayout) rootView, progressBar,
                    textCounter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
