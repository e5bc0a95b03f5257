package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stripe.android.model.CardBrand;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Stripe's CardBrandView (payments-core 20.32.0), the brand icon at the start of CardInputWidget. The
 * real view draws its icon with Jetpack Compose 1.5 (runtime, ui, foundation, material), which the registry does not
 * serve; the Compose 1.0.1 on the class path lacks what it calls. This one shows the same icons in an ImageView: the
 * error icon on an error, the CVC icon while the CVC is typed, else the brand's icon. Only the members
 * CardInputWidget calls.
 */
public class CardBrandView extends FrameLayout {
    private final ImageView iconView;
    private int tintColorInt;
    private CardBrand brand = CardBrand.Unknown;
    private List<CardBrand> possibleBrands = Collections.emptyList();
    private boolean loading;
    private boolean shouldShowCvc;
    private boolean shouldShowErrorIcon;
    private boolean cbcEligible;

    public CardBrandView(Context context) {
        this(context, null);
    }

    public CardBrandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showIcon();
    }

    // Kotlin's name for the library-internal tintColorInt property
    public int getTintColorInt$payments_core_release() {
        return tintColorInt;
    }

    public void setTintColorInt$payments_core_release(int tintColorInt) {
        this.tintColorInt = tintColorInt;
        showIcon();
    }

    public CardBrand getBrand() {
        return brand;
    }

    public void setBrand(CardBrand brand) {
        this.brand = brand;
        showIcon();
    }

    public List<CardBrand> getPossibleBrands() {
        return possibleBrands;
    }

    public void setPossibleBrands(List<? extends CardBrand> possibleBrands) {
        this.possibleBrands = Collections.unmodifiableList(possibleBrands);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setShouldShowCvc(boolean shouldShowCvc) {
        this.shouldShowCvc = shouldShowCvc;
        showIcon();
    }

    public void setShouldShowErrorIcon(boolean shouldShowErrorIcon) {
        this.shouldShowErrorIcon = shouldShowErrorIcon;
        showIcon();
    }

    public void setCbcEligible(boolean cbcEligible) {
        this.cbcEligible = cbcEligible;
    }

    /** The unknown brand's icon takes the widget's tint, as the real view draws it. */
    private void showIcon() {
        iconView.setImageResource(shouldShowErrorIcon ? brand.getErrorIcon() : shouldShowCvc ? brand.getCvcIcon() : brand.getIcon());
        if (brand == CardBrand.Unknown && !shouldShowErrorIcon && tintColorInt != 0) iconView.setColorFilter(tintColorInt);
        else iconView.clearColorFilter();
    }
}
