package com.soltanor.repcard.calendarEvent

class DeletePopupFirstPerformActionDelete(var event:CalendarEvent, var position: Int){

      suspend fun run(){
          kotlinx.coroutines.delay(400)
          // position must still index userTextCampaignList once the delay ends.
          event.removeUserCampaign(event.userTextCampaignList[position]);

      }
}
