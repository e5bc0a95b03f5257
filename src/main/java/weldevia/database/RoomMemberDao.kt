package weldevia.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldevia.model.RoomUserData

@Dao
interface RoomMemberDao {
    /**
     * Grouping by title and roomType merges distinct rooms that share both into one row. SQLite
     * then takes the other columns from an arbitrary row of the group.
     */
    @Query(
        "SELECT room.id, room.roomType, room.title, room.image, room.lastMessage," +
                "room.updatedAt, room.mode ,room.isUserOnline,roomMember.memberCanPushMessage from room inner join roomMember on room.id = roomMember.roomId" +
                " GROUP BY room.title,room.roomType " +
                " ORDER BY updatedAt DESC"
    )
    fun getAllRooms(): LiveData<List<RoomUserData>>

    /**
     * SUM over an empty table yields NULL, hence the nullable result.
     */
    @Query("SELECT SUM(unreadCount) from room")
    fun getUnreadStatus(): Int?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoom(roomUserData: RoomUserData): Void

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoomBatch(roomUserList: ArrayList<RoomUserData>): Void


    /**
     * This is an insert with REPLACE, so a missing room is created and an existing one is
     * overwritten as a whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateRoom(roomUserData: RoomUserData): Void

    @Delete
    fun deleteRoom(chatMessagePojo: RoomUserData): Void

    /**
     * isRead becomes the new unreadCount; the default 0 marks the room read.
     */
    @Query("UPDATE room SET unreadCount = :isRead Where id = :roomId")
    fun updateUnreadStatus(isRead: Int = 0, roomId: Int): Void

    @Query("SELECT * from room WHERE id =  :id")
    fun getRoomUserById(id: Int): RoomUserData?

    @Query(
        """
        UPDATE room 
        SET chatStatus = :chatStatus,
            chatlastSeen = :chatLastSeen
        WHERE id = :userId
    """
    )
    fun updateUserStatusInRoom(chatStatus: Int = 0, chatLastSeen: String? = null, userId: Int): Void

    @Query(
        """
        UPDATE room 
        SET isPinned = :isPinned
        WHERE id = :roomId
    """
    )
    fun updatePinStatusInRoom(isPinned: Int = 0, roomId: Int): Void

    /**
     * Null arguments overwrite the stored values; unlike the message updates, nothing is kept.
     */
    @Query("UPDATE room set roomType = :roomType, title = :title, image = :image where id = :roomId")
    fun updateRoomDetail(roomType: Int?, title: String?, image: String?, roomId: Int): Void

    /**
     * IFNULL keeps the stored sender fields when null is passed. A null type becomes 'message' and
     * a null timestamp becomes SQLite's CURRENT_TIMESTAMP. unreadCount is replaced, not
     * incremented. Returns the number of rows changed, 0 for an unknown room id.
     */
    @Query(
        """
        UPDATE room 
        SET isDeleted = :lastMessageText, 
            lastMessageType = IFNULL(:lastMessageType, 'message'),
            unreadCount = :unreadCount,
             lastMessageStatus = :lastMessageStatus,
            updatedAt = IFNULL(:lastMessageTimeStamp, CURRENT_TIMESTAMP),
            lastMessageSenderId = IFNULL(:lastMessageSenderId, lastMessageSenderId),
            lastMessageSenderName = IFNULL(:lastMessageSenderName, lastMessageSenderName),
            lastMessageSenderFullName = IFNULL(:senderFullName, lastMessageSenderFullName)
            

        WHERE id = :roomId
    """
    )
    fun updateChatMsgInRoom(
        lastMessageText: String? = null,
        lastMessageType: String? = null,
        unreadCount: Int = 0,
        lastMessageStatus: String? = null,
        lastMessageTimeStamp: String?,
        lastMessageSenderId: Int?,
        lastMessageSenderName: String?,
        senderFullName: String?,
        roomId: Int
    ): Int


    /**
     * The type is always written as 'event' and updatedAt is set to '', so getLastMessageTimeStamp
     * skips this room.
     */
    @Query(
        """
        UPDATE room 
        SET lastRoomMessageText = :lastMessageText, 
            lastMessageType = 'event',
            unreadCount = :unreadCount,
            lastMessageStatus = :lastMessageStatus,
            updatedAt = '',
            lastMessageSenderId = IFNULL(:lastMessageSenderId, lastMessageSenderId),
            lastMessageSenderName = IFNULL(:lastMessageSenderName, lastMessageSenderName),
            lastMessageBy = IFNULL(:senderFullName, lastMessageBy)

        WHERE id = :roomId
    """
    )
    fun updateChatMsgWithEventTypeInRoom(
        lastMessageText: String? = null,
        lastMessageType: String? = null,
        unreadCount: Int = 0,
        lastMessageStatus: String? = null,
        lastMessageTimeStamp: String?,
        lastMessageSenderId: Int?,
        lastMessageSenderName: String?,
        senderFullName: String?,
        roomId: Int
    ): Int

    @Query("SELECT * from room")
    fun getAllRoomsWithOnlyCount(): LiveData<List<RoomUserData>>

    /**
     * Gives one row per room member, joined with that member's user fields. Rooms without members
     * drop out because of the inner joins. Member columns are aliased so they do not clash with
     * room columns of the same name.
     */
    @Query(
        "SELECT room.id, room.lastRoomMessageText, " +
                "room.lastMessageType, " +
                "room.lastMessageSenderId, " +
                "room.lastMessageSenderName, " +
                "room.lastMessageBy, " +
                "room.unreadCount, " +
                "room.updatedAt as lastMessageTimeStamp, " +
                "room.activeRecent, " +
                "room.mode, " +
                "room.createdAt, " +
                "room.muteBy, " +
                "room.roomType, " +
                "room.title as roomName, " +
                "room.image as roomImage, " +
                "room.deletedBy, " +
                "room.deletedAt, " +
                "room.totalParticipants, " +
                "room.isActive, " +
                "room.chatlastSeen, " +
                "room.chatStatus, " +
                "room.userStatus, " +
                "room.createdBy as createdBy, " +
                "m.* " +
                "from room as room inner join " +
                "( " +
                "SELECT roomMember.isAccepted, " +
                "roomMember.memberCanPushMessage, " +
                "roomMember.createdAt as memberCreatedAt, " +
                "roomMember.deletedAt as memberDeletedAt, " +
                "roomMember.isDeleted as memberIsDeleted, " +
                "roomMember.isActive as memberIsActive, " +
                "roomMember.isBlocked, " +
                "roomMember.muteBy as memberMuteBy, " +
                "roomMember.unreadCount, " +
                "roomMember.isAdmin, " +
                "roomMember.isLeave, " +
                "roomMember.isDismiss, " +
                "roomMember.joiningCount, " +
                "roomMember.leavingCount, " +
                "roomMember.joiningAt, " +
                "roomMember.leavingAt, " +
                "roomMember.lastActivity, " +
                "roomMember.roomId as memberRoomId, " +
                "u.* from roomMember roomMember " +
                "INNER JOIN(SELECT id as userId, firstName, lastName, " +
                "jobTitle, email, countryCode, isoCountryCode, phoneNumber, checkLegacyPhoneMigration, " +
                "fullPhoneNo, phoneNoValidation, username, profileUrl, token, fcmToken, voipToken, " +
                "userColor, ifloginfirsttime, isRead, updatedAt, isoUpdatedAt, isOnline, " +
                "isDeleted, createdAt, isoCreatedAt, planName, cards, manageCards, isAgreementRequired, " +
                "isUserAgree,teamRole, " +
                "fullAddress, house, street, city, state, postCode, country, latt, longg FROM User) u " +
                "on roomMember.memberId = u.userId " +
                ") as m on room.id = m.memberRoomId " +
                "order by room.updatedAt DESC "
    )
    fun getAllRoomsWithCount(): LiveData<List<RoomUserData>>

    /**
     * updatedAt is text, so the order is lexical. It matches time order only while every stamp
     * uses the same sortable format.
     */
    @Query("SELECT updatedAt from room WHERE updatedAt IS NOT NULL AND updatedAt != '' ORDER BY updatedAt DESC LIMIT 1")
    fun getLastMessageTimeStamp(): String?

    ///update can push message in room
    @Query("UPDATE room SET canPushMessage = :canPushMessage Where id = :roomId")
    fun updateCanPushMsgInRoom(canPushMessage: Boolean, roomId: Int): Void


    /**
     * Emits again whenever the room table changes.
     */
    @Query("SELECT canPushMessage FROM room Where id = :id")
    fun observerUserCanPushMessage(id: Int): LiveData<Boolean>

    /**
     * Clears only the room table; roomMember rows are left in place.
     */
    @Query("DELETE from room ")
    fun nukeTable()
}
