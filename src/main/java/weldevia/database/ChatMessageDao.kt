/*
 * Room data-access interface for chat messages and their reactions and attachments, stored in the
 * message, chat_msg_reaction and chat_msg_attachment tables. The generated queries do single-table
 * reads and writes; the default methods at the bottom combine them, writing a message first and
 * then its child attachment and reaction rows keyed by clientMessageId. insertChatV2Batch and the
 * update methods run under @Transaction so a message and its children commit together, while
 * insertChatV2 issues its writes one after another. LiveData queries re-emit whenever the message
 * table changes.
 */
package weldevia.database

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.soltanor.repcard.data.AttachmentPojo
import com.soltanor.repcard.data.ChatReactionPojo
import weldevia.data.ChatMessagePojo
import weldevia.parent.BaseActivity

@Dao
interface ChatMessageDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so re-saving a
     * message overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(chatMessagePojo: ChatMessagePojo): Void?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatBatch(chatMessageList: ArrayList<ChatMessagePojo>): Void?

    @Update
    fun updateChat(chatMessagePojo: ChatMessagePojo): Void?

    @Delete
    fun deleteChat(chatMessagePojo: ChatMessagePojo): Void?


    @Query("update message set isFailed= :isFailed,isNoNetwork= :noNetwork,seenAt= :seenAt,deliveredAt= :deliveredAt WHERE clientMessageId  = :clientMessageId")
    fun updateChatMsg(isFailed: Boolean?,noNetwork: Boolean?,seenAt:String?,deliveredAt:String?,clientMessageId:String,messageId: Int?): Void

   /**
    * Highest id in the room is taken as the latest message; the query that follows returns only
    * the first failed message by id, because its return type is a single object.
    */
   @Query("SELECT * FROM message WHERE roomId = :roomId ORDER BY id DESC LIMIT 1")
   fun getLatestMsgByRoomId(roomId:Int): ChatMessagePojo?

   @Query("SELECT * FROM message WHERE roomId = :roomId AND isFailed = 1 ORDER BY id ASC")
   fun getChatMsgByRoomId(roomId:Int): ChatMessagePojo?

   @Query("SELECT * FROM message WHERE clientMessageId = :clientMessageId")
   fun getMessageByClientMessageId(clientMessageId:String): ChatMessagePojo?

   @Query("SELECT * FROM message WHERE messageId = :messageId")
   fun getMessageByMessageId(messageId:Int): ChatMessagePojo?

   @Query("SELECT * FROM message WHERE createdAt IS NULL OR createdAt = '' ORDER BY generatedAt ASC")
   fun getMessageByCreatedAt(): LiveData<List<ChatMessagePojo>>

   /**
    * Returns the id of the row with the newest generatedAt, as a String, or null when the table is
    * empty.
    */
   @Query("SELECT id FROM message ORDER BY generatedAt DESC LIMIT 1 ")
    fun getTopMsgCreatedAt() : String?

   @Query("SELECT * FROM message WHERE roomId = :roomId LIMIT 1 ")
    fun getMessageByRoomId(roomId:Int): ChatMessagePojo?

   @Query("UPDATE message SET createdAt = :deliveredAt WHERE clientMessageId = :clientMessageId")
    fun updateDeliveredAt(deliveredAt:String,clientMessageId:String?)

   /**
    * Ordered by generatedAt, so display order follows client generation time rather than row id.
    */
   @Query("SELECT * FROM message WHERE roomId = :roomId ORDER BY generatedAt ASC")
   fun getAllMessagesByRoomId(roomId: Int): LiveData<List<ChatMessagePojo>>

   @Query("SELECT * FROM message WHERE roomId = :roomId and isNoNetwork = 1 ORDER BY generatedAt ASC")
   fun getAllMessagesByRoomIdHaveNoNetworkTrue(roomId: Int): LiveData<List<ChatMessagePojo>>

   /**
    * The list is empty rather than null when nothing matches all three ids.
    */
   @Query("SELECT * FROM message WHERE roomId = :roomId AND senderId = :senderId AND messageId = :messageId")
   fun getAllMessagesByRoomIdANDSenderIDANDMessageId(roomId: Int, senderId: Int, messageId: Int): List<ChatMessagePojo>


    /**
     * Reactions replace existing rows with the same senderId and clientMessageId, so a new
     * reaction overwrites the user's previous one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatReactionList(reactionList:List<ChatReactionPojo>): Void?

    @Query("update chat_msg_reaction set reaction= :mReaction WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateChatReaction(mReaction:String,mSenderId:Int,mClientMessageId:String): Void?

    @Query("update chat_msg_reaction set reaction= :mReaction,isSent= :sentStatus,eventType= :mEventType WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateChatReactionWithSentStatus(mReaction:String,mSenderId:Int,sentStatus:Boolean,mClientMessageId:String,mEventType:String?):Int


    /**
     * This and the next three updates match a reaction by its composite key and return nothing, so
     * the caller cannot tell whether any row changed; the Int-returning variants report the number
     * of rows updated.
     */
    @Query("update chat_msg_reaction set eventType= :mEventType,isSent= :sentStatus WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateEventTypeWithSentStatusInReaction(mEventType:String,sentStatus:Boolean,mSenderId:Int,mClientMessageId:String): Void?

    @Query("update chat_msg_reaction set isSent= :sentStatus WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateChatReactionOnlySentStatus(sentStatus:Boolean,mSenderId:Int,mClientMessageId:String): Void?

    @Query("update chat_msg_reaction set eventType= :mEventType,isSent= :sentStatus WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateReactionEventTypeIsSent(mEventType:String,sentStatus:Boolean,mSenderId:Int,mClientMessageId:String): Void?

    @Query("update chat_msg_reaction set reaction= :mReaction,isSent= :sentStatus,eventType= :mEventType WHERE senderId  = :mSenderId AND clientMessageId = :mClientMessageId")
    fun updateReactionEventTypeSentStatusReaction(mReaction:String,mSenderId:Int,sentStatus:Boolean,mClientMessageId:String,mEventType:String?):Int

    /**
     * Used by insertChatV2 for one reaction at a time; the batch path uses insertChatReactionList
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatReaction(reactionPojo:ChatReactionPojo): Void?


    @Query("SELECT * FROM chat_msg_reaction WHERE clientMessageId = :mClientMessageId AND senderId = :mSenderId")
    fun getReactionOnMessageForASingleUser(mClientMessageId:String,mSenderId:Int):ChatReactionPojo?

    @Query("SELECT * FROM chat_msg_reaction WHERE clientMessageId = :clientMessageId")
    fun getAllReactionsByClientMessageID(clientMessageId:String):List<ChatReactionPojo>?

    @Query("SELECT * FROM chat_msg_reaction WHERE isSent = :sentStatus")
    fun getAllReactionsNotSent(sentStatus:Boolean):List<ChatReactionPojo>?

    @Query("SELECT count(*) FROM chat_msg_reaction WHERE senderId = :senderId AND clientMessageId = :clientMessageId")
    fun doesReactionExist(clientMessageId: String, senderId: Int): Boolean


    /**
     * Deleting a reaction that does not exist is a no-op.
     */
    @Query("delete FROM chat_msg_reaction WHERE senderId = :mSenderId AND clientMessageId = :mClientMessageId")
    fun removeChatReaction(mSenderId: Int,mClientMessageId:String): Void?

    @Query("SELECT * FROM chat_msg_attachment WHERE clientMessageId = :clientMessageId")
    fun getAllAttachmentsByClientMessageID(clientMessageId:String):List<AttachmentPojo>

    /**
     * count(*) always yields one row, so LIMIT 1 does not cap the value: with five failed messages
     * this returns 5.
     */
    @Query("SELECT count(*) from message WHERE isFailed = 1 LIMIT 1")
    fun getFailedMsgCount(): Int

    /**
     * Null when no message has this clientMessageId.
     */
    @Query("SELECT senderId from message WHERE clientMessageId = :clientMessageId")
    fun getSenderId(clientMessageId: String): Int?

    @Query("update chat_msg_attachment set fileUrl= :fileUrl,fileName= :fileName,fileType= :fileType,fileSize= :fileSize," +
            "mediaDuration= :mediaDuration WHERE clientMessageId = :clientMessageId AND clientAttachmentId IS :clientAttachmentId ")
    /**
     * Updates the attachment row of this message with this clientAttachmentId.
     */
    fun updateChatAttachment(fileUrl:String, fileName:String, fileType: String, fileSize: Int,mediaDuration: String, clientMessageId: String, clientAttachmentId: String?): Void?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatAttachment(attachmentPojo:AttachmentPojo): Void?

    @Query("DELETE FROM message")
    fun nukeTable()

    /**
     * Normalises a message and saves it with its children, without a transaction. createdAt is
     * overwritten with the generated time, senderId is copied from the nested sender, and the
     * legacy attachments column is filled from the file URLs of attachmentsV2 when it is empty.
     * Attachment rows are added only if none are stored yet for this clientMessageId, and every
     * reaction is stored as already sent.
     */
    fun insertChatV2(chatMessagePojo: ChatMessagePojo) {
        Log.e("TestChat", "ChatMessageDao : insertChatV2 method called")
        Log.d("TestChat", "ChatMessageDao : insertChatV2 -> chatMessagePojo = $chatMessagePojo")
        chatMessagePojo.createdAt = chatMessagePojo.get_generatedAt()
        chatMessagePojo.senderId = chatMessagePojo.sender?.id
        chatMessagePojo.clientMessageId = chatMessagePojo.get_clientMessageId()
        Log.d("update"," 59 sentat "+chatMessagePojo.sender?.image+" seenat "+ chatMessagePojo.seenAt)
        // Existing legacy attachments are kept; only a null list is rebuilt from attachmentsV2.
        if (chatMessagePojo.attachments == null) {
            val list: ArrayList<String> = ArrayList()
            chatMessagePojo.attachmentsV2?.forEach { attachment ->
                attachment.fileUrl?.let { list.add(it) }
            }
            // If no attachment has a URL, the column stays null instead of holding an empty list.
            if(list.size > 0) {
                chatMessagePojo.attachments = list
            }
        }
        insertChat(chatMessagePojo)
        //update attachments
        val hasNoStoredAttachments = this.getAllAttachmentsByClientMessageID(chatMessagePojo.clientMessageId).isEmpty()
        // The emptiness check runs once, after the message insert and before any attachment
        // insert, so either all of this message's attachments are added or, when rows already
        // exist, none are.
        chatMessagePojo.attachmentsV2?.forEach { attach ->
            if (hasNoStoredAttachments) {
                attach.clientMessageId = chatMessagePojo.get_clientMessageId()
                Log.d("update" ,"80 "+attach.fileName)
                this.insertChatAttachment(attach)
            }
        }
        // update reaction
        Log.d("TestChat", "ChatMessageDao : insertChatV2 -> chat message reaction = " + chatMessagePojo.reaction)
        // Each reaction is tied to the saved message's ids and marked sent, since it came in with
        // the message rather than from a local send.
        chatMessagePojo.reaction?.forEach { reaction ->
            reaction.clientMessageId = chatMessagePojo.clientMessageId
            reaction.messageId = chatMessagePojo.messageId
            reaction.isSent = true
            insertChatReaction(reaction)
        }
        Log.e("TestChat", "ChatMessageDao : insertChatV2 method finished")
    }



    /**
     * Batch form of insertChatV2 inside one transaction, so messages, attachments and reactions
     * commit or roll back together. Unlike insertChatV2, it does not copy createdAt, senderId or
     * the legacy attachments column before inserting.
     */
    @Transaction
    fun insertChatV2Batch(chatMessageList: ArrayList<ChatMessagePojo>, inserted : MutableLiveData<ChatMessagePojo>) {
        // Query Insertion for preparing message list
        this.insertChatBatch(chatMessageList)

        // Counts attachment rows newly inserted across the whole batch. With three messages, one
        // of them carrying two new attachments, it ends at 2 and the third message is posted.
        var notificationFlag = 0

        // Query Insertion for Attachment List and Reaction List
        chatMessageList.forEach { it ->
            // handle attachment here
            val hasNoStoredAttachments = this.getAllAttachmentsByClientMessageID(it.clientMessageId).isEmpty()
            it.attachmentsV2?.forEach { attach ->
                if (hasNoStoredAttachments) {
                    // The attachment is linked by the message's generated client id before
                    // insertion.
                    attach.clientMessageId = it.get_clientMessageId()
                    notificationFlag++
                    this.insertChatAttachment(attach)
                }
            }

            // handle reaction here
            it.reaction.let { reactionList ->
                reactionList?.forEach { inner ->
                    inner.messageId = it.messageId
                    // Reactions are stamped with both ids and marked sent before the single batch
                    // insert below.
                    inner.clientMessageId = it.clientMessageId
                    inner.isSent = true
                }
                // Null or empty reaction lists skip the insert call entirely.
                if (reactionList != null) {
                    if (reactionList.isNotEmpty()) {
                        this.insertChatReactionList(reactionList)
                    }
                }
            }
        }

        // Only batches that added attachments notify observers; a positive count also means the
        // list is non-empty, so the last-index access cannot go out of range.
        if (notificationFlag > 0) {
            // postValue is safe from the database thread, and the observer receives only the last
            // message of the batch.
            inserted.postValue(chatMessageList[chatMessageList.size - 1])
        }
    }

    /**
     * Updates the message row by its primary key, then rewrites each attachment row matched by
     * clientMessageId and clientAttachmentId, all in one transaction. Missing attachment fields
     * are written as "" or 0.
     */
    @Transaction
    fun updateChatV2(chatMessagePojo: ChatMessagePojo) {
        Log.d("sentAt" ,"119 sentat "+chatMessagePojo.sentAt+" seenat "+ chatMessagePojo.seenAt)
        this.updateChat(chatMessagePojo)
        // Audio attachments are written only when they carry a duration, so an audio row keeps its
        // stored values until one arrives.
        chatMessagePojo.attachmentsV2?.forEach{ attachment ->
            if(attachment.fileType?.contains(BaseActivity.ChatFilterType.AUDIO.value) == true){
                // The known duration is written together with the other fields.
                attachment.mediaDuration?.let {
                    Log.d("attachment" ,"120 "+attachment.fileName+" file url = "+attachment.fileUrl)

                    this.updateChatAttachment(
                        fileUrl = attachment.fileUrl ?: "",
                        fileName = attachment.fileName ?: "",
                        fileType = attachment.fileType ?: "",
                        fileSize = attachment.fileSize ?: 0,
                        clientMessageId = chatMessagePojo.clientMessageId,
                        clientAttachmentId = attachment.clientAttachmentId,
                        mediaDuration = it
                    )
                }
            } else {
                // Non-audio attachments always have their duration cleared to "".
                this.updateChatAttachment(
                    fileUrl = attachment.fileUrl ?: "",
                    fileName = attachment.fileName ?: "",
                    fileType = attachment.fileType ?: "",
                    fileSize = attachment.fileSize ?: 0,
                    clientMessageId = chatMessagePojo.clientMessageId,
                    clientAttachmentId = attachment.clientAttachmentId,
                    mediaDuration = ""
                )
            }
        }
    }

    /**
     * Same attachment rewrite as updateChatV2, but the message row itself is left unchanged.
     */
    @Transaction
    fun updateChatV2WithOutChat(chatMessagePojo: ChatMessagePojo) {
        Log.d("sentAt" ,"119 sentat "+chatMessagePojo.sentAt+" seenat "+ chatMessagePojo.seenAt)
        chatMessagePojo.attachmentsV2?.forEach{ attachment ->
            if(attachment.fileType?.contains(BaseActivity.ChatFilterType.AUDIO.value) == true){
                // Audio attachments with no duration are skipped, leaving their stored row as it
                // was.
                if (attachment.mediaDuration != null) {
                    Log.d("attachment", "120 " + attachment.fileName + " file url = " + attachment.fileUrl)
                    this.updateChatAttachment(
                        fileUrl = attachment.fileUrl ?: "",
                        fileName = attachment.fileName ?: "",
                        fileType = attachment.fileType ?: "",
                        fileSize = attachment.fileSize ?: 0,
                        clientMessageId = chatMessagePojo.clientMessageId,
                        clientAttachmentId = attachment.clientAttachmentId,
                        mediaDuration = attachment.mediaDuration ?: ""
                    )
                }
            } else {
                // Non-audio attachments have their duration reset to "".
                this.updateChatAttachment(
                    fileUrl = attachment.fileUrl ?: "",
                    fileName = attachment.fileName ?: "",
                    fileType = attachment.fileType ?: "",
                    fileSize = attachment.fileSize ?: 0,
                    clientMessageId = chatMessagePojo.clientMessageId,
                    clientAttachmentId = attachment.clientAttachmentId,
                    mediaDuration = ""
                )
            }
        }
    }
}
