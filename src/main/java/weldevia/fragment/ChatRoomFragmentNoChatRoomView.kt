/*
 * After a caller-given delay, switches the fragment between an empty-state panel and the pinned
 * panel. The empty panel appears only when the user list is empty and the first page is current.
 * Its texts depend on whether the selected filter matches the unread-only filter, compared
 * case-insensitively.
 */
package weldevia.fragment

import android.view.View
import com.soltanor.repcard.R
import kotlinx.coroutines.delay
import weldevia.fragment.ChatRoomFragment.FilterType

internal suspend fun ChatRoomFragment.showNoChatRoomViewAfter(maxNoViewDelay: Long) {
    delay(maxNoViewDelay)

    // An empty list on a later page still takes the else branch and shows the pinned panel.
    if (usersList.size <= 0 && currentPage == 1) {

        if (selectedFilterType.value.equals(FilterType.UNREAD_ONLY.value, true)){
            binding.llEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = resources.getString(R.string.no_unread_chat_yet)
            binding.tvEmptyOne.text = resources.getString(R.string.no_unread_chat_yet_instruction)
        }else{
            binding.llEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = resources.getString(R.string.no_chat_yet)
            binding.tvEmptyOne.text = resources.getString(R.string.no_chat_yet_instruction)
        }

        binding.llPinned.visibility = View.GONE
        binding.llPinned.visibility = View.GONE

    } else {
        binding.llEmpty.visibility = View.GONE
        binding.llPinned.visibility = View.VISIBLE
        binding.llPinned.visibility = View.VISIBLE

    }
}
