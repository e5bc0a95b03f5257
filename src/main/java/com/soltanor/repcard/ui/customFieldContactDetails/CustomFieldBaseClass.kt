/*
 * Groups the enums and string constants that the contact-detail screens use to tag field states,
 * contact types, field kinds, actions, section keys, tabs, toasts and input events. Many enums
 * pair each constant with a snake_case string key and an integer code, so either form can be
 * matched against API data. The only function compares a string with StateType constant names.
 * Constant names and their string values both act as lookup keys, so renaming either can change
 * what matches.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import androidx.annotation.Keep

object CustomFieldBaseClass {

    /**
     * Keep stops code shrinking from removing or renaming these enums, so their constant names
     * stay usable as strings at run time.
     */
    @Keep
    enum class StateType {
        DEFAULT,
        ACTIVE,
        ERROR
    }

    @Keep
    enum class ProposalType {
        SOLO,
        EVER_BRIGHT,
        AURORA
    }

    @Keep
    enum class ContactTypes(val value: String, val apiValue: Int) {
        LEAD("lead", 1),
        CUSTOMER("customer", 2),
        RECRUIT("recruit", 3),
        OTHER("other", 4)
    }

    @Keep
    enum class ActionItemType {
        CONTACT_INFO,
        COMPANY_NAME,
        MESSAGE,
        CALL,
        EMAIL,
        VIEW_ALL,
        VIEW_ALL_ENERGY,
        VIEW_ALL_PROPOSAL,
        VIEW_ALL_AURORA,
        VIEW_ALL_EVER_BRIGHT,
        DELETE,
        NOTES_DELETE,
        NOTES_EDIT,
        ADDRESS,
        LOCATION,
        MAP,
        ADD,
        ENERGY_USAGE,
        CONTACT_OWNER,
        LAST_CONTACTED,
        CONTACT_SOURCE,
        CUSTOM_DROPDOWN_CHECKBOX_MULTI,
        CUSTOM_DATE_TIME,
        CUSTOM_DROPDOWN_RADIO_SINGLE

    }

    @Keep
    enum class ViewSubType(val value: String, val apiValue: Int) {
        PHONE_NUMBER("phone_number", 1),
        EMAIL("email", 2),
        MANAGED_BY("manager", 3),
        LAST_CONTACTED("last_contacted_at", 4),
        RECRUITER("recruiter_name", 5),
        CONTACT_SOURCE("contact_source", 6),
        CONTACT_CREATION("created_at", 7),
        CONTACT_OWNER("contact_owner", 8),
        COMPANY_NAME("company_name", 9),
        JOB_TITLE("title", 10),
        ADDRESS("address", 11),
        CITY("city", 12),
        STATE("state", 13),
        PIN_CODE("zip", 14),
        SECTION("section", 15),
        COUNTRY_CODE("country_code", 16),
        NOTES_VIEW("notes", 17),
        UTILITY_COMPANY_NAME("utility_company_name", 18),
        PROPOSAL_NOTES_VIEW("proposal_notes", 19),
        ENERGY("select_usage_type", 20),
        SHORT_TEXT_SUB_TYPE("short_text_sub_type", 21),
        CONTACT_OTHER("contact_other", 22),
        PROPOSAL_SOLO("proposal_links", 23),
        PROPOSAL_EVER_BRIGHT("everbright_links", 24),
        PROPOSAL_AURORA("aurora_projects", 25),
        /**
         * The CUSTOM_ keys reuse ViewType value strings under different codes, so "short_text" is
         * 26 here but 2 in ViewType. Match across the two enums by value, not apiValue.
         */
        CUSTOM_SHORT("short_text", 26),
        CUSTOM_LONG("long_text", 27),
        CUSTOM_NUMBER("number", 28),
        CUSTOM_HEADER("header_text", 29),
        CUSTOM_DROPDOWN_RADIO_SINGLE("dropdown_radio_single", 30),
        CUSTOM_ATTACHMENT("attachment", 31),
        CUSTOM_CTA("cta", 32),
        CUSTOM_EMAIL("email", 33),
        CUSTOM_NOTES("notes", 34),
        CUSTOM_PROPOSAL("proposals", 35),
        CUSTOM_PHONE_NUMBER("phone", 36),
        CUSTOM_DROPDOWN_CHECKBOX_MULTI("dropdown_checkbox_multi", 37),
        CUSTOM_TRUE_FALSE("true_false", 38),
        CUSTOM_SINGLE_CHECK_BOX("single_checkbox", 39),
        CUSTOM_DATE_TIME("date_time", 40),
        CUSTOM_DATE("date", 41),
        CUSTOM_DECIMAL("decimal", 42)
    }

    @Keep
    enum class ActionTitle(val value: String) {
        CONTACT_INFO("Save"),
        EMAIL(""),
        MESSAGE(""),
        CALL(""),
        VIEW_ALL("View All"),
        EDIT(""),
        DELETE(""),
        LOCATION(""),
        MAP(""),
        ADD(""),
        CONTACT_OWNER(""),
        CONTACT_SOURCE(""),
        LAST_CONTACTED(""),
        CUSTOM_DROPDOWN_CHECKBOX_MULTI(""),
        CUSTOM_DATE_TIME(""),
        CUSTOM_DROPDOWN_RADIO_SINGLE("")

    }

    @Keep
    enum class ActionSectionTitle(val value: String) {
        CONTACT_INFO("contact_info"),
        ADDRESS("address"),
        ENERGY_USAGE_INFO("energy_usage_info"),
        PROPOSAL_LINKS("proposal_links"),
        EVER_BRIGHT_LINK("everbright_links"),
        AURORA_PROJECT("aurora_projects"),
        NOTES("notes"),
        CREATOR_INFO_SOURCE("creator_info_source")

    }

    /**
     * level holds the tab's display label, such as "Text Campaigns", and internalName holds its
     * snake_case key, such as "text_campaigns".
     */
    enum class TabInternalName(val level: String, val internalName: String) {
        INFO("Info", "info"),
        NOTES("Notes", "notes"),
        APPOINTMENTS("Appointments", "appointments"),
        REMINDERS("Reminders", "reminders"),
        ATTACHMENTS("Attachments", "attachments"),
        TEXT_CAMPAIGN("Text Campaigns", "text_campaigns"),
        SCHEDULE_TEXT("Schedule Texts", "schedule_texts")
    }

    @Keep
    enum class DAYS_EVENT(val value: String, val apiValue: Int) {
        UPCOMING("Upcoming", 1),
        COMPLETED("Completed", 2)
    }

    enum class ToastEnum {
        EDIT,
        DELETE,
        CONTACT_SHARED,
        TITLE_UPDATE,
        APPOINTMENT,
        SCHEDULE_TEXT,
        REMINDER,
        ATTACHMENT,
        CHANGE_STATUS,
        CHANGE_TYPE,
        CREATE_CONTACT
    }

    /**
     * These plain string keys are used where no enum constant fits.
     */
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val NOTES_DETAIL = "notes_detail"
    const val NOTES_OWNER_NAME = "notes_owner_name"
    const val NOTES_DATE_TIME = "notes_date_time"
    const val TITLE_ATTACHMENT = "title_attachment"

    @Keep
    enum class DataType {
        STRING,
        INT,
        DOUBLE,
        LONG,
        FLOAT,
        BOOLEAN,
        ARRAY,
        JSON_OBJECT,
        OBJECT,
        NULL
    }

    @Keep
    enum class ViewType(val value: String, val apiValue: Int) {
        HEADER_TEXT("header_text", 1),
        SHORT_TEXT("short_text", 2),
        LONG_TEXT("long_text", 3),
        NUMBER("number", 4),
        DROPDOWN_RADIO_SINGLE("dropdown_radio_single", 5),
        ATTACHMENT("attachment", 6),
        CTA("cta", 7),
        EMAIL("email", 8),
        NOTES("notes", 9),
        PROPOSALS("proposals", 10),
        DROPDOWN_CHECKBOX_MULTI("dropdown_checkbox_multi", 11),
        PHONE("phone", 12),
        TRUE_FALSE("true_false", 13),
        SINGLE_CHECK_BOX("single_checkbox", 14),
        DATE_TIME("date_time", 15),
        DATE("date", 16),
    }

    enum class EventType {
        CLICK,
        TOUCH,
        TEXT_WATCHER,
        DRAG,
        PINCH,
        MOVE,
        NONE
    }

    fun showBackgroundBoarderBasisOfStateType(stateType: String) {
        when (stateType) {
            StateType.ACTIVE.name -> {
            }

            StateType.ERROR.name -> {
            }

            StateType.DEFAULT.name -> {
            }
        }
    }
}
