/*
 * Keeps chat messages, their attachments and their reactions in the SQLite tables message,
 * chat_msg_attachment and chat_msg_reaction of one RoomDatabase. The constructor sets up reusable
 * insert, delete and update statements. Each write method binds its arguments, runs one statement
 * in its own transaction and commits only if nothing threw. Message rows pass through five
 * converters that turn attachments, chat room, sender, location and mention ids into strings on
 * write and back into objects on read. Reads either return a value at once or return LiveData that
 * reruns its query when the message table changes. The V2 methods hand this object to
 * ChatMessageDao.DefaultImpls.
 */
package weldevia.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltanor.repcard.data.AttachmentPojo;
import com.soltanor.repcard.data.ChatReactionPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import weldevia.data.ChatMessagePojo;
import weldevia.data.LocationInfoData;
import weldevia.model.MemberData;
import weldevia.model.RoomUserData;

/**
 * Each instance is bound to the RoomDatabase passed to its constructor. Every adapter, shared
 * statement and LiveData below belongs to that database, and the converter objects are private to
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // The database every statement runs on. Writes open and close transactions on it, reads get
  // their cursors from it, and the LiveData queries register with its invalidation tracker so they
  // rerun after a write to the message table.
  private final RoomDatabase __db;

  // Inserts whole message rows with INSERT OR REPLACE for both insertChat and insertChatBatch.
  // When a new row clashes with a stored row on a unique column, SQLite deletes the old row and
  // writes the new one. Inserting the same message twice therefore leaves one row holding the
  // later values instead of failing.
  private final EntityInsertionAdapter<ChatMessagePojo> __insertionAdapterOfChatMessagePojo;

  // Inserts attachment rows with INSERT OR REPLACE. The row id goes through nullif, so an id of 0
  // is written as NULL; its query shows the rule.
  private final EntityInsertionAdapter<AttachmentPojo> __insertionAdapterOfAttachmentPojo;

  // Inserts reaction rows with INSERT OR REPLACE, so a reaction that clashes with a stored one on
  // a unique column replaces it rather than being rejected.
  private final EntityInsertionAdapter<ChatReactionPojo> __insertionAdapterOfChatReactionPojo;

  // Deletes a message row chosen only by the clientMessageId of the object passed in. Every other
  // field of that object is ignored.
  private final EntityDeletionOrUpdateAdapter<ChatMessagePojo> __deletionAdapterOfChatMessagePojo;

  // Rewrites all 29 columns of the message row whose clientMessageId matches the object passed in.
  // Unlike the insert adapter it never adds a row: if no row matches, nothing changes.
  private final EntityDeletionOrUpdateAdapter<ChatMessagePojo> __updateAdapterOfChatMessagePojo;

  // Each SharedSQLiteStatement field holds one fixed SQL text. A method acquires it, binds its
  // arguments, executes it and releases it in a finally block, so the next call can reuse the
  // compiled statement instead of building it again. This one sets only the reaction text of one
  // sender's reaction to one message.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatReaction;

  // Sets only isSent of one sender's reaction to one message, leaving reaction and eventType as
  // stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatReactionOnlySentStatus;

  // Sets reaction, isSent and eventType together for one sender and message.
  // updateChatReactionWithSentStatus uses it and returns the number of rows changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatReactionWithSentStatus;

  // Writes the same three reaction columns as the statement above, but in the SET order eventType,
  // isSent, reaction. updateReactionEventTypeSentStatusReaction uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReactionEventTypeSentStatusReaction;

  // Deletes the reaction rows of one sender on one message.
  private final SharedSQLiteStatement __preparedStmtOfRemoveChatReaction;

  // Sets eventType and isSent of one sender's reaction. Two methods,
  // updateEventTypeWithSentStatusInReaction and updateReactionEventTypeIsSent, acquire this same
  // statement and bind it the same way.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEventTypeWithSentStatusInReaction;

  // Writes the file fields of an attachment row, which is picked by clientMessageId and
  // clientAttachmentId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatAttachment;

  // Writes the delivery state of a message: isFailed, noNetwork, seenAt, deliveredAt and
  // messageId, for the row with a given clientMessageId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMsg;

  // Writes only deliveredAt, for the row with a given clientMessageId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveredAt;

  // Deletes every row of the message table. Attachment and reaction rows are not touched by this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Converts between the message's attachment list and the string stored in the attachments
  // column. Like the four converters below, it is created once per DAO and used in both
  // directions: the insert and update adapters call its to-string side, and every full-row read
  // calls its from-string side.
  private final AttachmentConverters __attachmentConverters = new AttachmentConverters();

  // Converts the chatRoom column to and from RoomUserData, as one string per row.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Converts the sender column to and from MemberData, as one string per row.
  private final SenderConverters __senderConverters = new SenderConverters();

  // Converts the location column to and from LocationInfoData, as one string per row.
  private final LocationConverters __locationConverters = new LocationConverters();

  // Converts the mentionUserIds column to and from a list of Integer ids.
  private final UsersConverters __usersConverters = new UsersConverters();

  // Builds every adapter and shared statement against the given database. Each one only supplies
  // SQL and a bind routine here; its statement is compiled the first time it is acquired.
  // Constructing this object therefore runs no SQL.
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind routine below must fill the 29 placeholders in the exact order of the column list
    // in createQuery. Adding a column in one place and not the other would store values in the
    // wrong columns.
    this.__insertionAdapterOfChatMessagePojo = new EntityInsertionAdapter<ChatMessagePojo>(__db) {
      @Override
      public String createQuery() {
        // Positions map one to one: messageId is placeholder 1, messageText is 7, clientMessageId
        // is 8 and mentionText is 29. There are 29 columns and 29 question marks.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`roomId`,`targetUserId`,`senderName`,`combinedForSameDate`,`senderId`,`messageText`,`clientMessageId`,`messageType`,`isFailed`,`noNetwork`,`isSameUser`,`seenAt`,`sentAt`,`deliveredAt`,`createdAt`,`attachments`,`chatRoom`,`sender`,`location`,`gifId`,`eventType`,`originalMessageId`,`originalClientMessageId`,`originalMessageType`,`originalMessageSenderId`,`originalMessageSenderName`,`mentionUserIds`,`mentionText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessagePojo value) {
        // Nullable ids are written as SQL NULL rather than 0, so a missing messageId stays NULL in
        // the row and reads back as null.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMessageId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoomId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTargetUserId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        // Boolean flags are stored as integers with three states: TRUE becomes 1, FALSE becomes 0
        // and null becomes NULL. The read methods map NULL back to null and any other number to
        // value != 0, so 1 reads as true and 0 reads as false.
        final Integer _tmp;
        if (value.getCombinedForSameDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCombinedForSameDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSenderId());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageText());
        }
        if (value.getClientMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        final Integer _tmp_1;
        // isFailed, noNetwork and isSameUser follow the same 1, 0 or NULL encoding as
        // combinedForSameDate.
        if (value.isFailed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFailed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getNoNetwork() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNoNetwork() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSameUser() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSameUser() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // The four timestamps are stored as the strings given, with no parsing. Queries that sort
        // on them compare text: "9" sorts after "10", so a DESC order is chronological only if
        // every stored value uses the same fixed-width format.
        if (value.getSeenAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeenAt());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSentAt());
        }
        if (value.getDeliveredAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeliveredAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        // The converter is called even when getAttachments returns null. Whatever string it
        // returns is bound, and only a null result is written as NULL.
        final String _tmp_4 = __attachmentConverters.fromArrayToString(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // chatRoom, sender and location follow the same rule. Each whole object is turned into one
        // string by its converter and the column holds only that string, so none of the queries
        // here filter on fields inside these objects.
        final String _tmp_5 = __roomConverters.fromRoomUserTOString(value.getChatRoom());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6 = __senderConverters.fromMemberTOString(value.getSender());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __locationConverters.fromLocationInfoDataTOString(value.getLocation());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        if (value.getGifId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGifId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEventType());
        }
        // The original* values are stored as given. Nothing here checks that originalMessageId or
        // originalClientMessageId refer to a stored row.
        if (value.getOriginalMessageId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOriginalMessageId());
        }
        if (value.getOriginalClientMessageId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalClientMessageId());
        }
        if (value.getOriginalMessageType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginalMessageType());
        }
        if (value.getOriginalMessageSenderId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOriginalMessageSenderId());
        }
        if (value.getOriginalMessageSenderName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginalMessageSenderName());
        }
        // The list of mentioned user ids is flattened into one string by the users converter, and
        // toIntegerList turns it back on read.
        final String _tmp_8 = __usersConverters.fromIntegerList(value.getMentionUserIds());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_8);
        }
        // This is the last of the 29 placeholders. A field added to ChatMessagePojo is not stored
        // unless it gets a column here, a bind here, and a read in every full-row query below.
        if (value.getMentionText() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMentionText());
        }
      }
    };
    // Attachment rows have 12 placeholders. id and uploaded are bound without null checks because
    // their getters return primitives; the other ten fields may be NULL.
    this.__insertionAdapterOfAttachmentPojo = new EntityInsertionAdapter<AttachmentPojo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged. For
        // example, id 0 is inserted as NULL. id 42 is inserted as 42, and if id is unique, OR
        // REPLACE makes it replace a stored row that already has id 42.
        return "INSERT OR REPLACE INTO `chat_msg_attachment` (`id`,`messageId`,`clientMessageId`,`roomId`,`senderId`,`fileUrl`,`fileName`,`fileType`,`fileSize`,`mediaDuration`,`clientAttachmentId`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentPojo value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMessageId());
        }
        if (value.getClientMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientMessageId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoomId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSenderId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileType());
        }
        // fileSize is nullable here. updateChatAttachment takes an int for it and so can never
        // write NULL into this column.
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFileSize());
        }
        if (value.getMediaDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaDuration());
        }
        if (value.getClientAttachmentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientAttachmentId());
        }
        // uploaded is a primitive int and is always written as a number, never NULL.
        stmt.bindLong(12, value.getUploaded());
      }
    };
    // For reaction rows, senderId is a primitive int and is always bound. The other five values
    // may be NULL, and isSent uses the 1, 0 or NULL encoding.
    this.__insertionAdapterOfChatReactionPojo = new EntityInsertionAdapter<ChatReactionPojo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a reaction that clashes with a stored one on a unique column
        // overwrites that row. The update statements further down change rows in place instead.
        return "INSERT OR REPLACE INTO `chat_msg_reaction` (`senderId`,`clientMessageId`,`messageId`,`reaction`,`eventType`,`isSent`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatReactionPojo value) {
        // No null check is possible or needed: getSenderId yields a primitive here, so every
        // stored reaction carries a numeric senderId.
        stmt.bindLong(1, value.getSenderId());
        if (value.getClientMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientMessageId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMessageId());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaction());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventType());
        }
        final Integer _tmp;
        if (value.isSent() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSent() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // The delete binds just one value. Two objects with equal clientMessageId therefore delete the
    // same row, whatever their other fields hold.
    this.__deletionAdapterOfChatMessagePojo = new EntityDeletionOrUpdateAdapter<ChatMessagePojo>(__db) {
      @Override
      public String createQuery() {
        // With =, a null clientMessageId matches no row, because NULL = NULL is not true in SQL.
        // deleteChat on such an object deletes nothing and reports no error.
        return "DELETE FROM `message` WHERE `clientMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessagePojo value) {
        // The single bound value is the only thing that decides which row goes.
        if (value.getClientMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientMessageId());
        }
      }
    };
    // The update binds 30 values: the 29 new column values, then clientMessageId again for the
    // WHERE clause.
    this.__updateAdapterOfChatMessagePojo = new EntityDeletionOrUpdateAdapter<ChatMessagePojo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The exception then
        // skips setTransactionSuccessful in updateChat, so the surrounding transaction is rolled
        // back too.
        return "UPDATE OR ABORT `message` SET `messageId` = ?,`roomId` = ?,`targetUserId` = ?,`senderName` = ?,`combinedForSameDate` = ?,`senderId` = ?,`messageText` = ?,`clientMessageId` = ?,`messageType` = ?,`isFailed` = ?,`noNetwork` = ?,`isSameUser` = ?,`seenAt` = ?,`sentAt` = ?,`deliveredAt` = ?,`createdAt` = ?,`attachments` = ?,`chatRoom` = ?,`sender` = ?,`location` = ?,`gifId` = ?,`eventType` = ?,`originalMessageId` = ?,`originalClientMessageId` = ?,`originalMessageType` = ?,`originalMessageSenderId` = ?,`originalMessageSenderName` = ?,`mentionUserIds` = ?,`mentionText` = ? WHERE `clientMessageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessagePojo value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMessageId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoomId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTargetUserId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        final Integer _tmp;
        if (value.getCombinedForSameDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCombinedForSameDate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSenderId());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageText());
        }
        // Placeholder 8 sets clientMessageId to the same value that placeholder 30 matches on. The
        // key column is rewritten with its own value and never changes through this adapter.
        if (value.getClientMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageType());
        }
        final Integer _tmp_1;
        if (value.isFailed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFailed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getNoNetwork() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNoNetwork() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSameUser() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSameUser() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getSeenAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeenAt());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSentAt());
        }
        if (value.getDeliveredAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeliveredAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        final String _tmp_4 = __attachmentConverters.fromArrayToString(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __roomConverters.fromRoomUserTOString(value.getChatRoom());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6 = __senderConverters.fromMemberTOString(value.getSender());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __locationConverters.fromLocationInfoDataTOString(value.getLocation());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        if (value.getGifId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGifId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEventType());
        }
        if (value.getOriginalMessageId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOriginalMessageId());
        }
        if (value.getOriginalClientMessageId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalClientMessageId());
        }
        if (value.getOriginalMessageType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginalMessageType());
        }
        if (value.getOriginalMessageSenderId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOriginalMessageSenderId());
        }
        if (value.getOriginalMessageSenderName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginalMessageSenderName());
        }
        final String _tmp_8 = __usersConverters.fromIntegerList(value.getMentionUserIds());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_8);
        }
        if (value.getMentionText() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMentionText());
        }
        // Placeholder 30 is the WHERE value. A null clientMessageId matches no row, and the update
        // then changes nothing.
        if (value.getClientMessageId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getClientMessageId());
        }
      }
    };
    this.__preparedStmtOfUpdateChatReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only reaction changes; isSent and eventType keep whatever they held. Both WHERE values
        // use =, so a null clientMessageId matches nothing.
        final String _query = "UPDATE chat_msg_reaction set reaction =? WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatReactionOnlySentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isSent is the first placeholder. Every caller binds it from a primitive boolean as 1 or
        // 0, so this statement never stores NULL in isSent.
        final String _query = "UPDATE chat_msg_reaction set isSent =? WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatReactionWithSentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is reaction 1, isSent 2, eventType 3, senderId 4, clientMessageId
        // 5. The method binds in this order, not in the order of its own parameter list.
        final String _query = "UPDATE chat_msg_reaction set reaction =?, isSent =?, eventType = ? WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReactionEventTypeSentStatusReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three columns as the statement above, but eventType is placeholder 1 and reaction
        // is 3. The bind code in updateReactionEventTypeSentStatusReaction follows this order.
        final String _query = "UPDATE chat_msg_reaction set eventType = ?, isSent =?, reaction =? WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveChatReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for that sender and clientMessageId; if several match, all are
        // deleted.
        final String _query = "DELETE FROM chat_msg_reaction WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEventTypeWithSentStatusInReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves the reaction text untouched and changes only eventType and isSent.
        final String _query = "UPDATE chat_msg_reaction set eventType =?, isSent =? WHERE senderId =? AND clientMessageId =?";
        return _query;
      }
    };
    // clientAttachmentId is compared with IS, which treats two NULLs as equal. A null
    // clientAttachmentId therefore updates the rows whose clientAttachmentId is NULL.
    // clientMessageId uses =, so a null there matches nothing.
    this.__preparedStmtOfUpdateChatAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE is on clientMessageId and clientAttachmentId, so each attachment row of that
        // message gets its own fileUrl, fileName, fileType, fileSize and mediaDuration.
        final String _query = "UPDATE chat_msg_attachment set fileUrl =?, fileName =?, fileType =?, fileSize =?, mediaDuration =? where clientMessageId =? AND clientAttachmentId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are isFailed 1, noNetwork 2, seenAt 3, deliveredAt 4, messageId 5 and
        // clientMessageId 6. updateChatMsg takes clientMessageId before messageId in its
        // parameters but binds them in this order.
        final String _query = "UPDATE message set isFailed =?, noNetwork =?, seenAt =?,  deliveredAt =? ,messageId =? where clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeliveredAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only deliveredAt changes. The row is found by clientMessageId, and a null deliveredAt
        // clears the column.
        final String _query = "update message set deliveredAt =? where clientMessageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of message is removed by one statement.
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  // Inserts one message row and always returns null. The insert runs between beginTransaction and
  // endTransaction, and setTransactionSuccessful is reached only if the insert did not throw.
  // Otherwise endTransaction rolls the insert back and the exception propagates to the caller.
  @Override
  public Void insertChat(final ChatMessagePojo chatMessagePojo) {
    // Throws if this thread carries a suspending transaction's context without being inside that
    // transaction. This keeps the blocking write from running outside the transaction it appears
    // to belong to.
    __db.assertNotSuspendingTransaction();
    // If the caller is already inside a transaction, this begins a nested one. The write is then
    // committed only when the outermost transaction succeeds, and an inner failure makes the whole
    // transaction roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessagePojo.insert(chatMessagePojo);
      // Marks the transaction successful. It stays the last step inside try so that no later step
      // can fail after the commit is promised.
      __db.setTransactionSuccessful();
      return null;
    } finally {
      // Ends the transaction on every path. If setTransactionSuccessful has not run, this rolls
      // the insert back.
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if one
  // insert throws, none are. Rows go in list order, and with OR REPLACE a later element that
  // clashes with an earlier one overwrites it. An empty list commits an empty transaction.
  @Override
  public Void insertChatBatch(final ArrayList<ChatMessagePojo> chatMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessagePojo.insert(chatMessageList);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one attachment row in its own transaction. The adapter's id rule applies, so an id of
  // 0 is stored as NULL.
  @Override
  public Void insertChatAttachment(final AttachmentPojo attachmentPojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentPojo.insert(attachmentPojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one reaction row in its own transaction and returns null.
  @Override
  public Void insertChatReaction(final ChatReactionPojo reactionPojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatReactionPojo.insert(reactionPojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the reactions in list order within one transaction. A failure on any element rolls
  // back all of them.
  @Override
  public Void insertChatReactionList(final List<ChatReactionPojo> reactionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatReactionPojo.insert(reactionList);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose clientMessageId equals that of the object. No other column is compared,
  // and a missing row is not an error.
  @Override
  public Void deleteChat(final ChatMessagePojo chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessagePojo.handle(chatMessagePojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching message with the object's values, including nulls, so
  // fields left null in the object clear the stored ones. If no row has that clientMessageId,
  // nothing is written and no row is added.
  @Override
  public Void updateChat(final ChatMessagePojo chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessagePojo.handle(chatMessagePojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes the reaction text of one sender's reaction on one message. The three values are bound
  // before the transaction begins, and the statement is released only after the transaction ends.
  @Override
  public Void updateChatReaction(final String mReaction, final int mSenderId,
      final String mClientMessageId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release in the
    // finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReaction.acquire();
    int _argIndex = 1;
    if (mReaction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mReaction);
    }
    // The indexes follow the SQL text: 1 is reaction, 2 is senderId and 3 is clientMessageId.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 3;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    // The update runs in its own transaction, so a failing executeUpdateDelete is rolled back
    // before the exception leaves this method.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so this method gives no sign of whether any
      // reaction matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is not handed to another caller
      // while this update is still open.
      __preparedStmtOfUpdateChatReaction.release(_stmt);
    }
  }

  // Sets isSent alone for one sender and message. The flag is a primitive, so this always writes 1
  // or 0.
  @Override
  public Void updateChatReactionOnlySentStatus(final boolean sentStatus, final int mSenderId,
      final String mClientMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReactionOnlySentStatus.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0. These are the values the adapters store for Boolean.TRUE and
    // Boolean.FALSE, so reads map them back unchanged.
    _stmt.bindLong(_argIndex, sentStatus ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 3;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatReactionOnlySentStatus.release(_stmt);
    }
  }

  // Sets reaction, isSent and eventType for one sender and message and returns the number of rows
  // changed. A result of 0 means no stored reaction matched and nothing was written.
  @Override
  public int updateChatReactionWithSentStatus(final String mReaction, final int mSenderId,
      final boolean sentStatus, final String mClientMessageId, final String mEventType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatReactionWithSentStatus.acquire();
    // Binding follows the SQL placeholders, not the parameter list: reaction 1, sentStatus 2,
    // eventType 3, senderId 4, clientMessageId 5, even though eventType is the last parameter.
    int _argIndex = 1;
    if (mReaction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mReaction);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sentStatus ? 1L : 0L);
    _argIndex = 3;
    if (mEventType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mEventType);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 5;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. The value is captured
      // before the commit and returned once the finally block has run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatReactionWithSentStatus.release(_stmt);
    }
  }

  // With the same arguments this has the same effect as updateChatReactionWithSentStatus: both
  // write reaction, isSent and eventType of the matching rows and return the changed row count.
  // Only the SET order in the SQL differs.
  @Override
  public int updateReactionEventTypeSentStatusReaction(final String mReaction, final int mSenderId,
      final boolean sentStatus, final String mClientMessageId, final String mEventType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReactionEventTypeSentStatusReaction.acquire();
    int _argIndex = 1;
    // Here eventType is placeholder 1 and reaction is 3, matching this statement's SET list;
    // swapping them would store each value in the other column.
    if (mEventType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mEventType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sentStatus ? 1L : 0L);
    _argIndex = 3;
    if (mReaction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mReaction);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 5;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReactionEventTypeSentStatusReaction.release(_stmt);
    }
  }

  // Deletes one sender's reactions on one message. Nothing is returned, and finding no match is
  // not an error.
  @Override
  public Void removeChatReaction(final int mSenderId, final String mClientMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChatReaction.acquire();
    int _argIndex = 1;
    // senderId is placeholder 1 and clientMessageId is 2, the reverse of the order in the reaction
    // select queries further down.
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 2;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveChatReaction.release(_stmt);
    }
  }

  // Sets eventType and isSent and leaves the reaction text as stored.
  // updateReactionEventTypeIsSent below takes the same arguments and runs the same statement with
  // the same bindings.
  @Override
  public Void updateEventTypeWithSentStatusInReaction(final String mEventType, final boolean sentStatus,
      final int mSenderId, final String mClientMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventTypeWithSentStatusInReaction.acquire();
    int _argIndex = 1;
    if (mEventType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mEventType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sentStatus ? 1L : 0L);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 4;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEventTypeWithSentStatusInReaction.release(_stmt);
    }
  }

  // Runs the shared eventType and isSent statement, binding exactly as
  // updateEventTypeWithSentStatusInReaction does. The two methods write the same rows with the
  // same values.
  @Override
  public Void updateReactionEventTypeIsSent(final String mEventType, final boolean sentStatus,
      final int mSenderId, final String mClientMessageId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the same field as the method above. Each call releases it in its own finally block,
    // so the two methods can reuse the statement one after the other.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventTypeWithSentStatusInReaction.acquire();
    int _argIndex = 1;
    if (mEventType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mEventType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sentStatus ? 1L : 0L);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mSenderId);
    _argIndex = 4;
    if (mClientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mClientMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEventTypeWithSentStatusInReaction.release(_stmt);
    }
  }

  // Applies one file description to the attachment row of the message with that
  // clientAttachmentId. See the SQL above.
  @Override
  public Void updateChatAttachment(final String fileUrl, final String fileName,
      final String fileType, final int fileSize, final String mediaDuration,
      final String clientMessageId, final String clientAttachmentId) {
    // All seven values are bound before the transaction starts. The last two pick the row, and the
    // first five are written into it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatAttachment.acquire();
    int _argIndex = 1;
    if (fileUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileUrl);
    }
    _argIndex = 2;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 3;
    if (fileType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileType);
    }
    _argIndex = 4;
    // fileSize is a primitive int here, so this always writes a number: passing 0 stores 0, not
    // NULL. The insert adapter, by contrast, can store NULL for it.
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 5;
    if (mediaDuration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaDuration);
    }
    _argIndex = 6;
    if (clientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientMessageId);
    }
    _argIndex = 7;
    if (clientAttachmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientAttachmentId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped. If no attachment matches, the call does nothing and
      // reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatAttachment.release(_stmt);
    }
  }

  // Updates the delivery state of the message with this clientMessageId. Every argument is written
  // as given, so passing null for a Boolean or a timestamp clears that column instead of keeping
  // the stored value. Callers must pass the current values of fields they do not mean to change.
  @Override
  public Void updateChatMsg(final Boolean isFailed, final Boolean noNetwork, final String seenAt,
      final String deliveredAt, final String clientMessageId, final Integer messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMsg.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Nullable Booleans use the same encoding as the adapters: TRUE is 1, FALSE is 0 and null is
    // NULL.
    if (isFailed == null) {
      _tmp = null;
    } else {
      _tmp = isFailed ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    if (noNetwork == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = noNetwork ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (seenAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seenAt);
    }
    _argIndex = 4;
    if (deliveredAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveredAt);
    }
    // Slot 5 is messageId even though it is the last parameter, and slot 6 is clientMessageId, the
    // WHERE value. Swapping the two would match on the wrong column. A null messageId writes NULL.
    _argIndex = 5;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, messageId);
    }
    _argIndex = 6;
    if (clientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatMsg.release(_stmt);
    }
  }

  // Sets only deliveredAt of one message. It returns nothing, so the caller cannot tell whether
  // any row matched.
  @Override
  public void updateDeliveredAt(final String deliveredAt, final String clientMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveredAt.acquire();
    int _argIndex = 1;
    if (deliveredAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveredAt);
    }
    _argIndex = 2;
    if (clientMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientMessageId);
    }
    // Same transaction shape as the methods above, except that nothing is returned from inside
    // try.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeliveredAt.release(_stmt);
    }
  }

  // Empties the message table inside one transaction. After the commit, LiveData queries on
  // message are invalidated and rerun against the emptied table.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns a LiveData of the room's messages that have a createdAt, newest createdAt first. The
  // query does not run here. It runs when the LiveData becomes active, and again each time a write
  // invalidates the message table while it is observed.
  @Override
  public LiveData<List<ChatMessagePojo>> getAllMessagesByRoomId(final int roomId) {
    // NOTNULL drops rows whose createdAt is NULL, so such rows never appear in this list even when
    // they belong to the room. The DESC order compares createdAt as stored text.
    final String _sql = "Select * from message WHERE roomId = ? AND createdAt NOTNULL ORDER BY createdAt DESC";
    // acquire takes a query object from a shared pool, sized for one argument. This one is held
    // for the life of the LiveData and returned by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // The array names the only table whose changes rerun the query, so writes to the attachment or
    // reaction tables do not refresh this list. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<ChatMessagePojo>>() {
      @Override
      public List<ChatMessagePojo> call() throws Exception {
        // false asks for the cursor as it is rather than for an in-memory copy. The cursor is
        // closed in finally after the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
          final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
          final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
          final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
          final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
          final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
          final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
          final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
          final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
          // The list is sized to the row count. With no rows the callable returns an empty list,
          // never null.
          final List<ChatMessagePojo> _result = new ArrayList<ChatMessagePojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessagePojo _item;
            final Integer _tmpMessageId;
            // Each nullable integer column is checked with isNull first, because getInt returns a
            // primitive and cannot express NULL.
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            }
            final Integer _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final Boolean _tmpCombinedForSameDate;
            // _tmp holds the raw integer so that a NULL column can stay null before it becomes a
            // Boolean.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
            }
            if (_tmp == null) {
              _tmpCombinedForSameDate = null;
            } else {
              // Any nonzero value reads as true: 1 gives true, 0 gives false, and a stored 2 would
              // also give true.
              _tmpCombinedForSameDate = _tmp != 0;
            }
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpClientMessageId;
            if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
              _tmpClientMessageId = null;
            } else {
              _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final Boolean _tmpIsFailed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFailed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
            }
            if (_tmp_1 == null) {
              _tmpIsFailed = null;
            } else {
              _tmpIsFailed = _tmp_1 != 0;
            }
            final Boolean _tmpNoNetwork;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
            }
            if (_tmp_2 == null) {
              _tmpNoNetwork = null;
            } else {
              _tmpNoNetwork = _tmp_2 != 0;
            }
            final Boolean _tmpIsSameUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
            }
            if (_tmp_3 == null) {
              _tmpIsSameUser = null;
            } else {
              _tmpIsSameUser = _tmp_3 != 0;
            }
            final String _tmpSeenAt;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmpSeenAt = null;
            } else {
              _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final String _tmpSentAt;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmpSentAt = null;
            } else {
              _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
            }
            final String _tmpDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
              _tmpDeliveredAt = null;
            } else {
              _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final ArrayList<String> _tmpAttachments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // The converter receives null when the column is NULL; what it returns in that case is
            // decided by AttachmentConverters.
            _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
            final RoomUserData _tmpChatRoom;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatRoom)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
            }
            _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
            final MemberData _tmpSender;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSender);
            }
            _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
            final LocationInfoData _tmpLocation;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
            final String _tmpGifId;
            if (_cursor.isNull(_cursorIndexOfGifId)) {
              _tmpGifId = null;
            } else {
              _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final Integer _tmpOriginalMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
              _tmpOriginalMessageId = null;
            } else {
              _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
            }
            final String _tmpOriginalClientMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
              _tmpOriginalClientMessageId = null;
            } else {
              _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
            }
            final String _tmpOriginalMessageType;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
              _tmpOriginalMessageType = null;
            } else {
              _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
            }
            final Integer _tmpOriginalMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
              _tmpOriginalMessageSenderId = null;
            } else {
              _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
            }
            final String _tmpOriginalMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
              _tmpOriginalMessageSenderName = null;
            } else {
              _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
            }
            final List<Integer> _tmpMentionUserIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
            }
            _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
            final String _tmpMentionText;
            if (_cursor.isNull(_cursorIndexOfMentionText)) {
              _tmpMentionText = null;
            } else {
              _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
            }
            // The 29 constructor arguments are positional, in the same order as the table's
            // columns. Adding or moving a field in ChatMessagePojo's constructor needs the same
            // change in every full-row read in this class.
            _item = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally rather than at the end of try makes sure the cursor is closed even
          // when a converter throws.
          _cursor.close();
        }
      }

      // The pooled query cannot be released in call, because call runs again on every
      // invalidation. It is released only when the Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite its name, this reads sentAt. It returns the greatest non-null sentAt over all rooms,
  // compared as text, or null when the table is empty or every sentAt is NULL.
  @Override
  public String getTopMsgCreatedAt() {
    // Only one column is selected, so the result is read at position 0 rather than by name, and
    // LIMIT 1 keeps just the top row.
    final String _sql = "select sentAt from message where sentAt NOTNULL ORDER BY sentAt DESC limit  1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      // moveToFirst is false when no row matched. The result is then null, the same value returned
      // for a NULL sentAt.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after use here, unlike in the LiveData queries, which
      // keep theirs.
      _statement.release();
    }
  }

  // Returns the full message of a room with the greatest sentAt among the rows that have a
  // createdAt, or null if the room has none.
  @Override
  public ChatMessagePojo getLatestMsgByRoomId(final int roomId) {
    // The filter is on createdAt but the order is on sentAt. In SQLite's DESC order NULL comes
    // last, so a row with NULL sentAt is returned only when no row of the room has a sentAt.
    // Example: rows with sentAt "5", NULL and "7" give the "7" row.
    final String _sql = "select * from message where roomId = ?  and createdAt NOTNULL ORDER BY sentAt DESC limit  1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
      final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
      final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
      final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
      final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
      final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
      final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
      final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
      final ChatMessagePojo _result;
      // Only the first row is read; LIMIT 1 means at most one exists.
      if(_cursor.moveToFirst()) {
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        final Integer _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final Boolean _tmpCombinedForSameDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
        }
        if (_tmp == null) {
          _tmpCombinedForSameDate = null;
        } else {
          _tmpCombinedForSameDate = _tmp != 0;
        }
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final Boolean _tmpIsFailed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFailed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
        }
        if (_tmp_1 == null) {
          _tmpIsFailed = null;
        } else {
          _tmpIsFailed = _tmp_1 != 0;
        }
        final Boolean _tmpNoNetwork;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
        }
        if (_tmp_2 == null) {
          _tmpNoNetwork = null;
        } else {
          _tmpNoNetwork = _tmp_2 != 0;
        }
        final Boolean _tmpIsSameUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
        }
        if (_tmp_3 == null) {
          _tmpIsSameUser = null;
        } else {
          _tmpIsSameUser = _tmp_3 != 0;
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final ArrayList<String> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
        final RoomUserData _tmpChatRoom;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatRoom)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
        }
        _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
        final MemberData _tmpSender;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
        final LocationInfoData _tmpLocation;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
        final String _tmpGifId;
        if (_cursor.isNull(_cursorIndexOfGifId)) {
          _tmpGifId = null;
        } else {
          _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final Integer _tmpOriginalMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
          _tmpOriginalMessageId = null;
        } else {
          _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
        }
        final String _tmpOriginalClientMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
          _tmpOriginalClientMessageId = null;
        } else {
          _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
        }
        final String _tmpOriginalMessageType;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
          _tmpOriginalMessageType = null;
        } else {
          _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
        }
        final Integer _tmpOriginalMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
          _tmpOriginalMessageSenderId = null;
        } else {
          _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
        }
        final String _tmpOriginalMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
          _tmpOriginalMessageSenderName = null;
        } else {
          _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
        }
        final List<Integer> _tmpMentionUserIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
        }
        _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
        final String _tmpMentionText;
        if (_cursor.isNull(_cursorIndexOfMentionText)) {
          _tmpMentionText = null;
        } else {
          _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
        }
        _result = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
      } else {
        // No matching row gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a partial ChatMessagePojo for the room's newest row. Only clientMessageId, seenAt,
  // sentAt, deliveredAt, senderName, messageText and messageType are filled, and every other field
  // is null.
  @Override
  public ChatMessagePojo getChatMsgByRoomId(final int roomId) {
    // Columns are read by position, not name: 0 clientMessageId, 1 seenAt, 2 sentAt, 3
    // deliveredAt, 4 senderName, 5 messageText, 6 messageType. Changing the SELECT list shifts
    // every index after the change.
    final String _sql = "select clientMessageId,seenAt,sentAt,deliveredAt, senderName,messageText,messageType from message where roomId =? AND createdAt  NOTNULL ORDER BY sentAt DESC limit  1 ";
    // Same WHERE and ORDER BY as getLatestMsgByRoomId, so on the same data both return the same
    // row as long as no two sentAt values tie.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatMessagePojo _result;
      // No row gives null instead of a partial object.
      if(_cursor.moveToFirst()) {
        final String _tmpClientMessageId;
        if (_cursor.isNull(0)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(0);
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(1)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(1);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(2)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(2);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(3)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(3);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(4)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(4);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(5)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(5);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(6)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(6);
        }
        _result = new ChatMessagePojo(null,null,null,_tmpSenderName,null,null,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,null,null,null,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every attachment row with that clientMessageId, in whatever order SQLite reads them,
  // since there is no ORDER BY. The list is empty when none match, and also for a null argument,
  // because = never matches NULL.
  @Override
  public List<AttachmentPojo> getAllAttachmentsByClientMessageID(final String clientMessageId) {
    final String _sql = "Select * from chat_msg_attachment WHERE clientMessageId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMessageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfClientAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAttachmentId");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<AttachmentPojo> _result = new ArrayList<AttachmentPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttachmentPojo _item;
        // Attachments are built with the no-argument constructor and setters, unlike messages,
        // which use the full constructor.
        _item = new AttachmentPojo();
        // id and uploaded are read into primitive setters without an isNull check.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        _item.setRoomId(_tmpRoomId);
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _item.setFileUrl(_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          // fileSize is read as a nullable Integer, so a NULL stored by the insert adapter reads
          // back as null.
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        final String _tmpMediaDuration;
        if (_cursor.isNull(_cursorIndexOfMediaDuration)) {
          _tmpMediaDuration = null;
        } else {
          _tmpMediaDuration = _cursor.getString(_cursorIndexOfMediaDuration);
        }
        _item.setMediaDuration(_tmpMediaDuration);
        final String _tmpClientAttachmentId;
        if (_cursor.isNull(_cursorIndexOfClientAttachmentId)) {
          _tmpClientAttachmentId = null;
        } else {
          _tmpClientAttachmentId = _cursor.getString(_cursorIndexOfClientAttachmentId);
        }
        _item.setClientAttachmentId(_tmpClientAttachmentId);
        _item.setUploaded(_cursor.getInt(_cursorIndexOfUploaded));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every reaction on one message, one per stored row, in SQLite's read order. A null
  // clientMessageId matches nothing and gives an empty list.
  @Override
  public List<ChatReactionPojo> getAllReactionsByClientMessageID(final String clientMessageId) {
    final String _sql = "Select * from chat_msg_reaction WHERE clientMessageId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMessageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final List<ChatReactionPojo> _result = new ArrayList<ChatReactionPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatReactionPojo _item;
        _item = new ChatReactionPojo();
        // senderId is read as a primitive without an isNull check, matching the primitive that the
        // insert adapter always binds.
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpReaction;
        if (_cursor.isNull(_cursorIndexOfReaction)) {
          _tmpReaction = null;
        } else {
          _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
        }
        _item.setReaction(_tmpReaction);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final Boolean _tmpIsSent;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSent);
        }
        if (_tmp == null) {
          _tmpIsSent = null;
        } else {
          _tmpIsSent = _tmp != 0;
        }
        // isSent keeps three states on read: NULL gives null, 0 gives false and any other number
        // gives true.
        _item.setSent(_tmpIsSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the reaction of one sender on one message, or null if there is none. If several rows
  // match, only the first one read is returned, and with no ORDER BY the query does not fix which
  // one that is.
  @Override
  public ChatReactionPojo getReactionOnMessageForASingleUser(final String mClientMessageId,
      final int mSenderId) {
    final String _sql = "Select * from chat_msg_reaction WHERE clientMessageId =? AND senderId =?";
    // Acquired for two arguments: clientMessageId is 1 and senderId is 2, the same order as the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mClientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mClientMessageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, mSenderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final ChatReactionPojo _result;
      // The result is built only when moveToFirst succeeds; the column lookups above still run on
      // an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ChatReactionPojo();
        _result.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _result.setClientMessageId(_tmpClientMessageId);
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpReaction;
        if (_cursor.isNull(_cursorIndexOfReaction)) {
          _tmpReaction = null;
        } else {
          _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
        }
        _result.setReaction(_tmpReaction);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _result.setEventType(_tmpEventType);
        final Boolean _tmpIsSent;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSent);
        }
        if (_tmp == null) {
          _tmpIsSent = null;
        } else {
          _tmpIsSent = _tmp != 0;
        }
        _result.setSent(_tmpIsSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the room's messages from one sender whose messageId is below the given one and whose
  // seenAt is NULL, newest createdAt first. Example: messageId 50 matches rows with messageId 1 to
  // 49 that have no seenAt. A row with messageId NULL never matches, because NULL < 50 is not
  // true.
  @Override
  public List<ChatMessagePojo> getAllMessagesByRoomIdANDSenderIDANDMessageId(final int roomId,
      final int senderId, final int messageId) {
    // The three placeholders are roomId, senderId and messageId, in that order, all bound as
    // numbers.
    final String _sql = "Select * from message WHERE roomId = ? AND senderId = ? AND messageId < ? AND seenAt is NULL ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, senderId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, unlike the LiveData reads, and returns a plain list that
    // does not update later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
      final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
      final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
      final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
      final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
      final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
      final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
      final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
      final List<ChatMessagePojo> _result = new ArrayList<ChatMessagePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessagePojo _item;
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        final Integer _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final Boolean _tmpCombinedForSameDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
        }
        if (_tmp == null) {
          _tmpCombinedForSameDate = null;
        } else {
          _tmpCombinedForSameDate = _tmp != 0;
        }
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final Boolean _tmpIsFailed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFailed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
        }
        if (_tmp_1 == null) {
          _tmpIsFailed = null;
        } else {
          _tmpIsFailed = _tmp_1 != 0;
        }
        final Boolean _tmpNoNetwork;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
        }
        if (_tmp_2 == null) {
          _tmpNoNetwork = null;
        } else {
          _tmpNoNetwork = _tmp_2 != 0;
        }
        final Boolean _tmpIsSameUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
        }
        if (_tmp_3 == null) {
          _tmpIsSameUser = null;
        } else {
          _tmpIsSameUser = _tmp_3 != 0;
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final ArrayList<String> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
        final RoomUserData _tmpChatRoom;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatRoom)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
        }
        _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
        final MemberData _tmpSender;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
        final LocationInfoData _tmpLocation;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
        final String _tmpGifId;
        if (_cursor.isNull(_cursorIndexOfGifId)) {
          _tmpGifId = null;
        } else {
          _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final Integer _tmpOriginalMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
          _tmpOriginalMessageId = null;
        } else {
          _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
        }
        final String _tmpOriginalClientMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
          _tmpOriginalClientMessageId = null;
        } else {
          _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
        }
        final String _tmpOriginalMessageType;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
          _tmpOriginalMessageType = null;
        } else {
          _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
        }
        final Integer _tmpOriginalMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
          _tmpOriginalMessageSenderId = null;
        } else {
          _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
        }
        final String _tmpOriginalMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
          _tmpOriginalMessageSenderName = null;
        } else {
          _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
        }
        final List<Integer> _tmpMentionUserIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
        }
        _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
        final String _tmpMentionText;
        if (_cursor.isNull(_cursorIndexOfMentionText)) {
          _tmpMentionText = null;
        } else {
          _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
        }
        _item = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of the room's messages stored with noNetwork = 1, newest createdAt first.
  // It reruns on each change to the message table while observed.
  @Override
  public LiveData<List<ChatMessagePojo>> getAllMessagesByRoomIdHaveNoNetworkTrue(final int roomId) {
    // noNetwork=1 excludes rows holding 0 and rows holding NULL, so only messages whose flag was
    // written as TRUE appear. Unlike getAllMessagesByRoomId, rows with a NULL createdAt are kept,
    // and they sort last.
    final String _sql = "Select * from message WHERE roomId = ? AND noNetwork=1 ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // Watches only the message table, as getAllMessagesByRoomId does. A write that sets noNetwork
    // to 0 therefore drops the row from the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<ChatMessagePojo>>() {
      @Override
      public List<ChatMessagePojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
          final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
          final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
          final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
          final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
          final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
          final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
          final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
          final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
          final List<ChatMessagePojo> _result = new ArrayList<ChatMessagePojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessagePojo _item;
            final Integer _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            }
            final Integer _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final Boolean _tmpCombinedForSameDate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
            }
            if (_tmp == null) {
              _tmpCombinedForSameDate = null;
            } else {
              _tmpCombinedForSameDate = _tmp != 0;
            }
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpClientMessageId;
            if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
              _tmpClientMessageId = null;
            } else {
              _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final Boolean _tmpIsFailed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFailed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
            }
            if (_tmp_1 == null) {
              _tmpIsFailed = null;
            } else {
              _tmpIsFailed = _tmp_1 != 0;
            }
            final Boolean _tmpNoNetwork;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
            }
            if (_tmp_2 == null) {
              _tmpNoNetwork = null;
            } else {
              _tmpNoNetwork = _tmp_2 != 0;
            }
            final Boolean _tmpIsSameUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
            }
            if (_tmp_3 == null) {
              _tmpIsSameUser = null;
            } else {
              _tmpIsSameUser = _tmp_3 != 0;
            }
            final String _tmpSeenAt;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmpSeenAt = null;
            } else {
              _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final String _tmpSentAt;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmpSentAt = null;
            } else {
              _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
            }
            final String _tmpDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
              _tmpDeliveredAt = null;
            } else {
              _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final ArrayList<String> _tmpAttachments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
            final RoomUserData _tmpChatRoom;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatRoom)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
            }
            _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
            final MemberData _tmpSender;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSender);
            }
            _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
            final LocationInfoData _tmpLocation;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
            final String _tmpGifId;
            if (_cursor.isNull(_cursorIndexOfGifId)) {
              _tmpGifId = null;
            } else {
              _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final Integer _tmpOriginalMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
              _tmpOriginalMessageId = null;
            } else {
              _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
            }
            final String _tmpOriginalClientMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
              _tmpOriginalClientMessageId = null;
            } else {
              _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
            }
            final String _tmpOriginalMessageType;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
              _tmpOriginalMessageType = null;
            } else {
              _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
            }
            final Integer _tmpOriginalMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
              _tmpOriginalMessageSenderId = null;
            } else {
              _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
            }
            final String _tmpOriginalMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
              _tmpOriginalMessageSenderName = null;
            } else {
              _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
            }
            final List<Integer> _tmpMentionUserIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
            }
            _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
            final String _tmpMentionText;
            if (_cursor.isNull(_cursorIndexOfMentionText)) {
              _tmpMentionText = null;
            } else {
              _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
            }
            _item = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected, as in getAllMessagesByRoomId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the reactions whose isSent equals the argument: false lists the unsent ones and true
  // lists the sent ones. Rows with NULL isSent match neither value.
  @Override
  public List<ChatReactionPojo> getAllReactionsNotSent(final boolean sentStatus) {
    final String _sql = "Select * from chat_msg_reaction WHERE isSent =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive boolean binds 1 or 0, the same values the adapter stores, so isSent = ?
    // compares against exactly what was written.
    _statement.bindLong(_argIndex, sentStatus ? 1L : 0L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final List<ChatReactionPojo> _result = new ArrayList<ChatReactionPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatReactionPojo _item;
        _item = new ChatReactionPojo();
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        _item.setClientMessageId(_tmpClientMessageId);
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpReaction;
        if (_cursor.isNull(_cursorIndexOfReaction)) {
          _tmpReaction = null;
        } else {
          _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
        }
        _item.setReaction(_tmpReaction);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final Boolean _tmpIsSent;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSent);
        }
        if (_tmp == null) {
          _tmpIsSent = null;
        } else {
          _tmpIsSent = _tmp != 0;
        }
        _item.setSent(_tmpIsSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message with this messageId, or null. If more than one row has that messageId, the
  // first one read is returned.
  @Override
  public ChatMessagePojo getMessageByMessageId(final int messageId) {
    // messageId is bound as a number, so rows whose messageId is NULL can never match.
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
      final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
      final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
      final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
      final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
      final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
      final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
      final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
      final ChatMessagePojo _result;
      // moveToFirst is false when there is no such message, and the result is then null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        final Integer _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final Boolean _tmpCombinedForSameDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
        }
        if (_tmp == null) {
          _tmpCombinedForSameDate = null;
        } else {
          _tmpCombinedForSameDate = _tmp != 0;
        }
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final Boolean _tmpIsFailed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFailed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
        }
        if (_tmp_1 == null) {
          _tmpIsFailed = null;
        } else {
          _tmpIsFailed = _tmp_1 != 0;
        }
        final Boolean _tmpNoNetwork;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
        }
        if (_tmp_2 == null) {
          _tmpNoNetwork = null;
        } else {
          _tmpNoNetwork = _tmp_2 != 0;
        }
        final Boolean _tmpIsSameUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
        }
        if (_tmp_3 == null) {
          _tmpIsSameUser = null;
        } else {
          _tmpIsSameUser = _tmp_3 != 0;
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final ArrayList<String> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
        final RoomUserData _tmpChatRoom;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatRoom)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
        }
        _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
        final MemberData _tmpSender;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
        final LocationInfoData _tmpLocation;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
        final String _tmpGifId;
        if (_cursor.isNull(_cursorIndexOfGifId)) {
          _tmpGifId = null;
        } else {
          _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final Integer _tmpOriginalMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
          _tmpOriginalMessageId = null;
        } else {
          _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
        }
        final String _tmpOriginalClientMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
          _tmpOriginalClientMessageId = null;
        } else {
          _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
        }
        final String _tmpOriginalMessageType;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
          _tmpOriginalMessageType = null;
        } else {
          _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
        }
        final Integer _tmpOriginalMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
          _tmpOriginalMessageSenderId = null;
        } else {
          _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
        }
        final String _tmpOriginalMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
          _tmpOriginalMessageSenderName = null;
        } else {
          _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
        }
        final List<Integer> _tmpMentionUserIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
        }
        _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
        final String _tmpMentionText;
        if (_cursor.isNull(_cursorIndexOfMentionText)) {
          _tmpMentionText = null;
        } else {
          _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
        }
        _result = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one message of the room, or null if the room has none. The query has no ORDER BY, so
  // SQLite decides which of the room's messages comes back; it is not chosen as the newest or the
  // oldest.
  @Override
  public ChatMessagePojo getMessageByRoomId(final int roomId) {
    // Without LIMIT, every row of the room is selected, but only the first row of the cursor is
    // read below.
    final String _sql = "SELECT * FROM message WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
      final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
      final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
      final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
      final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
      final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
      final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
      final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
      final ChatMessagePojo _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        final Integer _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final Boolean _tmpCombinedForSameDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
        }
        if (_tmp == null) {
          _tmpCombinedForSameDate = null;
        } else {
          _tmpCombinedForSameDate = _tmp != 0;
        }
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final Boolean _tmpIsFailed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFailed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
        }
        if (_tmp_1 == null) {
          _tmpIsFailed = null;
        } else {
          _tmpIsFailed = _tmp_1 != 0;
        }
        final Boolean _tmpNoNetwork;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
        }
        if (_tmp_2 == null) {
          _tmpNoNetwork = null;
        } else {
          _tmpNoNetwork = _tmp_2 != 0;
        }
        final Boolean _tmpIsSameUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
        }
        if (_tmp_3 == null) {
          _tmpIsSameUser = null;
        } else {
          _tmpIsSameUser = _tmp_3 != 0;
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final ArrayList<String> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
        final RoomUserData _tmpChatRoom;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatRoom)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
        }
        _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
        final MemberData _tmpSender;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
        final LocationInfoData _tmpLocation;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
        final String _tmpGifId;
        if (_cursor.isNull(_cursorIndexOfGifId)) {
          _tmpGifId = null;
        } else {
          _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final Integer _tmpOriginalMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
          _tmpOriginalMessageId = null;
        } else {
          _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
        }
        final String _tmpOriginalClientMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
          _tmpOriginalClientMessageId = null;
        } else {
          _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
        }
        final String _tmpOriginalMessageType;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
          _tmpOriginalMessageType = null;
        } else {
          _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
        }
        final Integer _tmpOriginalMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
          _tmpOriginalMessageSenderId = null;
        } else {
          _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
        }
        final String _tmpOriginalMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
          _tmpOriginalMessageSenderName = null;
        } else {
          _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
        }
        final List<Integer> _tmpMentionUserIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
        }
        _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
        final String _tmpMentionText;
        if (_cursor.isNull(_cursorIndexOfMentionText)) {
          _tmpMentionText = null;
        } else {
          _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
        }
        _result = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns true when a reaction row exists for this clientMessageId and senderId, and false
  // otherwise. A null clientMessageId gives false, because = never matches NULL.
  @Override
  public boolean doesReactionExist(final String clientMessageId, final int senderId) {
    // EXISTS yields exactly one row holding 1 or 0 and stops at the first match. Example: two
    // matching rows still give 1.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM chat_msg_reaction WHERE clientMessageId = ? AND senderId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMessageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, senderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch is only a fallback, because the EXISTS query always returns one row.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Read as a primitive without an isNull check; EXISTS never yields NULL.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message with this clientMessageId and every column, or null if there is none or
  // the argument is null.
  @Override
  public ChatMessagePojo getMessageByClientMessageId(final String clientMessageId) {
    // Only the first row is read. If several rows share the clientMessageId, the rest are ignored.
    final String _sql = "SELECT * FROM message WHERE clientMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMessageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
      final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
      final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
      final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
      final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
      final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
      final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
      final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
      final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
      final ChatMessagePojo _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        }
        final Integer _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        }
        final Integer _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final Boolean _tmpCombinedForSameDate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
        }
        if (_tmp == null) {
          _tmpCombinedForSameDate = null;
        } else {
          _tmpCombinedForSameDate = _tmp != 0;
        }
        final Integer _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpClientMessageId;
        if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
          _tmpClientMessageId = null;
        } else {
          _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final Boolean _tmpIsFailed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFailed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
        }
        if (_tmp_1 == null) {
          _tmpIsFailed = null;
        } else {
          _tmpIsFailed = _tmp_1 != 0;
        }
        final Boolean _tmpNoNetwork;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
        }
        if (_tmp_2 == null) {
          _tmpNoNetwork = null;
        } else {
          _tmpNoNetwork = _tmp_2 != 0;
        }
        final Boolean _tmpIsSameUser;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
        }
        if (_tmp_3 == null) {
          _tmpIsSameUser = null;
        } else {
          _tmpIsSameUser = _tmp_3 != 0;
        }
        final String _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
        }
        final String _tmpSentAt;
        if (_cursor.isNull(_cursorIndexOfSentAt)) {
          _tmpSentAt = null;
        } else {
          _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
        }
        final String _tmpDeliveredAt;
        if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
          _tmpDeliveredAt = null;
        } else {
          _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final ArrayList<String> _tmpAttachments;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
        final RoomUserData _tmpChatRoom;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChatRoom)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
        }
        _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
        final MemberData _tmpSender;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
        final LocationInfoData _tmpLocation;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
        final String _tmpGifId;
        if (_cursor.isNull(_cursorIndexOfGifId)) {
          _tmpGifId = null;
        } else {
          _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final Integer _tmpOriginalMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
          _tmpOriginalMessageId = null;
        } else {
          _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
        }
        final String _tmpOriginalClientMessageId;
        if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
          _tmpOriginalClientMessageId = null;
        } else {
          _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
        }
        final String _tmpOriginalMessageType;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
          _tmpOriginalMessageType = null;
        } else {
          _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
        }
        final Integer _tmpOriginalMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
          _tmpOriginalMessageSenderId = null;
        } else {
          _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
        }
        final String _tmpOriginalMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
          _tmpOriginalMessageSenderName = null;
        } else {
          _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
        }
        final List<Integer> _tmpMentionUserIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
        }
        _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
        final String _tmpMentionText;
        if (_cursor.isNull(_cursorIndexOfMentionText)) {
          _tmpMentionText = null;
        } else {
          _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
        }
        _result = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the senderId of the message with this clientMessageId. A null result has two meanings:
  // there is no such message, or the message was stored with a NULL senderId. The result alone
  // cannot tell them apart.
  @Override
  public Integer getSenderId(final String clientMessageId) {
    final String _sql = "SELECT senderId FROM message WHERE clientMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMessageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // The single selected column is read at position 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts messages whose sentAt is NULL across all rooms; the isFailed column plays no part.
  // Example: three rows with NULL sentAt, plus one row with isFailed 1 but a sentAt, give 3.
  @Override
  public int getFailedMsgCount() {
    // isnull is SQLite's postfix form of IS NULL. No roomId filter applies, so the count spans the
    // whole table.
    final String _sql = "select count(*) from message where  sentAt isnull";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 fallback is only reached if that row is missing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, returns a LiveData of messages from every room whose deliveredAt and seenAt
  // are both NULL, newest createdAt first. It reruns on each change to the message table, so a row
  // leaves the list once updateDeliveredAt or updateChatMsg gives it a deliveredAt.
  @Override
  public LiveData<List<ChatMessagePojo>> getMessageByCreatedAt() {
    // There is no roomId filter and no parameter, so the query object is acquired with zero
    // arguments.
    final String _sql = "select * from message  where deliveredAt is NUll and seenAt is NULL order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the message table is watched, so changes to attachments or reactions do not rerun this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<ChatMessagePojo>>() {
      @Override
      public List<ChatMessagePojo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfCombinedForSameDate = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedForSameDate");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMessageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfIsFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFailed");
          final int _cursorIndexOfNoNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "noNetwork");
          final int _cursorIndexOfIsSameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSameUser");
          final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfDeliveredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfChatRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoom");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfGifId = CursorUtil.getColumnIndexOrThrow(_cursor, "gifId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfOriginalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageId");
          final int _cursorIndexOfOriginalClientMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalClientMessageId");
          final int _cursorIndexOfOriginalMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageType");
          final int _cursorIndexOfOriginalMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderId");
          final int _cursorIndexOfOriginalMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalMessageSenderName");
          final int _cursorIndexOfMentionUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionUserIds");
          final int _cursorIndexOfMentionText = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionText");
          final List<ChatMessagePojo> _result = new ArrayList<ChatMessagePojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessagePojo _item;
            final Integer _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            }
            final Integer _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            }
            final Integer _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getInt(_cursorIndexOfTargetUserId);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final Boolean _tmpCombinedForSameDate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCombinedForSameDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCombinedForSameDate);
            }
            if (_tmp == null) {
              _tmpCombinedForSameDate = null;
            } else {
              _tmpCombinedForSameDate = _tmp != 0;
            }
            final Integer _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpClientMessageId;
            if (_cursor.isNull(_cursorIndexOfClientMessageId)) {
              _tmpClientMessageId = null;
            } else {
              _tmpClientMessageId = _cursor.getString(_cursorIndexOfClientMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final Boolean _tmpIsFailed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFailed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFailed);
            }
            if (_tmp_1 == null) {
              _tmpIsFailed = null;
            } else {
              _tmpIsFailed = _tmp_1 != 0;
            }
            final Boolean _tmpNoNetwork;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNoNetwork)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNoNetwork);
            }
            if (_tmp_2 == null) {
              _tmpNoNetwork = null;
            } else {
              _tmpNoNetwork = _tmp_2 != 0;
            }
            final Boolean _tmpIsSameUser;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSameUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSameUser);
            }
            if (_tmp_3 == null) {
              _tmpIsSameUser = null;
            } else {
              _tmpIsSameUser = _tmp_3 != 0;
            }
            final String _tmpSeenAt;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmpSeenAt = null;
            } else {
              _tmpSeenAt = _cursor.getString(_cursorIndexOfSeenAt);
            }
            final String _tmpSentAt;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmpSentAt = null;
            } else {
              _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
            }
            final String _tmpDeliveredAt;
            if (_cursor.isNull(_cursorIndexOfDeliveredAt)) {
              _tmpDeliveredAt = null;
            } else {
              _tmpDeliveredAt = _cursor.getString(_cursorIndexOfDeliveredAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final ArrayList<String> _tmpAttachments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __attachmentConverters.fromStringToArray(_tmp_4);
            final RoomUserData _tmpChatRoom;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatRoom)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChatRoom);
            }
            _tmpChatRoom = __roomConverters.fromStringToRoomUser(_tmp_5);
            final MemberData _tmpSender;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSender);
            }
            _tmpSender = __senderConverters.fromStringToMember(_tmp_6);
            final LocationInfoData _tmpLocation;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __locationConverters.fromStringToLocationInfoData(_tmp_7);
            final String _tmpGifId;
            if (_cursor.isNull(_cursorIndexOfGifId)) {
              _tmpGifId = null;
            } else {
              _tmpGifId = _cursor.getString(_cursorIndexOfGifId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final Integer _tmpOriginalMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageId)) {
              _tmpOriginalMessageId = null;
            } else {
              _tmpOriginalMessageId = _cursor.getInt(_cursorIndexOfOriginalMessageId);
            }
            final String _tmpOriginalClientMessageId;
            if (_cursor.isNull(_cursorIndexOfOriginalClientMessageId)) {
              _tmpOriginalClientMessageId = null;
            } else {
              _tmpOriginalClientMessageId = _cursor.getString(_cursorIndexOfOriginalClientMessageId);
            }
            final String _tmpOriginalMessageType;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageType)) {
              _tmpOriginalMessageType = null;
            } else {
              _tmpOriginalMessageType = _cursor.getString(_cursorIndexOfOriginalMessageType);
            }
            final Integer _tmpOriginalMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderId)) {
              _tmpOriginalMessageSenderId = null;
            } else {
              _tmpOriginalMessageSenderId = _cursor.getInt(_cursorIndexOfOriginalMessageSenderId);
            }
            final String _tmpOriginalMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfOriginalMessageSenderName)) {
              _tmpOriginalMessageSenderName = null;
            } else {
              _tmpOriginalMessageSenderName = _cursor.getString(_cursorIndexOfOriginalMessageSenderName);
            }
            final List<Integer> _tmpMentionUserIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMentionUserIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMentionUserIds);
            }
            _tmpMentionUserIds = __usersConverters.toIntegerList(_tmp_8);
            final String _tmpMentionText;
            if (_cursor.isNull(_cursorIndexOfMentionText)) {
              _tmpMentionText = null;
            } else {
              _tmpMentionText = _cursor.getString(_cursorIndexOfMentionText);
            }
            _item = new ChatMessagePojo(_tmpMessageId,_tmpRoomId,_tmpTargetUserId,_tmpSenderName,_tmpCombinedForSameDate,_tmpSenderId,_tmpMessageText,_tmpClientMessageId,_tmpMessageType,_tmpIsFailed,_tmpNoNetwork,_tmpIsSameUser,_tmpSeenAt,_tmpSentAt,_tmpDeliveredAt,_tmpCreatedAt,_tmpAttachments,_tmpChatRoom,_tmpSender,_tmpLocation,_tmpGifId,_tmpEventType,_tmpOriginalMessageId,_tmpOriginalClientMessageId,_tmpOriginalMessageType,_tmpOriginalMessageSenderId,_tmpOriginalMessageSenderName,_tmpMentionUserIds,_tmpMentionText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is collected; until then it stays held by this
      // LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Forwards to the body in ChatMessageDao.DefaultImpls and passes this DAO, so that body works
  // through the methods implemented above. This method itself opens no transaction around it.
  @Override
  public void insertChatV2(final ChatMessagePojo chatMessagePojo) {
    ChatMessageDao.DefaultImpls.insertChatV2(this, chatMessagePojo);
  }

  // Forwards the list and the MutableLiveData unchanged to ChatMessageDao.DefaultImpls together
  // with this DAO. What is posted to inserted, and when, is decided there.
  @Override
  public void insertChatV2Batch(final ArrayList<ChatMessagePojo> chatMessageList,
      final MutableLiveData<ChatMessagePojo> inserted) {
    ChatMessageDao.DefaultImpls.insertChatV2Batch(this, chatMessageList, inserted);
  }

  // Forwards to the update body in ChatMessageDao.DefaultImpls with this DAO. Any transaction
  // depends on that body and on the methods it calls.
  @Override
  public void updateChatV2(final ChatMessagePojo chatMessagePojo) {
    ChatMessageDao.DefaultImpls.updateChatV2(this, chatMessagePojo);
  }

  // Forwards to ChatMessageDao.DefaultImpls.updateChatV2WithOutChat with this DAO; no statement
  // runs in this method itself.
  @Override
  public void updateChatV2WithOutChat(final ChatMessagePojo chatMessagePojo) {
    ChatMessageDao.DefaultImpls.updateChatV2WithOutChat(this, chatMessagePojo);
  }

  // Returns an empty list, so the database supplies no converter instances to this DAO. The five
  // converters are created in this class's own field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
