/*
 * Gives each data-binding variable name used in the module a fixed int key. Those keys are what
 * setVariable calls, such as AppRecyclerAdapter's, pass in. The ids are contiguous from 0 to 115,
 * so there are 116 in all.
 */
package com.soltanor.repcard;

/**
 * Binding property ids for the app module, numbered from zero in alphabetical order of name. They
 * match the names in DataBinderMapperImpl.InnerBrLookup and the literal ids that the *BindingImpl
 * classes compare in setVariable, so an id must not change without both of those.
 */
public class BR {
  /**
   * Id 0 is kept for "_all": notifying a change with it tells observers that every property may
   * have changed.
   */
  public static final int _all = 0;

  /**
   * The order compares character codes, so uppercase sorts before lowercase and a name comes
   * before its longer extensions. Adding a name shifts the id of every name sorted after it.
   */
  public static final int activity = 1;

  public static final int appointmentResponse = 2;

  public static final int attachment = 3;

  public static final int attachmentRecyclerListener = 4;

  public static final int chatLastSeen = 5;

  public static final int chatStatus = 6;

  public static final int competitionDetail = 7;

  public static final int competitionStage = 8;

  public static final int competitionSummaryResponse = 9;

  public static final int competitionType = 10;

  public static final int competitionTypeRulesDTO = 11;

  public static final int currentSelectedRuleId = 12;

  public static final int currentValue = 13;

  public static final int customer = 14;

  public static final int customerDetail = 15;

  public static final int customerId = 16;

  /**
   * data, dataFalse, dataListener, dataTrue and datavalue show the code-point order: "L" and "T"
   * come before "v", so datavalue is last at 21.
   */
  public static final int data = 17;

  public static final int dataFalse = 18;

  public static final int dataListener = 19;

  public static final int dataTrue = 20;

  public static final int datavalue = 21;

  public static final int disableMinus = 22;

  public static final int disablePlus = 23;

  public static final int displayTimeText = 24;

  public static final int duration = 25;

  public static final int emojiResponseModel = 26;

  public static final int endDateTime = 27;

  public static final int eventModel = 28;

  public static final int fragment = 29;

  public static final int gamificationTeam = 30;

  public static final int group1 = 31;

  public static final int group2 = 32;

  public static final int houseData = 33;

  public static final int icon = 34;

  public static final int incompleteAppointment = 35;

  public static final int index = 36;

  public static final int isEditable = 37;

  public static final int isFromBottom = 38;

  public static final int isGoogle = 39;

  public static final int isGroupSales = 40;

  public static final int isNative = 41;

  public static final int isOutlook = 42;

  public static final int isPlayingAudio = 43;

  public static final int isProgress = 44;

  public static final int isPunishment = 45;

  public static final int isRepSalesBattle = 46;

  /**
   * isSelected here and selected at 81 are separate variables with separate ids. Setting one does
   * not set the other.
   */
  public static final int isSelected = 47;

  public static final int isSync = 48;

  public static final int isUpcoming = 49;

  /**
   * The row adapter sets this id for each item. A layout that declares no variable named item
   * simply ignores it in setVariable.
   */
  public static final int item = 50;

  public static final int itemClickListener = 51;

  public static final int itemId = 52;

  public static final int itemToggleListener = 53;

  /**
   * items sorts after itemToggleListener because lowercase "s" follows uppercase "T".
   */
  public static final int items = 54;

  public static final int label = 55;

  public static final int lineColor = 56;

  public static final int linksName = 57;

  public static final int listSize = 58;

  public static final int listener = 59;

  public static final int loggedInUser = 60;

  public static final int matrics = 61;

  public static final int mentionUsersList = 62;

  public static final int model = 63;

  public static final int multiChoiceOption = 64;

  public static final int optionList = 65;

  public static final int participant = 66;

  public static final int playersCountText = 67;

  public static final int position = 68;

  public static final int prize = 69;

  public static final int prizeProductDataModel = 70;

  public static final int reactionsList = 71;

  /**
   * receiveModel and recieveModel are two different names, so each has its own id. A layout
   * answers only to the spelling it declares.
   */
  public static final int receiveModel = 72;

  public static final int recieveModel = 73;

  public static final int reminderTextListener = 74;

  public static final int response = 75;

  public static final int reviewListFragment = 76;

  public static final int roomType = 77;

  public static final int scheduleTextListener = 78;

  /**
   * The name is used exactly as spelled, and the key is looked up by that spelling.
   */
  public static final int scroingMetric = 79;

  /**
   * selectable, selected and selectedId run 80–82 because "a" sorts before "e" and a prefix sorts
   * before its extension.
   */
  public static final int selectable = 80;

  public static final int selected = 81;

  public static final int selectedId = 82;

  public static final int selectedPrizeType = 83;

  public static final int selectedValue = 84;

  public static final int sentModel = 85;

  public static final int showDate = 86;

  public static final int showImage = 87;

  public static final int showLooserPunishment = 88;

  public static final int showName = 89;

  public static final int showRecent = 90;

  public static final int showRightPadding = 91;

  public static final int showSalesBattle = 92;

  public static final int showSelected = 93;

  public static final int showStartPadding = 94;

  public static final int showTail = 95;

  public static final int showTime = 96;

  public static final int showWinner1 = 97;

  public static final int showWinner2 = 98;

  public static final int showWinner3 = 99;

  public static final int startDateTime = 100;

  public static final int swipedItem = 101;

  public static final int text = 102;

  public static final int tieBreaker = 103;

  public static final int tieBreakerMetricsItem = 104;

  public static final int timeSlot = 105;

  public static final int titleSectionValue = 106;

  public static final int toggleClick = 107;

  public static final int training = 108;

  public static final int trainingItem = 109;

  /**
   * user, userCampaignRecyclerListener, userData and userId follow the same rule: the bare name
   * first, then the extensions in code-point order.
   */
  public static final int user = 110;

  public static final int userCampaignRecyclerListener = 111;

  public static final int userData = 112;

  public static final int userId = 113;

  public static final int viewModel = 114;

  /**
   * This is the highest id. A new name sorted after it would take 116.
   */
  public static final int winPosition = 115;
}
