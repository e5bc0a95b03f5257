/*
 * The Int fields start null; videos and cta start empty and can't be null.
 */
package com.soltanor.repcard.data

import java.util.ArrayList

class LastSendBusinessCardDetail
{
    var includeSocialLinks:Int? = null
    var textCampaignId:Int? = null
    var videos: ArrayList<Int> = ArrayList()
    var cta: ArrayList<Int> = ArrayList()
}
