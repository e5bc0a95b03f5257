package weldevia.activity

/**
 * Asks the server to pin the room, or to unpin it when it is pinned; the answer arrives through
 * changeRoomSettingResponseLiveData.
 */
fun pinChatCoroutine(activity: GroupProfileActivity, roomId: Int) {
    activity.viewModel.changeRoomSetting(roomId, isPinned = !activity.isPinned)
}
