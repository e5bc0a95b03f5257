/*
 * Wraps a sign-up reply. Both Gson and Jackson map its JSON key result onto a SignUpResponseData,
 * and the remaining fields come from BaseResponse.
 */
package weldevia.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponse extends BaseResponse implements Serializable {
    @SerializedName("result")
    @JsonProperty("result")
    private SignUpResponseData result;

    public SignUpResponseData getSignUpResponseData() {
        return result;
    }

    public void setSignUpResponseData(SignUpResponseData result) {
        this.result = result;
    }

}
