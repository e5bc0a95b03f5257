/*
 * Stores the activity's latest timestamp as a Long in the given LongRef, where the caller reads
 * it.
 */
package com.soltanor.repcard.ui.dashboard

import kotlin.jvm.internal.Ref

@JvmName("latestTimeStampLoader")
internal fun loadLatestTimeStamp(
    timeStamp: Ref.LongRef,
    activity: DashboardActivity
) {
    timeStamp.element = activity.getLatestTimeStamp().toLong()
}
