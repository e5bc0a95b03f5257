package com.soltanor.repcard.ui.factory;

import android.os.Bundle;

import com.soltanor.repcard.fragment.PlaceOrder;
import com.soltanor.repcard.ui.BaseFragment;
import com.soltanor.repcard.ui.idbadge.IdFragment;
import com.soltanor.repcard.ui.idbadge.OrderFragment;
import com.soltanor.repcard.ui.idbadge.PdfViewerFragment;
import com.soltanor.repcard.ui.payments.AddCardFragment;
import com.soltanor.repcard.ui.subsription.cardsList.CardsListFragment;

/**
 * Builds the fragment for a workflow tag passed to BaseActivity.showFragment. An unknown tag gives
 * null.
 */
public class FragmentFactory {

    public static BaseFragment getFragment(String tag, Bundle bundle) {
        switch (tag) {
            case IdFragment.TAG:
                return IdFragment.newInstance(bundle);
            case OrderFragment.TAG:
                return OrderFragment.newInstance(bundle);
            case PdfViewerFragment.TAG:
                return PdfViewerFragment.newInstance(bundle);
            case PlaceOrder.TAG:
                return PlaceOrder.newInstance(bundle);
            case CardsListFragment.TAG:
                return CardsListFragment.newInstance(bundle);
            case "AddCardFragment":
                return new AddCardFragment();
            default:
                return null;
        }
    }
}
