/*
 * View binding for the fragment_add_card layout. It pairs the RelativeLayout root with an add-card
 * button and a Stripe CardInputWidget. inflate builds the view tree and passes its root to bind.
 * bind finds both views by ID and throws an exception naming the first one that is missing.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;
import com.stripe.android.view.CardInputWidget;

public final class FragmentAddCardBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout's root element must be that type.
     */
    private final RelativeLayout rootView;

    public final AppCompatButton btnAddCard;

    public final CardInputWidget cardInputWidget;

    private FragmentAddCardBinding(RelativeLayout rootView, AppCompatButton btnAddCard, CardInputWidget cardInputWidget) {
        this.rootView = rootView;
        this.btnAddCard = btnAddCard;
        this.cardInputWidget = cardInputWidget;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked, so parent must not be null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddCardBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of the block with id still holding the ID that was missing,
        // so the button is reported first when both views are absent.
        missingId:
        {
            id = R.id.btn_addCard;
            AppCompatButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }

            id = R.id.cardInputWidget;
            CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (cardInputWidget == null) {
                break missingId;
            }

            return new FragmentAddCardBinding((RelativeLayout) rootView, btnAddCard,
                    cardInputWidget);
        }
        // Converts the ID to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
