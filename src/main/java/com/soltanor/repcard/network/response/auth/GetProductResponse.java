package com.soltanor.repcard.network.response.auth;

import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponseV1;
import com.soltanor.repcard.model.Product;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of GET product/list: the ID badge products that can be ordered.
 */
public class GetProductResponse extends BaseResponseV1 implements Serializable {

    @SerializedName("result")
    private ArrayList<Product> result;

    public ArrayList<Product> getResult() {
        return result;
    }

    public void setResult(ArrayList<Product> result) {
        this.result = result;
    }
}
