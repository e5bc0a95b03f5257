/*
 * Holds the full ArrayList<ApptStatusData> type as a Gson TypeToken, which generic erasure would
 * otherwise hide at runtime.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.network.response.appointment.ApptStatusData

class ContactAppointmentsFragmentGroupListType : TypeToken<ArrayList<ApptStatusData>>()
