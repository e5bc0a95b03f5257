package com.soltanor.repcard.calendarEvent

class DeletePopupSecondPerformActionDelete(var event:CalendarEvent, var position: Int){

      suspend fun run(){
          // The campaign is taken by its index before the delay, and removed after it.
          val campaign = event.userTextCampaignList.getOrNull(position)
          kotlinx.coroutines.delay(400)
          event.removeUserCampaign(campaign);

      }
}
