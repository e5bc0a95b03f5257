package com.soltanor.repcard;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the table that turns numeric binding ids back into property names; only this lookup is
 * defined here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
