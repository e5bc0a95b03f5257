/*
 * Holds the "result" array as a list of Card objects on top of BaseResponseV1, and is Serializable
 * for Java serialization.
 */
package com.soltanor.repcard.network.response.auth;

import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponseV1;
import com.soltanor.repcard.model.Card;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCardResponse extends BaseResponseV1 implements Serializable {

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("result")
    private ArrayList<Card> result;

    public ArrayList<Card> getResult() {
        return result;
    }

    public void setResult(ArrayList<Card> result) {
        this.result = result;
    }
}
