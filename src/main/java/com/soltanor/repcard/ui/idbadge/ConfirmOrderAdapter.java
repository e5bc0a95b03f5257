package com.soltanor.repcard.ui.idbadge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltanor.repcard.databinding.ProductConfirmItemBinding;
import com.soltanor.repcard.model.Product;

import java.util.ArrayList;

/**
 * Lists the products chosen for the order with their quantities. Quantities can still be changed
 * here, one unit per tap and never below one; each change goes to the OnProductSelectionListener.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ConfirmOrderViewHolder> {

    private ArrayList<Product> products;
    private OrderAdapter.OnProductSelectionListener onProductSelectionListener;

    public ConfirmOrderAdapter(ArrayList<Product> products, OrderAdapter.OnProductSelectionListener onProductSelectionListener) {
        this.products = products;
        this.onProductSelectionListener = onProductSelectionListener;
    }

    @NonNull
    @Override
    public ConfirmOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfirmOrderViewHolder(ProductConfirmItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmOrderViewHolder holder, int position) {
        Product product = products.get(position);
        holder.binding.tvProductHeader.setText(product.getName());
        holder.binding.tvProductDesc.setText(product.getDescription());
        holder.binding.tvProductAmount.setText("$" + (product.getPrice() * product.getQuantity()));
        holder.binding.tvProductCount.setText(String.valueOf(product.getQuantity()));
        holder.binding.ivCheck.setVisibility(View.VISIBLE);
        if (product.getImage() != null)
            Glide.with(holder.itemView.getContext()).load(product.getImage()).into(holder.binding.ivProductImage);
        else
            Glide.with(holder.itemView.getContext()).clear(holder.binding.ivProductImage);

        holder.binding.ivPlus.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            Product item = products.get(index);
            item.setQuantity(item.getQuantity() + 1);
            notifyItemChanged(index);
            if (onProductSelectionListener != null)
                onProductSelectionListener.onProductSelected(item);
        });
        holder.binding.ivMinus.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            Product item = products.get(index);
            if (item.getQuantity() > 1) {
                item.setQuantity(item.getQuantity() - 1);
                notifyItemChanged(index);
                if (onProductSelectionListener != null)
                    onProductSelectionListener.onProductDeselcted(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    static class ConfirmOrderViewHolder extends RecyclerView.ViewHolder {
        final ProductConfirmItemBinding binding;

        ConfirmOrderViewHolder(ProductConfirmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
