/*
 * Supplies Gson the generic list type needed to parse ApptStatusData arrays.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.network.response.appointment.ApptStatusData

class ApptStatusListType : TypeToken<ArrayList<ApptStatusData?>?>()
