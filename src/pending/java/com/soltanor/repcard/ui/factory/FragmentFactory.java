package com.soltanor.repcard.ui.factory;

import android.os.Bundle;

import com.soltanor.repcard.fragment.PlaceOrder;
import com.soltanor.repcard.ui.BaseFragment;
import com.soltanor.repcard.ui.idbadge.AddressFragment;
import com.soltanor.repcard.ui.idbadge.IdFragment;
import com.soltanor.repcard.ui.idbadge.OrderFragment;
import com.soltanor.repcard.ui.idbadge.PdfViewerFragment;
import com.soltanor.repcard.ui.subsription.cardsList.CardsListFragment;

/**
 * Builds the fragment that AppFragmentManager shows for a workflow tag (the TAG of each fragment).
 */
public class FragmentFactory {

    public static BaseFragment getFragment(String flowFragTag, Bundle bundle) {
        switch (flowFragTag) {
            case IdFragment.TAG:
                return IdFragment.newInstance(bundle);
            case OrderFragment.TAG:
                return OrderFragment.newInstance(bundle);
            case PdfViewerFragment.TAG:
                return PdfViewerFragment.newInstance(bundle);
            case PlaceOrder.TAG:
                return PlaceOrder.newInstance(bundle);
            case AddressFragment.TAG:
                return AddressFragment.newInstance(bundle);
            case CardsListFragment.TAG:
                return CardsListFragment.newInstance(bundle);
            default:
                throw new IllegalArgumentException("Unknown fragment: " + flowFragTag);
        }
    }
}
