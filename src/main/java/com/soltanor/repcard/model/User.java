/*
 * Holds the user profile as one mutable bean. It has identity, contact and company strings,
 * Integer codes that may be null, primitive boolean flags that default to false, and nested
 * objects for company, subscription and the map, leaderboard, contact and calendar settings. Each
 * field carries @Expose, so a Gson built to require that annotation still reads and writes every
 * one. Every field has a getter, all but isInitialMessagesEditable and popupTypes have setters,
 * and getPopupTypes is the only accessor with logic. Java serialization of a User also needs every
 * non-null nested object it holds to be Serializable.
 */
package com.soltanor.repcard.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.soltanor.repcard.data.CtaPopup;
import com.soltanor.repcard.model.appointmenttool.CalendarFilterSettings;
import com.soltanor.repcard.model.contacttool.ContactSettings;
import com.soltanor.repcard.model.leaderBoard.LeaderBoardSettings;
import com.soltanor.repcard.model.maptool.CompanyMapSettings;
import com.soltanor.repcard.model.maptool.MapSettings;

import java.io.Serializable;

/**
 * The signed-in user as the server sends it (log-in, sign-up, GET user/{id}) and as
 * PreferenceUtil stores it. Gson reads it through SerializedName; Jackson skips unknown keys, and
 * the is- flags carry a JsonProperty so Jackson binds them under the same keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

    /**
     * An Integer rather than an int, so an absent id stays null. Unboxing it, for example in a
     * comparison with an int, throws a NullPointerException, and boxed ids should be compared with
     * equals.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * The account type. The start screens treat a user without one as signed out.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    /**
     * name is a separate key from firstName and lastName. Nothing in this class derives one from
     * the others, so each may be set or null on its own.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * email is one of the six fields toString prints, so it shows up wherever a User is logged as
     * text.
     */
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * countryCode and isoCountryCode are separate strings, and setting one leaves the other
     * unchanged.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The JsonProperty repeats the key that the getter getIsoCountryCode already gives Jackson, so
     * the key stays isoCountryCode either way.
     */
    @Expose
    @SerializedName("isoCountryCode")
    @JsonProperty("isoCountryCode")
    private String isoCountryCode;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * bio and isBioFinished are independent. Setting a bio does not flip the finished flag, which
     * changes only through setBioFinished or JSON.
     */
    @Expose
    @SerializedName("bio")
    private String bio;

    /**
     * jobTitle and title come from two keys and are stored apart. The isJobTitleEditable flag
     * below does not guard setJobTitle.
     */
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Stored as the raw String from the JSON; no date parsing or format check happens here.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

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
     * An Integer code with no mapping in this class. It is null when absent, so callers must check
     * before unboxing.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * A String: empty or null means the user belongs to no company.
     */
    @Expose
    @SerializedName("companyId")
    private String companyId;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("companyLogo")
    private String companyLogo;

    @Expose
    @SerializedName("companyWebsite")
    private String companyWebsite;

    @Expose
    @SerializedName("organizationName")
    private String organizationName;

    /**
     * industryId, userIndustryId and otherIndustryName are independent fields. The class does not
     * check that an id and a free-text name agree or exclude each other.
     */
    @Expose
    @SerializedName("industryId")
    private Integer industryId;

    @Expose
    @SerializedName("userIndustryId")
    private Integer userIndustryId;

    @Expose
    @SerializedName("otherIndustryName")
    private String otherIndustryName;

    /**
     * The URL fields that follow are plain Strings with no format check. Null and an empty string
     * are both possible and stay distinct.
     */
    @Expose
    @SerializedName("businessProfileUrl")
    private String businessProfileUrl;

    @Expose
    @SerializedName("shareProfileUrl")
    private String shareProfileUrl;

    @Expose
    @SerializedName("baseUrl")
    private String baseUrl;

    @Expose
    @SerializedName("calendarUrl")
    private String calendarUrl;

    @Expose
    @SerializedName("businessCard")
    private String businessCard;

    /**
     * An Integer, not a boolean, so callers test it against a number and must handle null before
     * unboxing.
     */
    @Expose
    @SerializedName("allowMap")
    private Integer allowMap;

    /**
     * Null when the server omits it. No default limit is applied here, so any fallback is up to
     * the caller.
     */
    @Expose
    @SerializedName("maxAppointmentAttachmentLimit")
    private Integer maxAppointmentAttachmentLimit;

    /**
     * No range check is made, so zero, negative and null values pass through exactly as received.
     */
    @Expose
    @SerializedName("recruitNotificationReminderDay")
    private Integer recruitNotificationReminderDay;

    /**
     * The paid flag. Only the server's answer and a completed subscription set it.
     */
    @Expose
    @SerializedName("isPremium")
    @JsonProperty("isPremium")
    private boolean isPremium;

    /**
     * A primitive boolean like the other flags, so a missing key leaves it false and it can never
     * be null.
     */
    @Expose
    @SerializedName("isIndustryEditable")
    @JsonProperty("isIndustryEditable")
    private boolean isIndustryEditable;

    @Expose
    @SerializedName("isJobTitleEditable")
    @JsonProperty("isJobTitleEditable")
    private boolean isJobTitleEditable;

    @Expose
    @SerializedName("isSocialLinksEditable")
    @JsonProperty("isSocialLinksEditable")
    private boolean isSocialLinksEditable;

    @Expose
    @SerializedName("isRatingThanksMessageAllowed")
    @JsonProperty("isRatingThanksMessageAllowed")
    private boolean isRatingThanksMessageAllowed;

    @Expose
    @SerializedName("isFacebookPixelAllowed")
    @JsonProperty("isFacebookPixelAllowed")
    private boolean isFacebookPixelAllowed;

    @Expose
    @SerializedName("isProfileFinished")
    @JsonProperty("isProfileFinished")
    private boolean isProfileFinished;

    @Expose
    @SerializedName("isBioFinished")
    @JsonProperty("isBioFinished")
    private boolean isBioFinished;

    /**
     * Needs no JsonProperty, because the get-prefixed getter and setter already give Jackson the
     * key canEditCompanyWebsite. canUpdateCompanyLogo works the same way.
     */
    @Expose
    @SerializedName("canEditCompanyWebsite")
    private boolean canEditCompanyWebsite;

    @Expose
    @SerializedName("canUpdateCompanyLogo")
    private boolean canUpdateCompanyLogo;

    /**
     * Held beside the flat companyId, companyName, companyLogo and companyWebsite fields. The
     * class does not keep the nested object and those fields in step, so updating one leaves the
     * other as it was.
     */
    @Expose
    @SerializedName("company")
    private Company company;

    @Expose
    @SerializedName("isInitialMessagesEditable")
    @JsonProperty("isInitialMessagesEditable")
    private boolean isInitialMessagesEditable;

    /**
     * Starts as an empty list, so JSON without this key still leaves a usable list. An explicit
     * JSON null stores null, which getPopupTypes then guards against.
     */
    @Expose
    @SerializedName("popupTypes")
    private ArrayList<CtaPopup> popupTypes = new ArrayList<>();

    /**
     * companySetting is read under its own key and is independent of mapSettings below, even
     * though it is typed with a map settings class.
     */
    @Expose
    @SerializedName("companySetting")
    private CompanyMapSettings companySetting;

    @Expose
    @SerializedName("userSetting")
    private UserSetting userSetting;

    /**
     * subscription, subscriptionInfo and isPremium come from separate keys. Nothing here derives
     * one from another or keeps them in step.
     */
    @Expose
    @SerializedName("subscription")
    private UserSubscription subscription;

    @Expose
    @SerializedName("subscriptionInfo")
    private SubscriptionInfo subscriptionInfo;

    /**
     * Kept on the device between sessions (Utils.saveUserDetails), not only read from the server.
     */
    @Expose
    @SerializedName("mapSettings")
    private MapSettings mapSettings;

    /**
     * Like the other nested settings, these stay null when their key is absent. Unlike popupTypes
     * they get no fallback, so callers must check for null.
     */
    @Expose
    @SerializedName("leaderBoardSettings")
    private LeaderBoardSettings leaderBoardSettings;

    @Expose
    @SerializedName("contactSettings")
    private ContactSettings contactSettings;

    @Expose
    @SerializedName("apptFilterSettings")
    private CalendarFilterSettings apptFilterSettings;

    public Integer getId() {
        return id;
    }

    /**
     * The setters store the given value as is, with no null or range check. For a nested object or
     * list, they store that same reference.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the boxed value, possibly null, so compare it with equals or null-check it before
     * unboxing.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public Integer getUserIndustryId() {
        return userIndustryId;
    }

    public void setUserIndustryId(Integer userIndustryId) {
        this.userIndustryId = userIndustryId;
    }

    public String getOtherIndustryName() {
        return otherIndustryName;
    }

    public void setOtherIndustryName(String otherIndustryName) {
        this.otherIndustryName = otherIndustryName;
    }

    public String getBusinessProfileUrl() {
        return businessProfileUrl;
    }

    public void setBusinessProfileUrl(String businessProfileUrl) {
        this.businessProfileUrl = businessProfileUrl;
    }

    public String getShareProfileUrl() {
        return shareProfileUrl;
    }

    public void setShareProfileUrl(String shareProfileUrl) {
        this.shareProfileUrl = shareProfileUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCalendarUrl() {
        return calendarUrl;
    }

    public void setCalendarUrl(String calendarUrl) {
        this.calendarUrl = calendarUrl;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(String businessCard) {
        this.businessCard = businessCard;
    }

    public Integer getAllowMap() {
        return allowMap;
    }

    public void setAllowMap(Integer allowMap) {
        this.allowMap = allowMap;
    }

    /**
     * Returns the boxed limit; unboxing a null here, as in a numeric comparison, throws a
     * NullPointerException.
     */
    public Integer getMaxAppointmentAttachmentLimit() {
        return maxAppointmentAttachmentLimit;
    }

    public void setMaxAppointmentAttachmentLimit(Integer maxAppointmentAttachmentLimit) {
        this.maxAppointmentAttachmentLimit = maxAppointmentAttachmentLimit;
    }

    public Integer getRecruitNotificationReminderDay() {
        return recruitNotificationReminderDay;
    }

    public void setRecruitNotificationReminderDay(Integer recruitNotificationReminderDay) {
        this.recruitNotificationReminderDay = recruitNotificationReminderDay;
    }

    /**
     * Kotlin callers read this as user.isPremium and assign it through setPremium by writing
     * user.isPremium = value.
     */
    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public boolean isIndustryEditable() {
        return isIndustryEditable;
    }

    public void setIndustryEditable(boolean isIndustryEditable) {
        this.isIndustryEditable = isIndustryEditable;
    }

    public boolean isJobTitleEditable() {
        return isJobTitleEditable;
    }

    public void setJobTitleEditable(boolean isJobTitleEditable) {
        this.isJobTitleEditable = isJobTitleEditable;
    }

    public boolean isSocialLinksEditable() {
        return isSocialLinksEditable;
    }

    public void setSocialLinksEditable(boolean isSocialLinksEditable) {
        this.isSocialLinksEditable = isSocialLinksEditable;
    }

    public boolean isRatingThanksMessageAllowed() {
        return isRatingThanksMessageAllowed;
    }

    public void setRatingThanksMessageAllowed(boolean isRatingThanksMessageAllowed) {
        this.isRatingThanksMessageAllowed = isRatingThanksMessageAllowed;
    }

    public boolean isFacebookPixelAllowed() {
        return isFacebookPixelAllowed;
    }

    public void setFacebookPixelAllowed(boolean isFacebookPixelAllowed) {
        this.isFacebookPixelAllowed = isFacebookPixelAllowed;
    }

    public boolean isProfileFinished() {
        return isProfileFinished;
    }

    public void setProfileFinished(boolean isProfileFinished) {
        this.isProfileFinished = isProfileFinished;
    }

    public boolean isBioFinished() {
        return isBioFinished;
    }

    public void setBioFinished(boolean isBioFinished) {
        this.isBioFinished = isBioFinished;
    }

    /**
     * Uses get rather than is, so Kotlin sees the property canEditCompanyWebsite.
     */
    public boolean getCanEditCompanyWebsite() {
        return canEditCompanyWebsite;
    }

    public void setCanEditCompanyWebsite(boolean canEditCompanyWebsite) {
        this.canEditCompanyWebsite = canEditCompanyWebsite;
    }

    public boolean getCanUpdateCompanyLogo() {
        return canUpdateCompanyLogo;
    }

    public void setCanUpdateCompanyLogo(boolean canUpdateCompanyLogo) {
        this.canUpdateCompanyLogo = canUpdateCompanyLogo;
    }

    /**
     * No setter exists, so Kotlin sees a read-only isInitialMessagesEditable. Gson and Jackson
     * fill the private field directly from JSON, Jackson through the field's JsonProperty.
     */
    public boolean isInitialMessagesEditable() {
        return isInitialMessagesEditable;
    }

    /**
     * Returns a fresh empty list when the field is null, so loops need no null check, but items
     * added to that fresh list are not kept on this User. When the field is non-null, the stored
     * list itself is returned and edits to it stick.
     */
    public ArrayList<CtaPopup> getPopupTypes() {
        return popupTypes != null ? popupTypes : new ArrayList<>();
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public CompanyMapSettings getCompanySetting() {
        return companySetting;
    }

    public void setCompanySetting(CompanyMapSettings companySetting) {
        this.companySetting = companySetting;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }

    public void setUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
    }

    public UserSubscription getSubscription() {
        return subscription;
    }

    public void setSubscription(UserSubscription subscription) {
        this.subscription = subscription;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    /**
     * Returns the held object, not a copy, so edits made through it change this User's map
     * settings directly. The other nested getters behave the same way.
     */
    public MapSettings getMapSettings() {
        return mapSettings;
    }

    public void setMapSettings(MapSettings mapSettings) {
        this.mapSettings = mapSettings;
    }

    public LeaderBoardSettings getLeaderBoardSettings() {
        return leaderBoardSettings;
    }

    public void setLeaderBoardSettings(LeaderBoardSettings leaderBoardSettings) {
        this.leaderBoardSettings = leaderBoardSettings;
    }

    public ContactSettings getContactSettings() {
        return contactSettings;
    }

    public void setContactSettings(ContactSettings contactSettings) {
        this.contactSettings = contactSettings;
    }

    public CalendarFilterSettings getApptFilterSettings() {
        return apptFilterSettings;
    }

    public void setApptFilterSettings(CalendarFilterSettings apptFilterSettings) {
        this.apptFilterSettings = apptFilterSettings;
    }

    /**
     * Prints only id, type, name, email, companyId and isPremium. Every other field, including the
     * nested company, subscription and settings objects, is left out.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", companyId='" + companyId + '\'' +
                ", isPremium=" + isPremium +
                '}';
    }
}
