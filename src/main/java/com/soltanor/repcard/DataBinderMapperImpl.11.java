package com.soltanor.repcard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.LayoutCommingSoonLeaderboardBindingImpl;
import com.soltanor.repcard.databinding.LayoutContactFiltersBindingImpl;
import com.soltanor.repcard.databinding.LayoutContactTransferBindingImpl;
import com.soltanor.repcard.databinding.LayoutCustomerListFragmentBindingImpl;
import com.soltanor.repcard.databinding.LayoutCustomerReminderTextBindingImpl;
import com.soltanor.repcard.databinding.LayoutCustomerReminderTextDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutDeleteDawerAreaActionBindingImpl;
import com.soltanor.repcard.databinding.LayoutDeleteScheduleDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutEditDeleteDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutEditGroupNameBindingImpl;
import com.soltanor.repcard.databinding.LayoutEditReminderDeleteDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutEverbrightItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutFilterCalenderSelectionBindingImpl;
import com.soltanor.repcard.databinding.LayoutFilterStatusSelectionBindingImpl;
import com.soltanor.repcard.databinding.LayoutFilterUserSelectionBindingImpl;
import com.soltanor.repcard.databinding.LayoutForContactFlowBindingImpl;
import com.soltanor.repcard.databinding.LayoutHotContactsBindingImpl;
import com.soltanor.repcard.databinding.LayoutHouseInformationBindingImpl;
import com.soltanor.repcard.databinding.LayoutHouseInformationNewBindingImpl;
import com.soltanor.repcard.databinding.LayoutItemCalTimeSlotBindingImpl;
import com.soltanor.repcard.databinding.LayoutItemCalTimeSlotCustomBindingImpl;
import com.soltanor.repcard.databinding.LayoutItemHotContactsBindingImpl;
import com.soltanor.repcard.databinding.LayoutItemTimezoneBindingImpl;
import com.soltanor.repcard.databinding.LayoutItemVideoTutorialBindingImpl;
import com.soltanor.repcard.databinding.LayoutLeaderboardCategoriesItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutListTableViewBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapFiltersBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapFragmentBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapSettingsBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapStatusSelectionBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapUserSelectionBindingImpl;
import com.soltanor.repcard.databinding.LayoutMapViewBindingImpl;
import com.soltanor.repcard.databinding.LayoutNewContactsBindingImpl;
import com.soltanor.repcard.databinding.LayoutNewCustomerActivityBindingImpl;
import com.soltanor.repcard.databinding.LayoutNoTextCampaignDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutNotificationSettingBindingImpl;
import com.soltanor.repcard.databinding.LayoutProposalLinkItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutReferralsBindingImpl;
import com.soltanor.repcard.databinding.LayoutReviewsBindingImpl;
import com.soltanor.repcard.databinding.LayoutScheduledTextBindingImpl;
import com.soltanor.repcard.databinding.LayoutScheduledTextDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutShareGroupHeadToHeadBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.LayoutStatusListDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutUploadUtilityBillDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutUserMarkerActionBindingImpl;
import com.soltanor.repcard.databinding.LayoutVideoTutorialsBindingImpl;
import com.soltanor.repcard.databinding.LayoutViewPagerListBindingImpl;
import com.soltanor.repcard.databinding.LayoutWebviewBindingImpl;
import com.soltanor.repcard.databinding.LeaderboardDetailListItemBindingImpl;
import com.soltanor.repcard.databinding.LeaderboardListItemBindingImpl;

/**
 * Maps data binding layout ids to the binding class for each layout. The method below ties each id
 * to one expected tag string and one binding class. For any layout, all three must change
 * together. A mismatch between them either rejects every view of that layout or builds a binding
 * of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for layout ids 351 to 400, checking the view's tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Ids 351 through 400 each have exactly one case. Case order has no effect on the result.
        // Any id outside that range matches no case and falls through to the final return instead
        // of throwing. Each case returns or throws, so none can fall into the next.
        switch(internalId) {
            case  351: {
                // The string literal is the receiver of equals, so a null tag yields false instead
                // of a NullPointerException. A null tag, or a tag that is not a String, therefore
                // ends in the exception below. The match is exact and case-sensitive, covering the
                // "layout/" prefix, the layout name and the "_0" suffix together.
                if ("layout/layout_comming_soon_leaderboard_0".equals(tag)) {
                    // Every call builds a fresh binding from the given component and view. This
                    // method keeps no cache and no state between calls.
                    return new LayoutCommingSoonLeaderboardBindingImpl(component, view);
                }
                // Throwing here, unlike the null return for unknown ids, makes a view whose tag
                // belongs to some other layout fail at bind time. Without it, the view would be
                // bound by a class built for a different layout. The tag is joined into the
                // message by string concatenation, so a missing tag reads "Received: null".
                throw new IllegalArgumentException("The tag for layout_comming_soon_leaderboard is invalid. Received: " + tag);
            }
            case  352: {
                if ("layout/layout_contact_filters_0".equals(tag)) {
                    return new LayoutContactFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_filters is invalid. Received: " + tag);
            }
            case  353: {
                if ("layout/layout_contact_transfer_0".equals(tag)) {
                    return new LayoutContactTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_transfer is invalid. Received: " + tag);
            }
            case  354: {
                if ("layout/layout_customer_list_fragment_0".equals(tag)) {
                    return new LayoutCustomerListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_list_fragment is invalid. Received: " + tag);
            }
            // The tags for 355 and 356 share the stem layout_customer_reminder_text. Only the
            // exact comparison keeps a dialog view from being accepted as the plain layout, or the
            // reverse. A prefix or contains test would merge them.
            case  355: {
                if ("layout/layout_customer_reminder_text_0".equals(tag)) {
                    return new LayoutCustomerReminderTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_reminder_text is invalid. Received: " + tag);
            }
            case  356: {
                if ("layout/layout_customer_reminder_text_dialog_0".equals(tag)) {
                    return new LayoutCustomerReminderTextDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_customer_reminder_text_dialog is invalid. Received: " + tag);
            }
            case  357: {
                if ("layout/layout_delete_dawer_area_action_0".equals(tag)) {
                    return new LayoutDeleteDawerAreaActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_delete_dawer_area_action is invalid. Received: " + tag);
            }
            case  358: {
                if ("layout/layout_delete_schedule_dialog_0".equals(tag)) {
                    return new LayoutDeleteScheduleDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_delete_schedule_dialog is invalid. Received: " + tag);
            }
            case  359: {
                if ("layout/layout_edit_delete_dialog_0".equals(tag)) {
                    return new LayoutEditDeleteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_edit_delete_dialog is invalid. Received: " + tag);
            }
            case  360: {
                if ("layout/layout_edit_group_name_0".equals(tag)) {
                    return new LayoutEditGroupNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_edit_group_name is invalid. Received: " + tag);
            }
            case  361: {
                if ("layout/layout_edit_reminder_delete_dialog_0".equals(tag)) {
                    return new LayoutEditReminderDeleteDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_edit_reminder_delete_dialog is invalid. Received: " + tag);
            }
            case  362: {
                if ("layout/layout_everbright_item_0".equals(tag)) {
                    return new LayoutEverbrightItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_everbright_item is invalid. Received: " + tag);
            }
            case  363: {
                if ("layout/layout_filter_calender_selection_0".equals(tag)) {
                    return new LayoutFilterCalenderSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_calender_selection is invalid. Received: " + tag);
            }
            case  364: {
                if ("layout/layout_filter_status_selection_0".equals(tag)) {
                    return new LayoutFilterStatusSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_status_selection is invalid. Received: " + tag);
            }
            case  365: {
                if ("layout/layout_filter_user_selection_0".equals(tag)) {
                    return new LayoutFilterUserSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_filter_user_selection is invalid. Received: " + tag);
            }
            case  366: {
                if ("layout/layout_for_contact_flow_0".equals(tag)) {
                    return new LayoutForContactFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_for_contact_flow is invalid. Received: " + tag);
            }
            case  367: {
                if ("layout/layout_hot_contacts_0".equals(tag)) {
                    return new LayoutHotContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hot_contacts is invalid. Received: " + tag);
            }
            // 368 and 369 differ only by the "_new" ending before the suffix. Each binding class
            // must stay paired with its own tag, or one layout's views would be bound by the
            // other's class.
            case  368: {
                if ("layout/layout_house_information_0".equals(tag)) {
                    return new LayoutHouseInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_house_information is invalid. Received: " + tag);
            }
            case  369: {
                if ("layout/layout_house_information_new_0".equals(tag)) {
                    return new LayoutHouseInformationNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_house_information_new is invalid. Received: " + tag);
            }
            case  370: {
                if ("layout/layout_item_cal_time_slot_0".equals(tag)) {
                    return new LayoutItemCalTimeSlotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_cal_time_slot is invalid. Received: " + tag);
            }
            // The tag for 371 begins with the whole name used by 370, so
            // "layout/layout_item_cal_time_slot" alone would not tell them apart. The full
            // literal, including "_custom_0", is what separates them.
            case  371: {
                if ("layout/layout_item_cal_time_slot_custom_0".equals(tag)) {
                    return new LayoutItemCalTimeSlotCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_cal_time_slot_custom is invalid. Received: " + tag);
            }
            case  372: {
                if ("layout/layout_item_hot_contacts_0".equals(tag)) {
                    return new LayoutItemHotContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_hot_contacts is invalid. Received: " + tag);
            }
            case  373: {
                if ("layout/layout_item_timezone_0".equals(tag)) {
                    return new LayoutItemTimezoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_timezone is invalid. Received: " + tag);
            }
            case  374: {
                if ("layout/layout_item_video_tutorial_0".equals(tag)) {
                    return new LayoutItemVideoTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_video_tutorial is invalid. Received: " + tag);
            }
            case  375: {
                if ("layout/layout_leaderboard_categories_item_0".equals(tag)) {
                    return new LayoutLeaderboardCategoriesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_leaderboard_categories_item is invalid. Received: " + tag);
            }
            case  376: {
                if ("layout/layout_list_table_view_0".equals(tag)) {
                    return new LayoutListTableViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_table_view is invalid. Received: " + tag);
            }
            case  377: {
                if ("layout/layout_map_filters_0".equals(tag)) {
                    return new LayoutMapFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_filters is invalid. Received: " + tag);
            }
            case  378: {
                if ("layout/layout_map_fragment_0".equals(tag)) {
                    return new LayoutMapFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_fragment is invalid. Received: " + tag);
            }
            case  379: {
                if ("layout/layout_map_settings_0".equals(tag)) {
                    return new LayoutMapSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_settings is invalid. Received: " + tag);
            }
            case  380: {
                if ("layout/layout_map_status_selection_0".equals(tag)) {
                    return new LayoutMapStatusSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_status_selection is invalid. Received: " + tag);
            }
            case  381: {
                if ("layout/layout_map_user_selection_0".equals(tag)) {
                    return new LayoutMapUserSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_user_selection is invalid. Received: " + tag);
            }
            case  382: {
                if ("layout/layout_map_view_0".equals(tag)) {
                    return new LayoutMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_view is invalid. Received: " + tag);
            }
            case  383: {
                if ("layout/layout_new_contacts_0".equals(tag)) {
                    return new LayoutNewContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_contacts is invalid. Received: " + tag);
            }
            case  384: {
                if ("layout/layout_new_customer_activity_0".equals(tag)) {
                    return new LayoutNewCustomerActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_customer_activity is invalid. Received: " + tag);
            }
            case  385: {
                if ("layout/layout_no_text_campaign_dialog_0".equals(tag)) {
                    return new LayoutNoTextCampaignDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_text_campaign_dialog is invalid. Received: " + tag);
            }
            case  386: {
                if ("layout/layout_notification_setting_0".equals(tag)) {
                    return new LayoutNotificationSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_notification_setting is invalid. Received: " + tag);
            }
            case  387: {
                if ("layout/layout_proposal_link_item_0".equals(tag)) {
                    return new LayoutProposalLinkItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_proposal_link_item is invalid. Received: " + tag);
            }
            case  388: {
                if ("layout/layout_referrals_0".equals(tag)) {
                    return new LayoutReferralsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_referrals is invalid. Received: " + tag);
            }
            case  389: {
                if ("layout/layout_reviews_0".equals(tag)) {
                    return new LayoutReviewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reviews is invalid. Received: " + tag);
            }
            case  390: {
                if ("layout/layout_scheduled_text_0".equals(tag)) {
                    return new LayoutScheduledTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_scheduled_text is invalid. Received: " + tag);
            }
            // The tag for 391 extends the name used by 390 with "_dialog". As with the other pairs
            // above, the exact comparison is what keeps the two layouts apart.
            case  391: {
                if ("layout/layout_scheduled_text_dialog_0".equals(tag)) {
                    return new LayoutScheduledTextDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_scheduled_text_dialog is invalid. Received: " + tag);
            }
            case  392: {
                if ("layout/layout_share_group_head_to_head_bottom_sheet_0".equals(tag)) {
                    return new LayoutShareGroupHeadToHeadBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_group_head_to_head_bottom_sheet is invalid. Received: " + tag);
            }
            case  393: {
                if ("layout/layout_status_list_dialog_0".equals(tag)) {
                    return new LayoutStatusListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_status_list_dialog is invalid. Received: " + tag);
            }
            case  394: {
                if ("layout/layout_upload_utility_bill_dialog_0".equals(tag)) {
                    return new LayoutUploadUtilityBillDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_utility_bill_dialog is invalid. Received: " + tag);
            }
            case  395: {
                if ("layout/layout_user_marker_action_0".equals(tag)) {
                    return new LayoutUserMarkerActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_marker_action is invalid. Received: " + tag);
            }
            case  396: {
                if ("layout/layout_video_tutorials_0".equals(tag)) {
                    return new LayoutVideoTutorialsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_tutorials is invalid. Received: " + tag);
            }
            case  397: {
                if ("layout/layout_view_pager_list_0".equals(tag)) {
                    return new LayoutViewPagerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_view_pager_list is invalid. Received: " + tag);
            }
            case  398: {
                if ("layout/layout_webview_0".equals(tag)) {
                    return new LayoutWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
            }
            // The names in the last two tags have no "layout_" part, unlike the cases above. The
            // tag follows the layout name exactly as the error message spells it, so the check
            // must stay "layout/leaderboard_..." and not gain the extra word.
            case  399: {
                if ("layout/leaderboard_detail_list_item_0".equals(tag)) {
                    return new LeaderboardDetailListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for leaderboard_detail_list_item is invalid. Received: " + tag);
            }
            case  400: {
                if ("layout/leaderboard_list_item_0".equals(tag)) {
                    return new LeaderboardListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for leaderboard_list_item is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above, that is, anything outside 351 to 400. Null
        // here means the id is not handled by this method, which differs from the exceptions
        // thrown for a bad tag. A caller must test for null rather than rely on an exception for
        // unknown ids.
        return null;
    }
}
