/*
 * Jackson wrapper whose data list holds ScheduleTextModel items; unknown JSON keys are ignored.
 */
package com.soltanor.repcard.network.response.customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ScheduleResponseData {
    var data: ArrayList<ScheduleTextModel>? = null
}
