/*
 * Binds the views of the product_confirm_item layout: a RelativeLayout root holding nine views,
 * which are the check, minus and plus icons, the product image, the count container and four text
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all nine are found. A missing view ends
 * the lookup with a NullPointerException, so a caller gets either a complete binding or an
 * exception, never a partly filled one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ProductConfirmItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final AppCompatImageView ivMinus;
    @NonNull
    public final AppCompatImageView ivPlus;
    @NonNull
    public final AppCompatImageView ivProductImage;
    @NonNull
    public final LinearLayout lltCount;
    @NonNull
    public final TextView tvProductAmount;
    @NonNull
    public final AppCompatTextView tvProductCount;
    @NonNull
    public final AppCompatTextView tvProductDesc;
    @NonNull
    public final AppCompatTextView tvProductHeader;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ProductConfirmItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivMinus,
            @NonNull AppCompatImageView ivPlus, @NonNull AppCompatImageView ivProductImage,
            @NonNull LinearLayout lltCount, @NonNull TextView tvProductAmount,
            @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvProductDesc,
            @NonNull AppCompatTextView tvProductHeader) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivProductImage = ivProductImage;
        this.lltCount = lltCount;
        this.tvProductAmount = tvProductAmount;
        this.tvProductCount = tvProductCount;
        this.tvProductDesc = tvProductDesc;
        this.tvProductHeader = tvProductHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root take layout params
        // from the parent without being added to it. The addView below then attaches it only when
        // asked. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.product_confirm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductConfirmItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view not found:
        // if the four icons exist but llt_count does not, it holds R.id.llt_count.
        int id;
        // Any failed lookup breaks out of this block to the exception below. The block ends in a
        // return, so control reaches the throw only through a break.
        missingId: {
            id = R.id.iv_check;
            // findChildViewById searches only inside rootView, so a view with this id elsewhere in
            // the window does not count.
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_productImage;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.llt_count;
            LinearLayout lltCount = ViewBindings.findChildViewById(rootView, id);
            if (lltCount == null) {
                break missingId;
            }

            id = R.id.tv_productAmount;
            TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductAmount == null) {
                break missingId;
            }

            id = R.id.tv_productCount;
            AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_productDesc;
            AppCompatTextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_productHeader;
            AppCompatTextView tvProductHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ProductConfirmItemBinding((RelativeLayout) rootView, ivCheck, ivMinus,
                    ivPlus, ivProductImage, lltCount, tvProductAmount, tvProductCount, tvProductDesc,
                    tvProductHeader);
        }
        // The numeric id is turned into its resource name for the message. A missing
        // tv_productCount is reported as "com.soltanor.repcard:id/tv_productCount".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
