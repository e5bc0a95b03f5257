package com.soltanor.repcard.network.request;

import com.soltanor.repcard.model.Product;

import java.util.ArrayList;

/**
 * Collects an ID badge order across the steps of IdBadgeActivity: the badge screenshots, the
 * products and discount, the shipping address, the optional ID proof and the payment card. It is
 * sent as the multipart parts of the order call, not as a JSON body.
 */
public class IdBadgeRequest {
    private String frontImage;
    private String backImage;
    private String kycDocImage;
    private String streets;
    private String aptSuites;
    private String city;
    private String province;
    private String zip;
    private String countryCode;
    private ArrayList<Product> products = new ArrayList<>();
    private Integer discount = 0;
    private int shippingCharge;
    /**
     * 0 means no card is chosen yet; OrderFragment.CARD_DISCOUNT marks an order the discount
     * covers.
     */
    private int cardId;

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getKycDocImage() {
        return kycDocImage;
    }

    public void setKycDocImage(String kycDocImage) {
        this.kycDocImage = kycDocImage;
    }

    public String getStreets() {
        return streets;
    }

    public void setStreets(String streets) {
        this.streets = streets;
    }

    public String getAptSuites() {
        return aptSuites;
    }

    public void setAptSuites(String aptSuites) {
        this.aptSuites = aptSuites;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public int getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(int shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
}
