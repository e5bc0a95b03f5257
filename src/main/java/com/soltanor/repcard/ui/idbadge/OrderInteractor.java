/*
 * Contract for loading the products that can be ordered and for posting an ID badge order; both
 * run asynchronously and report back through OnOrderInteractorListener callbacks.
 */
package com.soltanor.repcard.ui.idbadge;

import com.soltanor.repcard.model.Product;
import com.soltanor.repcard.network.request.IdBadgeRequest;

import java.util.ArrayList;

public interface OrderInteractor {
    interface OnOrderInteractorListener {
        void onProductsListFetched(ArrayList<Product> products);

        void onProductListFetchError(String error);

        void onOrderPosted(String message);

        void onOrderPostError(String error);
    }

    void fetchProductList();

    void postOrder(IdBadgeRequest idBadgeRequest);
}
