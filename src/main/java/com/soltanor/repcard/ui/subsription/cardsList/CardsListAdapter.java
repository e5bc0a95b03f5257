/*
 * RecyclerView adapter that renders each saved card as expiry, masked number with last four
 * digits, brand and a default marker. It forwards item taps to the listener with the card and its
 * position. It keeps the list passed in without copying it, and CardsListFragment refreshes by
 * building a new adapter for each fetched list.
 */
package com.soltanor.repcard.ui.subsription.cardsList;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.ui.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class CardsListAdapter extends RecyclerView.Adapter<CardsListAdapter.CardListViewHolder> {

    private ArrayList<Card> cardArrayList;
    private Context context;
    private RecyclerViewItemClickListener<Card> cardListItemClickListener;

    public CardsListAdapter(ArrayList<Card> cardArrayList, RecyclerViewItemClickListener cardListItemClickListener) {
        this.cardArrayList = cardArrayList;
        this.cardListItemClickListener = cardListItemClickListener;
    }

    @NonNull
    @Override
    public CardListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the first parent and reused for inflation and for string
        // lookups in onBindViewHolder.
        if (context == null)
            context = parent.getContext();
        View viewInflated = LayoutInflater.from(context).inflate(R.layout.card_list_item_layout, parent, false);
        return new CardListViewHolder(viewInflated);
    }

    @Override
    public void onBindViewHolder(@NonNull CardListViewHolder holder, int position) {
        Card cardDetails = cardArrayList.get(position);
        Log.d("checkLogCCCC","card value is "+ cardDetails.toString());
        // Example: expiry month 4 and year 2027 give the expiry label followed by " (4/2027)"; the
        // values are appended exactly as the getters return them.
        StringBuilder builder = new StringBuilder(context.getString(R.string.card_expiry_text));
        builder.append(" (").append(cardDetails.getExpMonth()).append("/").append(cardDetails.getExpYear()).append(")");
        holder.cardExpiry.setText(builder.toString());

        // The builder is cleared and reused for the masked number: the masked label, a space, then
        // the last four digits.
        builder.setLength(0);
        builder.append(context.getString(R.string.card_masked_text)).append(" ").append(cardDetails.getLast4());
        holder.cardName.setText(builder.toString());
        holder.cardBrand.setText(cardDetails.getBrand());

        Log.d("checkLogCCCC","default value is "+ cardDetails.getDefaultCard());

        // Only the value 1 marks a default card. Both views are set in each branch because a
        // recycled holder keeps the visibility from its previous card.
        if(cardDetails.getDefaultCard() == 1) {
            holder.checkImage.setVisibility(View.VISIBLE);
            holder.defaultCardText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.checkImage.setVisibility(View.GONE);
            holder.defaultCardText.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time and looks the card up again when tapped,
        // passing both to onItemClicked.
        holder.itemView.setOnClickListener(v -> cardListItemClickListener.onItemClicked(cardArrayList.get(position), position));
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use the single card layout, so the default view type is kept.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return cardArrayList != null ? cardArrayList.size() : 0;
    }

    /**
     * Finds the row's text and check views once per inflated layout, so binding only sets their
     * content.
     */
    class CardListViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView cardName, cardExpiry, cardBrand, defaultCardText;
        private ImageView checkImage;

        public CardListViewHolder(View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.tv_cardName);
            cardExpiry = itemView.findViewById(R.id.tv_cardExpiry);
            cardBrand = itemView.findViewById(R.id.tv_cardBrandName);
            defaultCardText=itemView.findViewById(R.id.tv_cardDefault);
            checkImage = itemView.findViewById(R.id.iv_check);
        }
    }
}
