/*
 * Binds the views of the product_list_item layout: a RelativeLayout root with check, minus and
 * plus icons, a product image, a count container and four text views. Both inflate overloads
 * inflate the layout and pass the result to bind. bind checks the nine children one by one and
 * builds the holder only when none is missing. Otherwise it throws a NullPointerException naming
 * the missing view, so no holder with an absent view is ever returned.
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

public final class ProductListItemBinding implements ViewBinding {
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
     * Reached only from bind, after every view has been found.
     */
    private ProductListItemBinding(@NonNull RelativeLayout rootView,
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
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params; the root is added by hand below and
        // only when attachToParent is true, which needs a non-null parent or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the id left after a break is the first one that failed.
        // For example, it ends as R.id.tv_productDesc when only that view and tv_productHeader are
        // absent, because the lookups stop at the first failure.
        int id;
        // Every break jumps past the return to the exception, so the holder is built only when
        // control reaches the end of the block.
        missingId: {
            id = R.id.iv_check;
            // The lookup is limited to rootView and its descendants.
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

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ProductListItemBinding((RelativeLayout) rootView, ivCheck, ivMinus, ivPlus,
                    ivProductImage, lltCount, tvProductAmount, tvProductCount, tvProductDesc,
                    tvProductHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the id that failed, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
