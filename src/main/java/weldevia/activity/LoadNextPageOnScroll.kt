/*
 * Loads the next page of members when the list is scrolled. It waits half a second on the main
 * thread, then asks for the following page unless the list is at the top, a load is already
 * running, or the last page is reached.
 */
package weldevia.activity

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SeeAllMemberActivity.loadNextPageOnScroll() {
    withContext(Dispatchers.Main){
        delay(500)
        if (!scrollTop) {
            Log.d("checkLogScrolled", "inside isLoading $isLoading")
            if (isLoading.not()) {
                Log.d("checkLogScrolled", "inside pages ${currentPage < totalPages}")
                if (currentPage < totalPages) {
                    currentPage ++
                    isLoading = true
                    makeApiCall(true)
                }
            }
        }
    }
}
