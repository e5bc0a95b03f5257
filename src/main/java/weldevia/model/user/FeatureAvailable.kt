/*
 * Shared compile-time string keys for feature and permission checks, gathered in one object so
 * every caller uses the same spellings. The keys fall into two groups. One is a few camelCase keys
 * for appointments and a popup. The other is a long uppercase MANAGE_ group whose values repeat
 * their constant names.
 */
package weldevia.model.user

object FeatureAvailable {
    /**
     * Appointment keys keep camelCase values, and any comparison sees the string, not the constant
     * name. Renaming the constant leaves comparisons unchanged, but editing the value changes
     * them.
     */
    const val CAN_CREATE_APPOINTMENT = "canCreateAppointment"
    const val CAN_VIEW_APPOINTMENT = "canViewAppointment"

    //add permission here..
    const val MANAGE_BILLING = "MANAGE_BILLING"
    /**
     * Each MANAGE_ value equals its constant name, and const vals are inlined into callers at
     * compile time, so changing a value needs those callers rebuilt.
     */
    const val MANAGE_USERS = "MANAGE_USERS"
    const val MANAGE_ROLES = "MANAGE_ROLES"
    const val MANAGE_BRANDING = "MANAGE_BRANDING"
    const val MANAGE_TEXT_CAMPAIGNS = "MANAGE_TEXT_CAMPAIGNS"
    /**
     * USE_ keys are separate strings from their plain MANAGE_ counterparts, not derived from them.
     */
    const val MANAGE_USE_TEXT_CAMPAIGNS = "MANAGE_USE_TEXT_CAMPAIGNS"
    const val MANAGE_USE_CTAS = "MANAGE_USE_CTAS"
    const val MANAGE_CTAS = "MANAGE_CTAS"
    const val MANAGE_INITIAL_MESSAGES = "MANAGE_INITIAL_MESSAGES"
    const val MANAGE_FACEBOOK_PIXEL = "MANAGE_FACEBOOK_PIXEL"
    const val MANAGE_BACKGROUND_CHECKS = "MANAGE_BACKGROUND_CHECKS"
    const val MANAGE_START_BACKGROUND_CHECKS = "MANAGE_START_BACKGROUND_CHECKS"
    const val MANAGE_BROADCAST_MESSAGE = "MANAGE_BROADCAST_MESSAGE"
    const val MANAGE_DROPCARD_FLYER_MESSAGE = "MANAGE_DROPCARD_FLYER_MESSAGE"
    const val MANAGE_PROFILE_PICTURE = "MANAGE_PROFILE_PICTURE"
    const val MANAGE_USE_MEDIA_LIBRARY = "MANAGE_USE_MEDIA_LIBRARY"
    const val MANAGE_MEDIA_LIBRARY = "MANAGE_MEDIA_LIBRARY"
    const val MANAGE_POST_REVIEW_AUTO_TEXT = "MANAGE_POST_REVIEW_AUTO_TEXT"
    const val MANAGE_BIO = "MANAGE_BIO"
    const val MANAGE_RECRUITS = "MANAGE_RECRUITS"
    const val MANAGE_DELETE_RECRUITS = "MANAGE_DELETE_RECRUITS"
    const val MANAGE_IMPORT_DATA = "MANAGE_IMPORT_DATA"
    const val MANAGE_EXPORT_DATA = "MANAGE_EXPORT_DATA"
    const val MANAGE_LEADERBOARD = "MANAGE_LEADERBOARD"
    const val MANAGE_VIEW_USER_LOCATIONS = "MANAGE_VIEW_USER_LOCATIONS"
    const val MANAGE_LOCATIONS = "MANAGE_LOCATIONS"
    const val MANAGE_ASSIGN_AREA = "MANAGE_ASSIGN_AREA"
    const val MANAGE_VIEW_AREA = "MANAGE_VIEW_AREA"
    const val MANAGE_SUB_COMPANIES = "MANAGE_SUB_COMPANIES"
    const val MANAGE_DELETE_USERS = "MANAGE_DELETE_USERS"
    const val MANAGE_SHARE_CONTACTS = "MANAGE_SHARE_CONTACTS"
    const val MANAGE_REVIEWS = "MANAGE_REVIEWS"
    const val MANAGE_COMPANY_WEBSITE = "MANAGE_COMPANY_WEBSITE"
    const val MANAGE_SOCIAL_MEDIA_PROFILES = "MANAGE_SOCIAL_MEDIA_PROFILES"
    const val MANAGE_RESPOND_TO_REVIEWS = "MANAGE_RESPOND_TO_REVIEWS"
    const val MANAGE_JOB_TITLE = "MANAGE_JOB_TITLE"
    const val MANAGE_DELETE_CONTACTS = "MANAGE_DELETE_CONTACTS"
    const val MANAGE_CONTACTS_PIN = "MANAGE_CONTACTS_PIN"

    /**
     * Back to camelCase like the appointment keys, so it does not follow the MANAGE_ pattern.
     */
    const val SHOW_PROFILE_COLOR_WRN_POPUP = "showProfileColorWrnPopup"




}
