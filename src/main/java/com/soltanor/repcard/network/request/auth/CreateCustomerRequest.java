/*
 * A mutable contact record that the caller fills field by field through setters and then hands to
 * the JSON layer whole. Gson writes each private field under its @SerializedName key. Jackson goes
 * through the getters and setters, whose names yield the same keys, and skips unknown keys when
 * reading. Every field is an object type, so a field that is never set stays null rather than
 * holding a default such as 0 or false.
 */
package com.soltanor.repcard.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.model.Solo;

import java.io.Serializable;

/**
 * The body of POST user/{id}/customers and of the customer updates: a contact as the add and edit
 * forms fill it. Keys left null are not sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateCustomerRequest implements Serializable {

    /**
     * Boxed Integer rather than int, so an unset id stays null and drops out of the body instead
     * of going as 0.
     */
    @Expose
    @SerializedName("userId")
    private Integer userId;

    /**
     * Left null unless setType is called; no default type is applied here.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * countryCode and isoCountryCode are sent as two separate keys. The class does not derive one
     * from the other, so a caller must set both when both are wanted.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("isoCountryCode")
    private String isoCountryCode;

    /**
     * The address parts are independent strings; nothing here joins them or checks that city,
     * state and zip agree.
     */
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    /**
     * Latitude and longitude travel as text, not numbers; whatever string the caller sets is sent
     * as it stands, with no parsing or range check here.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * notes is sent whole; this class puts no length limit on it.
     */
    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("statusId")
    private Integer statusId;

    /**
     * textCampaign and textCampaignId are separate keys; setting one does not set or clear the
     * other.
     */
    @Expose
    @SerializedName("textCampaign")
    private Integer textCampaign;

    @Expose
    @SerializedName("textCampaignId")
    private Integer textCampaignId;

    /**
     * Kept as a String, so an id with non-digit characters passes through unchanged.
     */
    @Expose
    @SerializedName("houseId")
    private String houseId;

    /**
     * A boxed Float, so fractional distances are kept and an unset value stays null; this class
     * fixes no unit for it.
     */
    @Expose
    @SerializedName("contactDistance")
    private Float contactDistance;

    @Expose
    @SerializedName("contactSource")
    private String contactSource;

    @Expose
    @SerializedName("manager")
    private String manager;

    @Expose
    @SerializedName("officeLocation")
    private String officeLocation;

    @Expose
    @SerializedName("recruiterName")
    private String recruiterName;

    @Expose
    @SerializedName("experience")
    private Integer experience;

    /**
     * A nested object: Gson writes it as a JSON object inside this one, using Solo's own field
     * mapping. Java serialization of this class also needs Solo to be Serializable, or writing it
     * throws NotSerializableException.
     */
    @Expose
    @SerializedName("solo")
    private Solo solo;

    /**
     * The three flags are Boolean, not boolean, so each has three states: true, false, or null,
     * which leaves the key out of the body. A caller that wants false sent must set it explicitly.
     */
    @Expose
    @SerializedName("sendByText")
    private Boolean sendByText;

    /**
     * Changed only by its setter; the class never turns it on by itself, even when
     * appointmentCreate is set.
     */
    @Expose
    @SerializedName("dateTimeUpdate")
    private Boolean dateTimeUpdate;

    @Expose
    @SerializedName("appointmentCreate")
    private Boolean appointmentCreate;

    /**
     * The accessors only read or store the field, with no validation or trimming, so an empty
     * string is sent as given and is not treated as unset.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public Integer getTextCampaign() {
        return textCampaign;
    }

    public void setTextCampaign(Integer textCampaign) {
        this.textCampaign = textCampaign;
    }

    public Integer getTextCampaignId() {
        return textCampaignId;
    }

    public void setTextCampaignId(Integer textCampaignId) {
        this.textCampaignId = textCampaignId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public Float getContactDistance() {
        return contactDistance;
    }

    public void setContactDistance(Float contactDistance) {
        this.contactDistance = contactDistance;
    }

    public String getContactSource() {
        return contactSource;
    }

    public void setContactSource(String contactSource) {
        this.contactSource = contactSource;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getOfficeLocation() {
        return officeLocation;
    }

    public void setOfficeLocation(String officeLocation) {
        this.officeLocation = officeLocation;
    }

    public String getRecruiterName() {
        return recruiterName;
    }

    public void setRecruiterName(String recruiterName) {
        this.recruiterName = recruiterName;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Solo getSolo() {
        return solo;
    }

    public void setSolo(Solo solo) {
        this.solo = solo;
    }

    public Boolean getSendByText() {
        return sendByText;
    }

    public void setSendByText(Boolean sendByText) {
        this.sendByText = sendByText;
    }

    public Boolean getDateTimeUpdate() {
        return dateTimeUpdate;
    }

    public void setDateTimeUpdate(Boolean dateTimeUpdate) {
        this.dateTimeUpdate = dateTimeUpdate;
    }

    public Boolean getAppointmentCreate() {
        return appointmentCreate;
    }

    public void setAppointmentCreate(Boolean appointmentCreate) {
        this.appointmentCreate = appointmentCreate;
    }
}
