/*
 * Sits between OrderView and OrderInteractorImpl. Each request first shows progress on the view,
 * and each listener callback hides it again while passing on the products, message or error. A
 * posted order ends in showToast, which OrderFragment turns into a dialog that finishes the
 * activity.
 */
package com.soltanor.repcard.ui.idbadge;

import com.soltanor.repcard.model.Product;
import com.soltanor.repcard.network.request.IdBadgeRequest;
import com.soltanor.repcard.ui.BaseActivity;

import java.util.ArrayList;

public class OrderPresenter implements OrderInteractor.OnOrderInteractorListener {
    private OrderView orderView;
    private OrderInteractor orderInteractor;

    public OrderPresenter(OrderView orderView, BaseActivity baseActivity) {
        this.orderView = orderView;
        this.orderInteractor = new OrderInteractorImpl(this,baseActivity);
    }

    public void getProducts() {
        orderView.showProgress();
        orderInteractor.fetchProductList();
    }
    @Override
    public void onProductsListFetched(ArrayList<Product> products) {
        // The list is handed to the view before progress is hidden.
        orderView.showOrder(products);
        orderView.hideProgress();
    }

    @Override
    public void onProductListFetchError(String error) {
        orderView.showError(error);
        orderView.hideProgress();
    }

    public void postOrder(IdBadgeRequest idBadgeRequest) {

        orderView.showProgress();
         orderInteractor.postOrder(idBadgeRequest);
    }

    @Override
    public void onOrderPosted(String message) {
        orderView.hideProgress();
        orderView.showToast(message);
    }

    @Override
    public void onOrderPostError(String error) {

        orderView.hideProgress();
        orderView.showError(error);
    }
}
