/*
 * Room data-access interface for the users_chat_room join table that links users to chat rooms;
 * its rows are what MentionUserDao's room-member queries read.
 */
package weldevia.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldevia.model.ChatRoomUsersRelationTable

@Dao
interface ChatRoomUserRelationDao {

    /**
     * The (userId, roomId) primary key with REPLACE means re-adding a known membership overwrites
     * the row rather than duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatRoomUserRelation(userArrayList: List<ChatRoomUsersRelationTable>): Void?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatRoomUserSingleRelation(user: ChatRoomUsersRelationTable): Void?


    @Query("delete FROM users_chat_room WHERE userId = :userID")
    fun deleteChatRoomUserWithUserId(userID: Int):Int

    /**
     * Returns the number of rows deleted: 1 if the user was in the room, 0 otherwise.
     */
    @Query("delete FROM users_chat_room WHERE userId = :userID AND roomId = :chatRoomId")
    fun deleteChatRoomUserInRoom(userID: Int, chatRoomId: Int):Int

    /**
     * Clears every membership of one room, for example before its member list is reinserted.
     */
    @Query("delete FROM users_chat_room WHERE roomId = :chatRoomId")
    fun deleteChatRoomUserRelation(chatRoomId: Int):Int

    @Query("DELETE FROM users_chat_room")
    fun nukeTable()

}
