/*
 * Shows the user's saved cards and handles a tap in one of two flows. The ID badge flow applies
 * when the parent PlaceOrder fragment reports ID_CARD. There a tap records the card on the badge
 * request and either moves the parent to its confirm page or first makes the card the default.
 * Otherwise a tap subscribes to the stored package with that card; on success the fragment returns
 * the package id to the calling activity and finishes it. CardListPresenter makes the card calls
 * and reports back through the CardListView methods here, and OrderPresenter is created alongside
 * for the OrderView side.
 */
package com.soltanor.repcard.ui.subsription.cardsList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.FragmentCardListBinding;
import com.soltanor.repcard.fragment.PlaceOrder;
import com.soltanor.repcard.listener.AppDialogListener;
import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.model.Product;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.ui.BaseFragment;
import com.soltanor.repcard.ui.Constants;
import com.soltanor.repcard.ui.RecyclerViewItemClickListener;
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity;
import com.soltanor.repcard.ui.idbadge.IdBadgeRequestListener;
import com.soltanor.repcard.ui.idbadge.OrderFragment;
import com.soltanor.repcard.ui.idbadge.OrderPresenter;
import com.soltanor.repcard.ui.idbadge.OrderView;
import com.soltanor.repcard.util.AndyConstants;
import com.soltanor.repcard.util.PreferenceUtil;

import java.util.ArrayList;

public class CardsListFragment extends BaseFragment implements OrderView, CardListView, RecyclerViewItemClickListener, View.OnClickListener {
    public static final String TAG = "CardsListFragment";
    private CardListPresenter cardListPresenter;
    private OrderPresenter orderPresenter;
    public static final String CARD_FLOW = "CARD_FLOW";
    private FragmentCardListBinding binding;
    private IdBadgeRequestListener idBadgeRequestListener;
    private String cardFlow;
    /**
     * Set to true by setCardFlow, which marks the ID badge flow.
     */
    private Boolean orderingBadgeId = false;


    public CardsListFragment() {

    }

    public static CardsListFragment newInstance(Bundle bundle) {
        CardsListFragment fragment = new CardsListFragment();
        if (bundle != null)
            fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created before the view exists, so onViewCreated can start the card
        // fetch straight away.
        cardListPresenter = new CardListPresenter(this, getBaseActivity());
        orderPresenter = new OrderPresenter(this, getBaseActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts before the flow is known; the list looks the same in both flows, and
        // only tap handling differs.
        cardListPresenter.getCards();
        view.findViewById(R.id.btn_addNewCard).setOnClickListener(this);

        ((BaseActivity) getActivity()).setTitleText(getString(R.string.select_card_title));

        // Without a PlaceOrder parent the cast or the call throws. The exception is only printed,
        // and cardFlow stays null, which selects the subscription flow.
        try {
            cardFlow = ((PlaceOrder) getParentFragment()).getCardFlowValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a parent returning "id_card" still matches ID_CARD.name() because case is
        // ignored, so the toolbar and back button appear.
        if (cardFlow != null && cardFlow.equalsIgnoreCase(Constants.CARDFLOW.ID_CARD.name())) {

            ((AppCompatTextView) getView().findViewById(R.id.tv_cardDesc)).setText(getBaseActivity().getString(R.string.Id_Badge_cards_description));
            view.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_back).setOnClickListener(this);
            // setCardFlow also sets the badge description through the binding and marks
            // orderingBadgeId.
            setCardFlow(Constants.CARDFLOW.ID_CARD.name());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener exists only under IdBadgeActivity. When its badge request's card id equals
        // OrderFragment.CARD_DISCOUNT, finishFragmentUpto is asked to unwind to AddressFragment.
        if (idBadgeRequestListener != null && idBadgeRequestListener.getIdBadgeRequest().getCardId() == OrderFragment.CARD_DISCOUNT) {
            finishFragmentUpto("AddressFragment");
        }
    }

    @Override
    public void showCards(ArrayList<Card> cardsList) {
        binding.rvCards.setHasFixedSize(true);
        // A fresh adapter is built for each fetched list, so a refetch after setting a default
        // replaces the whole list.
        final CardsListAdapter cardsListAdapter = new CardsListAdapter(cardsList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvCards.setLayoutManager(layoutManager);
        binding.rvCards.setAdapter(cardsListAdapter);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void onSubscriptionDone() {
        // The package id is returned to the caller under "subscriptionType", with the success
        // flag that BaseActivity.goPremiumResultLauncher reads.
        Integer packageId = cardListPresenter.getPackageId();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("subscriptionType", packageId);
        returnIntent.putExtra(AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_SUCCESS, true);
        // The result is set and the activity finished only while BaseFragment's alive flag is true
        // and an activity is attached.
        if (alive && getBaseActivity() != null) {
            getBaseActivity().setResult(Activity.RESULT_OK, returnIntent);
            getBaseActivity().finish();
        }

    }

    @Override
    public void showOrder(ArrayList<Product> cardsList) {
    }

    @Override
    public void onItemClicked(Object object, int position) {
        Card card = (Card) object;

        Log.d("checkLogCCCC", "inside item clicked " + cardFlow + " orderingBadgeId " + orderingBadgeId);

        if (cardFlow != null && cardFlow.equalsIgnoreCase(Constants.CARDFLOW.ID_CARD.name())) {
            // The chosen card id is written into the shared badge request before branching, so it
            // is recorded whether or not the card is already the default.
            idBadgeRequestListener.getIdBadgeRequest().setCardId(card.getId());
            // A card already marked default (value 1) goes straight to the parent's confirm page.
            // Any other card is first made the default, after which the presenter reloads the
            // list.
            if (card.getDefaultCard() == 1) {
                ((PlaceOrder) getParentFragment()).moveToConfirmPage();
            } else if (orderingBadgeId) {
                cardListPresenter.setDefaultCard(card.getId());
                Log.d("checkLogCCCC", "inside item clicked if ");
            } else {
                cardListPresenter.setDefaultCard(card.getId());
                Log.d("checkLogCCCC", "inside item clicked else ");
            }
        } else {
            // Outside the ID badge flow, a tap subscribes to the selected package with this card;
            // the presenter sends nothing when no package is stored.
            cardListPresenter.subscribe(card);
            Log.d("checkLogCCCC", "inside item clicked else else ");
        }
    }

    @Override
    public void showToast(String msg) {
        // Shows the message in an OK alert dialog whose action calls onSubscriptionDone, which
        // sets the result and finishes the activity.
        getBaseActivity().showAlertDialog("Alert!", msg,"OK",null, new AppDialogListener() {
            @Override
            public void performAction(Bundle data, String action) {
                onSubscriptionDone();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addNewCard:
                // Opens the add-card screen by its tag through BaseFragment.showFragment.
                showFragment("AddCardFragment", null, true, false);
                break;
            case R.id.iv_back:
                ((PlaceOrder) getParentFragment()).moveToAddressPage();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an IdBadgeActivity host supplies the badge request; with any other host the
        // listener stays null and onStart skips its check.
        if (context instanceof IdBadgeActivity) {
            idBadgeRequestListener = (IdBadgeRequestListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the stored package on destroy keeps a package chosen for this screen from
        // carrying into a later one.
        PreferenceUtil.setSelectedSubPacakge(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the activity it has left.
        idBadgeRequestListener = null;
    }

    @Override
    public void finishActivity() {
        // Hides progress before finishing the hosting activity.
        hideProgress();
        getBaseActivity().finish();
    }

    /**
     * Marks the ID badge flow. It uses the binding, so it must be called after onCreateView.
     */
    public void setCardFlow(String paymentFlow) {
        cardFlow = paymentFlow;
        orderingBadgeId = true;
        // The badge description is set here as well as in onViewCreated, so either entry point
        // shows the badge text.
        if (cardFlow.equalsIgnoreCase(Constants.CARDFLOW.ID_CARD.name())) {
            binding.tvCardDesc.setText(getBaseActivity().getString(R.string.Id_Badge_cards_description));
        }
    }
}
