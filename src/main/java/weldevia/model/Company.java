/*
 * Holds one company's profile and settings as they arrive in JSON, readable by both Gson and
 * Jackson. Gson reads it through the @SerializedName and @Expose field annotations. Jackson reads
 * it through the getter and setter names, which produce the same keys, and skips keys it does not
 * know. Each field has a plain getter and setter with no checks, so any value is stored as given,
 * including null strings. Implementing Serializable lets a whole instance be written out and
 * restored through Java serialization.
 */
package weldevia.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Jackson drops JSON keys with no matching setter instead of failing. Gson already ignores unknown
 * keys, so both libraries tolerate extra server fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Serializable {

    @SerializedName("companyId")
    @Expose
    private long companyId;

    @SerializedName("companyName")
    @Expose
    private String companyName;

    @SerializedName("industryId")
    @Expose
    private long industryId;

    @SerializedName("industryName")
    @Expose
    private String industryName;

    /**
     * startedOn and createdAt are kept as raw strings, and this class does no date parsing.
     */
    @SerializedName("startedOn")
    @Expose
    private String startedOn;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * These flags are primitive long, so an absent key reads as 0. That differs from isUrlActive
     * and isPersonalVideoAllowed below, which stay null.
     */
    @SerializedName("isTechnicianCcTextEnabled")
    @Expose
    private long isTechnicianCcTextEnabled;

    @SerializedName("isTechnicianCcNotificationEnabled")
    @Expose
    private long isTechnicianCcNotificationEnabled;

    @SerializedName("isYelpUrlShow")
    @Expose
    private long isYelpUrlShow;

    @SerializedName("isGoogleUrlShow")
    @Expose
    private long isGoogleUrlShow;

    @SerializedName("isFacebookUrlShow")
    @Expose
    private long isFacebookUrlShow;

    @SerializedName("isZillowUrlShow")
    @Expose
    private long isZillowUrlShow;

    /**
     * This is a boxed Integer, so it is null when the key is missing. Unboxing getIsUrlActive()
     * into an int then throws NullPointerException, so compare against null first. The same
     * applies to isPersonalVideoAllowed.
     */
    @SerializedName("isUrlActive")
    @Expose
    private Integer isUrlActive;

    @SerializedName("isPersonalVideoAllowed")
    @Expose
    private Integer isPersonalVideoAllowed;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getIsPersonalVideoAllowed() {
        return isPersonalVideoAllowed;
    }

    public void setIsPersonalVideoAllowed(Integer isPersonalVideoAllowed) {
        this.isPersonalVideoAllowed = isPersonalVideoAllowed;
    }

    /**
     * Jackson maps the key companyId through this getter and setter pair by bean naming. The same
     * holds for every accessor here: for example, getIsUrlActive strips "get" and lowercases the
     * next letter to give isUrlActive. The result is that Jackson's keys match the Gson names.
     */
    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getStartedOn() {
        return startedOn;
    }

    public void setStartedOn(String startedOn) {
        this.startedOn = startedOn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getIsTechnicianCcTextEnabled() {
        return isTechnicianCcTextEnabled;
    }

    public void setIsTechnicianCcTextEnabled(long isTechnicianCcTextEnabled) {
        this.isTechnicianCcTextEnabled = isTechnicianCcTextEnabled;
    }

    public long getIsTechnicianCcNotificationEnabled() {
        return isTechnicianCcNotificationEnabled;
    }

    public void setIsTechnicianCcNotificationEnabled(long isTechnicianCcNotificationEnabled) {
        this.isTechnicianCcNotificationEnabled = isTechnicianCcNotificationEnabled;
    }
    public long getIsYelpUrlShow() {
        return isYelpUrlShow;
    }

    public void setIsYelpUrlShow(long isYelpUrlShow) {
        this.isYelpUrlShow = isYelpUrlShow;
    }
    public long getIsGoogleUrlShow() {
        return isGoogleUrlShow;
    }

    public void setIsGoogleUrlShow(long isGoogleUrlShow) {
        this.isGoogleUrlShow = isGoogleUrlShow;
    }
    public long getIsFacebookUrlShow() {
        return isFacebookUrlShow;
    }

    public void setIsFacebookUrlShow(long isFacebookUrlShow) {
        this.isFacebookUrlShow = isFacebookUrlShow;
    }
    public long getIsZillowUrlShow() {
        return isZillowUrlShow;
    }

    public void setIsZillowUrlShow(long isZillowUrlShow) {
        this.isZillowUrlShow = isZillowUrlShow;
    }
    public Integer getIsUrlActive() {
        return isUrlActive;
    }

    public void setIsUrlActive(Integer isUrlActive) {
        this.isUrlActive = isUrlActive;
    }

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes, and a
     * null one prints as 'null'. Numbers and the Integer fields print bare, with a null Integer
     * shown as null.
     */
    @Override
    public String toString() {
        return "Company{" +
                "companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", industryId=" + industryId +
                ", industryName='" + industryName + '\'' +
                ", startedOn='" + startedOn + '\'' +
                ", url='" + url + '\'' +
                ", companyLogo='" + companyLogo + '\'' +
                ", message='" + message + '\'' +
                ", isTechnicianCcTextEnabled=" + isTechnicianCcTextEnabled +
                ", isTechnicianCcNotificationEnabled=" + isTechnicianCcNotificationEnabled +
                ", isYelpUrlShow=" + isYelpUrlShow +
                ", isGoogleUrlShow=" + isGoogleUrlShow +
                ", isFacebookUrlShow=" + isFacebookUrlShow +
                ", isZillowUrlShow=" + isZillowUrlShow +
                ", isUrlActive=" + isUrlActive +
                ", isPersonalVideoAllowed=" + isPersonalVideoAllowed +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }

}
