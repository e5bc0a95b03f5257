package com.soltanor.repcard.ui.idbadge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltanor.repcard.databinding.ProductListItemBinding;
import com.soltanor.repcard.model.Product;
import com.soltanor.repcard.ui.RecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * Lists the ID badge products. Plus adds one unit and minus takes one away (not below zero); each
 * change is reported to the OnProductSelectionListener so the screen can update its total.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private ArrayList<Product> products;
    private RecyclerViewItemClickListener itemClickListener;
    private OnProductSelectionListener onProductSelectionListener;

    public OrderAdapter(ArrayList<Product> products, RecyclerViewItemClickListener itemClickListener) {
        this.products = products;
        this.itemClickListener = itemClickListener;
    }

    public void setOnProductSelectionListener(OnProductSelectionListener onProductSelectionListener) {
        this.onProductSelectionListener = onProductSelectionListener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(ProductListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Product product = products.get(position);
        holder.binding.tvProductHeader.setText(product.getName());
        holder.binding.tvProductDesc.setText(product.getDescription());
        holder.binding.tvProductAmount.setText("$" + product.getPrice());
        holder.binding.tvProductCount.setText(String.valueOf(product.getQuantity()));
        holder.binding.ivCheck.setVisibility(product.getQuantity() > 0 ? View.VISIBLE : View.INVISIBLE);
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
            if (item.getQuantity() > 0) {
                item.setQuantity(item.getQuantity() - 1);
                notifyItemChanged(index);
                if (onProductSelectionListener != null)
                    onProductSelectionListener.onProductDeselcted(item);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClicked(product, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public interface OnProductSelectionListener {
        void onProductSelected(Product product);

        void onProductDeselcted(Product product);
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final ProductListItemBinding binding;

        OrderViewHolder(ProductListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
