/*
 * Wraps the Hawk key-value store in static getters and setters for the app's saved state: tokens,
 * the logged-in user, location, one-time flags, and a set of calendar draft fields. Most methods
 * are a single Hawk.put or Hawk.get, and the getters supply a default when the key is absent.
 * Compound keys are built by joining strings: a fixed prefix plus an item name for calendar
 * content, global messages, subscriptions and feature permissions, or a user id plus a suffix for
 * per-user values. The two calendar reset methods call setCalendarContent many times to write
 * sentinel values back into the prefixed keys, and skip the contact fields while the isFromContact
 * flag is true. getDeviceToken also starts an asynchronous Firebase Installations request that
 * caches its result for later calls.
 */
package com.soltanor.repcard.util;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.soltanor.repcard.model.ChangePassUser;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.model.campaign.CampaignDelay;
import com.soltanor.repcard.model.user.FeaturePermissionItem;
import com.soltanor.repcard.network.response.globalMsg.AppMsgResponseItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Util Class for managing shared preferences.
 */

public final class PreferenceUtil {
    /**
     * Storage keys. Private ones are only reached through the typed methods below; public ones are
     * also passed by callers straight into the generic methods such as saveBoolean, getBoolean,
     * saveString or getCalendarContent.
     */
    private static final String ISLOCATIONSERVICE = "ISLOCATIONSERVICE";
    private static final String KEY_USERID = "REP_CARD_USERID";
    private static final String KEY_ACCESS_TOKEN = "REP_CARD_ACCESS_TOKEN";
    private static final String KEY_DEVICE_TOKEN = "REP_CARD_DEVICE_TOKEN";
    public static final String KEY_LEFT_NOTIFICATION_COUNT = "notification_count";
    private static final String USERS = "users";
    private static final String LOGGED_USER = "LOGGED_USER";
    private static final String LOCATION_UPDATE = "LOCATION_UPDATE";
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String LAST_TIME = "LAST_TIME";
    private static final String SUBSCRIPTION_TYPE = "SUBSCRIPTION_TYPE";
    private static final String CAMPAIGN_DETAIL = "campaign_detail";
    private static final String CAMPAIGN_DELAY = "CAMPAIGN_DELAY";
    private static final String DROP_PIN_TOOL_TIP = "DropPinToolTip";
    private static final String IS_SHOW_NOTIFICATION = "is_show_notification";
    public static final String IS_SHOW_INTRO_POPUP = "is_show_intro_popup";
    public static final String KEY_SHOWED_FILTER_POPUP = "showed_filter_popup";
    public static final String FOLDER_VIEW_TYPE_ID = "folderid";
    public static final String ITEM_VIEW_TYPE_ID = "itemiD";
    public static final String EDIT_CREATE = "editorcreate";
    public static final String TIMEZONES_LIST_FROM_API = "timezones_list_from_api";
    public static final String CALENDAR_TYPE_LIST = "calendar_type_list";
    public static final String APPOINTMENT_TITLE_LIST = "appointment_title_list";
    public static final String KEY_RECRUIT_SORTING = "RECRUIT_SORTING";
    public static final String KEY_CONTACTS_SORTING = "CONTACTS_SORTING";
    public static final String SETTER_NAME = "settername";
    public static final String DISPATCHER_NAME = "dispatchername";
    public static final String APPT_STATUS_DATA_LIST = "appt_status_data_list";
    private static final String IsAllowMAp = "is_allow_map";

    public static final String START_TIME = "start_time";
    public static final String IS_ALLOW_MAP = "is_allow_map";
    public static final String CALENDAR_INFO = "calendar_info";
    public static final String KEY_SHOW_SELECT_TIP = "show_select_tip";

    //Setup Calendar Keys
    private static final String CALENDER_USER_SETTINGS = "calendar_user_setting";
    /**
     * Many names from here down to END_TIME are used as item suffixes rather than full keys:
     * setCalendarContent and getCalendarContent put CALENDER_USER_SETTINGS in front of them, so
     * IS_DISPATCHER is stored under "calendar_user_settingisdispatcher".
     */
    public static final String IS_DISPATCHER = "isdispatcher";
    public static final String CALENDER_TYPE = "type";
    public static final String IS_EDIT = "is_edit";
    public static final String RESOURCE_ID = "resource_id";
    public static final String CALENDER_LATITUDE = "cal_longitude";
    public static final String CALENDER_LONGITUDE = "cal_latitude";
    public static final String ZOOM_LINK = "zoomLink";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String REMAINING_ATTACHMENT = "remaining_attachment";

    public static final String TIME_ZONE_API = "time_zone_api";
    public static final String SETTER_ID = "setterid";
    public static final String APPOINTMENT_TITLE = "appointmentTitle";
    public static final String APPOINTMENT_LOCATION = "appointment_location";
    public static final String DURATION_TIME = "durationTime";

    public static final String DURATION_TYPE = "durationType";
    public static final String DATE = "date";
    public static final String END_TIME_FORMAT = "end_time_format";

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String EMAIL_ID = "emailId";
    public static final String CONTACT_NUMBER = "contactNumber";

    public static final String IS_GOOGLE_SYNC = "is_google_sync";
    public static final String IS_OUTLOOK_SYNC = "is_outlook_sync";
    public static final String IS_NATIVE_SYNC = "is_native_sync";
    public static final String OUTLOOK_ACCESS_TOKEN = "outlook_access_token";
    public static final String GOOGLE_AUTH_ACCOUNT = "google_auth_account";
    public static final String OUTLOOK_AUTH_ACCOUNT = "outlook_auth_account";
    public static final String NATIVE_AUTH_ACCOUNT = "native_auth_account";
    public static final String GOOGLE_CALENDAR_ID = "google_calendar_id";
    public static final String OUTLOOK_CALENDAR_ID = "outlook_calendar_id";

    public static final String TIME_ZONE = "time_zone";
    public static final String END_TIME = "end_time";

    //Setup Calendar Keys end
    public static final String KEY_RECEIVER_ID = "receiver_id";
    public static final String SYNC_CONTACT_DIALOG = "dialog_shown_ids";
    public static final String KEY_SAVED_SERVER_VERSION = "saved_server_version";
    public static final String KEY_LAST_ROOM_MSG_TIME = "key_last_room_msg_time_new";
    public static final String KEY_LAST_CHAT_MSG_TIME = "key_last_chat_msg_time_new";
    public static final String KEY_IS_BILLING_ON = "is_billing_on";
    public static final String KEY_IS_REWARD = "is_reward_on";
    public static final String KEY_ACCESS_GAME = "is_access_game";
    public static final String KEY_IS_SHARE_CONTACT_ID = "is_share_contact";
    public static final String KEY_IS_SHARE_CONTACT_NAME = "share_contact_name";
    public static final String KEY_IS_SHARE_CONTACT_TAG = "is_share_contact_tag";
    public static final String KEY_REWARD_TITLE = "is_reward_title";
    public static final String KEY_REWARD_BODY = "is_reward_body";

    public static final String KEY_REWARD_LINK = "is_reward_link";
    public static final String KEY_IS_REWARD_POPUP = "key_is_reward_popup";
    public static final String NOTIFICATION_RECEIVED = "notification_received";
    public static final String KEY_SAVED_VERSION = "saved_version";
    public static final String KEY_DATABASE_VERSION = "data_base_version";
    public static final String KEY_IS_CHAT_AVAILABLE = "is_chat_available";
    public static final String KEY_IS_MAP_AVAILABLE = "is_map_available";
    public static final String PREVIOUS_RESOURCE_ID = "previous_resource_id";
    public static final String REMIND_TIME_LONG = "remind_time_long";
    public static final String KEY_IS_WEEK = "is_week";
    public static final String IS_CALENDER_DEFAULT = "is_calender_default";
    public static final String DEFAULT_CALENDER_ID = "d_id";
    public static final String DEFAULT_CALENDER_TITLE = "d_title";

    //Calendar
    public static final String CALENDER_TITLE = "title";
    public static final String CALENDER_ID = "id";
    public static final String CALENDER_CLOSER_BEFORE_DATE_TIME = "closerBeforeDateTime";
    public static final String UPDATE_REMIND_ID = "update_remind_id";
    public static final String UPDATE_REMIND_AT = "update_remind_at";

    public static final String NOTES = "notes";
    public static final String NOTES_CONTENT = "notes_content";
    public static final String CLOSER_ID = "closer_id";
    public static final String KEY_CAN_SKIP_APPOINTMENT_OUTCOME = "canSkipAppointmentOutcome";
    public static final String KEY_CAN_VIEW_APPOINTMENT_POPUP_OUTCOME = "canViewAppointmentPopupOutcome";

    /**
     * Selectors for getCalendarContent and setCalendarContent that pick which typed getter or
     * setter handles the value; any other number makes the getter return null and the setter do
     * nothing.
     */
    public static final int OBJECT_TYPE_INT = 1;
    public static final int OBJECT_TYPE_STRING = 2;
    public static final int OBJECT_TYPE_LONG = 3;
    public static final int OBJECT_TYPE_BOOLEAN = 4;
    private static final String SUBSCRIPTION_LIST = "subscription_list";
    private static final String GLOBAL_MSG = "global_msg";
    private static final String FEATURE_PERMISSION = "feature_permission";
    private static final String CTA_COUNT = "cta_count";
    private static final String VIDEO_COUNT = "video_count";
    public static final String ACTIVE_USER_DISPATCHER = "active_user_dispatcher";
    public static final String KEY_DISPLAYED_WEB_PROFILE_TIP = "displayed_web_profile_tip";
    public static final String KEY_MANAGE_BRANDING = "is_manage_branding";
    public static final String KEY_MANAGE_GAME = "is_manage_game";
    public static final String KEY_MANAGE_REVIEW_FEATURE = "is_manage_review";
    public static final String KEY_MANAGE_FEATURE_AVAILABLE = "is_manage_feature_available";
    public static final String KEY_MANAGE_VSL_FEATURE_AVAILABLE = "is_manage_vsl_feature_available";
    public static final String KEY_MANAGE_VSP_FEATURE_AVAILABLE = "is_manage_vsp_feature_available";
    public static final String KEY_MANAGE_AREA_FEATURE_AVAILABLE = "is_manage_area_feature_available";
    public static final String KEY_SHOW_CHANGE_PASSWORD = "show_change_password";
    public static final String KEY_TRAINING_VIDEO_LIBRARY = "showtrainingVideoLibraryPopup";

    public static final String APPOINTMENT_STATUS_LIST = "appointment_status_list";
    public static final String isFromContact = "isFromContact";
    public static final String KEY_MANAGE_GOOGLE_SYNC = "googleCalendarSync";
    public static final String IS_NOTES_CHANGED = "is_notes_changed";
    public static final String KEY_MANAGE_CUSTUM_APPOINTMENT = "customAppointments";
    public static final String CUSTOM_CALENDER_POSITION = "custom_calender_position";
    public static final String CAN_EDIT_APPT = "can_edit_appt";
    public static final String CALENDER_TYPE_BY_NAME = "typeName";
    public static final String CAN_EDIT_CLOSER = "canEditCloser";
    public static final String CLOSER_NAME = "closerName";
    public static final String CLOSER_TITLE = "closerTitle";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String COUNTRY_ISO_CODE = "countryIsoCode";
    public static final String ADDRESS = "address";
    public static final String CAN_VIEW_APPT = "feature_permissioncan_viewisEnabled";
    public static final String CAN_CREATE_APPT = "feature_permissioncan_createisEnabled";

    public static final String AM_PM_TIME_FORMAT = "am_pm_format";
    public static final String CLOSER_IMAGE = "closerimage";
    public static final String CLOSER_COLOR = "closercolor";

    /**
     * Private constructor, so the class only works as a holder of static helpers and is never
     * instantiated.
     */
    private PreferenceUtil() {
    }

    public static void setKeyIsWeek(boolean isWeek) {
        Hawk.put(KEY_IS_WEEK, isWeek);
    }

    public static Boolean isWeek() {
        // Returns false until setKeyIsWeek has been called at least once.
        return Hawk.get(KEY_IS_WEEK, false);
    }

    public static void saveSortingOrder(String key, Integer sortingType) {
        // The caller picks the key, for example KEY_RECRUIT_SORTING or KEY_CONTACTS_SORTING, so
        // each list keeps its own sort setting.
        Hawk.put(key, sortingType);
    }

    public static Integer getSortingOrder(String key) {
        // Gives 0 when no sort order was ever saved under the key, so 0 acts as the default
        // sorting type.
        return Hawk.get(key, 0);
    }

    public static String getAccessToken() {
        // No default is given, so this returns null before setAccessToken runs and again after
        // deleteAccessToken.
        return Hawk.get(KEY_ACCESS_TOKEN);
    }

    public static void setAccessToken(String token) {
        Hawk.put(KEY_ACCESS_TOKEN, token);
    }

    public static String getGlobalMsg(String item) {
        // Messages are stored per action under GLOBAL_MSG + action, so getGlobalMsg("x") reads key
        // "global_msgx", the key setGlobalMsg writes for an item whose action is "x".
        AppMsgResponseItem appMsgResponseItem = Hawk.get(GLOBAL_MSG + item);
        if (appMsgResponseItem != null) {
            return appMsgResponseItem.getMessage();
        }
        // An empty string rather than null is returned when no message exists for the action, so
        // callers can use the result without a null check.
        return "";
    }

    public static void setGlobalMsg(ArrayList<AppMsgResponseItem> items) {
        // Each item is stored under its own action. A later item with the same action overwrites
        // an earlier one, and entries for actions missing from this list are not removed.
        for (AppMsgResponseItem item : items) {
            Hawk.put(GLOBAL_MSG + item.getAction(), item);
        }
    }

    /**
     * Reads a calendar setting under CALENDER_USER_SETTINGS + item with the typed getter chosen by
     * objectType. The result is boxed, and absent keys give 0, "", false or 0L. For example, after
     * clearCalendarPreferenceSetting, getCalendarContent(CALENDER_ID, OBJECT_TYPE_INT) reads
     * "calendar_user_settingid" and returns -1.
     */
    public static Object getCalendarContent(String item, int objectType) {
        String key = CALENDER_USER_SETTINGS + item;
        switch (objectType) {
            case OBJECT_TYPE_INT:
                return getInt(key);
            case OBJECT_TYPE_STRING:
                return getString(key);
            case OBJECT_TYPE_BOOLEAN:
                return getBoolean(key);
            case OBJECT_TYPE_LONG:
                return getLong(key);
        }
        return null;
    }

    /**
     * Writes a calendar setting under the same prefixed key getCalendarContent reads. For the int,
     * boolean and long types, data is cast to Integer, Boolean or Long, so a value of another
     * boxed type throws ClassCastException. The string type accepts any object through toString.
     */
    public static void setCalendarContent(Object data, String item, int objectType) {
        Log.d("setCalendarContent", " " + data + " " + item);
        String key = CALENDER_USER_SETTINGS + item;
        switch (objectType) {
            case OBJECT_TYPE_INT:
                saveInt(key, (Integer) data);
                break;
            case OBJECT_TYPE_STRING:
                // A null value is stored as null rather than as the text "null", which calling
                // toString on it would have needed anyway.
                if (data != null) {
                    saveString(key, data.toString());
                } else {
                    saveString(key, null);
                }
                break;
            case OBJECT_TYPE_BOOLEAN:
                // saveBoolean takes a primitive boolean, so a null passed here for the boolean
                // type is unboxed and throws NullPointerException.
                saveBoolean(key, (Boolean) data);
                break;
            case OBJECT_TYPE_LONG:
                saveLong(key, (Long) data);
                break;
        }
    }

    /**
     * The key is userId + purpose; for example user id "42" with purpose "is_google_sync" is
     * stored under "42is_google_sync", which keeps each user's calendar credentials apart on a
     * shared device.
     */
    public static void storeStringCalendarCredential(String purpose, String userId, String value) {
        saveString(userId + purpose, value);
    }

    public static void storeBooleanCalendarCredential(String purpose, String userId, Boolean value) {
        // Uses the same userId + purpose key scheme as storeStringCalendarCredential, with a
        // boolean value.
        saveBoolean(userId + purpose, value);
    }

    public static String getFeaturePermission(String item) {
        // Returns the level stored by setFeaturePermission under FEATURE_PERMISSION + permission,
        // or "" when none was stored.
        return Hawk.get(FEATURE_PERMISSION + item, "");
    }

    public static Boolean getFeaturePermissionV1(String item) {
        // Reads the enabled flag that setFeaturePermission stores under the bare permission name,
        // defaulting to false.
        return Hawk.get(item, false);
    }

    public static void setFeaturePermission(ArrayList<FeaturePermissionItem> items) {
        Log.d("setFeaturePermission: ", items.toString());
        for (FeaturePermissionItem item : items) {
            try {
                // Only MANAGE_BRANDING and MANAGE_EXPORT_DATA are persisted; every other
                // permission in the list is ignored. A null permission makes equals throw, and the
                // catch below moves on to the next entry.
                if (item.getPermission().equals("MANAGE_BRANDING")
                        || item.getPermission().equals("MANAGE_EXPORT_DATA")) {
                    // Each kept permission writes two keys: its level under the prefixed key, and
                    // its enabled flag under the permission name itself. This is why
                    // getFeaturePermission and getFeaturePermissionV1 take the same item but read
                    // different keys.
                    String key = FEATURE_PERMISSION + item.getPermission();
                    Hawk.put(key, item.getLevel());
                    Hawk.put(item.getPermission(), item.getEnabled());
                    Log.d("setFeaturePermission:434 ", key + " " + item);
                }
            } catch (NullPointerException e) {
                // entries without a permission are skipped
            }
        }
    }

    public static String getSubscription(String item) {
        // Uses the same per-action scheme as the global messages but under the SUBSCRIPTION_LIST
        // prefix, so the two sets of items never collide even when their actions match.
        AppMsgResponseItem appMsgResponseItem = Hawk.get(SUBSCRIPTION_LIST + item);
        if (appMsgResponseItem != null) {
            return appMsgResponseItem.getMessage();
        }
        // An empty string is returned when no subscription entry exists for the action.
        return "";
    }

    public static void setSubscription(ArrayList<AppMsgResponseItem> items) {
        for (AppMsgResponseItem item : items) {
            // Items with the same action overwrite each other, and entries for actions not in this
            // list remain stored.
            Hawk.put(SUBSCRIPTION_LIST + item.getAction(), item);
        }
    }

    public static void deleteAccessToken() {
        Hawk.delete(KEY_ACCESS_TOKEN);
    }

    public static void setDeviceToken(String token) {
        Hawk.put(KEY_DEVICE_TOKEN, token);
    }

    public static String getDeviceToken() {
        // Returns the cached token when present. Otherwise it returns null right away and starts
        // an asynchronous fetch, so the first call on a fresh install yields null and a later call
        // yields the fetched token.
        String token = Hawk.get(KEY_DEVICE_TOKEN, null);
        if (token == null) {
            // getToken(true) asks Firebase Installations for a fresh token; the listener runs
            // after this method has already returned.
            FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new OnCompleteListener<InstallationTokenResult>() {
                @Override
                public void onComplete(Task<InstallationTokenResult> task) {
                    // A failed task leaves the stored token empty, so the next getDeviceToken call
                    // fetches again.
                    if (task.isSuccessful()) {
                        setDeviceToken(task.getResult().getToken());
                    }
                }
            });
        }
        return token;
    }

    public static void setLocationUpdate(boolean status) {
        Hawk.put(LOCATION_UPDATE, status);
    }

    public static Boolean getLocationUpdate() {
        // Defaults to false when location updates were never switched on.
        return Hawk.get(LOCATION_UPDATE, false);
    }

    public static void setIslocationservice(boolean status) {
        Hawk.put(ISLOCATIONSERVICE, status);
    }

    public static Boolean getIsLocationService() {
        return Hawk.get(ISLOCATIONSERVICE, false);
    }

    public static void setLatitude(double latitude) {

        Hawk.put(LATITUDE, latitude);
    }

    public static Double getLatitude() {
        // Gives 0.0 when nothing is stored, so a caller cannot tell an unset latitude from a real
        // value of 0.0.
        return Hawk.get(LATITUDE, 0.0);
    }

    public static void setLongitude(double longtitude) {
        Hawk.put(LONGITUDE, longtitude);
    }

    public static Double getLongitude() {
        // Has the same 0.0 default as getLatitude when no longitude was saved.
        return Hawk.get(LONGITUDE, 0.0);
    }

    public static void setLastUpdateTime(Long time) {
        Hawk.put(LAST_TIME, time);
    }

    public static Long getLastUpdateTime() {
        // A result of 0L means no update time was ever recorded.
        return Hawk.get(LAST_TIME, 0L);
    }

    public static void setDropPinToolTipShow(boolean showDropToolTip) {
        Hawk.put(DROP_PIN_TOOL_TIP, showDropToolTip);
    }

    public static Boolean isDropPinToolTipShow() {
        return Hawk.get(DROP_PIN_TOOL_TIP, false);
    }

    public static void setShowTrainingLibraryAddonPopup(boolean showtrainingVideoLibraryPopup) {
        Hawk.put(KEY_TRAINING_VIDEO_LIBRARY, showtrainingVideoLibraryPopup);
    }

    public static Boolean isShowTrainingLibraryAddonPopup() {
        // Unlike the other flags here, this one defaults to true, so the popup counts as due until
        // setShowTrainingLibraryAddonPopup(false) is stored.
        return Hawk.get(KEY_TRAINING_VIDEO_LIBRARY, true);
    }

    public static void setShowNotificationCount(int time) {
        Hawk.put(IS_SHOW_NOTIFICATION, time);
    }

    public static int getShowNotificationCount() {
        // Returns 0 when no count has been stored.
        return Hawk.get(IS_SHOW_NOTIFICATION, 0);
    }

    public static User getUser() {
        // Returns null when no user was stored under LOGGED_USER; getKey relies on this value
        // being present.
        return Hawk.get(LOGGED_USER);
    }

    public static void setUser(User user) {
        Hawk.put(LOGGED_USER, user);
    }

    public static boolean getCampaign() {
        // Returns a primitive boolean with a false default. Storing a null Boolean through
        // setCampaign could make the unboxing here throw.
        return Hawk.get(CAMPAIGN_DETAIL, false);
    }

    public static void setCampaign(Boolean isCampaign) {
        Hawk.put(CAMPAIGN_DETAIL, isCampaign);
    }

    public static void saveUsersIds(String ids) {
        Hawk.put(USERS, ids);
    }

    public static String getUsersIds() {
        // No default is given, so this is null until saveUsersIds runs.
        return Hawk.get(USERS);
    }

    public static void saveSyncContactUsersIds(String ids) {
        Hawk.put(SYNC_CONTACT_DIALOG, ids);
    }

    public static String getSyncContactUsersIds() {
        // Returns null until saveSyncContactUsersIds has stored a value.
        return Hawk.get(SYNC_CONTACT_DIALOG);
    }

    public static Integer getSelectedSubPacakge() {
        // Returns 0 when no subscription package id was selected.
        return Hawk.get(SUBSCRIPTION_TYPE, 0);
    }

    public static void setSelectedSubPacakge(Integer pacakge_id) {
        Hawk.put(SUBSCRIPTION_TYPE, pacakge_id);
    }

    public static CampaignDelay getCampaignDelay() {
        // When nothing is stored, a new default CampaignDelay is returned, so callers always get
        // an object; that object is not saved unless setCampaignDelay is called.
        return Hawk.get(CAMPAIGN_DELAY, new CampaignDelay());
    }

    public static void setCampaignDelay(CampaignDelay campaignDelay) {
        Hawk.put(CAMPAIGN_DELAY, campaignDelay);
    }

    public static void saveUser(String userId, User user) {
        // The bare user id is the key, and saveUserToken writes to the same key, so whichever of
        // the two runs last decides what that id holds.
        Hawk.put(userId, user);
    }

    public static void saveUsers(String jsonUserString) {
        // The list of all users is kept as one raw JSON string under "all_users"; it is not parsed
        // here.
        Hawk.put("all_users", jsonUserString);
    }

    public static String getUsers() {
        return Hawk.get("all_users");
    }

    public static User getUser(String userId) {
        // Reads whatever was last stored under the id. If saveUserToken wrote a String there, the
        // value is not a User.
        return Hawk.get(userId);
    }

    public static void saveUserToken(String userId, String user) {
        Hawk.put(userId, user);
    }

    public static String getUserToken(String userId) {
        // Reads the same key as getUser(String), so it expects the value to be the String stored
        // by saveUserToken.
        return Hawk.get(userId);
    }

    public static void removeKey(String key) {
        Hawk.delete(key);
    }

    public static int getLastLeftCountValue(String key) {
        try {
            // -1 means nothing is stored under the key, which lets callers tell an unset count
            // apart from a real 0.
            return Hawk.get(key,-1);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static void setLastLeftCountValue(String key, Integer count) {
        Hawk.put(key, count);
    }


    public static boolean hideNotification(String key) {
        try {
            // The key is supplied by the caller, and a missing key gives false.
            boolean b = Hawk.get(key, false);
            Log.d("show popup 336",b+" "+key);
            return b;
        } catch (Exception e) {
            Log.d("show popup 336"," "+key);
            e.printStackTrace();
            Log.d("show popup 342","aaa");
            return false;
        }
    }

    public static void setHideNotification(String key, boolean b) {
        Log.d("show popup 350",b+" "+key);
        Hawk.put(key, b);
    }

    public static void saveInt(String key, Integer value) {
        Hawk.put(key, value);
    }

    public static Integer getInt(String key) {
        // Absent keys give 0. getCalendarContent uses this for the int type, so cleared ids come
        // back as the -1 written by the reset methods and never-set ids as 0.
        return Hawk.get(key, 0);
    }

    public static Long getCount(String key) {
        // Differs from getLong only in its default: -1L here marks a count that was never stored,
        // while getLong gives 0L.
        return Hawk.get(key, -1L);
    }

    public static void saveLong(String key, Long value) {
        Hawk.put(key, value);
    }

    public static Long getLong(String key) {
        return Hawk.get(key, 0L);
    }

    public static void saveBoolean(String key, boolean value) {
        Hawk.put(key, value);
    }

    public static boolean getBoolean(String key) {
        // Absent keys give false; this is also how the isFromContact flag is read by the reset
        // methods.
        return Hawk.get(key, false);
    }

    public static void saveString(String key, String value) {
        Log.d("saveString740: ", "key" + key);
        Hawk.put(key, value);
    }

    public static String getString(String key) {
        // Missing keys give "", which getJsonArray and getJsonObject rely on for their empty-input
        // check.
        String s = Hawk.get(key, "");
        Log.d("saveString:745 ", "key " + key);
        return s;
    }

    public static String getKey(String key) {
        // Builds a per-user key by putting the logged-in user's id in front, for example id 7 and
        // key "x" give "7x". If no user is stored, getUser() is null and this throws
        // NullPointerException.
        return getUser().getId() + key;
    }

    public static void saveChangePasswordCount(ChangePassUser changePassUser) {
        // Stores the whole ChangePassUser object under KEY_SHOW_CHANGE_PASSWORD.
        Hawk.put(KEY_SHOW_CHANGE_PASSWORD, changePassUser);
    }

    public static ChangePassUser getChangePasswordCount() {
        // Returns null until saveChangePasswordCount has stored an object.
        return Hawk.get(KEY_SHOW_CHANGE_PASSWORD);
    }

    public static List<Object> getJsonArray(String key, Object userAccountList) {
        String s = getString(key);
        List<Object> userModelList = new ArrayList<>();
        // The string stored under the key is parsed as a JSON array. With Gson's untyped target,
        // JSON objects become maps and numbers become Double. An empty or missing value gives a
        // new empty list instead.
        if (s.length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Object>>() {
            }.getType();
            Log.d("getJsonArray: ", "" + gson.fromJson(s, type));
            // Malformed JSON makes Gson throw here, and this method does not catch it.
            return gson.fromJson(s, type);
        }
        Log.d("getJsonArray: ", "" + userModelList.toString());
        return userModelList;
    }

    public static Object getJsonObject(String key) {
        String s = getString(key);
        Object userModel = new Object();
        // A non-empty string is parsed into Gson's generic form (a map for an object, a list for
        // an array). An empty or missing value returns a plain new Object().
        if (s.length() > 0) {
            Gson gson = new Gson();
            userModel = gson.fromJson(s, Object.class);
        }
        return userModel;
    }

    public static void clearCalendarPreferenceSetting() {
        Log.d("isclear", "isclear");
        // Resets every calendar draft field to its sentinel: -1 for ids and ints, false for flags,
        // and null for text. After this, getCalendarContent returns -1 for the ints, false for the
        // flags and "" for the cleared strings.
        PreferenceUtil.saveBoolean(CAN_EDIT_APPT, false);
        setCalendarContent(-1, PreferenceUtil.CALENDER_ID,
                PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent("", PreferenceUtil.END_TIME_FORMAT,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(0, PreferenceUtil.CALENDER_CLOSER_BEFORE_DATE_TIME,
                PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(false, IS_DISPATCHER, PreferenceUtil.OBJECT_TYPE_BOOLEAN);
        setCalendarContent(-1, CALENDER_TYPE, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(-1, IS_EDIT, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(-1, CUSTOMER_ID, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(-1, REMAINING_ATTACHMENT, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(null, PreferenceUtil.CALENDER_LATITUDE,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.CALENDER_LONGITUDE,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.ZOOM_LINK, PreferenceUtil.OBJECT_TYPE_STRING);

        setCalendarContent(null, PreferenceUtil.TIME_ZONE_API, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.SETTER_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.DISPATCHER_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.CALENDER_TITLE, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.APPOINTMENT_TITLE,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.DATE, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.CLOSER_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.CLOSER_TITLE, PreferenceUtil.OBJECT_TYPE_STRING);

        setCalendarContent(-1, PreferenceUtil.CLOSER_ID, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(-1, PreferenceUtil.SETTER_ID, PreferenceUtil.OBJECT_TYPE_INT);

        setCalendarContent(null, PreferenceUtil.NOTES, PreferenceUtil.OBJECT_TYPE_STRING);

        setCalendarContent(null, PreferenceUtil.DURATION_TYPE, PreferenceUtil.OBJECT_TYPE_STRING);
        // DURATION_TIME uses the int type, so this null goes through the Integer cast and is
        // handed to saveInt as null.
        setCalendarContent(null, PreferenceUtil.DURATION_TIME, PreferenceUtil.OBJECT_TYPE_INT);
        setCalendarContent(null, PreferenceUtil.TIME_ZONE, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.START_TIME, PreferenceUtil.OBJECT_TYPE_STRING);

        setCalendarContent(null, PreferenceUtil.END_TIME, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.AM_PM_TIME_FORMAT, PreferenceUtil.OBJECT_TYPE_STRING);

        // While isFromContact is true, the name, email, phone, country and address fields are
        // kept, so a contact's details filled in before this call survive the reset.
        if (!getBoolean(isFromContact)) {
            setCalendarContent(null, PreferenceUtil.LAST_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.COUNTRY_ISO_CODE,
                    PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.FIRST_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.EMAIL_ID, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.CONTACT_NUMBER,
                    PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.COUNTRY_CODE, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.ADDRESS, PreferenceUtil.OBJECT_TYPE_STRING);
        }
    }

    public static void clearCalendarUserDetailPreferenceSetting() {
        Log.d("isclear", "isclear");
        // Narrower reset than clearCalendarPreferenceSetting: it clears only the customer id,
        // location, meeting link, address, appointment title and notes. It also clears the contact
        // fields unless isFromContact is set.
        setCalendarContent(-1, PreferenceUtil.CUSTOMER_ID,
                PreferenceUtil.OBJECT_TYPE_INT);

        setCalendarContent(null, PreferenceUtil.CALENDER_LATITUDE,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.CALENDER_LONGITUDE,
                PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.ZOOM_LINK, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.ADDRESS, PreferenceUtil.OBJECT_TYPE_STRING);
        setCalendarContent(null, PreferenceUtil.APPOINTMENT_TITLE,
                PreferenceUtil.OBJECT_TYPE_STRING);

        // The same isFromContact check as in clearCalendarPreferenceSetting protects the contact's
        // name, email and phone fields.
        if (!getBoolean(isFromContact)) {
            setCalendarContent(null, PreferenceUtil.COUNTRY_ISO_CODE,
                    PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.COUNTRY_CODE, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.CONTACT_NUMBER, PreferenceUtil.OBJECT_TYPE_STRING);

            setCalendarContent(null, PreferenceUtil.FIRST_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.LAST_NAME, PreferenceUtil.OBJECT_TYPE_STRING);
            setCalendarContent(null, PreferenceUtil.EMAIL_ID, PreferenceUtil.OBJECT_TYPE_STRING);
        }
        // Notes are cleared whatever the isFromContact flag holds, since this line comes after the
        // guarded block.
        setCalendarContent(null, PreferenceUtil.NOTES, PreferenceUtil.OBJECT_TYPE_STRING);
    }

}
