/*
 * Copies the activity's latest timestamp, converted to Long, into the caller's reference holder.
 */
package weldevia.activity

import kotlin.jvm.internal.Ref

fun MyChatActivity.onCreateTimeStamp(timeStamp: Ref.LongRef) {
    timeStamp.element = latestTimeStamp.toLong()
}
