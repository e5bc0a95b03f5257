/*
 * Half a second later, on the main thread, requests the next page only if the list is not at the
 * top, no load is running and pages remain.
 */
package weldevia.fragment

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChatRoomFragment.scrollToNextPageIfIdle() {
    withContext(Dispatchers.Main) {
        delay(500)

        if (!scrollTop) {

            Log.d("checkLogScrolled", "inside isLoading $isLoading")
            if (!isLoading) {
                Log.d("checkLogScrolled", "inside pages ${currentPage < totalPages}")
                if (currentPage < totalPages) {
                    // For example, page 2 of 3 requests page 3, while page 3 of 3 requests
                    // nothing.
                    currentPage++
                    isLoading = true
                    makeApiCall(true)
                }
            }
        }
    }
}
