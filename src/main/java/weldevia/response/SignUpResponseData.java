/*
 * Carries the user and token that Gson fills by the names in SerializedName, while Jackson skips
 * unknown keys.
 */
package weldevia.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.model.User;

import java.io.Serializable;

/**
 * The result of log-in and sign-up: the user and the session token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponseData implements Serializable {

    @Expose
    @SerializedName("user")
    private User user;

    /**
     * This may be null when the reply has no userToken.
     */
    @Expose
    @SerializedName("userToken")
    private String userToken;

    /**
     * The class is Serializable, so a non-null User must be serializable too for the object to
     * serialize.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
