/*
 * Carries the sign-up fields as a plain bean: each private field has a getter and a setter, and
 * its SerializedName fixes the JSON key, so renaming a Java field does not change the body.
 * JsonIgnoreProperties lets Jackson read a body that has keys this class lacks.
 */
package com.soltanor.repcard.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of POST user/register. The sign-up form fills the personal fields and the company form
 * adds the company fields to the same instance before it is sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpRequest implements Serializable {

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Two separate keys, each set on its own; nothing here derives one from the other.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * deviceType, type and optedForPromotionalMessages are ints, so they default to 0 and Gson
     * always writes them, even when they were never set.
     */
    @Expose
    @SerializedName("deviceType")
    private int deviceType;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("provider")
    private String provider;

    /**
     * Integer rather than int, so it can stay null. Gson leaves null fields out of the body unless
     * it is set to serialize nulls.
     */
    @Expose
    @SerializedName("industryId")
    private Integer industryId;

    @Expose
    @SerializedName("industryName")
    private String industryName;

    /**
     * The company fields are plain nullable strings; when they are left unset, Gson's default
     * settings omit them from the body.
     */
    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;

    @Expose
    @SerializedName("companyWebsite")
    private String companyWebsite;

    /**
     * An int flag rather than a boolean; any value set here is sent as it is.
     */
    @Expose
    @SerializedName("optedForPromotionalMessages")
    private int optedForPromotionalMessages;

    /**
     * The accessors only read and write their fields, with no checks or trimming.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Integer getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public int getOptedForPromotionalMessages() {
        return optedForPromotionalMessages;
    }

    public void setOptedForPromotionalMessages(int optedForPromotionalMessages) {
        this.optedForPromotionalMessages = optedForPromotionalMessages;
    }
}
