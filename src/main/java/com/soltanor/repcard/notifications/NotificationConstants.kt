/*
 * Holds shared notification constants: role label strings and two enums that pair each named case
 * with an integer code.
 */
package com.soltanor.repcard.notifications

object NotificationConstants {
    const val CUSTOMER_TEXT = "(Customer)"
    const val RECRUIT_TEXT = "(Recruit)"
    const val LEAD_TEXT = "(Lead)"

    /**
     * Codes run from 0 to 34 with no gaps, so each type equals its ordinal and NONE takes 0. A new
     * case placed anywhere but the end would make the two differ.
     */
    enum class PushNotificationType(val type: Int) {
        NONE(0),
        Review(1),
        BioChanged(2),
        ProfileView(3),
        Announcement(4),
        TextMessageSent(5),
        CustomerRecruitReminder(6),
        RecruitLastContacted(7),
        CTAButtonClicked(8),
        Campaign(9),
        CustomerVideoPlay(10),
        VerifiedBadgeId(11),
        Nudge(12),
        SendReferal(13),
        ScannedQR(14),
        ContactSavedByOther(15),
        WebsiteClicked(16),
        RepcardImpLink(17),
        ScheduledText(18),
        SocialLinkClicked(19),
        CtaFileUpload(20),
        NewLeadFormSubmitted(21),
        CalendarClicked(22),
        AddSyncedContact(23),
        Map(24),
        ContactTransferred(25),
        ContactTypeChanged(26),
        ContactBasicInfoChanged(27),
        CompanyReview(28),
        CampaignDeleted(29),
        AppointmentStatusChanged(30),
        AppointmentIncomplete(31),
        CustomerReminder(32),
        Competition(33),
        Chat(34)
    }

     /**
      * These codes start at 1, so each type is its ordinal plus one and no case uses 0.
      */
     enum class SocialType(val type: Int) {
        FACEBOOK(1),
        INSTAGRAM(2),
        TWITTER(3),
        LINKEDIN(4),
        YOUTUBE(5)
    }
}
