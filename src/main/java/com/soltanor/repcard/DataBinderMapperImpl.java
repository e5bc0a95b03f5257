package com.soltanor.repcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.databinding.ActionItemContactBindingImpl;
import com.soltanor.repcard.databinding.ActivityAddGroupMemberBindingImpl;
import com.soltanor.repcard.databinding.ActivityAddLeadOrClientBindingImpl;
import com.soltanor.repcard.databinding.ActivityAllMemberBindingImpl;
import com.soltanor.repcard.databinding.ActivityAppointmentBindingImpl;
import com.soltanor.repcard.databinding.ActivityAppointmentCloserBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalendarSettingBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalendarSettingOneBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalenderBaseBindingImpl;
import com.soltanor.repcard.databinding.ActivityCalenderSearchUserBindingImpl;
import com.soltanor.repcard.databinding.ActivityCampaignBuilderBindingImpl;
import com.soltanor.repcard.databinding.ActivityCardBuilderBindingImpl;
import com.soltanor.repcard.databinding.ActivityChangePasswordBindingImpl;
import com.soltanor.repcard.databinding.ActivityChatMainBindingImpl;
import com.soltanor.repcard.databinding.ActivityCompetitionsListBindingImpl;
import com.soltanor.repcard.databinding.ActivityConnectorLayoutBindingImpl;
import com.soltanor.repcard.databinding.ActivityContactDetailBindingImpl;
import com.soltanor.repcard.databinding.ActivityDashboardBindingImpl;
import com.soltanor.repcard.databinding.ActivityEditBrandBindingImpl;
import com.soltanor.repcard.databinding.ActivityGenericBindingImpl;
import com.soltanor.repcard.databinding.ActivityGroupProfileBindingImpl;
import com.soltanor.repcard.databinding.ActivityInCompleteBindingImpl;
import com.soltanor.repcard.databinding.ActivityLocationFeatureBindingImpl;
import com.soltanor.repcard.databinding.ActivityLoginFormBindingImpl;
import com.soltanor.repcard.databinding.ActivityMyChatBindingImpl;
import com.soltanor.repcard.databinding.ActivityMyQrBindingImpl;
import com.soltanor.repcard.databinding.ActivityNfccardBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotesListBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotificationBindingImpl;
import com.soltanor.repcard.databinding.ActivityNotificationLayoutBindingImpl;
import com.soltanor.repcard.databinding.ActivityOnboardingBindingImpl;
import com.soltanor.repcard.databinding.ActivityPaymentsBindingImpl;
import com.soltanor.repcard.databinding.ActivityReviewMainBindingImpl;
import com.soltanor.repcard.databinding.ActivityReviewShareBindingImpl;
import com.soltanor.repcard.databinding.ActivityScannerBindingImpl;
import com.soltanor.repcard.databinding.ActivitySearchUserBindingImpl;
import com.soltanor.repcard.databinding.ActivitySendCardBindingImpl;
import com.soltanor.repcard.databinding.ActivitySettingsKotlinBindingImpl;
import com.soltanor.repcard.databinding.ActivityTrainingVideoFolderBindingImpl;
import com.soltanor.repcard.databinding.ActivityVideoPlayerBindingImpl;
import com.soltanor.repcard.databinding.ActivityWebViewBindingImpl;
import com.soltanor.repcard.databinding.AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.AddApptPopupMenuSingleItemBindingImpl;
import com.soltanor.repcard.databinding.AppintmentDateHeaderBindingImpl;
import com.soltanor.repcard.databinding.AppintmentStatusAdapterBindingImpl;
import com.soltanor.repcard.databinding.AppointmentMonthViewItemBindingImpl;
import com.soltanor.repcard.databinding.AppointmentMonthViewLayoutBindingImpl;
import com.soltanor.repcard.databinding.AppointmentWeekViewItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.AppointmentWeekViewLayoutBindingImpl;
import com.soltanor.repcard.databinding.ApptItemStatusBindingImpl;
import com.soltanor.repcard.databinding.ApptItemSubStatusBindingImpl;
import com.soltanor.repcard.databinding.AttachmentItemBindingImpl;
import com.soltanor.repcard.databinding.AttachmentItemOneBindingImpl;
import com.soltanor.repcard.databinding.AuroraItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddEmojiBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddEmojiItemBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddMediaBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddNewProductLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddPrizeItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAddPrizeLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetAllTypeLinkBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetGifComingSoonBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetPinDragIntroBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetSelectTextCampaignBindingImpl;
import com.soltanor.repcard.databinding.BottomSheetViewReactionsOnMessageBindingImpl;
import com.soltanor.repcard.databinding.BottomStatusLayoutBindingImpl;
import com.soltanor.repcard.databinding.BottomsheetMentionedBindingImpl;
import com.soltanor.repcard.databinding.CalendarDetailsBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.CalendarItemBindingImpl;
import com.soltanor.repcard.databinding.CalendarListBindingImpl;
import com.soltanor.repcard.databinding.CalendarListItemBindingImpl;
import com.soltanor.repcard.databinding.CalendarToastBindingImpl;
import com.soltanor.repcard.databinding.CampaignMesssageTitleTextBindingImpl;
import com.soltanor.repcard.databinding.CampaignMonthlyDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CampaignMultiDividerBindingImpl;
import com.soltanor.repcard.databinding.CampaignSingleDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CampaignWeeklyDeliveryNotesBindingImpl;
import com.soltanor.repcard.databinding.CardHeaderBindingImpl;
import com.soltanor.repcard.databinding.ChatCalendarToastBindingImpl;
import com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBindingImpl;
import com.soltanor.repcard.databinding.ChatMsgReactionsListSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ChatProfileItemBindingImpl;
import com.soltanor.repcard.databinding.ClusterUserMarkerBindingImpl;
import com.soltanor.repcard.databinding.CompanyUserInfoWindowBindingImpl;
import com.soltanor.repcard.databinding.CompanyUserMarkerBindingImpl;
import com.soltanor.repcard.databinding.CompetitionLayoutSingleRowBindingImpl;
import com.soltanor.repcard.databinding.CompetitionScoringMetricSingleLayoutBindingImpl;
import com.soltanor.repcard.databinding.ConnectorsListItemBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoDateTimeViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoLongEditTextViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxItemBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoRadioButtonViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoRadioDropDwonViewBindingImpl;
import com.soltanor.repcard.databinding.ContactInfoTrueFalseViewBindingImpl;
import com.soltanor.repcard.databinding.ContactSectionHeaderViewBindingImpl;
import com.soltanor.repcard.databinding.ContactTransferBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.ContactTransferItemBindingImpl;
import com.soltanor.repcard.databinding.ContactTypeAdapterItemBindingImpl;
import com.soltanor.repcard.databinding.CtaButtonLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomAttachmentImageBindingImpl;
import com.soltanor.repcard.databinding.CustomAttachmentItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomAuroraViewBindingImpl;
import com.soltanor.repcard.databinding.CustomCalendarSingleUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomContactDetailActivityBindingImpl;
import com.soltanor.repcard.databinding.CustomEverbrightViewBindingImpl;
import com.soltanor.repcard.databinding.CustomInfoSingleCheckboxViewBindingImpl;
import com.soltanor.repcard.databinding.CustomNotesViewBindingImpl;
import com.soltanor.repcard.databinding.CustomProposalLayoutBindingImpl;
import com.soltanor.repcard.databinding.CustomProposalViewBindingImpl;
import com.soltanor.repcard.databinding.CustomToastErrorWithCrossBindingImpl;
import com.soltanor.repcard.databinding.CustomToastWithCrossBindingImpl;
import com.soltanor.repcard.databinding.DashboardItemsBindingImpl;
import com.soltanor.repcard.databinding.DashboardItemsV2BindingImpl;
import com.soltanor.repcard.databinding.DeleteDialogBindingImpl;
import com.soltanor.repcard.databinding.DeliveryNoteViewBindingImpl;
import com.soltanor.repcard.databinding.DialogAccountSwitchBindingImpl;
import com.soltanor.repcard.databinding.DialogAddBadgeUserBindingImpl;
import com.soltanor.repcard.databinding.DialogAlertBindingImpl;
import com.soltanor.repcard.databinding.DialogAroraLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogBottomOptionsBindingImpl;
import com.soltanor.repcard.databinding.DialogChangePasswordBindingImpl;
import com.soltanor.repcard.databinding.DialogChangeUserTypeBindingImpl;
import com.soltanor.repcard.databinding.DialogChooseIndustryBindingImpl;
import com.soltanor.repcard.databinding.DialogDeleteCalendarTwoWaySyncBindingImpl;
import com.soltanor.repcard.databinding.DialogDestructiveBindingImpl;
import com.soltanor.repcard.databinding.DialogDestructiveOneBindingImpl;
import com.soltanor.repcard.databinding.DialogEverbrightLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogExportBindingImpl;
import com.soltanor.repcard.databinding.DialogFbPixelKeyBindingImpl;
import com.soltanor.repcard.databinding.DialogFlyerMessageBindingImpl;
import com.soltanor.repcard.databinding.DialogPhoneActionsBindingImpl;
import com.soltanor.repcard.databinding.DialogProposalLinksBindingImpl;
import com.soltanor.repcard.databinding.DialogRemoveParticipantFromCompetitionBindingImpl;
import com.soltanor.repcard.databinding.DialogShareBindingImpl;
import com.soltanor.repcard.databinding.DialogTurnOffTwoWaySyncBindingImpl;
import com.soltanor.repcard.databinding.DialogUpdateFlyerMessageBindingImpl;
import com.soltanor.repcard.databinding.DialogUserApptNotesBindingImpl;
import com.soltanor.repcard.databinding.DialogUserTextCampaignsBindingImpl;
import com.soltanor.repcard.databinding.DuplicateCampaignDialogBindingImpl;
import com.soltanor.repcard.databinding.EditContactNameBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.EditSearchViewBindingImpl;
import com.soltanor.repcard.databinding.EditTitleBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.EverbrightItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.FragmentActiveNfcProductsBindingImpl;
import com.soltanor.repcard.databinding.FragmentAddParticipantsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentAddPhotoBioFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentAddressBindingImpl;
import com.soltanor.repcard.databinding.FragmentAllItemBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentCloserBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentCustomerDetailBindingImpl;
import com.soltanor.repcard.databinding.FragmentAppointmentFinalScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentBoardingLandingBindingImpl;
import com.soltanor.repcard.databinding.FragmentBottomEditCtaBindingImpl;
import com.soltanor.repcard.databinding.FragmentBuisnessCardDialogFragmentBindingImpl;
import com.soltanor.repcard.databinding.FragmentCalendarInfoBindingImpl;
import com.soltanor.repcard.databinding.FragmentCalendarLayoutBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignContactListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignMultiMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSettingsBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSingleFrequencySelectorBindingImpl;
import com.soltanor.repcard.databinding.FragmentCampaignSingleMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderCtaMainBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderEditProfileDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoEditBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardBuilderVideoListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCardListBindingImpl;
import com.soltanor.repcard.databinding.FragmentChatMainBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompanyInfoFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetionRuleBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetitionPreviewConfirmBindingImpl;
import com.soltanor.repcard.databinding.FragmentCompetitionsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentConfiScoringBottomSheetListBindingImpl;
import com.soltanor.repcard.databinding.FragmentConfirmOrderBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactAppointmentsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactAttachmentsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactInfoBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactNotesBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactRemindersBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactScheduleTextsBindingImpl;
import com.soltanor.repcard.databinding.FragmentContactTextCampaignBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateCompFinalScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateParticipantsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCreateScoringMetricsBindingImpl;
import com.soltanor.repcard.databinding.FragmentCustomerListBindingImpl;
import com.soltanor.repcard.databinding.FragmentCustomerSearchBindingImpl;
import com.soltanor.repcard.databinding.FragmentDashboardViewBindingImpl;
import com.soltanor.repcard.databinding.FragmentDateSelectionDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditBioBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditBoxDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentEditThankYouReviewBindingImpl;
import com.soltanor.repcard.databinding.FragmentGetEventBindingImpl;
import com.soltanor.repcard.databinding.FragmentGoPremiumDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentGroupHeadToHeadPreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentGroupSalesBattlePreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentIdBindingImpl;
import com.soltanor.repcard.databinding.FragmentInitialMessageBindingImpl;
import com.soltanor.repcard.databinding.FragmentItemSelectionDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardDetailListBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderBoardListDetailBindingImpl;
import com.soltanor.repcard.databinding.FragmentLeaderboardGridViewBindingImpl;
import com.soltanor.repcard.databinding.FragmentLoginFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentMapPickLocationBindingImpl;
import com.soltanor.repcard.databinding.FragmentNewDashboardBindingImpl;
import com.soltanor.repcard.databinding.FragmentNotesEditBindingImpl;
import com.soltanor.repcard.databinding.FragmentNotesListBindingImpl;
import com.soltanor.repcard.databinding.FragmentPagerChatMessageReactionsBindingImpl;
import com.soltanor.repcard.databinding.FragmentPaginatedCompetitionsListScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentPaymentCardsListBindingImpl;
import com.soltanor.repcard.databinding.FragmentPeopleBindingImpl;
import com.soltanor.repcard.databinding.FragmentPhoneVerificationFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentPlaceOrderBindingImpl;
import com.soltanor.repcard.databinding.FragmentProfilePicDialogBindingImpl;
import com.soltanor.repcard.databinding.FragmentRecruitListBindingImpl;
import com.soltanor.repcard.databinding.FragmentRepHeadToHeadPreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentRepSalesBattlePreviewScreenBindingImpl;
import com.soltanor.repcard.databinding.FragmentReviewListBindingImpl;
import com.soltanor.repcard.databinding.FragmentSelectCompetitionTypeBindingImpl;
import com.soltanor.repcard.databinding.FragmentSelectPrizeBindingImpl;
import com.soltanor.repcard.databinding.FragmentSendBusinessCardBindingImpl;
import com.soltanor.repcard.databinding.FragmentSignUpFormBindingImpl;
import com.soltanor.repcard.databinding.FragmentSocialLinksBindingImpl;
import com.soltanor.repcard.databinding.FragmentVideoUrlAddBindingImpl;
import com.soltanor.repcard.databinding.GamificationGrpIconPopupBindingImpl;
import com.soltanor.repcard.databinding.GenericEmptyView2BindingImpl;
import com.soltanor.repcard.databinding.GenericEmptyViewBindingImpl;
import com.soltanor.repcard.databinding.GroupBattleShareBindingImpl;
import com.soltanor.repcard.databinding.GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.GroupSalesParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.HowItWorksBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.IdBackBindingImpl;
import com.soltanor.repcard.databinding.IdFrontBindingImpl;
import com.soltanor.repcard.databinding.IdFrontSecondaryBindingImpl;
import com.soltanor.repcard.databinding.InCompleteDialogLayoutBindingImpl;
import com.soltanor.repcard.databinding.IncludeImageItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorAppointmentListCardBindingImpl;
import com.soltanor.repcard.databinding.InflatorAppointmentStatusItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorCalenderDateListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorCampaignListCardBindingImpl;
import com.soltanor.repcard.databinding.InflatorCampaignListContactBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderCtaBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderCtaHorizontalBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderVideoBindingImpl;
import com.soltanor.repcard.databinding.InflatorCardBuilderVideoHorizontalBindingImpl;
import com.soltanor.repcard.databinding.InflatorNotificationListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorSelectorListItemBindingImpl;
import com.soltanor.repcard.databinding.InflatorSubsItemBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsOfficeBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsTeamBindingImpl;
import com.soltanor.repcard.databinding.ItemAddParticipantsUserBindingImpl;
import com.soltanor.repcard.databinding.ItemAllTypeLinkBindingImpl;
import com.soltanor.repcard.databinding.ItemAppointmentBindingImpl;
import com.soltanor.repcard.databinding.ItemApptCustSearchBindingImpl;
import com.soltanor.repcard.databinding.ItemApptFilterCalenderBindingImpl;
import com.soltanor.repcard.databinding.ItemApptFilterUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemApptStatusBindingImpl;
import com.soltanor.repcard.databinding.ItemApptStatusPinsBindingImpl;
import com.soltanor.repcard.databinding.ItemAssignUserListBindingImpl;
import com.soltanor.repcard.databinding.ItemCalAccountBindingImpl;
import com.soltanor.repcard.databinding.ItemCampaignListCardBindingImpl;
import com.soltanor.repcard.databinding.ItemChatAudioRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatAudioSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatDocRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatDocSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatEventRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatEventSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatGifRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatGifSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatImageRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatImageSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatLocationRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatLocationSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatMainLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextRecieveReplyBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextSendBindingImpl;
import com.soltanor.repcard.databinding.ItemChatTextSendReplyBindingImpl;
import com.soltanor.repcard.databinding.ItemChatVideoRecieveBindingImpl;
import com.soltanor.repcard.databinding.ItemChatVideoSendBindingImpl;
import com.soltanor.repcard.databinding.ItemCloserUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemCompetitionRuleBindingImpl;
import com.soltanor.repcard.databinding.ItemConfiScroingBindingImpl;
import com.soltanor.repcard.databinding.ItemContactAppointmentHeaderBindingImpl;
import com.soltanor.repcard.databinding.ItemContactStatusBindingImpl;
import com.soltanor.repcard.databinding.ItemContactTransferUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemCustomerListBindingImpl;
import com.soltanor.repcard.databinding.ItemGamificationGrpIconBindingImpl;
import com.soltanor.repcard.databinding.ItemHeaderLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemMapCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemMapStatusPinsBindingImpl;
import com.soltanor.repcard.databinding.ItemMapUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemMemberUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemNamesListviewBindingImpl;
import com.soltanor.repcard.databinding.ItemPaymentCardEditLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedGroupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedGroupPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemPinnedPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRecordingDialogueBindingImpl;
import com.soltanor.repcard.databinding.ItemRecruitBindingImpl;
import com.soltanor.repcard.databinding.ItemReminderCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemReviewPalletBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemRoomUserLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemScheduleCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchCalenderUsersBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchCustomerBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchRoomUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSearchUserLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSelectedLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsNewBindingImpl;
import com.soltanor.repcard.databinding.ItemSettingsOneBindingImpl;
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardBindingImpl;
import com.soltanor.repcard.databinding.ItemTableViewLeaderboardHeaderBindingImpl;
import com.soltanor.repcard.databinding.ItemTieBreakerBindingImpl;
import com.soltanor.repcard.databinding.ItemsBillAttachmentLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsDocBindingImpl;
import com.soltanor.repcard.databinding.ItemsMediaBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesLayoutPopupBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutBindingImpl;
import com.soltanor.repcard.databinding.ItemsNotesReadmoreLayoutOneBindingImpl;
import com.soltanor.repcard.databinding.ItemviewMentionBindingImpl;
import com.soltanor.repcard.databinding.LayoutActivityMapBindingImpl;
import com.soltanor.repcard.databinding.LayoutActivityReferralsBindingImpl;
import com.soltanor.repcard.databinding.LayoutAddNewRecruitBindingImpl;
import com.soltanor.repcard.databinding.LayoutAllCampaignListBindingImpl;
import com.soltanor.repcard.databinding.LayoutAppointmentTextDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutApptFiltersBindingImpl;
import com.soltanor.repcard.databinding.LayoutAreaAssignActionBindingImpl;
import com.soltanor.repcard.databinding.LayoutAroraItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutAssignUserBindingImpl;
import com.soltanor.repcard.databinding.LayoutAttachmentsItemBindingImpl;
import com.soltanor.repcard.databinding.LayoutBeRemindTextBindingImpl;
import com.soltanor.repcard.databinding.LayoutCalendraTimeDurationBindingImpl;
import com.soltanor.repcard.databinding.LayoutChooseBillUsageDialogBindingImpl;
import com.soltanor.repcard.databinding.LayoutChooseUsageDialogBindingImpl;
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
import com.soltanor.repcard.databinding.ListItemAddToCalendarSettingsBindingImpl;
import com.soltanor.repcard.databinding.MainItemsDashboardBindingImpl;
import com.soltanor.repcard.databinding.MapMakerActionItemBindingImpl;
import com.soltanor.repcard.databinding.MapMakerShortNameItemBindingImpl;
import com.soltanor.repcard.databinding.MoreOptionBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.MoreOptionItemBindingImpl;
import com.soltanor.repcard.databinding.MultiDelayCampaignDialogBindingImpl;
import com.soltanor.repcard.databinding.MultiDeliveryNoteViewBindingImpl;
import com.soltanor.repcard.databinding.NoChatsLayoutBindingImpl;
import com.soltanor.repcard.databinding.NoteDetailBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.NotesLayoutBindingImpl;
import com.soltanor.repcard.databinding.NotesToastViewBindingImpl;
import com.soltanor.repcard.databinding.PrizesBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.ProfileItemBindingImpl;
import com.soltanor.repcard.databinding.ProposalItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ReminderScheduledItemsBindingImpl;
import com.soltanor.repcard.databinding.ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepHeadToHeadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepSalesParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.RepSalesPreviewPrizesSingleItemBindingImpl;
import com.soltanor.repcard.databinding.ReviewListItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ReviewListItemLayoutNewBindingImpl;
import com.soltanor.repcard.databinding.RowBottomOptionBindingImpl;
import com.soltanor.repcard.databinding.RowContactAttachmentBindingImpl;
import com.soltanor.repcard.databinding.RowContactBindingImpl;
import com.soltanor.repcard.databinding.RowSwitchAccountBindingImpl;
import com.soltanor.repcard.databinding.RowUserCampaignBindingImpl;
import com.soltanor.repcard.databinding.SampleViewBindingImpl;
import com.soltanor.repcard.databinding.SelectCalendarBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectCalendarSettingSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownItemBindingImpl;
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownViewBindingImpl;
import com.soltanor.repcard.databinding.SelectContactSourceBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.SelectContactSourceItemBindingImpl;
import com.soltanor.repcard.databinding.SelectPrizeSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SelectRadioButtonBottomSheetBindingImpl;
import com.soltanor.repcard.databinding.SelectSingleRadioButtonItemBindingImpl;
import com.soltanor.repcard.databinding.SendCardDialogBindingImpl;
import com.soltanor.repcard.databinding.ShareGroupHeadToHeadSingleParticipantBindingImpl;
import com.soltanor.repcard.databinding.ShareRepHeadToHeadSingleItemBindingImpl;
import com.soltanor.repcard.databinding.SingleImageUserRadiusWithNameInitialsBindingImpl;
import com.soltanor.repcard.databinding.SnackBarToastViewBindingImpl;
import com.soltanor.repcard.databinding.SnackCustomToastWithCrossBindingImpl;
import com.soltanor.repcard.databinding.StatusPopupLayoutBindingImpl;
import com.soltanor.repcard.databinding.SubItemTieBreakerBindingImpl;
import com.soltanor.repcard.databinding.SubItemsLeaderboardBindingImpl;
import com.soltanor.repcard.databinding.SummaryGroupPlayersBottomsheetBindingImpl;
import com.soltanor.repcard.databinding.SummaryGroupPlayersSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.SummaryStartDateEndDateLayoutBindingImpl;
import com.soltanor.repcard.databinding.TableListLayoutBindingImpl;
import com.soltanor.repcard.databinding.TableViewFirstColumnBindingImpl;
import com.soltanor.repcard.databinding.TableViewOtherColumnsBindingImpl;
import com.soltanor.repcard.databinding.TableViewRowItemBindingImpl;
import com.soltanor.repcard.databinding.TableViewRowItemOneBindingImpl;
import com.soltanor.repcard.databinding.TextCampaignItemBindingImpl;
import com.soltanor.repcard.databinding.TextScheduledItemsBindingImpl;
import com.soltanor.repcard.databinding.TieBreakerBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.TransparentToolbarBindingImpl;
import com.soltanor.repcard.databinding.TvChildItemBindingImpl;
import com.soltanor.repcard.databinding.TvDialogueLayoutBindingImpl;
import com.soltanor.repcard.databinding.TvFolderItemBindingImpl;
import com.soltanor.repcard.databinding.TvFolderItemGridBindingImpl;
import com.soltanor.repcard.databinding.TvItemsItemBindingImpl;
import com.soltanor.repcard.databinding.TvTrainingItemBindingImpl;
import com.soltanor.repcard.databinding.TvTrainingItemGridBindingImpl;
import com.soltanor.repcard.databinding.TwoWaySyncApptReminderBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewBusinessCardBindingImpl;
import com.soltanor.repcard.databinding.ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl;
import com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewReactionsTabSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts for the androidx data binding library. Each LAYOUT_ constant is a private index,
 * and nothing outside this class can read it. Every value is a compile-time constant, so it can be
 * used directly as a switch case label. Each value must stay unique. If two constants shared a
 * value, any switch over them would have duplicate case labels and would not compile.
 *
 * Maps layouts to data binding classes by way of the LAYOUT_ constants below. Each constant is an
 * int that stands for one layout. Values must stay unique, because two layouts sharing a number
 * could not be told apart once stored in INTERNAL_LAYOUT_ID_LOOKUP.
 *
 * Fills a static lookup table that maps layout resource IDs to the internal integer IDs
 * used by the data binding mapper.
 *
 * Maps a layout id to the matching generated binding implementation, validating the tag
 * for each layout and returning null when the id is unknown.
 *
 * Mapper that turns layout ids into binding objects, checking the layout tag
 * before building the binding.
 *
 * Maps a layout id and its root view to the matching binding class. Each case pairs one id, one
 * tag string and one binding class, and all three must change together. If the id and tag drift
 * apart, every lookup of that id throws. If the class and tag drift apart, the wrong binding is
 * built on the view.
 *
 * Picks the generated binding class for an inflated view from an integer layout index and the tag
 * string on that view's root. Each index owns exactly one binding class, so the index and the tag
 * string in its case have to change together.
 *
 * Looks up a binding by layout id. Each id is tied to exactly one root tag string and one binding
 * class. Adding or renaming a layout means changing the case number, the tag literal, the error
 * text and the constructed class together.
 *
 * Turns an inflated view and its root tag into the generated binding class for that layout. Each
 * id here is tied to exactly one layout name, one expected tag string and one binding class.
 * Renaming or adding a layout means keeping all three in step, along with the import.
 *
 * Maps data-binding layout ids to their generated binding classes. Each case below pairs an id, a
 * tag string, an error message and a binding class, and all four must stay in step. A mismatch
 * would either bind a view with the wrong class or reject a view that is valid.
 *
 * Maps data binding layout ids to the binding class for each layout. The method below ties each id
 * to one expected tag string and one binding class. For any layout, all three must change
 * together. A mismatch between them either rejects every view of that layout or builds a binding
 * of the wrong type.
 *
 * Maps this module's layout resource ids and root-view tags to generated binding classes. Layouts
 * it does not know return null or 0, leaving them to the mappers from collectDependencies.
 *
 * DataBinderMapper subclass for this app package. The nested InnerLayoutIdLookup holds the table
 * that turns a layout tag string into its R.layout resource id. Lookups are exact string matches:
 * a tag spelled differently from its key gets no id.
 *
 * Holds the table that turns numeric binding ids back into property names; only this lookup is
 * defined here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 237 constants take every value from 1 to 237 exactly once. None is 0, there are no gaps
   * and there are no repeats. The highest value equals the number of constants, and any change to
   * the list should keep that true. A new layout can take 238 without disturbing the others.
   * Inserting one in the middle of the numbering means shifting every value after it.
   */
  private static final int LAYOUT_ACTIONITEMCONTACT = 1;

  private static final int LAYOUT_ACTIVITYADDGROUPMEMBER = 2;

  private static final int LAYOUT_ACTIVITYADDLEADORCLIENT = 3;

  private static final int LAYOUT_ACTIVITYALLMEMBER = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTCLOSER = 6;

  private static final int LAYOUT_ACTIVITYCALENDARSETTING = 7;

  private static final int LAYOUT_ACTIVITYCALENDARSETTINGONE = 8;

  private static final int LAYOUT_ACTIVITYCALENDERBASE = 9;

  private static final int LAYOUT_ACTIVITYCALENDERSEARCHUSER = 10;

  private static final int LAYOUT_ACTIVITYCAMPAIGNBUILDER = 11;

  private static final int LAYOUT_ACTIVITYCARDBUILDER = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHATMAIN = 14;

  private static final int LAYOUT_ACTIVITYCOMPETITIONSLIST = 15;

  private static final int LAYOUT_ACTIVITYCONNECTORLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 18;

  private static final int LAYOUT_ACTIVITYEDITBRAND = 19;

  private static final int LAYOUT_ACTIVITYGENERIC = 20;

  private static final int LAYOUT_ACTIVITYGROUPPROFILE = 21;

  private static final int LAYOUT_ACTIVITYINCOMPLETE = 22;

  private static final int LAYOUT_ACTIVITYLOCATIONFEATURE = 23;

  private static final int LAYOUT_ACTIVITYLOGINFORM = 24;

  private static final int LAYOUT_ACTIVITYMYCHAT = 25;

  private static final int LAYOUT_ACTIVITYMYQR = 26;

  private static final int LAYOUT_ACTIVITYNFCCARD = 27;

  private static final int LAYOUT_ACTIVITYNOTESLIST = 28;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYONBOARDING = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 32;

  private static final int LAYOUT_ACTIVITYREVIEWMAIN = 33;

  private static final int LAYOUT_ACTIVITYREVIEWSHARE = 34;

  private static final int LAYOUT_ACTIVITYSCANNER = 35;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 36;

  private static final int LAYOUT_ACTIVITYSENDCARD = 37;

  private static final int LAYOUT_ACTIVITYSETTINGSKOTLIN = 38;

  private static final int LAYOUT_ACTIVITYTRAININGVIDEOFOLDER = 39;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ADDAPPOINTMENTTWOWAYSYNCBOTTOMSHEETLAYOUT = 42;

  private static final int LAYOUT_ADDAPPTPOPUPMENUSINGLEITEM = 43;

  private static final int LAYOUT_APPINTMENTDATEHEADER = 44;

  private static final int LAYOUT_APPINTMENTSTATUSADAPTER = 45;

  private static final int LAYOUT_APPOINTMENTMONTHVIEWITEM = 46;

  private static final int LAYOUT_APPOINTMENTMONTHVIEWLAYOUT = 47;

  private static final int LAYOUT_APPOINTMENTWEEKVIEWITEMLAYOUT = 48;

  private static final int LAYOUT_APPOINTMENTWEEKVIEWLAYOUT = 49;

  private static final int LAYOUT_APPTITEMSTATUS = 50;

  private static final int LAYOUT_APPTITEMSUBSTATUS = 51;

  private static final int LAYOUT_ATTACHMENTITEM = 52;

  private static final int LAYOUT_ATTACHMENTITEMONE = 53;

  private static final int LAYOUT_AURORAITEMLAYOUT = 54;

  private static final int LAYOUT_BOTTOMSHEETADDEMOJI = 55;

  private static final int LAYOUT_BOTTOMSHEETADDEMOJIITEM = 56;

  private static final int LAYOUT_BOTTOMSHEETADDMEDIA = 57;

  private static final int LAYOUT_BOTTOMSHEETADDNEWPRODUCTLAYOUT = 58;

  private static final int LAYOUT_BOTTOMSHEETADDPRIZEITEMLAYOUT = 59;

  private static final int LAYOUT_BOTTOMSHEETADDPRIZELAYOUT = 60;

  private static final int LAYOUT_BOTTOMSHEETALLTYPELINK = 61;

  private static final int LAYOUT_BOTTOMSHEETGIFCOMINGSOON = 62;

  /**
   * Declaration order does not match value order here. This constant is 67 but is declared before
   * 63, 64, 65 and 66. To find a free or neighbouring value, read the numbers, not the position in
   * the file.
   */
  private static final int LAYOUT_BOTTOMSHEETMENTIONED = 67;

  /**
   * Values 63 to 66 follow on from 62 on the previous constant. The skipped value 67 is held by
   * the entry declared just above.
   */
  private static final int LAYOUT_BOTTOMSHEETPINDRAGINTRO = 63;

  private static final int LAYOUT_BOTTOMSHEETSELECTTEXTCAMPAIGN = 64;

  private static final int LAYOUT_BOTTOMSHEETVIEWREACTIONSONMESSAGE = 65;

  private static final int LAYOUT_BOTTOMSTATUSLAYOUT = 66;

  /**
   * Numbering goes back to declaration order from 68. Everything from here through 180 rises by
   * one per line.
   */
  private static final int LAYOUT_CALENDARDETAILSBOTTOMSHEET = 68;

  private static final int LAYOUT_CALENDARITEM = 69;

  private static final int LAYOUT_CALENDARLIST = 70;

  private static final int LAYOUT_CALENDARLISTITEM = 71;

  private static final int LAYOUT_CALENDARTOAST = 72;

  private static final int LAYOUT_CAMPAIGNMESSSAGETITLETEXT = 73;

  private static final int LAYOUT_CAMPAIGNMONTHLYDELIVERYNOTES = 74;

  private static final int LAYOUT_CAMPAIGNMULTIDIVIDER = 75;

  private static final int LAYOUT_CAMPAIGNSINGLEDELIVERYNOTES = 76;

  private static final int LAYOUT_CAMPAIGNWEEKLYDELIVERYNOTES = 77;

  private static final int LAYOUT_CARDHEADER = 78;

  private static final int LAYOUT_CHATCALENDARTOAST = 79;

  private static final int LAYOUT_CHATMSGEMOJIREACTIONSLAYOUT = 80;

  private static final int LAYOUT_CHATMSGREACTIONSLISTSINGLEITEMLAYOUT = 81;

  private static final int LAYOUT_CHATPROFILEITEM = 82;

  private static final int LAYOUT_CLUSTERUSERMARKER = 83;

  private static final int LAYOUT_COMPANYUSERINFOWINDOW = 84;

  private static final int LAYOUT_COMPANYUSERMARKER = 85;

  private static final int LAYOUT_COMPETITIONLAYOUTSINGLEROW = 86;

  private static final int LAYOUT_COMPETITIONSCORINGMETRICSINGLELAYOUT = 87;

  private static final int LAYOUT_CONNECTORSLISTITEM = 88;

  private static final int LAYOUT_CONTACTINFODATETIMEVIEW = 89;

  private static final int LAYOUT_CONTACTINFOEDITTEXTVIEW = 90;

  private static final int LAYOUT_CONTACTINFOENERGYEDITTEXTVIEW = 91;

  private static final int LAYOUT_CONTACTINFOLONGEDITTEXTVIEW = 92;

  private static final int LAYOUT_CONTACTINFOMULTICHECKBOXITEM = 93;

  private static final int LAYOUT_CONTACTINFOMULTICHECKBOXVIEW = 94;

  private static final int LAYOUT_CONTACTINFOPHONENUMBERVIEW = 95;

  private static final int LAYOUT_CONTACTINFORADIOBUTTONVIEW = 96;

  private static final int LAYOUT_CONTACTINFORADIODROPDWONVIEW = 97;

  private static final int LAYOUT_CONTACTINFOTRUEFALSEVIEW = 98;

  private static final int LAYOUT_CONTACTSECTIONHEADERVIEW = 99;

  private static final int LAYOUT_CONTACTTRANSFERBOTTOMSHEET = 100;

  private static final int LAYOUT_CONTACTTRANSFERITEM = 101;

  private static final int LAYOUT_CONTACTTYPEADAPTERITEM = 102;

  private static final int LAYOUT_CTABUTTONLAYOUT = 103;

  private static final int LAYOUT_CUSTOMATTACHMENTIMAGE = 104;

  private static final int LAYOUT_CUSTOMATTACHMENTITEMLAYOUT = 105;

  private static final int LAYOUT_CUSTOMAURORAVIEW = 106;

  private static final int LAYOUT_CUSTOMCALENDARSINGLEUSERLAYOUT = 107;

  private static final int LAYOUT_CUSTOMCONTACTDETAILACTIVITY = 108;

  private static final int LAYOUT_CUSTOMEVERBRIGHTVIEW = 109;

  private static final int LAYOUT_CUSTOMINFOSINGLECHECKBOXVIEW = 110;

  private static final int LAYOUT_CUSTOMNOTESVIEW = 111;

  private static final int LAYOUT_CUSTOMPROPOSALLAYOUT = 112;

  private static final int LAYOUT_CUSTOMPROPOSALVIEW = 113;

  private static final int LAYOUT_CUSTOMTOASTERRORWITHCROSS = 114;

  private static final int LAYOUT_CUSTOMTOASTWITHCROSS = 115;

  private static final int LAYOUT_DASHBOARDITEMS = 116;

  private static final int LAYOUT_DASHBOARDITEMSV2 = 117;

  private static final int LAYOUT_DELETEDIALOG = 118;

  private static final int LAYOUT_DELIVERYNOTEVIEW = 119;

  private static final int LAYOUT_DIALOGACCOUNTSWITCH = 120;

  private static final int LAYOUT_DIALOGADDBADGEUSER = 121;

  private static final int LAYOUT_DIALOGALERT = 122;

  private static final int LAYOUT_DIALOGARORALINKS = 123;

  private static final int LAYOUT_DIALOGBOTTOMOPTIONS = 124;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 125;

  private static final int LAYOUT_DIALOGCHANGEUSERTYPE = 126;

  private static final int LAYOUT_DIALOGCHOOSEINDUSTRY = 127;

  private static final int LAYOUT_DIALOGDELETECALENDARTWOWAYSYNC = 128;

  private static final int LAYOUT_DIALOGDESTRUCTIVE = 129;

  private static final int LAYOUT_DIALOGDESTRUCTIVEONE = 130;

  private static final int LAYOUT_DIALOGEVERBRIGHTLINKS = 131;

  private static final int LAYOUT_DIALOGEXPORT = 132;

  private static final int LAYOUT_DIALOGFBPIXELKEY = 133;

  private static final int LAYOUT_DIALOGFLYERMESSAGE = 134;

  private static final int LAYOUT_DIALOGPHONEACTIONS = 135;

  private static final int LAYOUT_DIALOGPROPOSALLINKS = 136;

  private static final int LAYOUT_DIALOGREMOVEPARTICIPANTFROMCOMPETITION = 137;

  private static final int LAYOUT_DIALOGSHARE = 138;

  private static final int LAYOUT_DIALOGTURNOFFTWOWAYSYNC = 139;

  private static final int LAYOUT_DIALOGUPDATEFLYERMESSAGE = 140;

  private static final int LAYOUT_DIALOGUSERAPPTNOTES = 141;

  private static final int LAYOUT_DIALOGUSERTEXTCAMPAIGNS = 142;

  private static final int LAYOUT_DUPLICATECAMPAIGNDIALOG = 143;

  private static final int LAYOUT_EDITCONTACTNAMEBOTTOMSHEET = 144;

  private static final int LAYOUT_EDITSEARCHVIEW = 145;

  private static final int LAYOUT_EDITTITLEBOTTOMSHEET = 146;

  private static final int LAYOUT_EVERBRIGHTITEMLAYOUT = 147;

  private static final int LAYOUT_FRAGMENTACTIVENFCPRODUCTS = 148;

  private static final int LAYOUT_FRAGMENTADDPARTICIPANTSLIST = 149;

  private static final int LAYOUT_FRAGMENTADDPHOTOBIOFORM = 150;

  private static final int LAYOUT_FRAGMENTADDRESS = 151;

  private static final int LAYOUT_FRAGMENTALLITEM = 152;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 153;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCLOSER = 154;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCUSTOMERDETAIL = 155;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTFINALSCREEN = 156;

  private static final int LAYOUT_FRAGMENTBOARDINGLANDING = 157;

  private static final int LAYOUT_FRAGMENTBOTTOMEDITCTA = 158;

  private static final int LAYOUT_FRAGMENTBUISNESSCARDDIALOGFRAGMENT = 159;

  private static final int LAYOUT_FRAGMENTCALENDARINFO = 160;

  private static final int LAYOUT_FRAGMENTCALENDARLAYOUT = 161;

  private static final int LAYOUT_FRAGMENTCAMPAIGNCONTACTLIST = 162;

  private static final int LAYOUT_FRAGMENTCAMPAIGNDASHBOARD = 163;

  private static final int LAYOUT_FRAGMENTCAMPAIGNLIST = 164;

  private static final int LAYOUT_FRAGMENTCAMPAIGNMULTIMESSAGE = 165;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSETTINGS = 166;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSINGLEFREQUENCYSELECTOR = 167;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSINGLEMESSAGE = 168;

  private static final int LAYOUT_FRAGMENTCARDBUILDERCTALIST = 169;

  private static final int LAYOUT_FRAGMENTCARDBUILDERCTAMAIN = 170;

  private static final int LAYOUT_FRAGMENTCARDBUILDERDASHBOARD = 171;

  private static final int LAYOUT_FRAGMENTCARDBUILDEREDITPROFILEDASHBOARD = 172;

  private static final int LAYOUT_FRAGMENTCARDBUILDERVIDEOEDIT = 173;

  private static final int LAYOUT_FRAGMENTCARDBUILDERVIDEOLIST = 174;

  private static final int LAYOUT_FRAGMENTCARDLIST = 175;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 176;

  private static final int LAYOUT_FRAGMENTCOMPANYINFOFORM = 177;

  private static final int LAYOUT_FRAGMENTCOMPETIONRULE = 178;

  private static final int LAYOUT_FRAGMENTCOMPETITIONPREVIEWCONFIRM = 179;

  private static final int LAYOUT_FRAGMENTCOMPETITIONSLIST = 180;

  /**
   * This constant and the next one swap values. This one is declared first but holds 182, and the
   * next holds 181. Renaming or re-sorting either one must keep both values, or 181 and 182 will
   * collide or go missing.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 182;

  /**
   * Holds 181 even though it is declared after 182. Sequential numbering picks up again at 183 on
   * the next constant.
   */
  private static final int LAYOUT_FRAGMENTCONFISCORINGBOTTOMSHEETLIST = 181;

  private static final int LAYOUT_FRAGMENTCONTACT = 183;

  private static final int LAYOUT_FRAGMENTCONTACTAPPOINTMENTS = 184;

  private static final int LAYOUT_FRAGMENTCONTACTATTACHMENTS = 185;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 186;

  private static final int LAYOUT_FRAGMENTCONTACTNOTES = 187;

  private static final int LAYOUT_FRAGMENTCONTACTREMINDERS = 188;

  private static final int LAYOUT_FRAGMENTCONTACTSCHEDULETEXTS = 189;

  private static final int LAYOUT_FRAGMENTCONTACTTEXTCAMPAIGN = 190;

  private static final int LAYOUT_FRAGMENTCREATECOMPFINALSCREEN = 191;

  private static final int LAYOUT_FRAGMENTCREATEPARTICIPANTSLIST = 192;

  private static final int LAYOUT_FRAGMENTCREATESCORINGMETRICS = 193;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 194;

  private static final int LAYOUT_FRAGMENTCUSTOMERSEARCH = 195;

  private static final int LAYOUT_FRAGMENTDASHBOARDVIEW = 196;

  private static final int LAYOUT_FRAGMENTDATESELECTIONDIALOG = 197;

  private static final int LAYOUT_FRAGMENTEDITBIO = 198;

  private static final int LAYOUT_FRAGMENTEDITBOXDIALOG = 199;

  private static final int LAYOUT_FRAGMENTEDITTHANKYOUREVIEW = 200;

  private static final int LAYOUT_FRAGMENTGETEVENT = 201;

  private static final int LAYOUT_FRAGMENTGOPREMIUMDIALOG = 202;

  private static final int LAYOUT_FRAGMENTGROUPHEADTOHEADPREVIEWSCREEN = 203;

  private static final int LAYOUT_FRAGMENTGROUPSALESBATTLEPREVIEWSCREEN = 204;

  private static final int LAYOUT_FRAGMENTID = 205;

  private static final int LAYOUT_FRAGMENTINITIALMESSAGE = 206;

  private static final int LAYOUT_FRAGMENTITEMSELECTIONDIALOG = 207;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 208;

  private static final int LAYOUT_FRAGMENTLEADERBOARDDETAILLIST = 209;

  /**
   * Values still rise with declaration order through 211 here. These names are not in alphabetical
   * order: LISTDETAIL comes before GRIDVIEW. So sorting these lines by name would not keep the
   * values ascending.
   */
  private static final int LAYOUT_FRAGMENTLEADERBOARDLISTDETAIL = 210;

  private static final int LAYOUT_FRAGMENTLEADERBOARDGRIDVIEW = 211;

  private static final int LAYOUT_FRAGMENTLOGINFORM = 212;

  private static final int LAYOUT_FRAGMENTMAPPICKLOCATION = 213;

  private static final int LAYOUT_FRAGMENTNEWDASHBOARD = 214;

  private static final int LAYOUT_FRAGMENTNOTESEDIT = 215;

  private static final int LAYOUT_FRAGMENTNOTESLIST = 216;

  private static final int LAYOUT_FRAGMENTPAGERCHATMESSAGEREACTIONS = 217;

  private static final int LAYOUT_FRAGMENTPAGINATEDCOMPETITIONSLISTSCREEN = 218;

  private static final int LAYOUT_FRAGMENTPAYMENTCARDSLIST = 219;

  private static final int LAYOUT_FRAGMENTPEOPLE = 220;

  private static final int LAYOUT_FRAGMENTPHONEVERIFICATIONFORM = 221;

  private static final int LAYOUT_FRAGMENTPLACEORDER = 222;

  private static final int LAYOUT_FRAGMENTPROFILEPICDIALOG = 223;

  private static final int LAYOUT_FRAGMENTRECRUITLIST = 224;

  private static final int LAYOUT_FRAGMENTREPHEADTOHEADPREVIEWSCREEN = 225;

  private static final int LAYOUT_FRAGMENTREPSALESBATTLEPREVIEWSCREEN = 226;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 227;

  private static final int LAYOUT_FRAGMENTSELECTCOMPETITIONTYPE = 228;

  private static final int LAYOUT_FRAGMENTSELECTPRIZE = 229;

  private static final int LAYOUT_FRAGMENTSENDBUSINESSCARD = 230;

  private static final int LAYOUT_FRAGMENTSIGNUPFORM = 231;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 232;

  private static final int LAYOUT_FRAGMENTVIDEOURLADD = 233;

  private static final int LAYOUT_GAMIFICATIONGRPICONPOPUP = 234;

  private static final int LAYOUT_GENERICEMPTYVIEW = 235;

  /**
   * Holds a different value from LAYOUT_GENERICEMPTYVIEW. Each constant needs its own value, even
   * when two names differ only by a trailing digit.
   */
  private static final int LAYOUT_GENERICEMPTYVIEW2 = 236;

  /**
   * Highest value in use. The next free value is 238.
   */
  private static final int LAYOUT_GROUPBATTLESHARE = 237;

  /**
   * The numbers run upward from 238 through 473 with no value repeated. The order of declaration
   * is not the order of the numbers, so a new entry cannot take its value from its position in
   * this list. Pick an unused number and check it against every other constant here.
   */
  private static final int LAYOUT_GROUPHEADTOHEADPARTICIPANTSSINGLEITEMLAYOUT = 238;

  private static final int LAYOUT_GROUPSALESPARTICIPANTSSINGLEITEMLAYOUT = 239;

  private static final int LAYOUT_HOWITWORKSBOTTOMSHEETLAYOUT = 240;

  private static final int LAYOUT_IDBACK = 241;

  private static final int LAYOUT_IDFRONT = 242;

  private static final int LAYOUT_IDFRONTSECONDARY = 243;

  /**
   * INCLUDEIMAGEITEM is declared before INCOMPLETEDIALOGLAYOUT but has the higher value (245
   * against 244). Code that reads these constants goes by value, not by declaration order.
   * Swapping the two numbers would send each layout to the other's entry.
   */
  private static final int LAYOUT_INCLUDEIMAGEITEM = 245;

  /**
   * Takes 244, one below the INCLUDEIMAGEITEM constant declared just above it. Keep the pair as it
   * is.
   */
  private static final int LAYOUT_INCOMPLETEDIALOGLAYOUT = 244;

  private static final int LAYOUT_INFLATORAPPOINTMENTLISTCARD = 246;

  private static final int LAYOUT_INFLATORAPPOINTMENTSTATUSITEM = 247;

  private static final int LAYOUT_INFLATORCALENDERDATELISTITEM = 248;

  private static final int LAYOUT_INFLATORCAMPAIGNLISTCARD = 249;

  private static final int LAYOUT_INFLATORCAMPAIGNLISTCONTACT = 250;

  private static final int LAYOUT_INFLATORCARDBUILDERCTA = 251;

  private static final int LAYOUT_INFLATORCARDBUILDERCTAHORIZONTAL = 252;

  private static final int LAYOUT_INFLATORCARDBUILDERVIDEO = 253;

  private static final int LAYOUT_INFLATORCARDBUILDERVIDEOHORIZONTAL = 254;

  private static final int LAYOUT_INFLATORNOTIFICATIONLISTITEM = 255;

  private static final int LAYOUT_INFLATORSELECTORLISTITEM = 256;

  private static final int LAYOUT_INFLATORSUBSITEM = 257;

  private static final int LAYOUT_ITEMADDPARTICIPANTSOFFICE = 258;

  private static final int LAYOUT_ITEMADDPARTICIPANTSTEAM = 259;

  private static final int LAYOUT_ITEMADDPARTICIPANTSUSER = 260;

  private static final int LAYOUT_ITEMALLTYPELINK = 261;

  private static final int LAYOUT_ITEMAPPOINTMENT = 262;

  private static final int LAYOUT_ITEMAPPTCUSTSEARCH = 263;

  private static final int LAYOUT_ITEMAPPTFILTERCALENDER = 264;

  private static final int LAYOUT_ITEMAPPTFILTERUSERS = 265;

  private static final int LAYOUT_ITEMAPPTSTATUS = 266;

  private static final int LAYOUT_ITEMAPPTSTATUSPINS = 267;

  private static final int LAYOUT_ITEMASSIGNUSERLIST = 268;

  private static final int LAYOUT_ITEMCALACCOUNT = 269;

  private static final int LAYOUT_ITEMCAMPAIGNLISTCARD = 270;

  private static final int LAYOUT_ITEMCHATAUDIORECIEVE = 271;

  private static final int LAYOUT_ITEMCHATAUDIOSEND = 272;

  private static final int LAYOUT_ITEMCHATDOCRECIEVE = 273;

  private static final int LAYOUT_ITEMCHATDOCSEND = 274;

  private static final int LAYOUT_ITEMCHATEVENTRECIEVE = 275;

  private static final int LAYOUT_ITEMCHATEVENTSEND = 276;

  private static final int LAYOUT_ITEMCHATGIFRECIEVE = 277;

  private static final int LAYOUT_ITEMCHATGIFSEND = 278;

  private static final int LAYOUT_ITEMCHATIMAGERECIEVE = 279;

  private static final int LAYOUT_ITEMCHATIMAGESEND = 280;

  private static final int LAYOUT_ITEMCHATLOCATIONRECIEVE = 281;

  private static final int LAYOUT_ITEMCHATLOCATIONSEND = 282;

  private static final int LAYOUT_ITEMCHATMAINLAYOUT = 283;

  private static final int LAYOUT_ITEMCHATTEXTRECIEVE = 284;

  private static final int LAYOUT_ITEMCHATTEXTRECIEVEREPLY = 285;

  private static final int LAYOUT_ITEMCHATTEXTSEND = 286;

  private static final int LAYOUT_ITEMCHATTEXTSENDREPLY = 287;

  private static final int LAYOUT_ITEMCHATVIDEORECIEVE = 288;

  private static final int LAYOUT_ITEMCHATVIDEOSEND = 289;

  private static final int LAYOUT_ITEMCLOSERUSERS = 290;

  private static final int LAYOUT_ITEMCOMPETITIONRULE = 291;

  private static final int LAYOUT_ITEMCONFISCROING = 292;

  private static final int LAYOUT_ITEMCONTACTAPPOINTMENTHEADER = 293;

  private static final int LAYOUT_ITEMCONTACTSTATUS = 294;

  private static final int LAYOUT_ITEMCONTACTTRANSFERUSERS = 295;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 296;

  private static final int LAYOUT_ITEMGAMIFICATIONGRPICON = 297;

  private static final int LAYOUT_ITEMHEADERLAYOUT = 298;

  private static final int LAYOUT_ITEMMAPCUSTOMER = 299;

  private static final int LAYOUT_ITEMMAPSTATUSPINS = 300;

  private static final int LAYOUT_ITEMMAPUSERS = 301;

  private static final int LAYOUT_ITEMMEMBERUSERLAYOUT = 302;

  private static final int LAYOUT_ITEMNAMESLISTVIEW = 303;

  private static final int LAYOUT_ITEMPAYMENTCARDEDITLAYOUT = 304;

  private static final int LAYOUT_ITEMPINNEDGROUPLAYOUT = 305;

  private static final int LAYOUT_ITEMPINNEDGROUPPOPUPLAYOUT = 306;

  private static final int LAYOUT_ITEMPINNEDLAYOUT = 307;

  private static final int LAYOUT_ITEMPINNEDPOPUPLAYOUT = 308;

  private static final int LAYOUT_ITEMRECORDINGDIALOGUE = 309;

  private static final int LAYOUT_ITEMRECRUIT = 310;

  private static final int LAYOUT_ITEMREMINDERCUSTOMER = 311;

  private static final int LAYOUT_ITEMREVIEWPALLET = 312;

  private static final int LAYOUT_ITEMROOMGROUPLAYOUT = 313;

  private static final int LAYOUT_ITEMROOMGROUPLAYOUTPOPUP = 314;

  private static final int LAYOUT_ITEMROOMUSERLAYOUT = 315;

  private static final int LAYOUT_ITEMROOMUSERLAYOUTPOPUP = 316;

  private static final int LAYOUT_ITEMSCHEDULECUSTOMER = 317;

  private static final int LAYOUT_ITEMSEARCHCALENDERUSERS = 318;

  private static final int LAYOUT_ITEMSEARCHCUSTOMER = 319;

  private static final int LAYOUT_ITEMSEARCHROOMUSERLAYOUT = 320;

  private static final int LAYOUT_ITEMSEARCHUSERLAYOUT = 321;

  private static final int LAYOUT_ITEMSELECTEDLAYOUT = 322;

  private static final int LAYOUT_ITEMSETTINGS = 323;

  private static final int LAYOUT_ITEMSETTINGSNEW = 324;

  private static final int LAYOUT_ITEMSETTINGSONE = 325;

  private static final int LAYOUT_ITEMTABLEVIEWLEADERBOARD = 326;

  private static final int LAYOUT_ITEMTABLEVIEWLEADERBOARDHEADER = 327;

  private static final int LAYOUT_ITEMTIEBREAKER = 328;

  private static final int LAYOUT_ITEMSBILLATTACHMENTLAYOUT = 329;

  private static final int LAYOUT_ITEMSDOC = 330;

  private static final int LAYOUT_ITEMSMEDIA = 331;

  private static final int LAYOUT_ITEMSNOTESLAYOUT = 332;

  private static final int LAYOUT_ITEMSNOTESLAYOUTPOPUP = 333;

  private static final int LAYOUT_ITEMSNOTESREADMORELAYOUT = 334;

  private static final int LAYOUT_ITEMSNOTESREADMORELAYOUTONE = 335;

  private static final int LAYOUT_ITEMVIEWMENTION = 336;

  private static final int LAYOUT_LAYOUTACTIVITYMAP = 337;

  private static final int LAYOUT_LAYOUTACTIVITYREFERRALS = 338;

  private static final int LAYOUT_LAYOUTADDNEWRECRUIT = 339;

  private static final int LAYOUT_LAYOUTALLCAMPAIGNLIST = 340;

  private static final int LAYOUT_LAYOUTAPPOINTMENTTEXTDIALOG = 341;

  private static final int LAYOUT_LAYOUTAPPTFILTERS = 342;

  private static final int LAYOUT_LAYOUTAREAASSIGNACTION = 343;

  private static final int LAYOUT_LAYOUTARORAITEM = 344;

  private static final int LAYOUT_LAYOUTASSIGNUSER = 345;

  private static final int LAYOUT_LAYOUTATTACHMENTSITEM = 346;

  private static final int LAYOUT_LAYOUTBEREMINDTEXT = 347;

  private static final int LAYOUT_LAYOUTCALENDRATIMEDURATION = 348;

  private static final int LAYOUT_LAYOUTCHOOSEBILLUSAGEDIALOG = 349;

  private static final int LAYOUT_LAYOUTCHOOSEUSAGEDIALOG = 350;

  private static final int LAYOUT_LAYOUTCOMMINGSOONLEADERBOARD = 351;

  private static final int LAYOUT_LAYOUTCONTACTFILTERS = 352;

  private static final int LAYOUT_LAYOUTCONTACTTRANSFER = 353;

  private static final int LAYOUT_LAYOUTCUSTOMERLISTFRAGMENT = 354;

  private static final int LAYOUT_LAYOUTCUSTOMERREMINDERTEXT = 355;

  private static final int LAYOUT_LAYOUTCUSTOMERREMINDERTEXTDIALOG = 356;

  private static final int LAYOUT_LAYOUTDELETEDAWERAREAACTION = 357;

  private static final int LAYOUT_LAYOUTDELETESCHEDULEDIALOG = 358;

  private static final int LAYOUT_LAYOUTEDITDELETEDIALOG = 359;

  private static final int LAYOUT_LAYOUTEDITGROUPNAME = 360;

  private static final int LAYOUT_LAYOUTEDITREMINDERDELETEDIALOG = 361;

  private static final int LAYOUT_LAYOUTEVERBRIGHTITEM = 362;

  private static final int LAYOUT_LAYOUTFILTERCALENDERSELECTION = 363;

  private static final int LAYOUT_LAYOUTFILTERSTATUSSELECTION = 364;

  private static final int LAYOUT_LAYOUTFILTERUSERSELECTION = 365;

  private static final int LAYOUT_LAYOUTFORCONTACTFLOW = 366;

  private static final int LAYOUT_LAYOUTHOTCONTACTS = 367;

  private static final int LAYOUT_LAYOUTHOUSEINFORMATION = 368;

  private static final int LAYOUT_LAYOUTHOUSEINFORMATIONNEW = 369;

  private static final int LAYOUT_LAYOUTITEMCALTIMESLOT = 370;

  private static final int LAYOUT_LAYOUTITEMCALTIMESLOTCUSTOM = 371;

  private static final int LAYOUT_LAYOUTITEMHOTCONTACTS = 372;

  private static final int LAYOUT_LAYOUTITEMTIMEZONE = 373;

  private static final int LAYOUT_LAYOUTITEMVIDEOTUTORIAL = 374;

  private static final int LAYOUT_LAYOUTLEADERBOARDCATEGORIESITEM = 375;

  private static final int LAYOUT_LAYOUTLISTTABLEVIEW = 376;

  private static final int LAYOUT_LAYOUTMAPFILTERS = 377;

  private static final int LAYOUT_LAYOUTMAPFRAGMENT = 378;

  private static final int LAYOUT_LAYOUTMAPSETTINGS = 379;

  private static final int LAYOUT_LAYOUTMAPSTATUSSELECTION = 380;

  private static final int LAYOUT_LAYOUTMAPUSERSELECTION = 381;

  private static final int LAYOUT_LAYOUTMAPVIEW = 382;

  private static final int LAYOUT_LAYOUTNEWCONTACTS = 383;

  private static final int LAYOUT_LAYOUTNEWCUSTOMERACTIVITY = 384;

  private static final int LAYOUT_LAYOUTNOTEXTCAMPAIGNDIALOG = 385;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 386;

  private static final int LAYOUT_LAYOUTPROPOSALLINKITEM = 387;

  private static final int LAYOUT_LAYOUTREFERRALS = 388;

  private static final int LAYOUT_LAYOUTREVIEWS = 389;

  private static final int LAYOUT_LAYOUTSCHEDULEDTEXT = 390;

  private static final int LAYOUT_LAYOUTSCHEDULEDTEXTDIALOG = 391;

  private static final int LAYOUT_LAYOUTSHAREGROUPHEADTOHEADBOTTOMSHEET = 392;

  private static final int LAYOUT_LAYOUTSTATUSLISTDIALOG = 393;

  private static final int LAYOUT_LAYOUTUPLOADUTILITYBILLDIALOG = 394;

  private static final int LAYOUT_LAYOUTUSERMARKERACTION = 395;

  private static final int LAYOUT_LAYOUTVIDEOTUTORIALS = 396;

  private static final int LAYOUT_LAYOUTVIEWPAGERLIST = 397;

  private static final int LAYOUT_LAYOUTWEBVIEW = 398;

  private static final int LAYOUT_LEADERBOARDDETAILLISTITEM = 399;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 400;

  private static final int LAYOUT_LISTITEMADDTOCALENDARSETTINGS = 401;

  private static final int LAYOUT_MAINITEMSDASHBOARD = 402;

  private static final int LAYOUT_MAPMAKERACTIONITEM = 403;

  private static final int LAYOUT_MAPMAKERSHORTNAMEITEM = 404;

  private static final int LAYOUT_MOREOPTIONBOTTOMSHEET = 405;

  private static final int LAYOUT_MOREOPTIONITEM = 406;

  private static final int LAYOUT_MULTIDELAYCAMPAIGNDIALOG = 407;

  private static final int LAYOUT_MULTIDELIVERYNOTEVIEW = 408;

  private static final int LAYOUT_NOCHATSLAYOUT = 409;

  private static final int LAYOUT_NOTEDETAILBOTTOMSHEET = 410;

  private static final int LAYOUT_NOTESLAYOUT = 411;

  private static final int LAYOUT_NOTESTOASTVIEW = 412;

  private static final int LAYOUT_PRIZESBOTTOMSHEETLAYOUT = 413;

  private static final int LAYOUT_PROFILEITEM = 414;

  private static final int LAYOUT_PROPOSALITEMLAYOUT = 415;

  private static final int LAYOUT_REMINDERSCHEDULEDITEMS = 416;

  private static final int LAYOUT_REMINDERTIMETWOWAYSYNCSINGLEITEMLAYOUT = 417;

  private static final int LAYOUT_REPHEADTOHEADPARTICIPANTSSINGLEITEMLAYOUT = 418;

  private static final int LAYOUT_REPSALESPARTICIPANTSSINGLEITEMLAYOUT = 419;

  private static final int LAYOUT_REPSALESPREVIEWPRIZESSINGLEITEM = 420;

  private static final int LAYOUT_REVIEWLISTITEMLAYOUT = 421;

  private static final int LAYOUT_REVIEWLISTITEMLAYOUTNEW = 422;

  private static final int LAYOUT_ROWBOTTOMOPTION = 423;

  private static final int LAYOUT_ROWCONTACT = 424;

  private static final int LAYOUT_ROWCONTACTATTACHMENT = 425;

  private static final int LAYOUT_ROWSWITCHACCOUNT = 426;

  private static final int LAYOUT_ROWUSERCAMPAIGN = 427;

  private static final int LAYOUT_SAMPLEVIEW = 428;

  private static final int LAYOUT_SELECTCALENDARBOTTOMSHEETLAYOUT = 429;

  private static final int LAYOUT_SELECTCALENDARSETTINGSINGLEITEMLAYOUT = 430;

  private static final int LAYOUT_SELECTCONTACTMULTICHECKBOXDROPDOWNITEM = 431;

  private static final int LAYOUT_SELECTCONTACTMULTICHECKBOXDROPDOWNVIEW = 432;

  private static final int LAYOUT_SELECTCONTACTSOURCEBOTTOMSHEET = 433;

  private static final int LAYOUT_SELECTCONTACTSOURCEITEM = 434;

  private static final int LAYOUT_SELECTPRIZESINGLEITEMLAYOUT = 435;

  private static final int LAYOUT_SELECTRADIOBUTTONBOTTOMSHEET = 436;

  private static final int LAYOUT_SELECTSINGLERADIOBUTTONITEM = 437;

  private static final int LAYOUT_SENDCARDDIALOG = 438;

  private static final int LAYOUT_SHAREGROUPHEADTOHEADSINGLEPARTICIPANT = 439;

  private static final int LAYOUT_SHAREREPHEADTOHEADSINGLEITEM = 440;

  private static final int LAYOUT_SINGLEIMAGEUSERRADIUSWITHNAMEINITIALS = 441;

  private static final int LAYOUT_SNACKBARTOASTVIEW = 442;

  private static final int LAYOUT_SNACKCUSTOMTOASTWITHCROSS = 443;

  private static final int LAYOUT_STATUSPOPUPLAYOUT = 444;

  /**
   * SUBITEMSLEADERBOARD is 446 while the SUBITEMTIEBREAKER constant after it is 445. As with 244
   * and 245, the values are out of line with the declaration order, and each must keep its own
   * number.
   */
  private static final int LAYOUT_SUBITEMSLEADERBOARD = 446;

  private static final int LAYOUT_SUBITEMTIEBREAKER = 445;

  private static final int LAYOUT_SUMMARYGROUPPLAYERSBOTTOMSHEET = 447;

  private static final int LAYOUT_SUMMARYGROUPPLAYERSSINGLEITEMLAYOUT = 448;

  private static final int LAYOUT_SUMMARYSTARTDATEENDDATELAYOUT = 449;

  private static final int LAYOUT_TABLELISTLAYOUT = 450;

  private static final int LAYOUT_TABLEVIEWFIRSTCOLUMN = 451;

  private static final int LAYOUT_TABLEVIEWOTHERCOLUMNS = 452;

  private static final int LAYOUT_TABLEVIEWROWITEM = 453;

  private static final int LAYOUT_TABLEVIEWROWITEMONE = 454;

  private static final int LAYOUT_TEXTCAMPAIGNITEM = 455;

  private static final int LAYOUT_TEXTSCHEDULEDITEMS = 456;

  private static final int LAYOUT_TIEBREAKERBOTTOMSHEETLAYOUT = 457;

  private static final int LAYOUT_TRANSPARENTTOOLBAR = 458;

  private static final int LAYOUT_TVCHILDITEM = 459;

  private static final int LAYOUT_TVDIALOGUELAYOUT = 460;

  private static final int LAYOUT_TVFOLDERITEM = 461;

  private static final int LAYOUT_TVFOLDERITEMGRID = 462;

  private static final int LAYOUT_TVITEMSITEM = 463;

  private static final int LAYOUT_TVTRAININGITEM = 464;

  private static final int LAYOUT_TVTRAININGITEMGRID = 465;

  private static final int LAYOUT_TWOWAYSYNCAPPTREMINDERBOTTOMSHEETLAYOUT = 466;

  private static final int LAYOUT_VIEWBUSINESSCARD = 467;

  private static final int LAYOUT_VIEWCOMGROUPHEADTOHEADPARTICIPANTSSINGLEITEM = 468;

  /**
   * The three constants from here down are out of order by value. This one is 470, the next is
   * 471, and VIEWCOMPSALESBATTLEHEADERLAYOUT after them is 469. The numbers still cover 469 to 471
   * exactly once each.
   */
  private static final int LAYOUT_VIEWCOMPETITIONGROUPSALEPARTICIPANTSSINGLEITEMLAYOUT = 470;

  private static final int LAYOUT_VIEWCOMPETITIONREPHEADTOHEADPARTICIPANTSSINGLEITEMLAYOUT = 471;

  /**
   * Lower (469) than the two constants declared just above it, and still distinct from both.
   */
  private static final int LAYOUT_VIEWCOMPSALESBATTLEHEADERLAYOUT = 469;

  private static final int LAYOUT_VIEWREACTIONSTABSINGLEITEMLAYOUT = 472;

  /**
   * 473 is the highest value here, and it is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below. If a constant above 473 is added, that array still accepts it, because it only sets an
   * initial size.
   */
  private static final int LAYOUT_VIEWSALESBATTLECOMPETITIONRANKINGLAYOUT = 473;

  /**
   * SparseIntArray keeps its int keys sorted and finds them by binary search, so keys may be put
   * in any order. Putting a key that is already present replaces the old value instead of adding a
   * second entry. The constructor argument 473 is only the initial capacity, and the array grows
   * when more entries are put. A lookup of a key that was never put returns 0, since get(int)
   * defaults to 0. That is why no LAYOUT_ constant uses 0: a stored 0 would look the same as a
   * missing entry.
   *
   * The initial capacity of 473 equals the number of put calls below, so the backing arrays are
   * sized once and never regrow while the static block runs. If entries are added or removed,
   * change this number to match. A lower number still works but makes the table grow during
   * startup.
   *
   * Maps a layout resource id to a 1-based internal id used for the switch dispatch. The capacity
   * matches the highest internal id, 473.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(473);
  static {
    // Internal IDs start at 1 rather than 0. SparseIntArray.get(key) returns 0 for a key that was
    // never put, so with 0 never stored, a lookup that returns 0 can only mean the layout is not
    // in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.action_item_contact, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_add_group_member, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_add_lead_or_client, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_all_member, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_appointment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_appointment_closer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_calendar_setting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_calendar_setting_one, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_calender_base, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_calender_search_user, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_campaign_builder, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_card_builder, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_change_password, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_chat_main, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_competitions_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_connector_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_contact_detail, 17);
    // Worked example of the numbering: "activity_dashboard" is the 18th name in sorted order, so
    // get(R.layout.activity_dashboard) returns 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_dashboard, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_edit_brand, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_generic, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_group_profile, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_in_complete, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_location_feature, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_login_form, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_my_chat, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_my_qr, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_nfccard, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_notes_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_notification, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_notification_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_onboarding, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_payments, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_review_main, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_review_share, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_scanner, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_search_user, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_send_card, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_settings_kotlin, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_training_video_folder, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_video_player, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.activity_web_view, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.add_appointment_two_way_sync_bottom_sheet_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.add_appt_popup_menu_single_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appintment_date_header, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appintment_status_adapter, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appointment_month_view_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appointment_month_view_layout, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appointment_week_view_item_layout, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appointment_week_view_layout, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appt_item_status, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.appt_item_sub_status, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.attachment_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.attachment_item_one, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.aurora_item_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_emoji, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_emoji_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_media, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_new_product_layout, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_prize_item_layout, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_add_prize_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_all_type_link, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_gif_coming_soon, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_pin_drag_intro, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_select_text_campaign, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_sheet_view_reactions_on_message, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottom_status_layout, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.bottomsheet_mentioned, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.calendar_details_bottom_sheet, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.calendar_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.calendar_list, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.calendar_list_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.calendar_toast, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.campaign_messsage_title_text, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.campaign_monthly_delivery_notes, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.campaign_multi_divider, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.campaign_single_delivery_notes, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.campaign_weekly_delivery_notes, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.card_header, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.chat_calendar_toast, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.chat_msg_reactions_list_single_item_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.chat_profile_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.cluster_user_marker, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.company_user_info_window, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.company_user_marker, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.competition_layout_single_row, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.competition_scoring_metric_single_layout, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.connectors_list_item, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_date_time_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_edit_text_view, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_energy_edit_text_view, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_long_edit_text_view, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_multi_checkbox_item, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_multi_checkbox_view, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_phone_number_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_radio_button_view, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_radio_drop_dwon_view, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_info_true_false_view, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_section_header_view, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_transfer_bottom_sheet, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_transfer_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.contact_type_adapter_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.cta_button_layout, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_attachment_image, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_attachment_item_layout, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_aurora_view, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_calendar_single_user_layout, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_contact_detail_activity, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_everbright_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_info_single_checkbox_view, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_notes_view, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_proposal_layout, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_proposal_view, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_toast_error_with_cross, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.custom_toast_with_cross, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dashboard_items, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dashboard_items_v2, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.delete_dialog, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.delivery_note_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_account_switch, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_add_badge_user, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_alert, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_arora_links, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_bottom_options, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_change_password, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_change_user_type, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_choose_industry, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_delete_calendar_two_way_sync, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_destructive, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_destructive_one, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_everbright_links, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_export, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_fb_pixel_key, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_flyer_message, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_phone_actions, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_proposal_links, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_remove_participant_from_competition, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_share, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_turn_off_two_way_sync, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_update_flyer_message, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_user_appt_notes, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.dialog_user_text_campaigns, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.duplicate_campaign_dialog, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.edit_contact_name_bottom_sheet, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.edit_search_view, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.edit_title_bottom_sheet, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.everbright_item_layout, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_active_nfc_products, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_add_participants_list, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_add_photo_bio_form, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_address, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_all_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_appointment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_appointment_closer, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_appointment_customer_detail, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_appointment_final_screen, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_boarding_landing, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_bottom_edit_cta, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_buisness_card_dialog_fragment, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_calendar_info, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_calendar_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_contact_list, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_dashboard, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_list, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_multi_message, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_settings, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_single_frequency_selector, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_campaign_single_message, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_cta_list, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_cta_main, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_dashboard, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_edit_profile_dashboard, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_video_edit, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_builder_video_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_card_list, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_chat_main, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_company_info_form, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_competion_rule, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_competition_preview_confirm, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_competitions_list, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_confi_scoring_bottom_sheet_list, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_confirm_order, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_appointments, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_attachments, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_info, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_notes, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_reminders, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_schedule_texts, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_contact_text_campaign, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_create_comp_final_screen, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_create_participants_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_create_scoring_metrics, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_customer_list, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_customer_search, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_dashboard_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_date_selection_dialog, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_edit_bio, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_edit_box_dialog, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_edit_thank_you_review, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_get_event, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_go_premium_dialog, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_group_head_to_head_preview_screen, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_group_sales_battle_preview_screen, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_id, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_initial_message, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_item_selection_dialog, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_leader_board, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_leader_board_detail_list, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_leader_board_list_detail, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_leaderboard_grid_view, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_login_form, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_map_pick_location, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_new_dashboard, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_notes_edit, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_notes_list, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_pager_chat_message_reactions, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_paginated_competitions_list_screen, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_payment_cards_list, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_people, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_phone_verification_form, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_place_order, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_profile_pic_dialog, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_recruit_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_rep_head_to_head_preview_screen, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_rep_sales_battle_preview_screen, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_review_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_select_competition_type, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_select_prize, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_send_business_card, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_sign_up_form, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_social_links, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.fragment_video_url_add, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.gamification_grp_icon_popup, 234);
    // "generic_empty_view" (235) sorts before "generic_empty_view2" (236) because a shorter name
    // that is a prefix of a longer one comes first. The same rule places "dialog_destructive"
    // (129) before "dialog_destructive_one" (130).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.generic_empty_view, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.generic_empty_view2, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.group_battle_share, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.group_head_to_head_participants_single_item_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.group_sales_participants_single_item_layout, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.how_it_works_bottom_sheet_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.id_back, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.id_front, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.id_front_secondary, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.in_complete_dialog_layout, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.include_image_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_appointment_list_card, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_appointment_status_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_calender_date_list_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_campaign_list_card, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_campaign_list_contact, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_card_builder_cta, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_card_builder_cta_horizontal, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_card_builder_video, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_card_builder_video_horizontal, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_notification_list_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_selector_list_item, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.inflator_subs_item, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_add_participants_office, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_add_participants_team, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_add_participants_user, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_all_type_link, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appointment, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appt_cust_search, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appt_filter_calender, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appt_filter_users, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appt_status, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_appt_status_pins, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_assign_user_list, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_cal_account, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_campaign_list_card, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_audio_recieve, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_audio_send, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_doc_recieve, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_doc_send, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_event_recieve, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_event_send, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_gif_recieve, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_gif_send, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_image_recieve, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_image_send, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_location_recieve, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_location_send, 282);
    // The chat message layouts come in pairs, one for "recieve" and one for "send". Under name
    // order the receiving layout always takes the odd number and the sending one the next even
    // number, for example item_chat_audio_recieve 271 and item_chat_audio_send 272. A new pair
    // inserted earlier in the list shifts both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_main_layout, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_text_recieve, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_text_recieve_reply, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_text_send, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_text_send_reply, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_video_recieve, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_chat_video_send, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_closer_users, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_competition_rule, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_confi_scroing, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_contact_appointment_header, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_contact_status, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_contact_transfer_users, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_customer_list, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_gamification_grp_icon, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_header_layout, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_map_customer, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_map_status_pins, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_map_users, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_member_user_layout, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_names_listview, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_payment_card_edit_layout, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_pinned_group_layout, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_pinned_group_popup_layout, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_pinned_layout, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_pinned_popup_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_recording_dialogue, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_recruit, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_reminder_customer, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_review_pallet, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_room_group_layout, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_room_group_layout_popup, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_room_user_layout, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_room_user_layout_popup, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_schedule_customer, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_search_calender_users, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_search_customer, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_search_room_user_layout, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_search_user_layout, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_selected_layout, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_settings, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_settings_new, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_settings_one, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_table_view_leaderboard, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_table_view_leaderboard_header, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.item_tie_breaker, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_bill_attachment_layout, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_doc, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_media, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_notes_layout, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_notes_layout_popup, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_notes_readmore_layout, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.items_notes_readmore_layout_one, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.itemview_mention, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_activity_map, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_activity_referrals, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_add_new_recruit, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_all_campaign_list, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_appointment_text_dialog, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_appt_filters, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_area_assign_action, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_arora_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_assign_user, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_attachments_item, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_be_remind_text, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_calendra_time_duration, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_choose_bill_usage_dialog, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_choose_usage_dialog, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_comming_soon_leaderboard, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_contact_filters, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_contact_transfer, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_customer_list_fragment, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_customer_reminder_text, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_customer_reminder_text_dialog, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_delete_dawer_area_action, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_delete_schedule_dialog, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_edit_delete_dialog, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_edit_group_name, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_edit_reminder_delete_dialog, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_everbright_item, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_filter_calender_selection, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_filter_status_selection, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_filter_user_selection, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_for_contact_flow, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_hot_contacts, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_house_information, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_house_information_new, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_item_cal_time_slot, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_item_cal_time_slot_custom, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_item_hot_contacts, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_item_timezone, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_item_video_tutorial, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_leaderboard_categories_item, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_list_table_view, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_filters, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_fragment, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_settings, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_status_selection, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_user_selection, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_map_view, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_new_contacts, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_new_customer_activity, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_no_text_campaign_dialog, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_notification_setting, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_proposal_link_item, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_referrals, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_reviews, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_scheduled_text, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_scheduled_text_dialog, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_share_group_head_to_head_bottom_sheet, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_status_list_dialog, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_upload_utility_bill_dialog, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_user_marker_action, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_video_tutorials, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_view_pager_list, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.layout_webview, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.leaderboard_detail_list_item, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.leaderboard_list_item, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.list_item_add_to_calendar_settings, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.main_items_dashboard, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.map_maker_action_item, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.map_maker_short_name_item, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.more_option_bottom_sheet, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.more_option_item, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.multi_delay_campaign_dialog, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.multi_delivery_note_view, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.no_chats_layout, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.note_detail_bottom_sheet, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.notes_layout, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.notes_toast_view, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.prizes_bottom_sheet_layout, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.profile_item, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.proposal_item_layout, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.reminder_scheduled_items, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.reminder_time_two_way_sync_single_item_layout, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.rep_head_to_head_participants_single_item_layout, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.rep_sales_participants_single_item_layout, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.rep_sales_preview_prizes_single_item, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.review_list_item_layout, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.review_list_item_layout_new, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.row_bottom_option, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.row_contact, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.row_contact_attachment, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.row_switch_account, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.row_user_campaign, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.sample_view, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_calendar_bottom_sheet_layout, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_calendar_setting_single_item_layout, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_item, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_view, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_contact_source_bottom_sheet, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_contact_source_item, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_prize_single_item_layout, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_radio_button_bottom_sheet, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.select_single_radio_button_item, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.send_card_dialog, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.share_group_head_to_head_single_participant, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.share_rep_head_to_head_single_item, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.snack_bar_toast_view, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.snack_custom_toast_with_cross, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.status_popup_layout, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.sub_item_tie_breaker, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.sub_items_leaderboard, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.summary_group_players_bottomsheet, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.summary_group_players_single_item_layout, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.summary_start_date_end_date_layout, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.table_list_layout, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.table_view_first_column, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.table_view_other_columns, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.table_view_row_item, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.table_view_row_item_one, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.text_campaign_item, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.text_scheduled_items, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tie_breaker_bottom_sheet_layout, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.transparent_toolbar, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_child_item, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_dialogue_layout, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_folder_item, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_folder_item_grid, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_items_item, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_training_item, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.tv_training_item_grid, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.two_way_sync_appt_reminder_bottom_sheet_layout, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_business_card, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_com_group_headtohead_participants_single_item, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_comp_sales_battle_header_layout, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_competition_group_sale_participants_single_item_layout, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_competition_rep_headtohead_participants_single_item_layout, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_reactions_tab_single_item_layout, 472);
    // This is the last entry, and its value of 473 must stay equal to the capacity given to the
    // SparseIntArray above. Keeping the highest ID, the entry count and the capacity in step is
    // how a mismatch is spotted after adding or removing a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltanor.repcard.R.layout.view_sales_battle_competition_ranking_layout, 473);
  }

  /**
   * Builds the binding for one layout from its sequential internal id. The id picks the expected
   * layout, and the view's tag must then name that same layout. The two are checked separately, so
   * a mismatch is reported instead of silently binding the view to the wrong class. For example,
   * id 18 with tag "layout/activity_dashboard_0" yields an ActivityDashboardBindingImpl, id 18
   * with tag "layout/activity_generic_0" throws, and id 0 or 51 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 in alphabetical order of layout name, one case per imported binding
    // class. Inserting a layout between existing names moves the number of every later case, so
    // the numbering has to change in step with the ids passed in.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a view with no tag gives false here rather
        // than a NullPointerException. Only the exact "_0" suffix is accepted, and the same layout
        // name with any other suffix fails the check.
        if ("layout/action_item_contact_0".equals(tag)) {
          // The component and view are passed on unchanged, so the binding receives the same view
          // whose tag was just checked.
          return new ActionItemContactBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null, so a null result from this method always
        // means an unknown id, never a bad view. The throw also ends the case; without it, control
        // would fall through into case 2 and test the tag against the next layout. A missing tag
        // reaches here too and appears in the message as "Received: null".
        throw new IllegalArgumentException("The tag for action_item_contact is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_group_member_0".equals(tag)) {
          return new ActivityAddGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group_member is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_lead_or_client_0".equals(tag)) {
          return new ActivityAddLeadOrClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lead_or_client is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_all_member_0".equals(tag)) {
          return new ActivityAllMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_member is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_appointment_closer_0".equals(tag)) {
          return new ActivityAppointmentCloserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_closer is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_calendar_setting_0".equals(tag)) {
          return new ActivityCalendarSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_setting is invalid. Received: " + tag);
      }
      case  8: {
        // Matching is exact, so a tag for activity_calendar_setting never satisfies this case even
        // though that name is a prefix of this one. The reverse holds for case 7, and the same
        // applies to cases 29 and 30.
        if ("layout/activity_calendar_setting_one_0".equals(tag)) {
          return new ActivityCalendarSettingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_setting_one is invalid. Received: " + tag);
      }
      case  9: {
        // Cases 9 and 10 spell this word differently from cases 7 and 8. The tag literal is
        // compared character for character, so it must keep the spelling the tag actually carries,
        // or every view of this layout will throw.
        if ("layout/activity_calender_base_0".equals(tag)) {
          return new ActivityCalenderBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calender_base is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_calender_search_user_0".equals(tag)) {
          return new ActivityCalenderSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calender_search_user is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_campaign_builder_0".equals(tag)) {
          return new ActivityCampaignBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_campaign_builder is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_card_builder_0".equals(tag)) {
          return new ActivityCardBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_builder is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_chat_main_0".equals(tag)) {
          return new ActivityChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_competitions_list_0".equals(tag)) {
          return new ActivityCompetitionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_competitions_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_connector_layout_0".equals(tag)) {
          return new ActivityConnectorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connector_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_contact_detail_0".equals(tag)) {
          return new ActivityContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_edit_brand_0".equals(tag)) {
          return new ActivityEditBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_brand is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_generic_0".equals(tag)) {
          return new ActivityGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_group_profile_0".equals(tag)) {
          return new ActivityGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_profile is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_in_complete_0".equals(tag)) {
          return new ActivityInCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_complete is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_location_feature_0".equals(tag)) {
          return new ActivityLocationFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_feature is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_login_form_0".equals(tag)) {
          return new ActivityLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_form is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_my_chat_0".equals(tag)) {
          return new ActivityMyChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_chat is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new ActivityMyQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_nfccard_0".equals(tag)) {
          return new ActivityNfccardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nfccard is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_notes_list_0".equals(tag)) {
          return new ActivityNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_notification_layout_0".equals(tag)) {
          return new ActivityNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new ActivityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_review_main_0".equals(tag)) {
          return new ActivityReviewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_main is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_review_share_0".equals(tag)) {
          return new ActivityReviewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_share is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_send_card_0".equals(tag)) {
          return new ActivitySendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_card is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_settings_kotlin_0".equals(tag)) {
          return new ActivitySettingsKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_kotlin is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_training_video_folder_0".equals(tag)) {
          return new ActivityTrainingVideoFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_video_folder is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/add_appointment_two_way_sync_bottom_sheet_layout_0".equals(tag)) {
          return new AddAppointmentTwoWaySyncBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_appointment_two_way_sync_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/add_appt_popup_menu_single_item_0".equals(tag)) {
          return new AddApptPopupMenuSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_appt_popup_menu_single_item is invalid. Received: " + tag);
      }
      case  44: {
        // The same exact-spelling rule applies to cases 44 and 45. Their alphabetical place puts
        // them before the appointment_ layouts, which is why they take 44 and 45.
        if ("layout/appintment_date_header_0".equals(tag)) {
          return new AppintmentDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appintment_date_header is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/appintment_status_adapter_0".equals(tag)) {
          return new AppintmentStatusAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appintment_status_adapter is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/appointment_month_view_item_0".equals(tag)) {
          return new AppointmentMonthViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_month_view_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/appointment_month_view_layout_0".equals(tag)) {
          return new AppointmentMonthViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_month_view_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/appointment_week_view_item_layout_0".equals(tag)) {
          return new AppointmentWeekViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_week_view_item_layout is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/appointment_week_view_layout_0".equals(tag)) {
          return new AppointmentWeekViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_week_view_layout is invalid. Received: " + tag);
      }
      // This is the highest id. A new layout that sorts after appt_item_status would take 51,
      // which currently falls to the null return.
      case  50: {
        if ("layout/appt_item_status_0".equals(tag)) {
          return new ApptItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appt_item_status is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, because every case either returns or throws.
    return null;
  }

  /**
   * Resolves internal ids 51 through 100 only, one layout and one binding class per id. The layout
   * is picked by the id, and the view's tag only confirms that the inflated view matches it. An id
   * outside this range falls through the switch and yields null rather than an exception. A caller
   * must therefore treat null as "not handled here", not as a failed check. A wrong tag for a
   * handled id always throws instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The ids run without gaps from 51 to 100, in alphabetical order of the layout names. Each
    // case pairs three things: its id, its tag string and its binding class. If any one of them is
    // changed without the other two, a valid view is rejected, or the wrong binding class is built
    // over a view it was not written for.
    switch(internalId) {
      // Every case follows this shape. The expected tag is "layout/" plus the layout name plus
      // "_0", and the match is exact and case-sensitive. The literal is the receiver of equals(),
      // so a view with no tag (null) does not throw a NullPointerException here. It fails the
      // match and reaches the IllegalArgumentException, whose message then ends in "Received:
      // null". For example, id 51 with the tag "layout/appt_item_sub_status_0" builds an
      // ApptItemSubStatusBindingImpl. Id 51 with "layout/appt_item_sub_status_1", or with any
      // other layout's tag, throws.
      case  51: {
        if ("layout/appt_item_sub_status_0".equals(tag)) {
          return new ApptItemSubStatusBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag it got. This makes a mismatch
        // between the id and the inflated view traceable from the exception alone. String
        // concatenation turns a null tag into the text "null" rather than failing.
        throw new IllegalArgumentException("The tag for appt_item_sub_status is invalid. Received: " + tag);
      }
      // Ids 52 and 53 differ only by the "_one" suffix, and their tags are different strings. A
      // view tagged for one is rejected by the other's case, so the two bindings are never
      // interchangeable.
      case  52: {
        if ("layout/attachment_item_0".equals(tag)) {
          return new AttachmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/attachment_item_one_0".equals(tag)) {
          return new AttachmentItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_item_one is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/aurora_item_layout_0".equals(tag)) {
          return new AuroraItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aurora_item_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/bottom_sheet_add_emoji_0".equals(tag)) {
          return new BottomSheetAddEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_emoji is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/bottom_sheet_add_emoji_item_0".equals(tag)) {
          return new BottomSheetAddEmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_emoji_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/bottom_sheet_add_media_0".equals(tag)) {
          return new BottomSheetAddMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_media is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/bottom_sheet_add_new_product_layout_0".equals(tag)) {
          return new BottomSheetAddNewProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_new_product_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/bottom_sheet_add_prize_item_layout_0".equals(tag)) {
          return new BottomSheetAddPrizeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_prize_item_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/bottom_sheet_add_prize_layout_0".equals(tag)) {
          return new BottomSheetAddPrizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_prize_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/bottom_sheet_all_type_link_0".equals(tag)) {
          return new BottomSheetAllTypeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_all_type_link is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/bottom_sheet_gif_coming_soon_0".equals(tag)) {
          return new BottomSheetGifComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gif_coming_soon is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/bottom_sheet_pin_drag_intro_0".equals(tag)) {
          return new BottomSheetPinDragIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pin_drag_intro is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/bottom_sheet_select_text_campaign_0".equals(tag)) {
          return new BottomSheetSelectTextCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_text_campaign is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/bottom_sheet_view_reactions_on_message_0".equals(tag)) {
          return new BottomSheetViewReactionsOnMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_reactions_on_message is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/bottom_status_layout_0".equals(tag)) {
          return new BottomStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_status_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/bottomsheet_mentioned_0".equals(tag)) {
          return new BottomsheetMentionedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_mentioned is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/calendar_details_bottom_sheet_0".equals(tag)) {
          return new CalendarDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/calendar_list_0".equals(tag)) {
          return new CalendarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/calendar_list_item_0".equals(tag)) {
          return new CalendarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/calendar_toast_0".equals(tag)) {
          return new CalendarToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_toast is invalid. Received: " + tag);
      }
      // Tags are compared verbatim, so the layout name inside this literal must stay spelled
      // exactly as the tag on the view carries it. Correcting the spelling on one side only makes
      // every inflation of this layout throw.
      case  73: {
        if ("layout/campaign_messsage_title_text_0".equals(tag)) {
          return new CampaignMesssageTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_messsage_title_text is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/campaign_monthly_delivery_notes_0".equals(tag)) {
          return new CampaignMonthlyDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_monthly_delivery_notes is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/campaign_multi_divider_0".equals(tag)) {
          return new CampaignMultiDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_multi_divider is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/campaign_single_delivery_notes_0".equals(tag)) {
          return new CampaignSingleDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_single_delivery_notes is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/campaign_weekly_delivery_notes_0".equals(tag)) {
          return new CampaignWeeklyDeliveryNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_weekly_delivery_notes is invalid. Received: " + tag);
      }
      // The case bodies are independent and each one either returns or throws. No case falls
      // through into the next, so reordering the cases changes nothing. Changing the numbers does.
      case  78: {
        if ("layout/card_header_0".equals(tag)) {
          return new CardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_header is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/chat_calendar_toast_0".equals(tag)) {
          return new ChatCalendarToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_calendar_toast is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/chat_msg_emoji_reactions_layout_0".equals(tag)) {
          return new ChatMsgEmojiReactionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_emoji_reactions_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/chat_msg_reactions_list_single_item_layout_0".equals(tag)) {
          return new ChatMsgReactionsListSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_msg_reactions_list_single_item_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/chat_profile_item_0".equals(tag)) {
          return new ChatProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_profile_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/cluster_user_marker_0".equals(tag)) {
          return new ClusterUserMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cluster_user_marker is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/company_user_info_window_0".equals(tag)) {
          return new CompanyUserInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_user_info_window is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/company_user_marker_0".equals(tag)) {
          return new CompanyUserMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_user_marker is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/competition_layout_single_row_0".equals(tag)) {
          return new CompetitionLayoutSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_layout_single_row is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/competition_scoring_metric_single_layout_0".equals(tag)) {
          return new CompetitionScoringMetricSingleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for competition_scoring_metric_single_layout is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/connectors_list_item_0".equals(tag)) {
          return new ConnectorsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connectors_list_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/contact_info_date_time_view_0".equals(tag)) {
          return new ContactInfoDateTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_date_time_view is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/contact_info_edit_text_view_0".equals(tag)) {
          return new ContactInfoEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_edit_text_view is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/contact_info_energy_edit_text_view_0".equals(tag)) {
          return new ContactInfoEnergyEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_energy_edit_text_view is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/contact_info_long_edit_text_view_0".equals(tag)) {
          return new ContactInfoLongEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_long_edit_text_view is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/contact_info_multi_checkbox_item_0".equals(tag)) {
          return new ContactInfoMultiCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_multi_checkbox_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/contact_info_multi_checkbox_view_0".equals(tag)) {
          return new ContactInfoMultiCheckboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_multi_checkbox_view is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/contact_info_phone_number_view_0".equals(tag)) {
          return new ContactInfoPhoneNumberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_phone_number_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/contact_info_radio_button_view_0".equals(tag)) {
          return new ContactInfoRadioButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_radio_button_view is invalid. Received: " + tag);
      }
      // As with id 73, the name in this tag string must match the view's tag character for
      // character, whatever the spelling. The error text and the binding class name also follow
      // the same name.
      case  97: {
        if ("layout/contact_info_radio_drop_dwon_view_0".equals(tag)) {
          return new ContactInfoRadioDropDwonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_radio_drop_dwon_view is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/contact_info_true_false_view_0".equals(tag)) {
          return new ContactInfoTrueFalseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_info_true_false_view is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/contact_section_header_view_0".equals(tag)) {
          return new ContactSectionHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_section_header_view is invalid. Received: " + tag);
      }
      // Id 100 is the upper bound of this method's range. An id above it is not an error here: it
      // reaches the null return below.
      case  100: {
        if ("layout/contact_transfer_bottom_sheet_0".equals(tag)) {
          return new ContactTransferBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_transfer_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 through 100. Each handled id either returns a binding or
    // throws inside its case, so null never means a tag mismatch.
    return null;
  }

  /**
   * Given an internal layout id and a view, checks the view's tag and builds the matching
   * generated binding. Unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids here run without gaps from 101 to 150, and each maps to exactly one layout. Every
    // case ends in a return or a throw, so no case can fall through into the next even though none
    // has a break.
    switch (internalId) {
      case  101: {
        // The literal sits on the left so a null tag simply compares false instead of raising a
        // NullPointerException. A null tag then reaches the throw below, with a message ending in
        // "Received: null". The check runs before the constructor, so no binding is ever built on
        // a view that carries another layout's tag.
        if ("layout/contact_transfer_item_0".equals(tag)) {
          // Component and view go straight to the constructor, and this method keeps no reference
          // to either. Each successful call therefore yields a fresh binding, even for a view
          // bound before.
          return new ContactTransferItemBindingImpl(component, view);
        }
        // A known id with a wrong tag throws, unlike an unknown id, which leaves the switch and
        // returns null. So null from this method means only that the id is not handled here, never
        // that a tag was bad. The message names the layout, not the id. For example, id 116 with a
        // null tag gives "The tag for dashboard_items is invalid. Received: null".
        throw new IllegalArgumentException("The tag for contact_transfer_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/contact_type_adapter_item_0".equals(tag)) {
          return new ContactTypeAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_type_adapter_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/cta_button_layout_0".equals(tag)) {
          return new CtaButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_button_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/custom_attachment_image_0".equals(tag)) {
          return new CustomAttachmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attachment_image is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/custom_attachment_item_layout_0".equals(tag)) {
          return new CustomAttachmentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attachment_item_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/custom_aurora_view_0".equals(tag)) {
          return new CustomAuroraViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_aurora_view is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/custom_calendar_single_user_layout_0".equals(tag)) {
          return new CustomCalendarSingleUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_calendar_single_user_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/custom_contact_detail_activity_0".equals(tag)) {
          return new CustomContactDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_contact_detail_activity is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/custom_everbright_view_0".equals(tag)) {
          return new CustomEverbrightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_everbright_view is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/custom_info_single_checkbox_view_0".equals(tag)) {
          return new CustomInfoSingleCheckboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_single_checkbox_view is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/custom_notes_view_0".equals(tag)) {
          return new CustomNotesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notes_view is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/custom_proposal_layout_0".equals(tag)) {
          return new CustomProposalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_proposal_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/custom_proposal_view_0".equals(tag)) {
          return new CustomProposalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_proposal_view is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/custom_toast_error_with_cross_0".equals(tag)) {
          return new CustomToastErrorWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_error_with_cross is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/custom_toast_with_cross_0".equals(tag)) {
          return new CustomToastWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_with_cross is invalid. Received: " + tag);
      }
      case  116: {
        // Matching is exact, not by prefix. Under id 116 the tag "layout/dashboard_items_v2_0"
        // fails and throws, because that tag belongs to id 117. The same holds for ids 112 and
        // 113, 114 and 115, and 129 and 130, whose layout names share long prefixes. A looser
        // comparison would hand one of each pair the other's binding.
        if ("layout/dashboard_items_0".equals(tag)) {
          return new DashboardItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_items is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dashboard_items_v2_0".equals(tag)) {
          return new DashboardItemsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_items_v2 is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/delete_dialog_0".equals(tag)) {
          return new DeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/delivery_note_view_0".equals(tag)) {
          return new DeliveryNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_note_view is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_account_switch_0".equals(tag)) {
          return new DialogAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_add_badge_user_0".equals(tag)) {
          return new DialogAddBadgeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_badge_user is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_arora_links_0".equals(tag)) {
          return new DialogAroraLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_arora_links is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_bottom_options_0".equals(tag)) {
          return new DialogBottomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_options is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_change_user_type_0".equals(tag)) {
          return new DialogChangeUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_user_type is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_choose_industry_0".equals(tag)) {
          return new DialogChooseIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_industry is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_delete_calendar_two_way_sync_0".equals(tag)) {
          return new DialogDeleteCalendarTwoWaySyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_calendar_two_way_sync is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_destructive_0".equals(tag)) {
          return new DialogDestructiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destructive is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_destructive_one_0".equals(tag)) {
          return new DialogDestructiveOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_destructive_one is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_everbright_links_0".equals(tag)) {
          return new DialogEverbrightLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_everbright_links is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_export_0".equals(tag)) {
          return new DialogExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_fb_pixel_key_0".equals(tag)) {
          return new DialogFbPixelKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fb_pixel_key is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_flyer_message_0".equals(tag)) {
          return new DialogFlyerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flyer_message is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_phone_actions_0".equals(tag)) {
          return new DialogPhoneActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_actions is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_proposal_links_0".equals(tag)) {
          return new DialogProposalLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_proposal_links is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_remove_participant_from_competition_0".equals(tag)) {
          return new DialogRemoveParticipantFromCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_participant_from_competition is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_turn_off_two_way_sync_0".equals(tag)) {
          return new DialogTurnOffTwoWaySyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turn_off_two_way_sync is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_update_flyer_message_0".equals(tag)) {
          return new DialogUpdateFlyerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_flyer_message is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_user_appt_notes_0".equals(tag)) {
          return new DialogUserApptNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_appt_notes is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_user_text_campaigns_0".equals(tag)) {
          return new DialogUserTextCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_text_campaigns is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/duplicate_campaign_dialog_0".equals(tag)) {
          return new DuplicateCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for duplicate_campaign_dialog is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/edit_contact_name_bottom_sheet_0".equals(tag)) {
          return new EditContactNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_contact_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/edit_search_view_0".equals(tag)) {
          return new EditSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_search_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/edit_title_bottom_sheet_0".equals(tag)) {
          return new EditTitleBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_title_bottom_sheet is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/everbright_item_layout_0".equals(tag)) {
          return new EverbrightItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for everbright_item_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_active_nfc_products_0".equals(tag)) {
          return new FragmentActiveNfcProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_nfc_products is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_add_participants_list_0".equals(tag)) {
          return new FragmentAddParticipantsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_participants_list is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_add_photo_bio_form_0".equals(tag)) {
          return new FragmentAddPhotoBioFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_photo_bio_form is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 101 to 150. No tag check happens on this path, so
    // any tag, including null, gives null here rather than an exception.
    return null;
  }

      /**
       * Maps layout ids in the 151 to 200 range to their generated binding classes,
       * checking the layout tag first and returning null for any other id.
       */
      private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every case below ends in either a return or a throw, so control never falls through to
        // the next case. A new case must end the same way, or a mismatched tag would be handed to
        // the following layout's check.
        switch (internalId) {
          // The indices 151 to 200 run without gaps, one per layout, in the same alphabetical
          // order as the layout names.
          case  151: {
            // The literal is the receiver of equals(), so a null tag just compares false and
            // reaches the throw below instead of raising a NullPointerException. The comparison is
            // exact and case-sensitive, and the "_0" suffix is part of the value. For example,
            // "layout/fragment_address_0" builds FragmentAddressBindingImpl, but
            // "layout/fragment_address_1" or "Layout/fragment_address_0" does not.
            if ("layout/fragment_address_0".equals(tag)) {
              return new FragmentAddressBindingImpl(component, view);
            }
            // An index that is in range but has the wrong tag fails loudly here rather than
            // returning null. This keeps a view from one layout from being bound with another
            // layout's class. A null tag produces the message "... Received: null", because string
            // concatenation renders null that way.
            throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/fragment_all_item_0".equals(tag)) {
              return new FragmentAllItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_item is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/fragment_appointment_0".equals(tag)) {
              return new FragmentAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/fragment_appointment_closer_0".equals(tag)) {
              return new FragmentAppointmentCloserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_closer is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/fragment_appointment_customer_detail_0".equals(tag)) {
              return new FragmentAppointmentCustomerDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_customer_detail is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/fragment_appointment_final_screen_0".equals(tag)) {
              return new FragmentAppointmentFinalScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_appointment_final_screen is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/fragment_boarding_landing_0".equals(tag)) {
              return new FragmentBoardingLandingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_boarding_landing is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/fragment_bottom_edit_cta_0".equals(tag)) {
              return new FragmentBottomEditCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_edit_cta is invalid. Received: " + tag);
          }
          case  159: {
            // The tag literal, the message text and the class name all use this spelling as it
            // stands. Changing only one of them would make the check reject every view inflated
            // for this layout.
            if ("layout/fragment_buisness_card_dialog_fragment_0".equals(tag)) {
              return new FragmentBuisnessCardDialogFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_buisness_card_dialog_fragment is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/fragment_calendar_info_0".equals(tag)) {
              return new FragmentCalendarInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calendar_info is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/fragment_calendar_layout_0".equals(tag)) {
              return new FragmentCalendarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calendar_layout is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/fragment_campaign_contact_list_0".equals(tag)) {
              return new FragmentCampaignContactListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_contact_list is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/fragment_campaign_dashboard_0".equals(tag)) {
              return new FragmentCampaignDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_dashboard is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/fragment_campaign_list_0".equals(tag)) {
              return new FragmentCampaignListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_list is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/fragment_campaign_multi_message_0".equals(tag)) {
              return new FragmentCampaignMultiMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_multi_message is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/fragment_campaign_settings_0".equals(tag)) {
              return new FragmentCampaignSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_settings is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/fragment_campaign_single_frequency_selector_0".equals(tag)) {
              return new FragmentCampaignSingleFrequencySelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_single_frequency_selector is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/fragment_campaign_single_message_0".equals(tag)) {
              return new FragmentCampaignSingleMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_single_message is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/fragment_card_builder_cta_list_0".equals(tag)) {
              return new FragmentCardBuilderCtaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_cta_list is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/fragment_card_builder_cta_main_0".equals(tag)) {
              return new FragmentCardBuilderCtaMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_cta_main is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_card_builder_dashboard_0".equals(tag)) {
              return new FragmentCardBuilderDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_dashboard is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_card_builder_edit_profile_dashboard_0".equals(tag)) {
              return new FragmentCardBuilderEditProfileDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_edit_profile_dashboard is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_card_builder_video_edit_0".equals(tag)) {
              return new FragmentCardBuilderVideoEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_video_edit is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_card_builder_video_list_0".equals(tag)) {
              return new FragmentCardBuilderVideoListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_builder_video_list is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/fragment_card_list_0".equals(tag)) {
              return new FragmentCardListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_chat_main_0".equals(tag)) {
              return new FragmentChatMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_company_info_form_0".equals(tag)) {
              return new FragmentCompanyInfoFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_company_info_form is invalid. Received: " + tag);
          }
          case  178: {
            // This tag is matched character for character. The spelling here has to stay the same
            // as the one in the layout tag and the class name, even though neighbouring layouts
            // spell the word differently.
            if ("layout/fragment_competion_rule_0".equals(tag)) {
              return new FragmentCompetionRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competion_rule is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_competition_preview_confirm_0".equals(tag)) {
              return new FragmentCompetitionPreviewConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competition_preview_confirm is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_competitions_list_0".equals(tag)) {
              return new FragmentCompetitionsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competitions_list is invalid. Received: " + tag);
          }
          case  181: {
            // This is the same rule as the other cases: the literal must equal the tag exactly,
            // name as it stands, including the "_0" suffix.
            if ("layout/fragment_confi_scoring_bottom_sheet_list_0".equals(tag)) {
              return new FragmentConfiScoringBottomSheetListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confi_scoring_bottom_sheet_list is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_confirm_order_0".equals(tag)) {
              return new FragmentConfirmOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_contact_0".equals(tag)) {
              return new FragmentContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_contact_appointments_0".equals(tag)) {
              return new FragmentContactAppointmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_appointments is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/fragment_contact_attachments_0".equals(tag)) {
              return new FragmentContactAttachmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_attachments is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_contact_info_0".equals(tag)) {
              return new FragmentContactInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_contact_notes_0".equals(tag)) {
              return new FragmentContactNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_notes is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_contact_reminders_0".equals(tag)) {
              return new FragmentContactRemindersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_reminders is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_contact_schedule_texts_0".equals(tag)) {
              return new FragmentContactScheduleTextsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_schedule_texts is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_contact_text_campaign_0".equals(tag)) {
              return new FragmentContactTextCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_text_campaign is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_create_comp_final_screen_0".equals(tag)) {
              return new FragmentCreateCompFinalScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_comp_final_screen is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_create_participants_list_0".equals(tag)) {
              return new FragmentCreateParticipantsListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_participants_list is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_create_scoring_metrics_0".equals(tag)) {
              return new FragmentCreateScoringMetricsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_scoring_metrics is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_customer_list_0".equals(tag)) {
              return new FragmentCustomerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/fragment_customer_search_0".equals(tag)) {
              return new FragmentCustomerSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_search is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_dashboard_view_0".equals(tag)) {
              return new FragmentDashboardViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard_view is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/fragment_date_selection_dialog_0".equals(tag)) {
              return new FragmentDateSelectionDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_date_selection_dialog is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_edit_bio_0".equals(tag)) {
              return new FragmentEditBioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_bio is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/fragment_edit_box_dialog_0".equals(tag)) {
              return new FragmentEditBoxDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_box_dialog is invalid. Received: " + tag);
          }
          // This is the last index this method handles. Any index above 200 gets no exception here
          // and goes on to the null return below.
          case  200: {
            if ("layout/fragment_edit_thank_you_review_0".equals(tag)) {
              return new FragmentEditThankYouReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_thank_you_review is invalid. Received: " + tag);
          }
        }
        // A null result means only that this method has no case for the index. It is never used
        // for a bad tag, because a bad tag on a known index always throws above. A caller can
        // therefore treat null as "not mine" and try other ranges, while an exception means the
        // index matched but the view did not.
        return null;
  }

  /**
   * Maps an internal layout id from 201 to 250 to its view data binding implementation,
   * after checking that the root view carries the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 201 to 250 match no case and fall through to the null return at the end. A
    // caller can therefore tell an id this method does not handle (null) from a known id whose
    // view carries the wrong tag (exception).
    switch(internalId) {
      // Every case has the same shape. It compares the tag with a fixed string and, on a match,
      // builds the binding from the same component and view. Otherwise it throws, and the message
      // names the layout without the "layout/" prefix or the "_0" suffix.
      case  201: {
        // The string literal is the receiver of equals, so a null tag, or a tag object that is not
        // a String, gives false and reaches the throw rather than a NullPointerException. Only the
        // exact text "layout/fragment_get_event_0" passes; "layout/fragment_get_event" without the
        // suffix is rejected.
        if ("layout/fragment_get_event_0".equals(tag)) {
          return new FragmentGetEventBindingImpl(component, view);
        }
        // Throwing keeps a wrong view from being wrapped in an unrelated binding class, and it
        // avoids a null that would look like an unknown id. String concatenation prints a null tag
        // as "null", so the message is still built when no tag was set.
        throw new IllegalArgumentException("The tag for fragment_get_event is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_go_premium_dialog_0".equals(tag)) {
          return new FragmentGoPremiumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_premium_dialog is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_group_head_to_head_preview_screen_0".equals(tag)) {
          return new FragmentGroupHeadToHeadPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_head_to_head_preview_screen is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_group_sales_battle_preview_screen_0".equals(tag)) {
          return new FragmentGroupSalesBattlePreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_sales_battle_preview_screen is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_id_0".equals(tag)) {
          return new FragmentIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_initial_message_0".equals(tag)) {
          return new FragmentInitialMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_message is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_item_selection_dialog_0".equals(tag)) {
          return new FragmentItemSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_selection_dialog is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      // fragment_leader_board_detail_list (209) and fragment_leader_board_list_detail (210) differ
      // only in word order. Each tag leads to its own binding class, so the two must not be
      // swapped when either layout is edited.
      case  209: {
        if ("layout/fragment_leader_board_detail_list_0".equals(tag)) {
          return new FragmentLeaderBoardDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_detail_list is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_leader_board_list_detail_0".equals(tag)) {
          return new FragmentLeaderBoardListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_list_detail is invalid. Received: " + tag);
      }
      // This layout name is spelled "leaderboard" as one word, unlike the "leader_board" cases
      // just above. The tag literal must keep this exact spelling or every view of this layout
      // will throw.
      case  211: {
        if ("layout/fragment_leaderboard_grid_view_0".equals(tag)) {
          return new FragmentLeaderboardGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_grid_view is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_login_form_0".equals(tag)) {
          return new FragmentLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_form is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_map_pick_location_0".equals(tag)) {
          return new FragmentMapPickLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_pick_location is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_new_dashboard_0".equals(tag)) {
          return new FragmentNewDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_dashboard is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_notes_edit_0".equals(tag)) {
          return new FragmentNotesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_edit is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_notes_list_0".equals(tag)) {
          return new FragmentNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_pager_chat_message_reactions_0".equals(tag)) {
          return new FragmentPagerChatMessageReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_chat_message_reactions is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_paginated_competitions_list_screen_0".equals(tag)) {
          return new FragmentPaginatedCompetitionsListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paginated_competitions_list_screen is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_payment_cards_list_0".equals(tag)) {
          return new FragmentPaymentCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cards_list is invalid. Received: " + tag);
      }
      // Ids in this method run in the alphabetical order of the layout names: 201 is
      // fragment_get_event and 250 is inflator_campaign_list_contact. A case placed out of that
      // order is harder to check against the names around it.
      case  220: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_phone_verification_form_0".equals(tag)) {
          return new FragmentPhoneVerificationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_verification_form is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_place_order_0".equals(tag)) {
          return new FragmentPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_profile_pic_dialog_0".equals(tag)) {
          return new FragmentProfilePicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pic_dialog is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_recruit_list_0".equals(tag)) {
          return new FragmentRecruitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_rep_head_to_head_preview_screen_0".equals(tag)) {
          return new FragmentRepHeadToHeadPreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rep_head_to_head_preview_screen is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_rep_sales_battle_preview_screen_0".equals(tag)) {
          return new FragmentRepSalesBattlePreviewScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rep_sales_battle_preview_screen is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_select_competition_type_0".equals(tag)) {
          return new FragmentSelectCompetitionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_competition_type is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_select_prize_0".equals(tag)) {
          return new FragmentSelectPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_prize is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_send_business_card_0".equals(tag)) {
          return new FragmentSendBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_business_card is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_sign_up_form_0".equals(tag)) {
          return new FragmentSignUpFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_social_links_0".equals(tag)) {
          return new FragmentSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_links is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_video_url_add_0".equals(tag)) {
          return new FragmentVideoUrlAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_url_add is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/gamification_grp_icon_popup_0".equals(tag)) {
          return new GamificationGrpIconPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gamification_grp_icon_popup is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/generic_empty_view_0".equals(tag)) {
          return new GenericEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_empty_view is invalid. Received: " + tag);
      }
      // generic_empty_view (235) and generic_empty_view2 (236) differ only by the trailing 2.
      // Because the match is exact, "layout/generic_empty_view_0" never satisfies this case, and
      // "layout/generic_empty_view2_0" never satisfies case 235.
      case  236: {
        if ("layout/generic_empty_view2_0".equals(tag)) {
          return new GenericEmptyView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_empty_view2 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/group_battle_share_0".equals(tag)) {
          return new GroupBattleShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_battle_share is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/group_head_to_head_participants_single_item_layout_0".equals(tag)) {
          return new GroupHeadToHeadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_head_to_head_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/group_sales_participants_single_item_layout_0".equals(tag)) {
          return new GroupSalesParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_sales_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/how_it_works_bottom_sheet_layout_0".equals(tag)) {
          return new HowItWorksBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_it_works_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/id_back_0".equals(tag)) {
          return new IdBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_back is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/id_front_0".equals(tag)) {
          return new IdFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_front is invalid. Received: " + tag);
      }
      // id_front (242) and id_front_secondary (243) share a prefix, but equals compares whole
      // strings. A view tagged "layout/id_front_0" is rejected here rather than taken as the
      // secondary layout.
      case  243: {
        if ("layout/id_front_secondary_0".equals(tag)) {
          return new IdFrontSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_front_secondary is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/in_complete_dialog_layout_0".equals(tag)) {
          return new InCompleteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_complete_dialog_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/include_image_item_0".equals(tag)) {
          return new IncludeImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_image_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/inflator_appointment_list_card_0".equals(tag)) {
          return new InflatorAppointmentListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_appointment_list_card is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/inflator_appointment_status_item_0".equals(tag)) {
          return new InflatorAppointmentStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_appointment_status_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/inflator_calender_date_list_item_0".equals(tag)) {
          return new InflatorCalenderDateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_calender_date_list_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/inflator_campaign_list_card_0".equals(tag)) {
          return new InflatorCampaignListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_campaign_list_card is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/inflator_campaign_list_contact_0".equals(tag)) {
          return new InflatorCampaignListContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_campaign_list_contact is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250, because every matched case either
    // returns a new binding or throws. Callers must treat null as "not handled here", not as a
    // failed tag check.
    return null;
  }

  // Maps layout ids 251 through 300 to their generated binding implementations,
  // checking each layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 match a case. Any other id, negative or zero included, falls through to
    // the null return at the end and is never checked against its tag.
    switch(internalId) {
      // The cases run without gaps from 251 to 300, one layout per id, in the same alphabetical
      // order as the layout names and the imports above.
      case  251: {
        // The literal is the receiver of equals, so a null tag throws no NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, whose message
        // then ends in "Received: null". The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/inflator_card_builder_cta_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so asking twice for
          // the same view yields two separate bindings over it.
          return new InflatorCardBuilderCtaBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard error, not a null result, so a view whose
        // root belongs to some other layout is never wrapped in this binding class. The message
        // carries the expected layout name and the tag actually found, which is the quickest way
        // to spot which layout the view really came from.
        throw new IllegalArgumentException("The tag for inflator_card_builder_cta is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/inflator_card_builder_cta_horizontal_0".equals(tag)) {
          return new InflatorCardBuilderCtaHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_cta_horizontal is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/inflator_card_builder_video_0".equals(tag)) {
          return new InflatorCardBuilderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_video is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/inflator_card_builder_video_horizontal_0".equals(tag)) {
          return new InflatorCardBuilderVideoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_card_builder_video_horizontal is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/inflator_notification_list_item_0".equals(tag)) {
          return new InflatorNotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_notification_list_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/inflator_selector_list_item_0".equals(tag)) {
          return new InflatorSelectorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_selector_list_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/inflator_subs_item_0".equals(tag)) {
          return new InflatorSubsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflator_subs_item is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_add_participants_office_0".equals(tag)) {
          return new ItemAddParticipantsOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_office is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_add_participants_team_0".equals(tag)) {
          return new ItemAddParticipantsTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_team is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_add_participants_user_0".equals(tag)) {
          return new ItemAddParticipantsUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_participants_user is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_all_type_link_0".equals(tag)) {
          return new ItemAllTypeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_type_link is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_appointment_0".equals(tag)) {
          return new ItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_appt_cust_search_0".equals(tag)) {
          return new ItemApptCustSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_cust_search is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_appt_filter_calender_0".equals(tag)) {
          return new ItemApptFilterCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_filter_calender is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_appt_filter_users_0".equals(tag)) {
          return new ItemApptFilterUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_filter_users is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_appt_status_0".equals(tag)) {
          return new ItemApptStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_status is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_appt_status_pins_0".equals(tag)) {
          return new ItemApptStatusPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appt_status_pins is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_assign_user_list_0".equals(tag)) {
          return new ItemAssignUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assign_user_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_cal_account_0".equals(tag)) {
          return new ItemCalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cal_account is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_campaign_list_card_0".equals(tag)) {
          return new ItemCampaignListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_list_card is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_chat_audio_recieve_0".equals(tag)) {
          return new ItemChatAudioRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_recieve is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_chat_audio_send_0".equals(tag)) {
          return new ItemChatAudioSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_send is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_chat_doc_recieve_0".equals(tag)) {
          return new ItemChatDocRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_recieve is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_chat_doc_send_0".equals(tag)) {
          return new ItemChatDocSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_doc_send is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_chat_event_recieve_0".equals(tag)) {
          return new ItemChatEventRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_event_recieve is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_chat_event_send_0".equals(tag)) {
          return new ItemChatEventSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_event_send is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_chat_gif_recieve_0".equals(tag)) {
          return new ItemChatGifRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gif_recieve is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_chat_gif_send_0".equals(tag)) {
          return new ItemChatGifSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gif_send is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_chat_image_recieve_0".equals(tag)) {
          return new ItemChatImageRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_recieve is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_chat_image_send_0".equals(tag)) {
          return new ItemChatImageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_send is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_chat_location_recieve_0".equals(tag)) {
          return new ItemChatLocationRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_recieve is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_chat_location_send_0".equals(tag)) {
          return new ItemChatLocationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location_send is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_chat_main_layout_0".equals(tag)) {
          return new ItemChatMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_main_layout is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_chat_text_recieve_0".equals(tag)) {
          return new ItemChatTextRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_recieve is invalid. Received: " + tag);
      }
      // From here to 289 the chat item layouts mostly come as _recieve and _send variants on
      // neighbouring ids. Each side has its own binding class, so a send-layout tag arriving on a
      // recieve id throws rather than binding the wrong side.
      case  285: {
        if ("layout/item_chat_text_recieve_reply_0".equals(tag)) {
          return new ItemChatTextRecieveReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_recieve_reply is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_chat_text_send_0".equals(tag)) {
          return new ItemChatTextSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_send is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_chat_text_send_reply_0".equals(tag)) {
          // The reply layouts are distinct from the plain text ones even though their names share
          // a prefix. The tag must name the _reply layout in full, and
          // "layout/item_chat_text_recieve_0" does not satisfy this case.
          return new ItemChatTextSendReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_send_reply is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_chat_video_recieve_0".equals(tag)) {
          return new ItemChatVideoRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_recieve is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_chat_video_send_0".equals(tag)) {
          return new ItemChatVideoSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_send is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_closer_users_0".equals(tag)) {
          return new ItemCloserUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_closer_users is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_competition_rule_0".equals(tag)) {
          return new ItemCompetitionRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competition_rule is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_confi_scroing_0".equals(tag)) {
          return new ItemConfiScroingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confi_scroing is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_contact_appointment_header_0".equals(tag)) {
          return new ItemContactAppointmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_appointment_header is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_contact_status_0".equals(tag)) {
          return new ItemContactStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_status is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_contact_transfer_users_0".equals(tag)) {
          return new ItemContactTransferUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_transfer_users is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_customer_list_0".equals(tag)) {
          return new ItemCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_gamification_grp_icon_0".equals(tag)) {
          return new ItemGamificationGrpIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamification_grp_icon is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_header_layout_0".equals(tag)) {
          return new ItemHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_map_customer_0".equals(tag)) {
          return new ItemMapCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_customer is invalid. Received: " + tag);
      }
      // 300 is the last id this switch answers for. Anything above it returns null from this
      // method rather than an exception.
      case  300: {
        if ("layout/item_map_status_pins_0".equals(tag)) {
          return new ItemMapStatusPinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_status_pins is invalid. Received: " + tag);
      }
    }
    // Null here means the id lies outside this block, which is distinct from the exception thrown
    // for an id in the block with the wrong tag. Whoever calls this must check for null rather
    // than rely on an exception to signal an unknown id.
    return null;
  }

  /**
   * Builds the view binding for an internal layout id in the range 301 to 350,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // none reaches the final return. Only an id outside 301 to 350 gets past this switch.
    switch (internalId) {
      // The ids run consecutively and follow the alphabetical order of the layout names, from
      // item_map_users at 301 to layout_choose_usage_dialog at 350. When editing a case, change
      // its id, tag, message and class together.
      case 301: {
        // The string literal is the receiver of equals, so a null tag makes the check false. That
        // leads to the IllegalArgumentException below rather than a NullPointerException. The
        // expected tag is "layout/", then the layout name, then "_0", and a tag with any other
        // suffix also fails.
        if ("layout/item_map_users_0".equals(tag)) {
          // The tag is checked before the constructor runs, so a view inflated from another layout
          // never reaches this binding class. Each call builds a new binding for the given
          // component and view.
          return new ItemMapUsersBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the received tag, printed as "null"
        // when the tag is null, so a wrong id or a wrongly inflated view can be traced from the
        // log. The throw ends the case, which is why no break follows.
        throw new IllegalArgumentException("The tag for item_map_users is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_member_user_layout_0".equals(tag)) {
          return new ItemMemberUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_user_layout is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_names_listview_0".equals(tag)) {
          return new ItemNamesListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_names_listview is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_payment_card_edit_layout_0".equals(tag)) {
          return new ItemPaymentCardEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_card_edit_layout is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_pinned_group_layout_0".equals(tag)) {
          return new ItemPinnedGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_group_layout is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_pinned_group_popup_layout_0".equals(tag)) {
          return new ItemPinnedGroupPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_group_popup_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_pinned_layout_0".equals(tag)) {
          return new ItemPinnedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_layout is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_pinned_popup_layout_0".equals(tag)) {
          return new ItemPinnedPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_popup_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_recording_dialogue_0".equals(tag)) {
          return new ItemRecordingDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recording_dialogue is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_recruit_0".equals(tag)) {
          return new ItemRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_reminder_customer_0".equals(tag)) {
          return new ItemReminderCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_customer is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_review_pallet_0".equals(tag)) {
          return new ItemReviewPalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_pallet is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_room_group_layout_0".equals(tag)) {
          return new ItemRoomGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_group_layout is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_room_group_layout_popup_0".equals(tag)) {
          return new ItemRoomGroupLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_group_layout_popup is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_room_user_layout_0".equals(tag)) {
          return new ItemRoomUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_layout is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_room_user_layout_popup_0".equals(tag)) {
          return new ItemRoomUserLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_layout_popup is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_schedule_customer_0".equals(tag)) {
          return new ItemScheduleCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_customer is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_search_calender_users_0".equals(tag)) {
          return new ItemSearchCalenderUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_calender_users is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_search_customer_0".equals(tag)) {
          return new ItemSearchCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_customer is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_search_room_user_layout_0".equals(tag)) {
          return new ItemSearchRoomUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room_user_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_search_user_layout_0".equals(tag)) {
          return new ItemSearchUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_layout is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_selected_layout_0".equals(tag)) {
          return new ItemSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_layout is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_settings_new_0".equals(tag)) {
          return new ItemSettingsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_new is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_settings_one_0".equals(tag)) {
          return new ItemSettingsOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_one is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_table_view_leaderboard_0".equals(tag)) {
          return new ItemTableViewLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_view_leaderboard is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_table_view_leaderboard_header_0".equals(tag)) {
          return new ItemTableViewLeaderboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_view_leaderboard_header is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_tie_breaker_0".equals(tag)) {
          return new ItemTieBreakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tie_breaker is invalid. Received: " + tag);
      }
      // From here the names start with "items_" rather than "item_". Since '_' sorts before 's',
      // every "item_" name comes first, and the ids keep ascending in name order.
      case 329: {
        if ("layout/items_bill_attachment_layout_0".equals(tag)) {
          return new ItemsBillAttachmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_bill_attachment_layout is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/items_doc_0".equals(tag)) {
          return new ItemsDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_doc is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/items_media_0".equals(tag)) {
          return new ItemsMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_media is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/items_notes_layout_0".equals(tag)) {
          return new ItemsNotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_layout is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/items_notes_layout_popup_0".equals(tag)) {
          return new ItemsNotesLayoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_layout_popup is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/items_notes_readmore_layout_0".equals(tag)) {
          return new ItemsNotesReadmoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_readmore_layout is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/items_notes_readmore_layout_one_0".equals(tag)) {
          return new ItemsNotesReadmoreLayoutOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_notes_readmore_layout_one is invalid. Received: " + tag);
      }
      // "itemview_" sorts after the "items_" group because 'v' follows 's', so it takes the next
      // id after items_notes_readmore_layout_one.
      case 336: {
        if ("layout/itemview_mention_0".equals(tag)) {
          return new ItemviewMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_mention is invalid. Received: " + tag);
      }
      // The "layout_" names sort after every "item" name, so they take the remaining ids up to
      // 350.
      case 337: {
        if ("layout/layout_activity_map_0".equals(tag)) {
          return new LayoutActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_map is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_activity_referrals_0".equals(tag)) {
          return new LayoutActivityReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_referrals is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_add_new_recruit_0".equals(tag)) {
          return new LayoutAddNewRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_recruit is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_all_campaign_list_0".equals(tag)) {
          return new LayoutAllCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_campaign_list is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_appointment_text_dialog_0".equals(tag)) {
          return new LayoutAppointmentTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_text_dialog is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_appt_filters_0".equals(tag)) {
          return new LayoutApptFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appt_filters is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_area_assign_action_0".equals(tag)) {
          return new LayoutAreaAssignActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_area_assign_action is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_arora_item_0".equals(tag)) {
          return new LayoutAroraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arora_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_assign_user_0".equals(tag)) {
          return new LayoutAssignUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assign_user is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_attachments_item_0".equals(tag)) {
          return new LayoutAttachmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachments_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_be_remind_text_0".equals(tag)) {
          return new LayoutBeRemindTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_be_remind_text is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_calendra_time_duration_0".equals(tag)) {
          return new LayoutCalendraTimeDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendra_time_duration is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_choose_bill_usage_dialog_0".equals(tag)) {
          return new LayoutChooseBillUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_bill_usage_dialog is invalid. Received: " + tag);
      }
      // 350 is the top of this method's range and matches the upper bound in the doc comment.
      case 350: {
        if ("layout/layout_choose_usage_dialog_0".equals(tag)) {
          return new LayoutChooseUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_usage_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 301 to 350. The tag is not examined on this path, so even a
    // null or malformed tag yields null here rather than an exception.
    return null;
  }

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

  /**
   * Picks the binding implementation for each layout id in the 401 to 450 range,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case numbers follow the alphabetical order of the layout names, from
    // list_item_add_to_calendar_settings at 401 to table_list_layout at 450. Each number maps to
    // exactly one layout and one binding class. A change to a case number, its tag string or its
    // class has to keep all three matching, and has to stay in step with the internalId values
    // callers pass in.
    switch(internalId) {
      case  401: {
        // The constant is on the left so that a null tag gives false instead of a
        // NullPointerException. The tag is an Object, so anything that is not an equal String
        // fails this check, including a tag object the app set itself. That failure falls through
        // to the throw below, and the message shows the tag's string form, or "null".
        if ("layout/list_item_add_to_calendar_settings_0".equals(tag)) {
          // The binding is built only after the tag matches. If it were built for a view from a
          // different layout, it would look up views that the hierarchy does not contain.
          return new ListItemAddToCalendarSettingsBindingImpl(component, view);
        }
        // An id in this range with a wrong tag is reported as an error, not as null. Null is kept
        // for ids this method does not handle, so a view whose tag does not match its layout id is
        // never quietly passed over.
        throw new IllegalArgumentException("The tag for list_item_add_to_calendar_settings is invalid. Received: " + tag);
      }
      case  402: {
        // The whole string is compared, so only the exact prefix "layout/" and suffix "_0" are
        // accepted. A tag with another folder prefix or another numeric suffix for the same layout
        // name does not match and throws.
        if ("layout/main_items_dashboard_0".equals(tag)) {
          return new MainItemsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_items_dashboard is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/map_maker_action_item_0".equals(tag)) {
          return new MapMakerActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_maker_action_item is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/map_maker_short_name_item_0".equals(tag)) {
          return new MapMakerShortNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_maker_short_name_item is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/more_option_bottom_sheet_0".equals(tag)) {
          return new MoreOptionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_bottom_sheet is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/more_option_item_0".equals(tag)) {
          return new MoreOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_item is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/multi_delay_campaign_dialog_0".equals(tag)) {
          return new MultiDelayCampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_delay_campaign_dialog is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/multi_delivery_note_view_0".equals(tag)) {
          return new MultiDeliveryNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_note_view is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/no_chats_layout_0".equals(tag)) {
          return new NoChatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_chats_layout is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/note_detail_bottom_sheet_0".equals(tag)) {
          return new NoteDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/notes_layout_0".equals(tag)) {
          return new NotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_layout is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/notes_toast_view_0".equals(tag)) {
          return new NotesToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_toast_view is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/prizes_bottom_sheet_layout_0".equals(tag)) {
          return new PrizesBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prizes_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/proposal_item_layout_0".equals(tag)) {
          return new ProposalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proposal_item_layout is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/reminder_scheduled_items_0".equals(tag)) {
          return new ReminderScheduledItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_scheduled_items is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/reminder_time_two_way_sync_single_item_layout_0".equals(tag)) {
          return new ReminderTimeTwoWaySyncSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_time_two_way_sync_single_item_layout is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/rep_head_to_head_participants_single_item_layout_0".equals(tag)) {
          return new RepHeadToHeadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_head_to_head_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/rep_sales_participants_single_item_layout_0".equals(tag)) {
          return new RepSalesParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_sales_participants_single_item_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/rep_sales_preview_prizes_single_item_0".equals(tag)) {
          return new RepSalesPreviewPrizesSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_sales_preview_prizes_single_item is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/review_list_item_layout_0".equals(tag)) {
          return new ReviewListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_layout is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/review_list_item_layout_new_0".equals(tag)) {
          // review_list_item_layout at 421 and review_list_item_layout_new here are separate
          // layouts with separate binding classes. Because the full tag is compared, one name
          // being a prefix of the other cannot send a view to the wrong case.
          return new ReviewListItemLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_item_layout_new is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/row_bottom_option_0".equals(tag)) {
          return new RowBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bottom_option is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/row_contact_0".equals(tag)) {
          return new RowContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/row_contact_attachment_0".equals(tag)) {
          // row_contact at 424 and row_contact_attachment here differ only by a suffix. The exact
          // tag match keeps a row_contact view out of this case.
          return new RowContactAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact_attachment is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/row_switch_account_0".equals(tag)) {
          return new RowSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_switch_account is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/row_user_campaign_0".equals(tag)) {
          return new RowUserCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_campaign is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/sample_view_0".equals(tag)) {
          return new SampleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_view is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/select_calendar_bottom_sheet_layout_0".equals(tag)) {
          return new SelectCalendarBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_calendar_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/select_calendar_setting_single_item_layout_0".equals(tag)) {
          return new SelectCalendarSettingSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_calendar_setting_single_item_layout is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/select_contact_multi_checkbox_dropdown_item_0".equals(tag)) {
          return new SelectContactMultiCheckboxDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_multi_checkbox_dropdown_item is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/select_contact_multi_checkbox_dropdown_view_0".equals(tag)) {
          return new SelectContactMultiCheckboxDropdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_multi_checkbox_dropdown_view is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/select_contact_source_bottom_sheet_0".equals(tag)) {
          // select_contact_source_bottom_sheet and select_contact_source_item at 434 share a
          // prefix but get different binding classes. Swapping their tag strings would bind each
          // view with the other layout's class.
          return new SelectContactSourceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_source_bottom_sheet is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/select_contact_source_item_0".equals(tag)) {
          return new SelectContactSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_contact_source_item is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/select_prize_single_item_layout_0".equals(tag)) {
          return new SelectPrizeSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prize_single_item_layout is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/select_radio_button_bottom_sheet_0".equals(tag)) {
          return new SelectRadioButtonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_radio_button_bottom_sheet is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/select_single_radio_button_item_0".equals(tag)) {
          return new SelectSingleRadioButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_single_radio_button_item is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/send_card_dialog_0".equals(tag)) {
          return new SendCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_card_dialog is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/share_group_head_to_head_single_participant_0".equals(tag)) {
          return new ShareGroupHeadToHeadSingleParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_group_head_to_head_single_participant is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/share_rep_head_to_head_single_item_0".equals(tag)) {
          return new ShareRepHeadToHeadSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_rep_head_to_head_single_item is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/single_image_user_radius_with_name_initials_0".equals(tag)) {
          return new SingleImageUserRadiusWithNameInitialsBindingImpl(component, view);
        }
        // The layout name in each message matches the name inside that case's tag string. Renaming
        // a layout means changing both, or the error will name the wrong layout.
        throw new IllegalArgumentException("The tag for single_image_user_radius_with_name_initials is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/snack_bar_toast_view_0".equals(tag)) {
          return new SnackBarToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_toast_view is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/snack_custom_toast_with_cross_0".equals(tag)) {
          return new SnackCustomToastWithCrossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_custom_toast_with_cross is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/status_popup_layout_0".equals(tag)) {
          return new StatusPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_popup_layout is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/sub_item_tie_breaker_0".equals(tag)) {
          return new SubItemTieBreakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item_tie_breaker is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/sub_items_leaderboard_0".equals(tag)) {
          return new SubItemsLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_items_leaderboard is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/summary_group_players_bottomsheet_0".equals(tag)) {
          return new SummaryGroupPlayersBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_group_players_bottomsheet is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/summary_group_players_single_item_layout_0".equals(tag)) {
          return new SummaryGroupPlayersSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_group_players_single_item_layout is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/summary_start_date_end_date_layout_0".equals(tag)) {
          return new SummaryStartDateEndDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_start_date_end_date_layout is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/table_list_layout_0".equals(tag)) {
          return new TableListLayoutBindingImpl(component, view);
        }
        // This is the last id handled here. Anything above 450 goes past the switch and returns
        // null.
        throw new IllegalArgumentException("The tag for table_list_layout is invalid. Received: " + tag);
      }
    }
    // Null here means only that internalId is outside 401 to 450. A tag is never checked for such
    // ids, so a bad tag on one of them does not throw in this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 451 to 473. The view's tag must equal that layout's tag
   * string. Otherwise this throws IllegalArgumentException rather than returning a binding of the
   * wrong type. Ids outside this block return null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case 451: {
        // equals is called on the literal, so a non-String tag just fails the match and reaches
        // the throw.
        if ("layout/table_view_first_column_0".equals(tag)) {
          return new TableViewFirstColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_first_column is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/table_view_other_columns_0".equals(tag)) {
          return new TableViewOtherColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_other_columns is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/table_view_row_item_0".equals(tag)) {
          return new TableViewRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_row_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/table_view_row_item_one_0".equals(tag)) {
          return new TableViewRowItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_row_item_one is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/text_campaign_item_0".equals(tag)) {
          return new TextCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_campaign_item is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/text_scheduled_items_0".equals(tag)) {
          return new TextScheduledItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_scheduled_items is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/tie_breaker_bottom_sheet_layout_0".equals(tag)) {
          return new TieBreakerBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tie_breaker_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/transparent_toolbar_0".equals(tag)) {
          return new TransparentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_toolbar is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/tv_child_item_0".equals(tag)) {
          return new TvChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_child_item is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/tv_dialogue_layout_0".equals(tag)) {
          return new TvDialogueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_dialogue_layout is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/tv_folder_item_0".equals(tag)) {
          return new TvFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_folder_item is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/tv_folder_item_grid_0".equals(tag)) {
          return new TvFolderItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_folder_item_grid is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/tv_items_item_0".equals(tag)) {
          return new TvItemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_items_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/tv_training_item_0".equals(tag)) {
          return new TvTrainingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_training_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/tv_training_item_grid_0".equals(tag)) {
          return new TvTrainingItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_training_item_grid is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/two_way_sync_appt_reminder_bottom_sheet_layout_0".equals(tag)) {
          return new TwoWaySyncApptReminderBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_way_sync_appt_reminder_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/view_business_card_0".equals(tag)) {
          return new ViewBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_business_card is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/view_com_group_headtohead_participants_single_item_0".equals(tag)) {
          return new ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_com_group_headtohead_participants_single_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/view_comp_sales_battle_header_layout_0".equals(tag)) {
          return new ViewCompSalesBattleHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comp_sales_battle_header_layout is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/view_competition_group_sale_participants_single_item_layout_0".equals(tag)) {
          return new ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_competition_group_sale_participants_single_item_layout is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/view_competition_rep_headtohead_participants_single_item_layout_0".equals(tag)) {
          return new ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_competition_rep_headtohead_participants_single_item_layout is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/view_reactions_tab_single_item_layout_0".equals(tag)) {
          return new ViewReactionsTabSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reactions_tab_single_item_layout is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/view_sales_battle_competition_ranking_layout_0".equals(tag)) {
          return new ViewSalesBattleCompetitionRankingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_battle_competition_ranking_layout is invalid. Received: " + tag);
      }
      // Only ids routed to another block's helper land here, since getDataBinder sends 451 to 500
      // to this method.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not in the table (SparseIntArray returns 0 for absent
    // keys), so unknown layouts fall through to null instead of reaching a helper.
    if(localizedLayoutId > 0) {
      // The tag is checked before dispatch because every helper compares it against the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one helper method per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so it yields null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "not a binding layout" value that
    // getDataBinder treats as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup holds for this id, with no fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.zenrivex.aroma.emojipicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, so it is built on the first getLayoutId
   * call, not when the mapper loads.
   *
   * Maps layout tags to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/tv_child_item_0"; values are layout resource ids.
     *
     * The initial capacity 473 equals the number of put calls below. HashMap rounds it up to a
     * 512-slot table, and with the default load factor of 0.75 the resize threshold is 384.
     * Inserting all 473 entries therefore grows the table once, to 1024 slots with a threshold of
     * 768. A different capacity changes only sizing, never lookup results. final fixes only the
     * reference; the map itself stays mutable and visible to the package. Because the map lives in
     * a nested class, it is built the first time InnerLayoutIdLookup is used, not when
     * DataBinderMapperImpl loads. The JVM runs the static block once under its
     * class-initialization lock, so any reader that reaches sKeys through the class sees every
     * entry put there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);

    static {
      // Every key is "layout/", then the layout's resource name, then "_0". Its value is the
      // R.layout field with that same name. For example, "layout/action_item_contact_0" (7 + 19 +
      // 2 = 28 characters) maps to R.layout.action_item_contact. The compiler checks the R.layout
      // field but not the string, so a key typed differently from its field still compiles and
      // simply never matches. Each name keeps the exact spelling of its R.layout field, because
      // the key must equal the tag text character for character. For a tag absent from this table,
      // HashMap.get returns null, not 0.
      sKeys.put("layout/action_item_contact_0", com.soltanor.repcard.R.layout.action_item_contact);
      sKeys.put("layout/activity_add_group_member_0", com.soltanor.repcard.R.layout.activity_add_group_member);
      sKeys.put("layout/activity_add_lead_or_client_0", com.soltanor.repcard.R.layout.activity_add_lead_or_client);
      sKeys.put("layout/activity_all_member_0", com.soltanor.repcard.R.layout.activity_all_member);
      sKeys.put("layout/activity_appointment_0", com.soltanor.repcard.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_closer_0", com.soltanor.repcard.R.layout.activity_appointment_closer);
      sKeys.put("layout/activity_calendar_setting_0", com.soltanor.repcard.R.layout.activity_calendar_setting);
      // The trailing "_one" is part of the layout name, and the "_0" suffix still follows it.
      // "layout/activity_calendar_setting_0" and "layout/activity_calendar_setting_one_0" are two
      // unrelated keys.
      sKeys.put("layout/activity_calendar_setting_one_0", com.soltanor.repcard.R.layout.activity_calendar_setting_one);
      sKeys.put("layout/activity_calender_base_0", com.soltanor.repcard.R.layout.activity_calender_base);
      sKeys.put("layout/activity_calender_search_user_0", com.soltanor.repcard.R.layout.activity_calender_search_user);
      sKeys.put("layout/activity_campaign_builder_0", com.soltanor.repcard.R.layout.activity_campaign_builder);
      sKeys.put("layout/activity_card_builder_0", com.soltanor.repcard.R.layout.activity_card_builder);
      sKeys.put("layout/activity_change_password_0", com.soltanor.repcard.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_main_0", com.soltanor.repcard.R.layout.activity_chat_main);
      sKeys.put("layout/activity_competitions_list_0", com.soltanor.repcard.R.layout.activity_competitions_list);
      sKeys.put("layout/activity_connector_layout_0", com.soltanor.repcard.R.layout.activity_connector_layout);
      sKeys.put("layout/activity_contact_detail_0", com.soltanor.repcard.R.layout.activity_contact_detail);
      sKeys.put("layout/activity_dashboard_0", com.soltanor.repcard.R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_brand_0", com.soltanor.repcard.R.layout.activity_edit_brand);
      sKeys.put("layout/activity_generic_0", com.soltanor.repcard.R.layout.activity_generic);
      sKeys.put("layout/activity_group_profile_0", com.soltanor.repcard.R.layout.activity_group_profile);
      sKeys.put("layout/activity_in_complete_0", com.soltanor.repcard.R.layout.activity_in_complete);
      sKeys.put("layout/activity_location_feature_0", com.soltanor.repcard.R.layout.activity_location_feature);
      sKeys.put("layout/activity_login_form_0", com.soltanor.repcard.R.layout.activity_login_form);
      sKeys.put("layout/activity_my_chat_0", com.soltanor.repcard.R.layout.activity_my_chat);
      sKeys.put("layout/activity_my_qr_0", com.soltanor.repcard.R.layout.activity_my_qr);
      sKeys.put("layout/activity_nfccard_0", com.soltanor.repcard.R.layout.activity_nfccard);
      sKeys.put("layout/activity_notes_list_0", com.soltanor.repcard.R.layout.activity_notes_list);
      sKeys.put("layout/activity_notification_0", com.soltanor.repcard.R.layout.activity_notification);
      // activity_notification and activity_notification_layout are separate keys. HashMap compares
      // whole strings, so a tag for one never resolves to the other, even though one name is a
      // prefix of the other.
      sKeys.put("layout/activity_notification_layout_0", com.soltanor.repcard.R.layout.activity_notification_layout);
      sKeys.put("layout/activity_onboarding_0", com.soltanor.repcard.R.layout.activity_onboarding);
      sKeys.put("layout/activity_payments_0", com.soltanor.repcard.R.layout.activity_payments);
      sKeys.put("layout/activity_review_main_0", com.soltanor.repcard.R.layout.activity_review_main);
      sKeys.put("layout/activity_review_share_0", com.soltanor.repcard.R.layout.activity_review_share);
      sKeys.put("layout/activity_scanner_0", com.soltanor.repcard.R.layout.activity_scanner);
      sKeys.put("layout/activity_search_user_0", com.soltanor.repcard.R.layout.activity_search_user);
      sKeys.put("layout/activity_send_card_0", com.soltanor.repcard.R.layout.activity_send_card);
      sKeys.put("layout/activity_settings_kotlin_0", com.soltanor.repcard.R.layout.activity_settings_kotlin);
      sKeys.put("layout/activity_training_video_folder_0", com.soltanor.repcard.R.layout.activity_training_video_folder);
      sKeys.put("layout/activity_video_player_0", com.soltanor.repcard.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", com.soltanor.repcard.R.layout.activity_web_view);
      // Entries are sorted in plain character order of the layout name, which is why the activity_
      // group ends here and add_ follows. Order has no effect on HashMap lookups. It does put a
      // duplicated name on adjacent lines, where the later put would silently replace the earlier
      // value.
      sKeys.put("layout/add_appointment_two_way_sync_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.add_appointment_two_way_sync_bottom_sheet_layout);
      sKeys.put("layout/add_appt_popup_menu_single_item_0", com.soltanor.repcard.R.layout.add_appt_popup_menu_single_item);
      sKeys.put("layout/appintment_date_header_0", com.soltanor.repcard.R.layout.appintment_date_header);
      sKeys.put("layout/appintment_status_adapter_0", com.soltanor.repcard.R.layout.appintment_status_adapter);
      sKeys.put("layout/appointment_month_view_item_0", com.soltanor.repcard.R.layout.appointment_month_view_item);
      sKeys.put("layout/appointment_month_view_layout_0", com.soltanor.repcard.R.layout.appointment_month_view_layout);
      sKeys.put("layout/appointment_week_view_item_layout_0", com.soltanor.repcard.R.layout.appointment_week_view_item_layout);
      sKeys.put("layout/appointment_week_view_layout_0", com.soltanor.repcard.R.layout.appointment_week_view_layout);
      sKeys.put("layout/appt_item_status_0", com.soltanor.repcard.R.layout.appt_item_status);
      sKeys.put("layout/appt_item_sub_status_0", com.soltanor.repcard.R.layout.appt_item_sub_status);
      sKeys.put("layout/attachment_item_0", com.soltanor.repcard.R.layout.attachment_item);
      sKeys.put("layout/attachment_item_one_0", com.soltanor.repcard.R.layout.attachment_item_one);
      sKeys.put("layout/aurora_item_layout_0", com.soltanor.repcard.R.layout.aurora_item_layout);
      sKeys.put("layout/bottom_sheet_add_emoji_0", com.soltanor.repcard.R.layout.bottom_sheet_add_emoji);
      sKeys.put("layout/bottom_sheet_add_emoji_item_0", com.soltanor.repcard.R.layout.bottom_sheet_add_emoji_item);
      sKeys.put("layout/bottom_sheet_add_media_0", com.soltanor.repcard.R.layout.bottom_sheet_add_media);
      sKeys.put("layout/bottom_sheet_add_new_product_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_new_product_layout);
      sKeys.put("layout/bottom_sheet_add_prize_item_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_prize_item_layout);
      sKeys.put("layout/bottom_sheet_add_prize_layout_0", com.soltanor.repcard.R.layout.bottom_sheet_add_prize_layout);
      sKeys.put("layout/bottom_sheet_all_type_link_0", com.soltanor.repcard.R.layout.bottom_sheet_all_type_link);
      sKeys.put("layout/bottom_sheet_gif_coming_soon_0", com.soltanor.repcard.R.layout.bottom_sheet_gif_coming_soon);
      sKeys.put("layout/bottom_sheet_pin_drag_intro_0", com.soltanor.repcard.R.layout.bottom_sheet_pin_drag_intro);
      sKeys.put("layout/bottom_sheet_select_text_campaign_0", com.soltanor.repcard.R.layout.bottom_sheet_select_text_campaign);
      sKeys.put("layout/bottom_sheet_view_reactions_on_message_0", com.soltanor.repcard.R.layout.bottom_sheet_view_reactions_on_message);
      sKeys.put("layout/bottom_status_layout_0", com.soltanor.repcard.R.layout.bottom_status_layout);
      sKeys.put("layout/bottomsheet_mentioned_0", com.soltanor.repcard.R.layout.bottomsheet_mentioned);
      sKeys.put("layout/calendar_details_bottom_sheet_0", com.soltanor.repcard.R.layout.calendar_details_bottom_sheet);
      sKeys.put("layout/calendar_item_0", com.soltanor.repcard.R.layout.calendar_item);
      sKeys.put("layout/calendar_list_0", com.soltanor.repcard.R.layout.calendar_list);
      sKeys.put("layout/calendar_list_item_0", com.soltanor.repcard.R.layout.calendar_list_item);
      sKeys.put("layout/calendar_toast_0", com.soltanor.repcard.R.layout.calendar_toast);
      sKeys.put("layout/campaign_messsage_title_text_0", com.soltanor.repcard.R.layout.campaign_messsage_title_text);
      sKeys.put("layout/campaign_monthly_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_monthly_delivery_notes);
      sKeys.put("layout/campaign_multi_divider_0", com.soltanor.repcard.R.layout.campaign_multi_divider);
      sKeys.put("layout/campaign_single_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_single_delivery_notes);
      sKeys.put("layout/campaign_weekly_delivery_notes_0", com.soltanor.repcard.R.layout.campaign_weekly_delivery_notes);
      sKeys.put("layout/card_header_0", com.soltanor.repcard.R.layout.card_header);
      sKeys.put("layout/chat_calendar_toast_0", com.soltanor.repcard.R.layout.chat_calendar_toast);
      sKeys.put("layout/chat_msg_emoji_reactions_layout_0", com.soltanor.repcard.R.layout.chat_msg_emoji_reactions_layout);
      sKeys.put("layout/chat_msg_reactions_list_single_item_layout_0", com.soltanor.repcard.R.layout.chat_msg_reactions_list_single_item_layout);
      sKeys.put("layout/chat_profile_item_0", com.soltanor.repcard.R.layout.chat_profile_item);
      sKeys.put("layout/cluster_user_marker_0", com.soltanor.repcard.R.layout.cluster_user_marker);
      sKeys.put("layout/company_user_info_window_0", com.soltanor.repcard.R.layout.company_user_info_window);
      sKeys.put("layout/company_user_marker_0", com.soltanor.repcard.R.layout.company_user_marker);
      sKeys.put("layout/competition_layout_single_row_0", com.soltanor.repcard.R.layout.competition_layout_single_row);
      sKeys.put("layout/competition_scoring_metric_single_layout_0", com.soltanor.repcard.R.layout.competition_scoring_metric_single_layout);
      sKeys.put("layout/connectors_list_item_0", com.soltanor.repcard.R.layout.connectors_list_item);
      sKeys.put("layout/contact_info_date_time_view_0", com.soltanor.repcard.R.layout.contact_info_date_time_view);
      sKeys.put("layout/contact_info_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_edit_text_view);
      sKeys.put("layout/contact_info_energy_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_energy_edit_text_view);
      sKeys.put("layout/contact_info_long_edit_text_view_0", com.soltanor.repcard.R.layout.contact_info_long_edit_text_view);
      sKeys.put("layout/contact_info_multi_checkbox_item_0", com.soltanor.repcard.R.layout.contact_info_multi_checkbox_item);
      sKeys.put("layout/contact_info_multi_checkbox_view_0", com.soltanor.repcard.R.layout.contact_info_multi_checkbox_view);
      sKeys.put("layout/contact_info_phone_number_view_0", com.soltanor.repcard.R.layout.contact_info_phone_number_view);
      sKeys.put("layout/contact_info_radio_button_view_0", com.soltanor.repcard.R.layout.contact_info_radio_button_view);
      sKeys.put("layout/contact_info_radio_drop_dwon_view_0", com.soltanor.repcard.R.layout.contact_info_radio_drop_dwon_view);
      sKeys.put("layout/contact_info_true_false_view_0", com.soltanor.repcard.R.layout.contact_info_true_false_view);
      sKeys.put("layout/contact_section_header_view_0", com.soltanor.repcard.R.layout.contact_section_header_view);
      sKeys.put("layout/contact_transfer_bottom_sheet_0", com.soltanor.repcard.R.layout.contact_transfer_bottom_sheet);
      sKeys.put("layout/contact_transfer_item_0", com.soltanor.repcard.R.layout.contact_transfer_item);
      sKeys.put("layout/contact_type_adapter_item_0", com.soltanor.repcard.R.layout.contact_type_adapter_item);
      sKeys.put("layout/cta_button_layout_0", com.soltanor.repcard.R.layout.cta_button_layout);
      sKeys.put("layout/custom_attachment_image_0", com.soltanor.repcard.R.layout.custom_attachment_image);
      sKeys.put("layout/custom_attachment_item_layout_0", com.soltanor.repcard.R.layout.custom_attachment_item_layout);
      sKeys.put("layout/custom_aurora_view_0", com.soltanor.repcard.R.layout.custom_aurora_view);
      sKeys.put("layout/custom_calendar_single_user_layout_0", com.soltanor.repcard.R.layout.custom_calendar_single_user_layout);
      sKeys.put("layout/custom_contact_detail_activity_0", com.soltanor.repcard.R.layout.custom_contact_detail_activity);
      sKeys.put("layout/custom_everbright_view_0", com.soltanor.repcard.R.layout.custom_everbright_view);
      sKeys.put("layout/custom_info_single_checkbox_view_0", com.soltanor.repcard.R.layout.custom_info_single_checkbox_view);
      sKeys.put("layout/custom_notes_view_0", com.soltanor.repcard.R.layout.custom_notes_view);
      sKeys.put("layout/custom_proposal_layout_0", com.soltanor.repcard.R.layout.custom_proposal_layout);
      sKeys.put("layout/custom_proposal_view_0", com.soltanor.repcard.R.layout.custom_proposal_view);
      sKeys.put("layout/custom_toast_error_with_cross_0", com.soltanor.repcard.R.layout.custom_toast_error_with_cross);
      sKeys.put("layout/custom_toast_with_cross_0", com.soltanor.repcard.R.layout.custom_toast_with_cross);
      sKeys.put("layout/dashboard_items_0", com.soltanor.repcard.R.layout.dashboard_items);
      // "_v2" belongs to the layout name, so the key is "layout/dashboard_items_v2_0". Dropping
      // either the "_v2" or the "_0" gives a different key: either the key of dashboard_items or
      // no key at all.
      sKeys.put("layout/dashboard_items_v2_0", com.soltanor.repcard.R.layout.dashboard_items_v2);
      sKeys.put("layout/delete_dialog_0", com.soltanor.repcard.R.layout.delete_dialog);
      sKeys.put("layout/delivery_note_view_0", com.soltanor.repcard.R.layout.delivery_note_view);
      sKeys.put("layout/dialog_account_switch_0", com.soltanor.repcard.R.layout.dialog_account_switch);
      sKeys.put("layout/dialog_add_badge_user_0", com.soltanor.repcard.R.layout.dialog_add_badge_user);
      sKeys.put("layout/dialog_alert_0", com.soltanor.repcard.R.layout.dialog_alert);
      sKeys.put("layout/dialog_arora_links_0", com.soltanor.repcard.R.layout.dialog_arora_links);
      sKeys.put("layout/dialog_bottom_options_0", com.soltanor.repcard.R.layout.dialog_bottom_options);
      sKeys.put("layout/dialog_change_password_0", com.soltanor.repcard.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_change_user_type_0", com.soltanor.repcard.R.layout.dialog_change_user_type);
      sKeys.put("layout/dialog_choose_industry_0", com.soltanor.repcard.R.layout.dialog_choose_industry);
      sKeys.put("layout/dialog_delete_calendar_two_way_sync_0", com.soltanor.repcard.R.layout.dialog_delete_calendar_two_way_sync);
      sKeys.put("layout/dialog_destructive_0", com.soltanor.repcard.R.layout.dialog_destructive);
      sKeys.put("layout/dialog_destructive_one_0", com.soltanor.repcard.R.layout.dialog_destructive_one);
      sKeys.put("layout/dialog_everbright_links_0", com.soltanor.repcard.R.layout.dialog_everbright_links);
      sKeys.put("layout/dialog_export_0", com.soltanor.repcard.R.layout.dialog_export);
      sKeys.put("layout/dialog_fb_pixel_key_0", com.soltanor.repcard.R.layout.dialog_fb_pixel_key);
      sKeys.put("layout/dialog_flyer_message_0", com.soltanor.repcard.R.layout.dialog_flyer_message);
      sKeys.put("layout/dialog_phone_actions_0", com.soltanor.repcard.R.layout.dialog_phone_actions);
      sKeys.put("layout/dialog_proposal_links_0", com.soltanor.repcard.R.layout.dialog_proposal_links);
      sKeys.put("layout/dialog_remove_participant_from_competition_0", com.soltanor.repcard.R.layout.dialog_remove_participant_from_competition);
      sKeys.put("layout/dialog_share_0", com.soltanor.repcard.R.layout.dialog_share);
      sKeys.put("layout/dialog_turn_off_two_way_sync_0", com.soltanor.repcard.R.layout.dialog_turn_off_two_way_sync);
      sKeys.put("layout/dialog_update_flyer_message_0", com.soltanor.repcard.R.layout.dialog_update_flyer_message);
      sKeys.put("layout/dialog_user_appt_notes_0", com.soltanor.repcard.R.layout.dialog_user_appt_notes);
      sKeys.put("layout/dialog_user_text_campaigns_0", com.soltanor.repcard.R.layout.dialog_user_text_campaigns);
      sKeys.put("layout/duplicate_campaign_dialog_0", com.soltanor.repcard.R.layout.duplicate_campaign_dialog);
      sKeys.put("layout/edit_contact_name_bottom_sheet_0", com.soltanor.repcard.R.layout.edit_contact_name_bottom_sheet);
      sKeys.put("layout/edit_search_view_0", com.soltanor.repcard.R.layout.edit_search_view);
      sKeys.put("layout/edit_title_bottom_sheet_0", com.soltanor.repcard.R.layout.edit_title_bottom_sheet);
      sKeys.put("layout/everbright_item_layout_0", com.soltanor.repcard.R.layout.everbright_item_layout);
      sKeys.put("layout/fragment_active_nfc_products_0", com.soltanor.repcard.R.layout.fragment_active_nfc_products);
      sKeys.put("layout/fragment_add_participants_list_0", com.soltanor.repcard.R.layout.fragment_add_participants_list);
      sKeys.put("layout/fragment_add_photo_bio_form_0", com.soltanor.repcard.R.layout.fragment_add_photo_bio_form);
      sKeys.put("layout/fragment_address_0", com.soltanor.repcard.R.layout.fragment_address);
      sKeys.put("layout/fragment_all_item_0", com.soltanor.repcard.R.layout.fragment_all_item);
      sKeys.put("layout/fragment_appointment_0", com.soltanor.repcard.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_closer_0", com.soltanor.repcard.R.layout.fragment_appointment_closer);
      sKeys.put("layout/fragment_appointment_customer_detail_0", com.soltanor.repcard.R.layout.fragment_appointment_customer_detail);
      sKeys.put("layout/fragment_appointment_final_screen_0", com.soltanor.repcard.R.layout.fragment_appointment_final_screen);
      sKeys.put("layout/fragment_boarding_landing_0", com.soltanor.repcard.R.layout.fragment_boarding_landing);
      sKeys.put("layout/fragment_bottom_edit_cta_0", com.soltanor.repcard.R.layout.fragment_bottom_edit_cta);
      sKeys.put("layout/fragment_buisness_card_dialog_fragment_0", com.soltanor.repcard.R.layout.fragment_buisness_card_dialog_fragment);
      sKeys.put("layout/fragment_calendar_info_0", com.soltanor.repcard.R.layout.fragment_calendar_info);
      sKeys.put("layout/fragment_calendar_layout_0", com.soltanor.repcard.R.layout.fragment_calendar_layout);
      sKeys.put("layout/fragment_campaign_contact_list_0", com.soltanor.repcard.R.layout.fragment_campaign_contact_list);
      sKeys.put("layout/fragment_campaign_dashboard_0", com.soltanor.repcard.R.layout.fragment_campaign_dashboard);
      sKeys.put("layout/fragment_campaign_list_0", com.soltanor.repcard.R.layout.fragment_campaign_list);
      sKeys.put("layout/fragment_campaign_multi_message_0", com.soltanor.repcard.R.layout.fragment_campaign_multi_message);
      sKeys.put("layout/fragment_campaign_settings_0", com.soltanor.repcard.R.layout.fragment_campaign_settings);
      sKeys.put("layout/fragment_campaign_single_frequency_selector_0", com.soltanor.repcard.R.layout.fragment_campaign_single_frequency_selector);
      sKeys.put("layout/fragment_campaign_single_message_0", com.soltanor.repcard.R.layout.fragment_campaign_single_message);
      sKeys.put("layout/fragment_card_builder_cta_list_0", com.soltanor.repcard.R.layout.fragment_card_builder_cta_list);
      sKeys.put("layout/fragment_card_builder_cta_main_0", com.soltanor.repcard.R.layout.fragment_card_builder_cta_main);
      sKeys.put("layout/fragment_card_builder_dashboard_0", com.soltanor.repcard.R.layout.fragment_card_builder_dashboard);
      sKeys.put("layout/fragment_card_builder_edit_profile_dashboard_0", com.soltanor.repcard.R.layout.fragment_card_builder_edit_profile_dashboard);
      sKeys.put("layout/fragment_card_builder_video_edit_0", com.soltanor.repcard.R.layout.fragment_card_builder_video_edit);
      sKeys.put("layout/fragment_card_builder_video_list_0", com.soltanor.repcard.R.layout.fragment_card_builder_video_list);
      sKeys.put("layout/fragment_card_list_0", com.soltanor.repcard.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_chat_main_0", com.soltanor.repcard.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_company_info_form_0", com.soltanor.repcard.R.layout.fragment_company_info_form);
      sKeys.put("layout/fragment_competion_rule_0", com.soltanor.repcard.R.layout.fragment_competion_rule);
      sKeys.put("layout/fragment_competition_preview_confirm_0", com.soltanor.repcard.R.layout.fragment_competition_preview_confirm);
      sKeys.put("layout/fragment_competitions_list_0", com.soltanor.repcard.R.layout.fragment_competitions_list);
      sKeys.put("layout/fragment_confi_scoring_bottom_sheet_list_0", com.soltanor.repcard.R.layout.fragment_confi_scoring_bottom_sheet_list);
      sKeys.put("layout/fragment_confirm_order_0", com.soltanor.repcard.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_contact_0", com.soltanor.repcard.R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_appointments_0", com.soltanor.repcard.R.layout.fragment_contact_appointments);
      sKeys.put("layout/fragment_contact_attachments_0", com.soltanor.repcard.R.layout.fragment_contact_attachments);
      sKeys.put("layout/fragment_contact_info_0", com.soltanor.repcard.R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_contact_notes_0", com.soltanor.repcard.R.layout.fragment_contact_notes);
      sKeys.put("layout/fragment_contact_reminders_0", com.soltanor.repcard.R.layout.fragment_contact_reminders);
      sKeys.put("layout/fragment_contact_schedule_texts_0", com.soltanor.repcard.R.layout.fragment_contact_schedule_texts);
      sKeys.put("layout/fragment_contact_text_campaign_0", com.soltanor.repcard.R.layout.fragment_contact_text_campaign);
      sKeys.put("layout/fragment_create_comp_final_screen_0", com.soltanor.repcard.R.layout.fragment_create_comp_final_screen);
      sKeys.put("layout/fragment_create_participants_list_0", com.soltanor.repcard.R.layout.fragment_create_participants_list);
      sKeys.put("layout/fragment_create_scoring_metrics_0", com.soltanor.repcard.R.layout.fragment_create_scoring_metrics);
      sKeys.put("layout/fragment_customer_list_0", com.soltanor.repcard.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_search_0", com.soltanor.repcard.R.layout.fragment_customer_search);
      sKeys.put("layout/fragment_dashboard_view_0", com.soltanor.repcard.R.layout.fragment_dashboard_view);
      sKeys.put("layout/fragment_date_selection_dialog_0", com.soltanor.repcard.R.layout.fragment_date_selection_dialog);
      sKeys.put("layout/fragment_edit_bio_0", com.soltanor.repcard.R.layout.fragment_edit_bio);
      sKeys.put("layout/fragment_edit_box_dialog_0", com.soltanor.repcard.R.layout.fragment_edit_box_dialog);
      sKeys.put("layout/fragment_edit_thank_you_review_0", com.soltanor.repcard.R.layout.fragment_edit_thank_you_review);
      sKeys.put("layout/fragment_get_event_0", com.soltanor.repcard.R.layout.fragment_get_event);
      sKeys.put("layout/fragment_go_premium_dialog_0", com.soltanor.repcard.R.layout.fragment_go_premium_dialog);
      sKeys.put("layout/fragment_group_head_to_head_preview_screen_0", com.soltanor.repcard.R.layout.fragment_group_head_to_head_preview_screen);
      sKeys.put("layout/fragment_group_sales_battle_preview_screen_0", com.soltanor.repcard.R.layout.fragment_group_sales_battle_preview_screen);
      sKeys.put("layout/fragment_id_0", com.soltanor.repcard.R.layout.fragment_id);
      sKeys.put("layout/fragment_initial_message_0", com.soltanor.repcard.R.layout.fragment_initial_message);
      sKeys.put("layout/fragment_item_selection_dialog_0", com.soltanor.repcard.R.layout.fragment_item_selection_dialog);
      sKeys.put("layout/fragment_leader_board_0", com.soltanor.repcard.R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_leader_board_detail_list_0", com.soltanor.repcard.R.layout.fragment_leader_board_detail_list);
      sKeys.put("layout/fragment_leader_board_list_detail_0", com.soltanor.repcard.R.layout.fragment_leader_board_list_detail);
      sKeys.put("layout/fragment_leaderboard_grid_view_0", com.soltanor.repcard.R.layout.fragment_leaderboard_grid_view);
      sKeys.put("layout/fragment_login_form_0", com.soltanor.repcard.R.layout.fragment_login_form);
      sKeys.put("layout/fragment_map_pick_location_0", com.soltanor.repcard.R.layout.fragment_map_pick_location);
      sKeys.put("layout/fragment_new_dashboard_0", com.soltanor.repcard.R.layout.fragment_new_dashboard);
      sKeys.put("layout/fragment_notes_edit_0", com.soltanor.repcard.R.layout.fragment_notes_edit);
      sKeys.put("layout/fragment_notes_list_0", com.soltanor.repcard.R.layout.fragment_notes_list);
      sKeys.put("layout/fragment_pager_chat_message_reactions_0", com.soltanor.repcard.R.layout.fragment_pager_chat_message_reactions);
      sKeys.put("layout/fragment_paginated_competitions_list_screen_0", com.soltanor.repcard.R.layout.fragment_paginated_competitions_list_screen);
      sKeys.put("layout/fragment_payment_cards_list_0", com.soltanor.repcard.R.layout.fragment_payment_cards_list);
      sKeys.put("layout/fragment_people_0", com.soltanor.repcard.R.layout.fragment_people);
      sKeys.put("layout/fragment_phone_verification_form_0", com.soltanor.repcard.R.layout.fragment_phone_verification_form);
      sKeys.put("layout/fragment_place_order_0", com.soltanor.repcard.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_profile_pic_dialog_0", com.soltanor.repcard.R.layout.fragment_profile_pic_dialog);
      sKeys.put("layout/fragment_recruit_list_0", com.soltanor.repcard.R.layout.fragment_recruit_list);
      sKeys.put("layout/fragment_rep_head_to_head_preview_screen_0", com.soltanor.repcard.R.layout.fragment_rep_head_to_head_preview_screen);
      sKeys.put("layout/fragment_rep_sales_battle_preview_screen_0", com.soltanor.repcard.R.layout.fragment_rep_sales_battle_preview_screen);
      sKeys.put("layout/fragment_review_list_0", com.soltanor.repcard.R.layout.fragment_review_list);
      sKeys.put("layout/fragment_select_competition_type_0", com.soltanor.repcard.R.layout.fragment_select_competition_type);
      sKeys.put("layout/fragment_select_prize_0", com.soltanor.repcard.R.layout.fragment_select_prize);
      sKeys.put("layout/fragment_send_business_card_0", com.soltanor.repcard.R.layout.fragment_send_business_card);
      sKeys.put("layout/fragment_sign_up_form_0", com.soltanor.repcard.R.layout.fragment_sign_up_form);
      sKeys.put("layout/fragment_social_links_0", com.soltanor.repcard.R.layout.fragment_social_links);
      sKeys.put("layout/fragment_video_url_add_0", com.soltanor.repcard.R.layout.fragment_video_url_add);
      sKeys.put("layout/gamification_grp_icon_popup_0", com.soltanor.repcard.R.layout.gamification_grp_icon_popup);
      sKeys.put("layout/generic_empty_view_0", com.soltanor.repcard.R.layout.generic_empty_view);
      // The trailing digit is part of the name, not of the suffix. The key is
      // "layout/generic_empty_view2_0", so the final "_0" is the only part to strip when
      // recovering the name from a key.
      sKeys.put("layout/generic_empty_view2_0", com.soltanor.repcard.R.layout.generic_empty_view2);
      sKeys.put("layout/group_battle_share_0", com.soltanor.repcard.R.layout.group_battle_share);
      sKeys.put("layout/group_head_to_head_participants_single_item_layout_0", com.soltanor.repcard.R.layout.group_head_to_head_participants_single_item_layout);
      sKeys.put("layout/group_sales_participants_single_item_layout_0", com.soltanor.repcard.R.layout.group_sales_participants_single_item_layout);
      sKeys.put("layout/how_it_works_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.how_it_works_bottom_sheet_layout);
      sKeys.put("layout/id_back_0", com.soltanor.repcard.R.layout.id_back);
      sKeys.put("layout/id_front_0", com.soltanor.repcard.R.layout.id_front);
      sKeys.put("layout/id_front_secondary_0", com.soltanor.repcard.R.layout.id_front_secondary);
      sKeys.put("layout/in_complete_dialog_layout_0", com.soltanor.repcard.R.layout.in_complete_dialog_layout);
      sKeys.put("layout/include_image_item_0", com.soltanor.repcard.R.layout.include_image_item);
      sKeys.put("layout/inflator_appointment_list_card_0", com.soltanor.repcard.R.layout.inflator_appointment_list_card);
      sKeys.put("layout/inflator_appointment_status_item_0", com.soltanor.repcard.R.layout.inflator_appointment_status_item);
      sKeys.put("layout/inflator_calender_date_list_item_0", com.soltanor.repcard.R.layout.inflator_calender_date_list_item);
      sKeys.put("layout/inflator_campaign_list_card_0", com.soltanor.repcard.R.layout.inflator_campaign_list_card);
      sKeys.put("layout/inflator_campaign_list_contact_0", com.soltanor.repcard.R.layout.inflator_campaign_list_contact);
      sKeys.put("layout/inflator_card_builder_cta_0", com.soltanor.repcard.R.layout.inflator_card_builder_cta);
      sKeys.put("layout/inflator_card_builder_cta_horizontal_0", com.soltanor.repcard.R.layout.inflator_card_builder_cta_horizontal);
      sKeys.put("layout/inflator_card_builder_video_0", com.soltanor.repcard.R.layout.inflator_card_builder_video);
      sKeys.put("layout/inflator_card_builder_video_horizontal_0", com.soltanor.repcard.R.layout.inflator_card_builder_video_horizontal);
      sKeys.put("layout/inflator_notification_list_item_0", com.soltanor.repcard.R.layout.inflator_notification_list_item);
      sKeys.put("layout/inflator_selector_list_item_0", com.soltanor.repcard.R.layout.inflator_selector_list_item);
      sKeys.put("layout/inflator_subs_item_0", com.soltanor.repcard.R.layout.inflator_subs_item);
      sKeys.put("layout/item_add_participants_office_0", com.soltanor.repcard.R.layout.item_add_participants_office);
      sKeys.put("layout/item_add_participants_team_0", com.soltanor.repcard.R.layout.item_add_participants_team);
      sKeys.put("layout/item_add_participants_user_0", com.soltanor.repcard.R.layout.item_add_participants_user);
      sKeys.put("layout/item_all_type_link_0", com.soltanor.repcard.R.layout.item_all_type_link);
      sKeys.put("layout/item_appointment_0", com.soltanor.repcard.R.layout.item_appointment);
      sKeys.put("layout/item_appt_cust_search_0", com.soltanor.repcard.R.layout.item_appt_cust_search);
      sKeys.put("layout/item_appt_filter_calender_0", com.soltanor.repcard.R.layout.item_appt_filter_calender);
      sKeys.put("layout/item_appt_filter_users_0", com.soltanor.repcard.R.layout.item_appt_filter_users);
      sKeys.put("layout/item_appt_status_0", com.soltanor.repcard.R.layout.item_appt_status);
      sKeys.put("layout/item_appt_status_pins_0", com.soltanor.repcard.R.layout.item_appt_status_pins);
      sKeys.put("layout/item_assign_user_list_0", com.soltanor.repcard.R.layout.item_assign_user_list);
      sKeys.put("layout/item_cal_account_0", com.soltanor.repcard.R.layout.item_cal_account);
      sKeys.put("layout/item_campaign_list_card_0", com.soltanor.repcard.R.layout.item_campaign_list_card);
      // Each chat message kind has a _send and a _recieve layout, each with its own key. The key
      // must use the same spelling as its R.layout field, since a tag written any other way
      // returns null from get.
      sKeys.put("layout/item_chat_audio_recieve_0", com.soltanor.repcard.R.layout.item_chat_audio_recieve);
      sKeys.put("layout/item_chat_audio_send_0", com.soltanor.repcard.R.layout.item_chat_audio_send);
      sKeys.put("layout/item_chat_doc_recieve_0", com.soltanor.repcard.R.layout.item_chat_doc_recieve);
      sKeys.put("layout/item_chat_doc_send_0", com.soltanor.repcard.R.layout.item_chat_doc_send);
      sKeys.put("layout/item_chat_event_recieve_0", com.soltanor.repcard.R.layout.item_chat_event_recieve);
      sKeys.put("layout/item_chat_event_send_0", com.soltanor.repcard.R.layout.item_chat_event_send);
      sKeys.put("layout/item_chat_gif_recieve_0", com.soltanor.repcard.R.layout.item_chat_gif_recieve);
      sKeys.put("layout/item_chat_gif_send_0", com.soltanor.repcard.R.layout.item_chat_gif_send);
      sKeys.put("layout/item_chat_image_recieve_0", com.soltanor.repcard.R.layout.item_chat_image_recieve);
      sKeys.put("layout/item_chat_image_send_0", com.soltanor.repcard.R.layout.item_chat_image_send);
      sKeys.put("layout/item_chat_location_recieve_0", com.soltanor.repcard.R.layout.item_chat_location_recieve);
      sKeys.put("layout/item_chat_location_send_0", com.soltanor.repcard.R.layout.item_chat_location_send);
      sKeys.put("layout/item_chat_main_layout_0", com.soltanor.repcard.R.layout.item_chat_main_layout);
      sKeys.put("layout/item_chat_text_recieve_0", com.soltanor.repcard.R.layout.item_chat_text_recieve);
      // The _reply layouts get keys of their own. A reply tag never falls back to the plain
      // item_chat_text_recieve entry, because matching is on the full string.
      sKeys.put("layout/item_chat_text_recieve_reply_0", com.soltanor.repcard.R.layout.item_chat_text_recieve_reply);
      sKeys.put("layout/item_chat_text_send_0", com.soltanor.repcard.R.layout.item_chat_text_send);
      sKeys.put("layout/item_chat_text_send_reply_0", com.soltanor.repcard.R.layout.item_chat_text_send_reply);
      sKeys.put("layout/item_chat_video_recieve_0", com.soltanor.repcard.R.layout.item_chat_video_recieve);
      sKeys.put("layout/item_chat_video_send_0", com.soltanor.repcard.R.layout.item_chat_video_send);
      sKeys.put("layout/item_closer_users_0", com.soltanor.repcard.R.layout.item_closer_users);
      sKeys.put("layout/item_competition_rule_0", com.soltanor.repcard.R.layout.item_competition_rule);
      sKeys.put("layout/item_confi_scroing_0", com.soltanor.repcard.R.layout.item_confi_scroing);
      sKeys.put("layout/item_contact_appointment_header_0", com.soltanor.repcard.R.layout.item_contact_appointment_header);
      sKeys.put("layout/item_contact_status_0", com.soltanor.repcard.R.layout.item_contact_status);
      sKeys.put("layout/item_contact_transfer_users_0", com.soltanor.repcard.R.layout.item_contact_transfer_users);
      sKeys.put("layout/item_customer_list_0", com.soltanor.repcard.R.layout.item_customer_list);
      sKeys.put("layout/item_gamification_grp_icon_0", com.soltanor.repcard.R.layout.item_gamification_grp_icon);
      sKeys.put("layout/item_header_layout_0", com.soltanor.repcard.R.layout.item_header_layout);
      sKeys.put("layout/item_map_customer_0", com.soltanor.repcard.R.layout.item_map_customer);
      sKeys.put("layout/item_map_status_pins_0", com.soltanor.repcard.R.layout.item_map_status_pins);
      sKeys.put("layout/item_map_users_0", com.soltanor.repcard.R.layout.item_map_users);
      sKeys.put("layout/item_member_user_layout_0", com.soltanor.repcard.R.layout.item_member_user_layout);
      sKeys.put("layout/item_names_listview_0", com.soltanor.repcard.R.layout.item_names_listview);
      sKeys.put("layout/item_payment_card_edit_layout_0", com.soltanor.repcard.R.layout.item_payment_card_edit_layout);
      sKeys.put("layout/item_pinned_group_layout_0", com.soltanor.repcard.R.layout.item_pinned_group_layout);
      sKeys.put("layout/item_pinned_group_popup_layout_0", com.soltanor.repcard.R.layout.item_pinned_group_popup_layout);
      sKeys.put("layout/item_pinned_layout_0", com.soltanor.repcard.R.layout.item_pinned_layout);
      sKeys.put("layout/item_pinned_popup_layout_0", com.soltanor.repcard.R.layout.item_pinned_popup_layout);
      sKeys.put("layout/item_recording_dialogue_0", com.soltanor.repcard.R.layout.item_recording_dialogue);
      sKeys.put("layout/item_recruit_0", com.soltanor.repcard.R.layout.item_recruit);
      sKeys.put("layout/item_reminder_customer_0", com.soltanor.repcard.R.layout.item_reminder_customer);
      sKeys.put("layout/item_review_pallet_0", com.soltanor.repcard.R.layout.item_review_pallet);
      sKeys.put("layout/item_room_group_layout_0", com.soltanor.repcard.R.layout.item_room_group_layout);
      sKeys.put("layout/item_room_group_layout_popup_0", com.soltanor.repcard.R.layout.item_room_group_layout_popup);
      sKeys.put("layout/item_room_user_layout_0", com.soltanor.repcard.R.layout.item_room_user_layout);
      sKeys.put("layout/item_room_user_layout_popup_0", com.soltanor.repcard.R.layout.item_room_user_layout_popup);
      sKeys.put("layout/item_schedule_customer_0", com.soltanor.repcard.R.layout.item_schedule_customer);
      sKeys.put("layout/item_search_calender_users_0", com.soltanor.repcard.R.layout.item_search_calender_users);
      sKeys.put("layout/item_search_customer_0", com.soltanor.repcard.R.layout.item_search_customer);
      sKeys.put("layout/item_search_room_user_layout_0", com.soltanor.repcard.R.layout.item_search_room_user_layout);
      sKeys.put("layout/item_search_user_layout_0", com.soltanor.repcard.R.layout.item_search_user_layout);
      sKeys.put("layout/item_selected_layout_0", com.soltanor.repcard.R.layout.item_selected_layout);
      sKeys.put("layout/item_settings_0", com.soltanor.repcard.R.layout.item_settings);
      sKeys.put("layout/item_settings_new_0", com.soltanor.repcard.R.layout.item_settings_new);
      sKeys.put("layout/item_settings_one_0", com.soltanor.repcard.R.layout.item_settings_one);
      sKeys.put("layout/item_table_view_leaderboard_0", com.soltanor.repcard.R.layout.item_table_view_leaderboard);
      sKeys.put("layout/item_table_view_leaderboard_header_0", com.soltanor.repcard.R.layout.item_table_view_leaderboard_header);
      sKeys.put("layout/item_tie_breaker_0", com.soltanor.repcard.R.layout.item_tie_breaker);
      sKeys.put("layout/items_bill_attachment_layout_0", com.soltanor.repcard.R.layout.items_bill_attachment_layout);
      sKeys.put("layout/items_doc_0", com.soltanor.repcard.R.layout.items_doc);
      sKeys.put("layout/items_media_0", com.soltanor.repcard.R.layout.items_media);
      sKeys.put("layout/items_notes_layout_0", com.soltanor.repcard.R.layout.items_notes_layout);
      sKeys.put("layout/items_notes_layout_popup_0", com.soltanor.repcard.R.layout.items_notes_layout_popup);
      sKeys.put("layout/items_notes_readmore_layout_0", com.soltanor.repcard.R.layout.items_notes_readmore_layout);
      // Same naming rule as above: "_one" is part of the name, and
      // "layout/items_notes_readmore_layout_one_0" is looked up independently of the entry just
      // before it.
      sKeys.put("layout/items_notes_readmore_layout_one_0", com.soltanor.repcard.R.layout.items_notes_readmore_layout_one);
      sKeys.put("layout/itemview_mention_0", com.soltanor.repcard.R.layout.itemview_mention);
      sKeys.put("layout/layout_activity_map_0", com.soltanor.repcard.R.layout.layout_activity_map);
      sKeys.put("layout/layout_activity_referrals_0", com.soltanor.repcard.R.layout.layout_activity_referrals);
      sKeys.put("layout/layout_add_new_recruit_0", com.soltanor.repcard.R.layout.layout_add_new_recruit);
      sKeys.put("layout/layout_all_campaign_list_0", com.soltanor.repcard.R.layout.layout_all_campaign_list);
      sKeys.put("layout/layout_appointment_text_dialog_0", com.soltanor.repcard.R.layout.layout_appointment_text_dialog);
      sKeys.put("layout/layout_appt_filters_0", com.soltanor.repcard.R.layout.layout_appt_filters);
      sKeys.put("layout/layout_area_assign_action_0", com.soltanor.repcard.R.layout.layout_area_assign_action);
      sKeys.put("layout/layout_arora_item_0", com.soltanor.repcard.R.layout.layout_arora_item);
      sKeys.put("layout/layout_assign_user_0", com.soltanor.repcard.R.layout.layout_assign_user);
      sKeys.put("layout/layout_attachments_item_0", com.soltanor.repcard.R.layout.layout_attachments_item);
      sKeys.put("layout/layout_be_remind_text_0", com.soltanor.repcard.R.layout.layout_be_remind_text);
      sKeys.put("layout/layout_calendra_time_duration_0", com.soltanor.repcard.R.layout.layout_calendra_time_duration);
      sKeys.put("layout/layout_choose_bill_usage_dialog_0", com.soltanor.repcard.R.layout.layout_choose_bill_usage_dialog);
      sKeys.put("layout/layout_choose_usage_dialog_0", com.soltanor.repcard.R.layout.layout_choose_usage_dialog);
      sKeys.put("layout/layout_comming_soon_leaderboard_0", com.soltanor.repcard.R.layout.layout_comming_soon_leaderboard);
      sKeys.put("layout/layout_contact_filters_0", com.soltanor.repcard.R.layout.layout_contact_filters);
      sKeys.put("layout/layout_contact_transfer_0", com.soltanor.repcard.R.layout.layout_contact_transfer);
      sKeys.put("layout/layout_customer_list_fragment_0", com.soltanor.repcard.R.layout.layout_customer_list_fragment);
      sKeys.put("layout/layout_customer_reminder_text_0", com.soltanor.repcard.R.layout.layout_customer_reminder_text);
      sKeys.put("layout/layout_customer_reminder_text_dialog_0", com.soltanor.repcard.R.layout.layout_customer_reminder_text_dialog);
      sKeys.put("layout/layout_delete_dawer_area_action_0", com.soltanor.repcard.R.layout.layout_delete_dawer_area_action);
      sKeys.put("layout/layout_delete_schedule_dialog_0", com.soltanor.repcard.R.layout.layout_delete_schedule_dialog);
      sKeys.put("layout/layout_edit_delete_dialog_0", com.soltanor.repcard.R.layout.layout_edit_delete_dialog);
      sKeys.put("layout/layout_edit_group_name_0", com.soltanor.repcard.R.layout.layout_edit_group_name);
      sKeys.put("layout/layout_edit_reminder_delete_dialog_0", com.soltanor.repcard.R.layout.layout_edit_reminder_delete_dialog);
      sKeys.put("layout/layout_everbright_item_0", com.soltanor.repcard.R.layout.layout_everbright_item);
      sKeys.put("layout/layout_filter_calender_selection_0", com.soltanor.repcard.R.layout.layout_filter_calender_selection);
      sKeys.put("layout/layout_filter_status_selection_0", com.soltanor.repcard.R.layout.layout_filter_status_selection);
      sKeys.put("layout/layout_filter_user_selection_0", com.soltanor.repcard.R.layout.layout_filter_user_selection);
      sKeys.put("layout/layout_for_contact_flow_0", com.soltanor.repcard.R.layout.layout_for_contact_flow);
      sKeys.put("layout/layout_hot_contacts_0", com.soltanor.repcard.R.layout.layout_hot_contacts);
      sKeys.put("layout/layout_house_information_0", com.soltanor.repcard.R.layout.layout_house_information);
      sKeys.put("layout/layout_house_information_new_0", com.soltanor.repcard.R.layout.layout_house_information_new);
      sKeys.put("layout/layout_item_cal_time_slot_0", com.soltanor.repcard.R.layout.layout_item_cal_time_slot);
      sKeys.put("layout/layout_item_cal_time_slot_custom_0", com.soltanor.repcard.R.layout.layout_item_cal_time_slot_custom);
      sKeys.put("layout/layout_item_hot_contacts_0", com.soltanor.repcard.R.layout.layout_item_hot_contacts);
      sKeys.put("layout/layout_item_timezone_0", com.soltanor.repcard.R.layout.layout_item_timezone);
      sKeys.put("layout/layout_item_video_tutorial_0", com.soltanor.repcard.R.layout.layout_item_video_tutorial);
      sKeys.put("layout/layout_leaderboard_categories_item_0", com.soltanor.repcard.R.layout.layout_leaderboard_categories_item);
      sKeys.put("layout/layout_list_table_view_0", com.soltanor.repcard.R.layout.layout_list_table_view);
      sKeys.put("layout/layout_map_filters_0", com.soltanor.repcard.R.layout.layout_map_filters);
      sKeys.put("layout/layout_map_fragment_0", com.soltanor.repcard.R.layout.layout_map_fragment);
      sKeys.put("layout/layout_map_settings_0", com.soltanor.repcard.R.layout.layout_map_settings);
      sKeys.put("layout/layout_map_status_selection_0", com.soltanor.repcard.R.layout.layout_map_status_selection);
      sKeys.put("layout/layout_map_user_selection_0", com.soltanor.repcard.R.layout.layout_map_user_selection);
      sKeys.put("layout/layout_map_view_0", com.soltanor.repcard.R.layout.layout_map_view);
      sKeys.put("layout/layout_new_contacts_0", com.soltanor.repcard.R.layout.layout_new_contacts);
      sKeys.put("layout/layout_new_customer_activity_0", com.soltanor.repcard.R.layout.layout_new_customer_activity);
      sKeys.put("layout/layout_no_text_campaign_dialog_0", com.soltanor.repcard.R.layout.layout_no_text_campaign_dialog);
      sKeys.put("layout/layout_notification_setting_0", com.soltanor.repcard.R.layout.layout_notification_setting);
      sKeys.put("layout/layout_proposal_link_item_0", com.soltanor.repcard.R.layout.layout_proposal_link_item);
      sKeys.put("layout/layout_referrals_0", com.soltanor.repcard.R.layout.layout_referrals);
      sKeys.put("layout/layout_reviews_0", com.soltanor.repcard.R.layout.layout_reviews);
      sKeys.put("layout/layout_scheduled_text_0", com.soltanor.repcard.R.layout.layout_scheduled_text);
      sKeys.put("layout/layout_scheduled_text_dialog_0", com.soltanor.repcard.R.layout.layout_scheduled_text_dialog);
      sKeys.put("layout/layout_share_group_head_to_head_bottom_sheet_0", com.soltanor.repcard.R.layout.layout_share_group_head_to_head_bottom_sheet);
      sKeys.put("layout/layout_status_list_dialog_0", com.soltanor.repcard.R.layout.layout_status_list_dialog);
      sKeys.put("layout/layout_upload_utility_bill_dialog_0", com.soltanor.repcard.R.layout.layout_upload_utility_bill_dialog);
      sKeys.put("layout/layout_user_marker_action_0", com.soltanor.repcard.R.layout.layout_user_marker_action);
      sKeys.put("layout/layout_video_tutorials_0", com.soltanor.repcard.R.layout.layout_video_tutorials);
      sKeys.put("layout/layout_view_pager_list_0", com.soltanor.repcard.R.layout.layout_view_pager_list);
      sKeys.put("layout/layout_webview_0", com.soltanor.repcard.R.layout.layout_webview);
      sKeys.put("layout/leaderboard_detail_list_item_0", com.soltanor.repcard.R.layout.leaderboard_detail_list_item);
      sKeys.put("layout/leaderboard_list_item_0", com.soltanor.repcard.R.layout.leaderboard_list_item);
      sKeys.put("layout/list_item_add_to_calendar_settings_0", com.soltanor.repcard.R.layout.list_item_add_to_calendar_settings);
      sKeys.put("layout/main_items_dashboard_0", com.soltanor.repcard.R.layout.main_items_dashboard);
      sKeys.put("layout/map_maker_action_item_0", com.soltanor.repcard.R.layout.map_maker_action_item);
      sKeys.put("layout/map_maker_short_name_item_0", com.soltanor.repcard.R.layout.map_maker_short_name_item);
      sKeys.put("layout/more_option_bottom_sheet_0", com.soltanor.repcard.R.layout.more_option_bottom_sheet);
      sKeys.put("layout/more_option_item_0", com.soltanor.repcard.R.layout.more_option_item);
      sKeys.put("layout/multi_delay_campaign_dialog_0", com.soltanor.repcard.R.layout.multi_delay_campaign_dialog);
      sKeys.put("layout/multi_delivery_note_view_0", com.soltanor.repcard.R.layout.multi_delivery_note_view);
      sKeys.put("layout/no_chats_layout_0", com.soltanor.repcard.R.layout.no_chats_layout);
      sKeys.put("layout/note_detail_bottom_sheet_0", com.soltanor.repcard.R.layout.note_detail_bottom_sheet);
      sKeys.put("layout/notes_layout_0", com.soltanor.repcard.R.layout.notes_layout);
      sKeys.put("layout/notes_toast_view_0", com.soltanor.repcard.R.layout.notes_toast_view);
      sKeys.put("layout/prizes_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.prizes_bottom_sheet_layout);
      sKeys.put("layout/profile_item_0", com.soltanor.repcard.R.layout.profile_item);
      sKeys.put("layout/proposal_item_layout_0", com.soltanor.repcard.R.layout.proposal_item_layout);
      sKeys.put("layout/reminder_scheduled_items_0", com.soltanor.repcard.R.layout.reminder_scheduled_items);
      sKeys.put("layout/reminder_time_two_way_sync_single_item_layout_0", com.soltanor.repcard.R.layout.reminder_time_two_way_sync_single_item_layout);
      sKeys.put("layout/rep_head_to_head_participants_single_item_layout_0", com.soltanor.repcard.R.layout.rep_head_to_head_participants_single_item_layout);
      sKeys.put("layout/rep_sales_participants_single_item_layout_0", com.soltanor.repcard.R.layout.rep_sales_participants_single_item_layout);
      sKeys.put("layout/rep_sales_preview_prizes_single_item_0", com.soltanor.repcard.R.layout.rep_sales_preview_prizes_single_item);
      sKeys.put("layout/review_list_item_layout_0", com.soltanor.repcard.R.layout.review_list_item_layout);
      sKeys.put("layout/review_list_item_layout_new_0", com.soltanor.repcard.R.layout.review_list_item_layout_new);
      sKeys.put("layout/row_bottom_option_0", com.soltanor.repcard.R.layout.row_bottom_option);
      sKeys.put("layout/row_contact_0", com.soltanor.repcard.R.layout.row_contact);
      sKeys.put("layout/row_contact_attachment_0", com.soltanor.repcard.R.layout.row_contact_attachment);
      sKeys.put("layout/row_switch_account_0", com.soltanor.repcard.R.layout.row_switch_account);
      sKeys.put("layout/row_user_campaign_0", com.soltanor.repcard.R.layout.row_user_campaign);
      sKeys.put("layout/sample_view_0", com.soltanor.repcard.R.layout.sample_view);
      sKeys.put("layout/select_calendar_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.select_calendar_bottom_sheet_layout);
      sKeys.put("layout/select_calendar_setting_single_item_layout_0", com.soltanor.repcard.R.layout.select_calendar_setting_single_item_layout);
      sKeys.put("layout/select_contact_multi_checkbox_dropdown_item_0", com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_item);
      sKeys.put("layout/select_contact_multi_checkbox_dropdown_view_0", com.soltanor.repcard.R.layout.select_contact_multi_checkbox_dropdown_view);
      sKeys.put("layout/select_contact_source_bottom_sheet_0", com.soltanor.repcard.R.layout.select_contact_source_bottom_sheet);
      sKeys.put("layout/select_contact_source_item_0", com.soltanor.repcard.R.layout.select_contact_source_item);
      sKeys.put("layout/select_prize_single_item_layout_0", com.soltanor.repcard.R.layout.select_prize_single_item_layout);
      sKeys.put("layout/select_radio_button_bottom_sheet_0", com.soltanor.repcard.R.layout.select_radio_button_bottom_sheet);
      sKeys.put("layout/select_single_radio_button_item_0", com.soltanor.repcard.R.layout.select_single_radio_button_item);
      sKeys.put("layout/send_card_dialog_0", com.soltanor.repcard.R.layout.send_card_dialog);
      sKeys.put("layout/share_group_head_to_head_single_participant_0", com.soltanor.repcard.R.layout.share_group_head_to_head_single_participant);
      sKeys.put("layout/share_rep_head_to_head_single_item_0", com.soltanor.repcard.R.layout.share_rep_head_to_head_single_item);
      sKeys.put("layout/single_image_user_radius_with_name_initials_0", com.soltanor.repcard.R.layout.single_image_user_radius_with_name_initials);
      sKeys.put("layout/snack_bar_toast_view_0", com.soltanor.repcard.R.layout.snack_bar_toast_view);
      sKeys.put("layout/snack_custom_toast_with_cross_0", com.soltanor.repcard.R.layout.snack_custom_toast_with_cross);
      sKeys.put("layout/status_popup_layout_0", com.soltanor.repcard.R.layout.status_popup_layout);
      sKeys.put("layout/sub_item_tie_breaker_0", com.soltanor.repcard.R.layout.sub_item_tie_breaker);
      sKeys.put("layout/sub_items_leaderboard_0", com.soltanor.repcard.R.layout.sub_items_leaderboard);
      sKeys.put("layout/summary_group_players_bottomsheet_0", com.soltanor.repcard.R.layout.summary_group_players_bottomsheet);
      sKeys.put("layout/summary_group_players_single_item_layout_0", com.soltanor.repcard.R.layout.summary_group_players_single_item_layout);
      sKeys.put("layout/summary_start_date_end_date_layout_0", com.soltanor.repcard.R.layout.summary_start_date_end_date_layout);
      sKeys.put("layout/table_list_layout_0", com.soltanor.repcard.R.layout.table_list_layout);
      sKeys.put("layout/table_view_first_column_0", com.soltanor.repcard.R.layout.table_view_first_column);
      sKeys.put("layout/table_view_other_columns_0", com.soltanor.repcard.R.layout.table_view_other_columns);
      sKeys.put("layout/table_view_row_item_0", com.soltanor.repcard.R.layout.table_view_row_item);
      // Here too "_one" marks a second layout with its own id, not a variant of
      // table_view_row_item, and it needs its own exact key.
      sKeys.put("layout/table_view_row_item_one_0", com.soltanor.repcard.R.layout.table_view_row_item_one);
      sKeys.put("layout/text_campaign_item_0", com.soltanor.repcard.R.layout.text_campaign_item);
      sKeys.put("layout/text_scheduled_items_0", com.soltanor.repcard.R.layout.text_scheduled_items);
      sKeys.put("layout/tie_breaker_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.tie_breaker_bottom_sheet_layout);
      sKeys.put("layout/transparent_toolbar_0", com.soltanor.repcard.R.layout.transparent_toolbar);
      sKeys.put("layout/tv_child_item_0", com.soltanor.repcard.R.layout.tv_child_item);
      sKeys.put("layout/tv_dialogue_layout_0", com.soltanor.repcard.R.layout.tv_dialogue_layout);
      sKeys.put("layout/tv_folder_item_0", com.soltanor.repcard.R.layout.tv_folder_item);
      sKeys.put("layout/tv_folder_item_grid_0", com.soltanor.repcard.R.layout.tv_folder_item_grid);
      sKeys.put("layout/tv_items_item_0", com.soltanor.repcard.R.layout.tv_items_item);
      sKeys.put("layout/tv_training_item_0", com.soltanor.repcard.R.layout.tv_training_item);
      sKeys.put("layout/tv_training_item_grid_0", com.soltanor.repcard.R.layout.tv_training_item_grid);
      sKeys.put("layout/two_way_sync_appt_reminder_bottom_sheet_layout_0", com.soltanor.repcard.R.layout.two_way_sync_appt_reminder_bottom_sheet_layout);
      sKeys.put("layout/view_business_card_0", com.soltanor.repcard.R.layout.view_business_card);
      sKeys.put("layout/view_com_group_headtohead_participants_single_item_0", com.soltanor.repcard.R.layout.view_com_group_headtohead_participants_single_item);
      sKeys.put("layout/view_comp_sales_battle_header_layout_0", com.soltanor.repcard.R.layout.view_comp_sales_battle_header_layout);
      sKeys.put("layout/view_competition_group_sale_participants_single_item_layout_0", com.soltanor.repcard.R.layout.view_competition_group_sale_participants_single_item_layout);
      sKeys.put("layout/view_competition_rep_headtohead_participants_single_item_layout_0", com.soltanor.repcard.R.layout.view_competition_rep_headtohead_participants_single_item_layout);
      sKeys.put("layout/view_reactions_tab_single_item_layout_0", com.soltanor.repcard.R.layout.view_reactions_tab_single_item_layout);
      // This last entry brings the count to 473, the figure passed as initial capacity. By this
      // point the single resize described at sKeys has happened, and the table holds 1024 slots.
      sKeys.put("layout/view_sales_battle_competition_ranking_layout_0", com.soltanor.repcard.R.layout.view_sales_battle_competition_ranking_layout);
    }
  }

  // Lookup table that maps binding ids to their property names.
  private static class InnerBrLookup {
    /**
     * Capacity 116 matches the keys 0 through 115, which run without gaps, so filling the table
     * never grows it. A key above 115 still fits, because SparseArray grows on demand and the
     * capacity only sizes it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Id 0 maps to "_all" rather than to a named property, and it heads the table.
      sKeys.put(0, "_all");
      // From here the names run in ascending alphabetical order with ids rising by one. Because
      // each put uses a larger key than the last, SparseArray appends it instead of shifting
      // stored entries.
      sKeys.put(1, "activity");
      sKeys.put(2, "appointmentResponse");
      sKeys.put(3, "attachment");
      sKeys.put(4, "attachmentRecyclerListener");
      sKeys.put(5, "chatLastSeen");
      sKeys.put(6, "chatStatus");
      sKeys.put(7, "competitionDetail");
      sKeys.put(8, "competitionStage");
      sKeys.put(9, "competitionSummaryResponse");
      sKeys.put(10, "competitionType");
      sKeys.put(11, "competitionTypeRulesDTO");
      sKeys.put(12, "currentSelectedRuleId");
      sKeys.put(13, "currentValue");
      sKeys.put(14, "customer");
      sKeys.put(15, "customerDetail");
      sKeys.put(16, "customerId");
      sKeys.put(17, "data");
      sKeys.put(18, "dataFalse");
      sKeys.put(19, "dataListener");
      sKeys.put(20, "dataTrue");
      sKeys.put(21, "datavalue");
      sKeys.put(22, "disableMinus");
      sKeys.put(23, "disablePlus");
      sKeys.put(24, "displayTimeText");
      sKeys.put(25, "duration");
      sKeys.put(26, "emojiResponseModel");
      sKeys.put(27, "endDateTime");
      sKeys.put(28, "eventModel");
      sKeys.put(29, "fragment");
      sKeys.put(30, "gamificationTeam");
      sKeys.put(31, "group1");
      sKeys.put(32, "group2");
      sKeys.put(33, "houseData");
      sKeys.put(34, "icon");
      sKeys.put(35, "incompleteAppointment");
      sKeys.put(36, "index");
      sKeys.put(37, "isEditable");
      sKeys.put(38, "isFromBottom");
      sKeys.put(39, "isGoogle");
      sKeys.put(40, "isGroupSales");
      sKeys.put(41, "isNative");
      sKeys.put(42, "isOutlook");
      sKeys.put(43, "isPlayingAudio");
      sKeys.put(44, "isProgress");
      sKeys.put(45, "isPunishment");
      sKeys.put(46, "isRepSalesBattle");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isSync");
      sKeys.put(49, "isUpcoming");
      sKeys.put(50, "item");
      sKeys.put(51, "itemClickListener");
      sKeys.put(52, "itemId");
      sKeys.put(53, "itemToggleListener");
      sKeys.put(54, "items");
      sKeys.put(55, "label");
      sKeys.put(56, "lineColor");
      sKeys.put(57, "linksName");
      sKeys.put(58, "listSize");
      sKeys.put(59, "listener");
      sKeys.put(60, "loggedInUser");
      sKeys.put(61, "matrics");
      sKeys.put(62, "mentionUsersList");
      sKeys.put(63, "model");
      sKeys.put(64, "multiChoiceOption");
      sKeys.put(65, "optionList");
      sKeys.put(66, "participant");
      sKeys.put(67, "playersCountText");
      sKeys.put(68, "position");
      sKeys.put(69, "prize");
      sKeys.put(70, "prizeProductDataModel");
      sKeys.put(71, "reactionsList");
      sKeys.put(72, "receiveModel");
      sKeys.put(73, "recieveModel");
      sKeys.put(74, "reminderTextListener");
      sKeys.put(75, "response");
      sKeys.put(76, "reviewListFragment");
      sKeys.put(77, "roomType");
      sKeys.put(78, "scheduleTextListener");
      sKeys.put(79, "scroingMetric");
      sKeys.put(80, "selectable");
      sKeys.put(81, "selected");
      sKeys.put(82, "selectedId");
      sKeys.put(83, "selectedPrizeType");
      sKeys.put(84, "selectedValue");
      sKeys.put(85, "sentModel");
      sKeys.put(86, "showDate");
      sKeys.put(87, "showImage");
      sKeys.put(88, "showLooserPunishment");
      sKeys.put(89, "showName");
      sKeys.put(90, "showRecent");
      sKeys.put(91, "showRightPadding");
      sKeys.put(92, "showSalesBattle");
      sKeys.put(93, "showSelected");
      sKeys.put(94, "showStartPadding");
      sKeys.put(95, "showTail");
      sKeys.put(96, "showTime");
      sKeys.put(97, "showWinner1");
      sKeys.put(98, "showWinner2");
      sKeys.put(99, "showWinner3");
      sKeys.put(100, "startDateTime");
      sKeys.put(101, "swipedItem");
      sKeys.put(102, "text");
      sKeys.put(103, "tieBreaker");
      sKeys.put(104, "tieBreakerMetricsItem");
      sKeys.put(105, "timeSlot");
      sKeys.put(106, "titleSectionValue");
      sKeys.put(107, "toggleClick");
      sKeys.put(108, "training");
      sKeys.put(109, "trainingItem");
      sKeys.put(110, "user");
      sKeys.put(111, "userCampaignRecyclerListener");
      sKeys.put(112, "userData");
      sKeys.put(113, "userId");
      sKeys.put(114, "viewModel");
      sKeys.put(115, "winPosition");
    }
  }
}
