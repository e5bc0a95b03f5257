/*
 * Exposes a Customer under the "result" key as a public field without accessors, next to the
 * BaseResponse fields, and is Serializable for Java serialization.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.model.Customer;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateCustomerResponse extends BaseResponse implements Serializable {


    @SerializedName("result")
    public Customer result;
}
