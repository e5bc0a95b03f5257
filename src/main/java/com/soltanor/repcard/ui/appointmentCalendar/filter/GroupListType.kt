/*
 * Captures the generic list-of-status-data type that Gson needs to deserialize it.
 */
package com.soltanor.repcard.ui.appointmentCalendar.filter

import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.network.response.appointment.ApptStatusData

class GroupListType : TypeToken<ArrayList<ApptStatusData>>()
