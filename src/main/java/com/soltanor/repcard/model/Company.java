/*
 * Carries one company's profile and display settings as read from and written to JSON, with one
 * get/set pair per field and a toString that prints every field. Gson finds each key through
 * @SerializedName, while Jackson, which ignores those annotations, reaches the same keys through
 * the accessor names and skips keys it does not know. The flags are stored as numbers rather than
 * booleans, and the two dates as unparsed strings. Being Serializable, an instance can be put into
 * an Intent or Bundle.
 */
package com.soltanor.repcard.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Company implements Serializable {

    /**
     * Primitive id: a missing key leaves it at 0, which looks the same as a real 0.
     */
    @Expose
    @SerializedName("companyId")
    private long companyId;

    /**
     * Boxed, unlike most of the flags, so an absent key leaves it null; callers that unbox it must
     * check for null first.
     */
    @Expose
    @SerializedName("isPersonalVideoAllowed")
    private Integer isPersonalVideoAllowed;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("industryId")
    private long industryId;

    @Expose
    @SerializedName("industryName")
    private String industryName;

    /**
     * Kept as the raw server text; nothing here parses or checks the date format.
     */
    @Expose
    @SerializedName("startedOn")
    private String startedOn;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("companyLogo")
    private String companyLogo;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The flag fields from here to isZillowUrlShow are primitive longs, so a missing key reads as
     * 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("isTechnicianCcTextEnabled")
    private long isTechnicianCcTextEnabled;

    @Expose
    @SerializedName("isTechnicianCcNotificationEnabled")
    private long isTechnicianCcNotificationEnabled;

    @Expose
    @SerializedName("isYelpUrlShow")
    private long isYelpUrlShow;

    @Expose
    @SerializedName("isGoogleUrlShow")
    private long isGoogleUrlShow;

    @Expose
    @SerializedName("isFacebookUrlShow")
    private long isFacebookUrlShow;

    @Expose
    @SerializedName("isZillowUrlShow")
    private long isZillowUrlShow;

    /**
     * Boxed like isPersonalVideoAllowed, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("isUrlActive")
    private Integer isUrlActive;

    /**
     * Raw server text, like startedOn.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getIsPersonalVideoAllowed() {
        return isPersonalVideoAllowed;
    }

    public void setIsPersonalVideoAllowed(Integer isPersonalVideoAllowed) {
        this.isPersonalVideoAllowed = isPersonalVideoAllowed;
    }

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

    /**
     * May return null, as the field is boxed.
     */
    public Integer getIsUrlActive() {
        return isUrlActive;
    }

    public void setIsUrlActive(Integer isUrlActive) {
        this.isUrlActive = isUrlActive;
    }

    @Override
    public String toString() {
        // Lists isPersonalVideoAllowed and createdAt last rather than in field order; a null
        // string prints as 'null' inside the quotes, so it looks the same as the text null.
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
