package com.soltanor.repcard;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to data binding classes by way of the LAYOUT_ constants below. Each constant is an
 * int that stands for one layout. Values must stay unique, because two layouts sharing a number
 * could not be told apart once stored in INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(473);
}
