/*
 * Shows the ID badge order screen: front and back card images taken from the host
 * IdBadgeActivity's request, a product list loaded through OrderPresenter, and an order button
 * whose label carries a price. In onResume the "is_billing_on" preference picks one of two pricing
 * modes. With billing on, each product change is priced from that product's quantity and discount
 * count. With billing off, a server discount is fetched and a running total of selected prices is
 * kept. Pressing order copies the products with a positive quantity and the discount into the
 * shared request and opens the "PlaceOrder" screen.
 */
package com.soltanor.repcard.ui.idbadge;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.AppDialogListener;
import com.soltanor.repcard.model.Product;
import com.soltanor.repcard.network.response.auth.GetDiscountResponse;
import com.soltanor.repcard.ui.BaseFragment;
import com.soltanor.repcard.ui.RecyclerViewItemClickListener;
import com.soltanor.repcard.util.GenericListItemDecorator;
import com.soltanor.repcard.util.PreferenceUtil;
import com.soltanor.repcard.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends BaseFragment implements OrderView, RecyclerViewItemClickListener, View.OnClickListener, OrderAdapter.OnProductSelectionListener {
    public static final String TAG = "OrderFragment";
    /**
     * Written as the request's card id when the fetched discount covers the selected prices;
     * because it is not positive, OrderInteractorImpl.postOrder sends no card id part for it.
     */
    public static final Integer CARD_DISCOUNT = -6;
    private OrderPresenter orderPresenter;
    private IdBadgeRequestListener idBadgeRequestListener;
    private ArrayList<Product> products;
    /**
     * Set by the last successful fetchDiscount(false) and copied into the request by submitOrder;
     * it stays 0 when billing is on or every fetch has failed.
     */
    private Integer finalDiscount = 0;
    /**
     * Running total used only with billing off: each selection adds the product's unit price and
     * each deselection subtracts it.
     */
    private float totalAmount;
    private TextView totalAmountTextView;
    /**
     * Reread from preferences on every onResume, so the mode can change between visits to the
     * screen.
     */
    private Boolean isBillingOn = true;
    /**
     * Per-product amounts for billing-on mode, keyed by product name and recreated empty on every
     * onResume; two products with the same name overwrite each other's entry.
     */
    private HashMap<String, Double> productMap;

    public static OrderFragment newInstance(Bundle bundle) {
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderPresenter = new OrderPresenter(this, getBaseActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_order).setOnClickListener(this);
        view.findViewById(R.id.tv_agreement).setOnClickListener(this);
        // initViews and submitOrder both need idBadgeRequestListener, which onAttach sets only
        // when the host is an IdBadgeActivity.
        initViews(view);
        // The price label is the order button itself, so its text is replaced each time a total is
        // shown.
        totalAmountTextView = getView().findViewById(R.id.tv_order);

    }

    @Override
    public void onResume() {
        super.onResume();
        isBillingOn=PreferenceUtil.getBoolean("is_billing_on");
        if (isBillingOn) {
            productMap = new HashMap<>();
        } else {
            fetchDiscount(false);
        }

        // Products are kept across pauses, so returning to the screen reuses them instead of
        // fetching again.
        if (products == null) {
            orderPresenter.getProducts();
        } else {
            showOrder(products);
        }
    }


    private void postOrder() {
        orderPresenter.postOrder(idBadgeRequestListener.getIdBadgeRequest());
    }

    private void initViews(View view) {

        // The front and back paths must be non-null here, or the File constructors throw.
        String front = idBadgeRequestListener.getIdBadgeRequest().getFrontImage();
        String back = idBadgeRequestListener.getIdBadgeRequest().getBackImage();
        File newFile=new File(front);
        File backFile=new File(back);
        // The authority string must match the app's declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri= FileProvider.getUriForFile(getContext(), "com.soltanor.repcard.fileprovider", newFile);
        Uri backUri= FileProvider.getUriForFile(getContext(), "com.soltanor.repcard.fileprovider", backFile);
        ImageView ivFrontCard = view.findViewById(R.id.iv_frontCard);
        ImageView ivBackCard = view.findViewById(R.id.iv_backCard);
        // Disk and memory caching are both off, so Glide reads the current file every time instead
        // of showing a cached image for the same URI.
        Glide.with(this).load(uri)
                .apply(new RequestOptions().transforms(new RoundedCorners(getResources().getInteger(R.integer.id_badge_corners)))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(ivFrontCard);
        Glide.with(this).load(backUri)
                .apply(new RequestOptions().transforms(new RoundedCorners(getResources().getInteger(R.integer.id_badge_corners)))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(ivBackCard);
        view.findViewById(R.id.iv_back).setOnClickListener(this);

    }

    @Override
    public void showOrder(ArrayList<Product> products) {
        this.products = products;
        // If the product fetch completes after the view is gone, the list is still stored, and the
        // next onResume shows it.
        if (getView() != null) {

            RecyclerView rvOrders = getView().findViewById(R.id.rv_orders);
            rvOrders.setHasFixedSize(true);
            OrderAdapter adapter = new OrderAdapter(products, this);
            rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setOnProductSelectionListener(this);
            rvOrders.setAdapter(adapter);
            rvOrders.addItemDecoration(new GenericListItemDecorator(getBaseActivity(), R.drawable.card_line_divider));
        }
    }

    @Override
    public void finishActivity() {
        hideProgress();
        getBaseActivity().finish();
    }

    @Override
    public void onItemClicked(Object item, int position) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                showFragment(PdfViewerFragment.TAG, null, true, false);
                break;
            case R.id.tv_order:
                // With billing off, the discount is fetched first and the order is submitted from
                // its callback.
                if (isBillingOn) {
                    submitOrder();
                } else fetchDiscount(true);
                break;
            case R.id.iv_back:
                finishFragment();
                break;
            default:
                break;

        }
    }

    private void submitOrder() {

        // Only products with a positive quantity are ordered; if there are none, an error is shown
        // and no screen opens.
        ArrayList<Product> finalProducts = new ArrayList<>();
        for (Product p : products) {
            if (p.getQuantity() > 0)
                finalProducts.add(p);
        }
        if (finalProducts.size() > 0) {
            idBadgeRequestListener.getIdBadgeRequest().setProducts(finalProducts);
            idBadgeRequestListener.getIdBadgeRequest().setDiscount(finalDiscount);
            Bundle bundle = new Bundle();
            bundle.putBoolean("needPayment", true);
            showFragment("PlaceOrder", bundle, true, false);
        } else {
            showError(getString(R.string.id_badge_order_error));
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves the listener null.
        if (context instanceof IdBadgeActivity) {
            idBadgeRequestListener = (IdBadgeActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        idBadgeRequestListener = null;
    }

    @Override
    public void onProductSelected(Product product) {
        // With billing on, the label shows this product's discounted amount; with billing off, one
        // unit price is added per selection, whatever the quantity.
        if(isBillingOn){
            setTotalAmountText(product);
        }
        else {
            totalAmount += product.getPrice();
            setTotalAmountText();
        }

    }

    @Override
    public void onProductDeselcted(Product product) {

        if(isBillingOn){
            setTotalAmountText(product);
        }
        else {
            totalAmount -= product.getPrice();
            setTotalAmountText();
        }

    }

    private void setTotalAmountText() {
        // Puts the running total inside "($...)" after the order text, formatted by
        // StringUtils.getTwoPlacedDec.
        StringBuilder stringBuilder = new StringBuilder(getString(R.string.id_badge_order_place)).append("  ($").append(StringUtils.getTwoPlacedDec(totalAmount)).append(")");
        totalAmountTextView.setText(stringBuilder.toString());

    }

    @Override
    public void showToast(String message) {
        // Whatever action the dialog reports, the activity is finished, which ends the badge flow.
        getBaseActivity().showAlertDialog("", message, "OK", null, new AppDialogListener() {
            @Override
            public void performAction(Bundle bundle, String action) {
                finishActivity();
            }
        });
    }


    // When doSomething is true the order is submitted once the discount is known,
    // otherwise the discount is only stored and shown.
    private void fetchDiscount(final Boolean doSomething) {
        // Progress is hidden in both callbacks.
        showProgress();
        Call call = getBaseWebService().fetchDiscount();
        call.enqueue(new Callback<GetDiscountResponse>() {
            @Override
            public void onResponse(Call<GetDiscountResponse> call, Response<GetDiscountResponse> response) {
                hideProgress();
                // An answer that comes after the screen is gone has nothing left to update.
                if (!alive) return;
                // The card id is set only when the discount is at least the sum of selected
                // prices, and submitOrder runs in either case. Example: selected products priced 4
                // and 6 sum to 10, so a discount of 10 or more sets CARD_DISCOUNT.
                if (doSomething) {

                    GetDiscountResponse getDiscountResponse = response.body();
                    if(getDiscountResponse!=null&&getDiscountResponse.getResult()!=null&&getDiscountResponse.getResult().getDiscount()!=null&&getDiscountResponse.getResult().getDiscount()>=getProductsPrice())
                    {
                        idBadgeRequestListener.getIdBadgeRequest().setCardId(CARD_DISCOUNT);

                    }
                    submitOrder();

                } else {
                    // A missing body or result keeps the previous finalDiscount.
                    GetDiscountResponse getDiscountResponse = response.body();
                    if (getDiscountResponse != null && getDiscountResponse.getResult() != null) {
                        finalDiscount = getDiscountResponse.getResult().getDiscount();
                    }
                    Log.e("checkLogCCCC", " finalDiscount " + finalDiscount);
                    setTotalAmountText();
                }

            }

            @Override
            public void onFailure(Call<GetDiscountResponse> call, Throwable t) {

                // On failure nothing is submitted or stored, so the user must press order again.
                hideProgress();

            }
        });
    }

    /**
     * Each selected product counts once at its unit price, not multiplied by its quantity.
     */
    private Double getProductsPrice() {
        double totalPrice = 0.0;
        for (Product p : products) {
            if (p.getQuantity() > 0)
                totalPrice += p.getPrice();
        }
        return totalPrice;
    }

    /**
     * Example: quantity 3, price 5 and discount count 1 give 15 minus 5, so 10 is stored and
     * shown; a discount count of 3 or more brings the amount down to 0. A product whose quantity
     * drops to 0 is removed from the map, and the label then shows 0.
     */
    private void setTotalAmountText(Product product) {
        double amount=0.0;
        StringBuilder stringBuilder = new StringBuilder(getString(R.string.id_badge_order_place)).append(" ");
        if (product.getQuantity() > 0) {
             amount = getProductTotalPrice(product);
            double discountTotal = getTotalDiscount(product);
            if (discountTotal >= amount)
                amount = 0;
            else {
                amount = amount - discountTotal;

            }
            productMap.put(product.getName(), amount);
        } else {

            productMap.remove(product.getName());
        }


        for (Map.Entry m : productMap.entrySet()) {
            double d = (double) m.getValue();
        }
        // The label shows only the amount for the product just changed, not a sum over productMap.
        stringBuilder.append(" ($").append(StringUtils.getTwoPlacedDec((float) amount)).append(")");
        totalAmountTextView.setText(stringBuilder.toString());
    }


    private Double getAmount(Product product) {
        if (product.getDiscountCount() <= product.getQuantity() && product.getDiscountCount() <= product.getQuantity())
            return (double) product.getPrice();
        else
            return 0.0;
    }

    private Double getProductTotalPrice(Product product) {
        if (product.getQuantity() > 0)
            return (double) (product.getQuantity() * product.getPrice());
        else
            return 0.0;
    }

    /**
     * Discount count times unit price; a count above the quantity can exceed the product total,
     * and setTotalAmountText then sets the amount to 0.
     */
    private Double getTotalDiscount(Product product) {
        if (product.getDiscountCount() > 0)
            return (double) (product.getDiscountCount() * product.getPrice());
        else
            return 0.0;
    }

}
