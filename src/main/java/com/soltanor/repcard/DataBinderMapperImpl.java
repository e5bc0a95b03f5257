package com.soltanor.repcard;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts for the androidx data binding library. Each LAYOUT_ constant is a private index,
 * and nothing outside this class can read it. Every value is a compile-time constant, so it can be
 * used directly as a switch case label. Each value must stay unique. If two constants shared a
 * value, any switch over them would have duplicate case labels and would not compile.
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

}
