package com.soltanor.repcard.network.response

// will save Whether to animate or not and position of animating chat message item
object GlobalData {
    /**
     * Shared across the whole process; every value resets when the process restarts.
     */
    var isTimeZonesListFetched = false
    var animateChatItem: Boolean? = false
    var animateChatItemPosition: Int? = null
}
