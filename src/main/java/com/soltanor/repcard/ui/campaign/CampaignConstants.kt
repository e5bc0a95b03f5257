/*
 * Holds the campaign builder's Bundle keys, enums and helpers for its bottom selector sheets and
 * time strings. The open helpers put a header, a spinner type and, for two of them, an option
 * array into a Bundle under the SPINNER_* keys, then navigate through the view's NavController.
 * getArrayFromEnum turns a spinner type into one enum's labels, and getArrayWithNumber builds
 * numbered labels. The time helpers put today's date in front of a bare time string before handing
 * it to DateUtils.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.model.campaign.Calender
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.NavConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CampaignConstants {
    const val SPINNER_TYPE = "SpinnerType"
    const val SPINNER_HEADER = "SpinnerHeader"
    const val SPINNER_TYPE_SELECTION = "SpinnerTypeSelection"
    val MULTI_DELAY_SENDAT : String?   = null
    const val MAX_CAMPAIGN_SIZE_IN_DASHBOARD = 3
    const val CAMPAIGN_TYPE = "CampaignType"

    const val EXTRA_VIDEO = "VIDEO_TYPE"
    const val EXTRA_CAMPAIGN_TYPE = "TYPE_CAMPAIGN"
    const val EXTRA_MULTI_DELAY = "MULTI_DELAY"
    const val EXTRA_MULTI_MESSAGE = "MULTI_MESSAGE"

    /**
     * These numbers match the branches in getArrayFromEnum: 0 gives CampaignFrequency labels, 1
     * gives CampaignMonthlyRepeat labels, and 2 and 3 both give weekday names.
     */
    enum class SpinnerType(val type : Int ){
        FREQUENCY(0),
        ON(1),
        EACH(2),
        DAILYOCCURRENCE(3)

    }

    enum class CampaignFrequency(val typeName : String){
        DAILY("Daily"),WEEKLY("Weekly"),MONTHLY("Monthly")
    }

    enum class CampaignMonthlyRepeat(val typeName : String){
        FIRST("First"),SECOND("Second"),THIRD("Third"),FOURTH("Fourth"),FIFTH("Fifth"), LAST("Last")
    }
    enum class MonthlySpinnerType(val value : String){
        ONTHE("on"),EACH("each")
    }

    enum class MonthlySpinnerTypeWithValue(val value : Int){
        on(0),each(1)
    }

    enum class CampaignMonthlyDaysRepeat(val typeName : String){
        SUNDAY("Sunday"),MONDAY("Monday"),TUESDAY("Tuesday"),
        WEDNESDAY("Wednesday"),THURSDAY("Thursday"),FRIDAY("Friday"),SATURDAY("Saturday")
    }

    enum class CampaignRepeat(val repeatType : Int){
        NEVER(0),ON(1),AFTER(2)
    }
    enum class CampaignType(val type : Int){
        Single(1),Multi(2)
    }

    enum class DeliveryTypeTabs(val position : Int){
        TEXT(1),EMAIL(2),BOTH(3)
    }

    enum class MultiDelayValues(val typeName : String){
        DAY("day"),WEEK("week"),MONTH("month")
    }

    /**
     * Four names map to each label, so DAILY, Daily, DAY and day all resolve to "day". The type 6
     * list in getArrayFromEnum therefore holds twelve entries, each label repeated four times.
     */
    enum class MultiCampaignDelayTypes(val typeName : String){
        DAILY("day"),WEEKLY("week"),MONTHLY("month"),
        Daily("day"),Weekly("week"),Monthly("month"),
        DAY("day"),WEEK("week"),MONTH("month"),
        day("day"),week("week"),month("month")
    }

    class SpinnerSelection{
        var spinnerType = 0
        var slectedValue = ""
    }

    /**
     * Types not listed in the when, such as 4 or 5, return an empty array. Entries keep enum
     * declaration order.
     */
    private fun getArrayFromEnum(type : Int) : Array<String>{
        var arrayValues : List<String> = mutableListOf()
        when(type){
            0 -> {
                for (data in CampaignFrequency.values()){
                    arrayValues =  arrayValues.plus(data.typeName)
                }
            }

            1 -> {
                for (data in CampaignMonthlyRepeat.values()){
                    arrayValues =  arrayValues.plus(data.typeName)
                }
            }

            2, 3 -> {
                for (data in CampaignMonthlyDaysRepeat.values()){
                    arrayValues =  arrayValues.plus(data.typeName)
                }
            }

            6 -> {
                for (data in MultiCampaignDelayTypes.values()){
                    arrayValues =  arrayValues.plus(data.typeName)
                }
            }

        }
        return arrayValues.toTypedArray()

    }

    /**
     * The range 1 until 17 yields 16 entries. For the header "Days" they run "1 Days", "2 Days"
     * and so on to "16 Days".
     */
    private fun getArrayWithNumber(header : String) : Array<String>{
        var arrayValues : List<String> = mutableListOf()

      for (index in  1 until 17){
          arrayValues =arrayValues.plus("$index $header")
      }

        return arrayValues.toTypedArray()

    }


     /**
      * Fills days 1 to 31 only when the list is empty, so repeated calls add no duplicates and
      * keep earlier selections. On first fill only day 1 is selected.
      */
     fun addMonthlyCalenderDataSet(viewModel: CampaignViewModel){
         if(viewModel.calenderItemList.size == 0){
             for (index in  1 until 32){
                 val data = Calender()
                 data.value = index

                 data.isSelected = (index == 1)
                 viewModel.calenderItemList.add(data)

             }
         }
     }

    /**
     * Puts CampaignType.type, 1 for Single or 2 for Multi, under CAMPAIGN_TYPE for the list
     * screen.
     */
    fun openCampaignListForType(view : View,campaignType : CampaignType){
        val bundle = Bundle()
        bundle.putInt(CAMPAIGN_TYPE, campaignType.type)
        view.findNavController().navigate(R.id.action_mainCampaignList_to_campaignListFragment, bundle, NavConstants.navOptions)

    }


    /**
     * The type picks the option array and is also stored under SPINNER_TYPE. The default action
     * starts at the single-message fragment, so callers on any other screen must pass their own
     * action id.
     */
    fun openBottomSelectorWithFrequency(view : View, header : String, type : Int,navigateId: Int = R.id.action_campaignSingleMessageFragment_to_bottomItemsSelectionFragment) {
        val bundle = Bundle()
        bundle.putStringArray(SPINNER_TYPE_SELECTION, getArrayFromEnum(type))
        bundle.putString(SPINNER_HEADER, header)
        bundle.putInt(SPINNER_TYPE, type)
        view.findNavController().navigate(navigateId, bundle, NavConstants.navOptions)
    }

    /**
     * The options always come from the header, whatever the type; the type is only passed along.
     */
    fun openBottomSelectorWithOccurrence(view : View, header : String, type : Int) {
        val bundle = Bundle()
        bundle.putStringArray(SPINNER_TYPE_SELECTION, getArrayWithNumber(header))
        bundle.putString(SPINNER_HEADER, header)

        bundle.putInt(SPINNER_TYPE, type)
        view.findNavController().navigate(R.id.action_campaignSingleMessageFragment_to_bottomItemsSelectionFragment, bundle, NavConstants.navOptions)
    }

    /**
     * Only the header is sent here; no option array or spinner type.
     */
    fun openBottomSelectorForCalender(view : View, header : String) {
        val bundle = Bundle()
        bundle.putString(SPINNER_HEADER, header)
        view.findNavController().navigate(R.id.action_campaignSingleMessageFragment_to_bottomMultiDateSelectionFragment, bundle, NavConstants.navOptions)
    }

     fun getCurrentTimeWithAMPM(): String {
         // Uses the device locale, so the AM/PM marker follows the user's language, for example
         // "2:05 PM".
         val timeStampFormat = SimpleDateFormat("h:mm a",Locale.getDefault())
         val curentTimeStamp = System.currentTimeMillis()
        return  timeStampFormat.format(curentTimeStamp)
    }
     fun getCurrent24Time(): String {
         // Locale.ENGLISH keeps the digits ASCII and gives 24-hour time with seconds, for example
         // "14:05:09".
         val timeStampFormat = SimpleDateFormat("HH:mm:ss",Locale.ENGLISH)
         val curentTimeStamp = Date()
        return  timeStampFormat.format(curentTimeStamp)
    }

    // Today's date is prefixed so the time alone can be parsed as a full date, with today's offset
    fun setUTCTime(time: String) : String{
         return  DateUtils.formatDateFromLocalToUtc("${SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())} $time","dd/MM/yyyy HH:mm:ss","HH:mm:ss")
    }

    /**
     * Input has no seconds, for example "09:30", parsed with today's date. The output pattern
     * still includes seconds.
     */
    fun setUTCTimeWithoutSecond(time: String) : String{
        return  DateUtils.formatDateFromLocalToUtc("${SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())} $time", "dd/MM/yyyy HH:mm", "HH:mm:ss")
    }

    /**
     * Input must include seconds, "HH:mm:ss", to match the parse pattern. The result drops them,
     * for example "14:05".
     */
    fun getTimeFromUTC(time: String) : String{
        return  DateUtils.formatDateFromOnetoAnother("${SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())} $time", "dd/MM/yyyy HH:mm:ss","HH:mm")
    }
}
