/*
 * Stores one summary row per chat room in the roomuser table and reads those rows back as
 * RoomUserData objects through a Room database. The constructor builds every SQL statement once:
 * three entity adapters that insert, delete or update a whole row, and eight shared statements
 * that change a few columns each. Write methods bind their arguments, run the statement inside a
 * transaction and then hand a shared statement back for reuse. Read methods either query once on
 * the calling thread, or return LiveData whose query runs again each time the roomuser table is
 * written. Nullable Booleans are stored as 1, 0 or NULL, and any nonzero stored value is read back
 * as true.
 */
package weldevia.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import weldevia.model.RoomUserData;

/**
 * The class holds only final fields set in the constructor. Per-call work uses either a local
 * pooled query or the acquire and release cycle of a shared statement, so no method leaves state
 * behind for the next call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomMemberDao_Impl implements RoomMemberDao {
  // This is the database that every adapter and statement is compiled against. Each write method
  // begins and ends its transaction on it, and its invalidation tracker decides when the LiveData
  // queries run again.
  private final RoomDatabase __db;

  // Writes all 23 columns from one object. insertRoom and insertRoomBatch both use it, so a single
  // insert and a batch insert bind the same columns in the same positions.
  private final EntityInsertionAdapter<RoomUserData> __insertionAdapterOfRoomUserData;

  // Deletes by id alone. No other field of the object passed in is read, so a stale or partly
  // filled object still deletes the matching row.
  private final EntityDeletionOrUpdateAdapter<RoomUserData> __deletionAdapterOfRoomUserData;

  // Overwrites all 23 columns of the row whose id equals the object's id. Fields that are null on
  // the object become NULL in the row, not left as they were.
  private final EntityDeletionOrUpdateAdapter<RoomUserData> __updateAdapterOfRoomUserData;

  // Sets the last-message columns, the unread count and the sender columns of one room, matched by
  // id. Only updateChatMsgInRoom uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMsgInRoom;

  // Same target columns as the statement above, but the type, the timestamp and the sender columns
  // are shaped by the query text rather than taken straight from the arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMsgWithEventTypeInRoom;

  // Changes the presence columns of every row with a given userId, which may be several rooms or
  // none.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserStatusInRoom;

  // Sets only isPinned for one room id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePinStatusInRoom;

  // Sets only canPushMessage for one room id; observerUserCanPushMessage watches this column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCanPushMsgInRoom;

  // Sets roomType, title and image for one room id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomDetail;

  // Sets isRead and unreadCount for one room id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadStatus;

  // Removes every row from roomuser without dropping the table.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // The constructor only creates the adapter and statement objects. Each query text comes from
  // createQuery and is compiled when a statement is first acquired, so an error in the SQL shows
  // up on the first call that uses it, not when this object is built.
  public RoomMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomUserData = new EntityInsertionAdapter<RoomUserData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on a unique or primary-key constraint is deleted
        // before the new row is written. The new row is written whole, so a replace also
        // overwrites flags such as isPinned or isMuted with whatever the object holds, including
        // NULL.
        return "INSERT OR REPLACE INTO `roomuser` (`id`,`roomType`,`totalMemberCount`,`lastMessageText`,`lastMessageSenderId`,`lastMessageSenderName`,`senderFullName`,`lastMessageTimeStamp`,`title`,`image`,`lastMessageStatus`,`canPushMessage`,`lastMessageType`,`unreadCount`,`left`,`isRead`,`delete`,`isMuted`,`isPinned`,`isNew`,`userId`,`chatStatus`,`chatLastSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUserData value) {
        // Placeholder numbers follow the column list of the query text, from 1 for id to 23 for
        // chatLastSeen. Adding or moving a column means changing the query text and every later
        // index here in step.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoomType());
        }
        // This column has no null branch, so the statement always receives a number for
        // totalMemberCount.
        stmt.bindLong(3, value.getTotalMemberCount());
        if (value.getLastMessageText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessageText());
        }
        if (value.getLastMessageSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastMessageSenderId());
        }
        if (value.getLastMessageSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageSenderName());
        }
        if (value.getSenderFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderFullName());
        }
        if (value.getLastMessageTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageTimeStamp());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getLastMessageStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastMessageStatus());
        }
        // Each nullable Boolean is turned into 1, 0 or null before binding, which stores true as
        // 1, false as 0 and null as NULL. The readers below turn any nonzero value back into true.
        final Integer _tmp;
        if (value.getCanPushMessage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanPushMessage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLastMessageType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastMessageType());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUnreadCount());
        }
        final Integer _tmp_1;
        if (value.getLeft() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getLeft() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Integer _tmp_2;
        // isRead, isMuted, isPinned and isNew are read through is-prefixed getters but are encoded
        // to 1, 0 or NULL in the same way as the other flags.
        if (value.isRead() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isRead() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDelete() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDelete() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isMuted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMuted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isPinned() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPinned() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isNew() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isNew() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        // userId is the column that updateUserStatusInRoom matches on, so a row bound with NULL
        // here is never reached by that update.
        if (value.getUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUserId());
        }
        if (value.getChatStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getChatStatus());
        }
        if (value.getChatLastSeen() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChatLastSeen());
        }
      }
    };
    // Binds only the id. If the id is null, the condition id = NULL is never true in SQL, so no
    // row is deleted and no error is raised.
    this.__deletionAdapterOfRoomUserData = new EntityDeletionOrUpdateAdapter<RoomUserData>(__db) {
      @Override
      public String createQuery() {
        // The delete runs through handle, which returns the number of rows removed; deleteRoom
        // does not pass that count on.
        return "DELETE FROM `roomuser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUserData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // One shared update adapter serves every call to updateRoom, with the same acquire and release
    // cycle as the other statements.
    this.__updateAdapterOfRoomUserData = new EntityDeletionOrUpdateAdapter<RoomUserData>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id as well, but it receives the same value as the WHERE clause, so
        // the row keeps its id. OR REPLACE deletes any other row that the updated values would
        // clash with on a unique constraint.
        return "UPDATE OR REPLACE `roomuser` SET `id` = ?,`roomType` = ?,`totalMemberCount` = ?,`lastMessageText` = ?,`lastMessageSenderId` = ?,`lastMessageSenderName` = ?,`senderFullName` = ?,`lastMessageTimeStamp` = ?,`title` = ?,`image` = ?,`lastMessageStatus` = ?,`canPushMessage` = ?,`lastMessageType` = ?,`unreadCount` = ?,`left` = ?,`isRead` = ?,`delete` = ?,`isMuted` = ?,`isPinned` = ?,`isNew` = ?,`userId` = ?,`chatStatus` = ?,`chatLastSeen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUserData value) {
        // Positions 1 to 23 repeat the insertion adapter's binding exactly, so a column's encoding
        // is the same whether the row is inserted or updated.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoomType());
        }
        stmt.bindLong(3, value.getTotalMemberCount());
        if (value.getLastMessageText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessageText());
        }
        if (value.getLastMessageSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastMessageSenderId());
        }
        if (value.getLastMessageSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageSenderName());
        }
        if (value.getSenderFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderFullName());
        }
        if (value.getLastMessageTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageTimeStamp());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getLastMessageStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastMessageStatus());
        }
        final Integer _tmp;
        if (value.getCanPushMessage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanPushMessage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getLastMessageType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastMessageType());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUnreadCount());
        }
        final Integer _tmp_1;
        if (value.getLeft() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getLeft() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isRead() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isRead() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getDelete() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDelete() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isMuted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMuted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isPinned() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPinned() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isNew() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isNew() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUserId());
        }
        if (value.getChatStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getChatStatus());
        }
        if (value.getChatLastSeen() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChatLastSeen());
        }
        // Position 24 is the id in the WHERE clause. When the id is null, nothing matches and the
        // update changes no row; it does not fall back to an insert.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateChatMsgInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders fill eight columns plus the room id. title, image, roomType, the flags
        // and the presence columns are not touched.
        final String _query = "UPDATE roomuser set lastMessageText = ?, lastMessageType =? ,unreadCount =? , lastMessageStatus =? ,lastMessageTimeStamp =? ,lastMessageSenderId =?,lastMessageSenderName =?,senderFullName =? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatMsgWithEventTypeInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type is fixed to the text event and the timestamp to an empty string. IFNULL keeps a
        // sender column's stored value when its argument is bound as NULL; for example, a null
        // senderFullName leaves the old name in place. An empty string sorts below every other
        // stored timestamp in the descending order used by getAllRooms.
        final String _query = "UPDATE roomuser set lastMessageText = ?, lastMessageType = 'event' ,unreadCount =? , lastMessageStatus =? ,lastMessageTimeStamp = '' ,lastMessageSenderId = IFNULL(?, lastMessageSenderId),lastMessageSenderName = IFNULL(?, lastMessageSenderName),senderFullName = IFNULL(?, senderFullName) where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserStatusInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses userId, not id, so one call changes every room row that carries
        // that user.
        final String _query = "UPDATE roomuser set chatStatus = ?, chatLastSeen =? where userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinStatusInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isPinned is stored as the integer the caller passes. getAllRoomsWithCount tests isPinned
        // == 1, so a stored 2 reads back as pinned through the Boolean mapping but is not picked
        // up by that filter.
        final String _query = "UPDATE roomuser set isPinned = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCanPushMsgInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The caller's boolean is bound here as 1 or 0, so this statement never stores NULL.
        final String _query = "UPDATE roomuser set canPushMessage = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // These columns have no IFNULL guard, unlike the event query, so a null argument clears
        // the stored title, image or roomType.
        final String _query = "UPDATE roomuser set roomType = ?, title = ? ,image=? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnreadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values are plain integers bound by updateUnreadStatus; the row is matched by the
        // room id in the third position.
        final String _query = "UPDATE roomuser set isRead =? , unreadCount = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed. Each active LiveData query in this class
        // then runs again and emits an empty list.
        final String _query = "DELETE FROM roomuser";
        return _query;
      }
    };
  }

  // Returns null because the interface declares a Void result. The insert and its transaction
  // complete before the method returns.
  @Override
  public Void insertRoom(final RoomUserData roomUserData) {
    // Room raises an error here if the calling thread is inside a suspending transaction, where
    // this blocking call would not take part correctly.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful ran first. An
    // exception from the insert skips that call, so the transaction rolls back and the exception
    // still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomUserData.insert(roomUserData);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes into one transaction, so either every row is written or, if one insert
  // fails, none are. An empty list commits a transaction with no changes.
  @Override
  public Void insertRoomBatch(final ArrayList<RoomUserData> roomUserList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomUserData.insert(roomUserList);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // The object passed in is only used for its id, through the deletion adapter.
  @Override
  public Void deleteRoom(final RoomUserData chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomUserData.handle(chatMessagePojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the existing row only. If no row has the object's id, nothing changes and no row is
  // inserted.
  @Override
  public Void updateRoom(final RoomUserData roomUserData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomUserData.handle(roomUserData);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, counted by executeUpdateDelete. That is 0 when
  // no row has roomId, which lets a caller tell whether the room exists.
  @Override
  public int updateChatMsgInRoom(final String lastMessageText, final String lastMessageType,
      final int unreadCount, final String lastMessageStatus, final String lastMessageTimeStamp,
      final Integer lastMessageSenderId, final String lastMessageSenderName,
      final String senderFullName, final int roomId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free and a new one when another
    // call is using it. The release at the end hands it back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMsgInRoom.acquire();
    // Each index value is the position of a question mark in the query text, counted from the
    // left. The order of the bind calls below must match it.
    int _argIndex = 1;
    if (lastMessageText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageText);
    }
    _argIndex = 2;
    if (lastMessageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageType);
    }
    _argIndex = 3;
    // unreadCount is a primitive int, so it is always bound as a number and the column is never
    // cleared to NULL by this method.
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 4;
    if (lastMessageStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageStatus);
    }
    _argIndex = 5;
    if (lastMessageTimeStamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageTimeStamp);
    }
    _argIndex = 6;
    // The sender id is an Integer, so a null argument stores NULL. There is no IFNULL here, so the
    // previous sender id is overwritten.
    if (lastMessageSenderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastMessageSenderId);
    }
    _argIndex = 7;
    if (lastMessageSenderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageSenderName);
    }
    _argIndex = 8;
    if (senderFullName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderFullName);
    }
    _argIndex = 9;
    // The last placeholder is the WHERE id, so the room id is always bound in the final position.
    _stmt.bindLong(_argIndex, roomId);
    // All values are bound before the transaction starts, so only the execution of the statement
    // falls inside the transaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which is captured before the commit
      // and returned after it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release runs after endTransaction and in the same finally block, so the shared
      // statement is handed back even when the update throws.
      __preparedStmtOfUpdateChatMsgInRoom.release(_stmt);
    }
  }

  // Binds seven values, in the placeholder order of the event query, and returns the changed-row
  // count in the same way as updateChatMsgInRoom.
  @Override
  public int updateChatMsgWithEventTypeInRoom(final String lastMessageText,
      final String lastMessageType, final int unreadCount, final String lastMessageStatus,
      final String lastMessageTimeStamp, final Integer lastMessageSenderId,
      final String lastMessageSenderName, final String senderFullName, final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMsgWithEventTypeInRoom.acquire();
    int _argIndex = 1;
    if (lastMessageText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageText);
    }
    _argIndex = 2;
    // Position 2 is unreadCount here, because the type column takes a fixed value in the query
    // text and has no placeholder.
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 3;
    if (lastMessageStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageStatus);
    }
    _argIndex = 4;
    // A null sender argument is bound as NULL, and the IFNULL in the query then keeps the value
    // already stored in that column.
    if (lastMessageSenderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastMessageSenderId);
    }
    _argIndex = 5;
    if (lastMessageSenderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageSenderName);
    }
    _argIndex = 6;
    if (senderFullName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderFullName);
    }
    _argIndex = 7;
    // The room id is the seventh and last placeholder of the event query.
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatMsgWithEventTypeInRoom.release(_stmt);
    }
  }

  // Returns null for the Void interface type. The number of rows updated is discarded, so a caller
  // cannot tell whether any row matched the userId.
  @Override
  public Void updateUserStatusInRoom(final int chatStatus, final String chatLastSeen,
      final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserStatusInRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatStatus);
    _argIndex = 2;
    // A null chatLastSeen is bound as NULL and clears the stored value in every matched row.
    if (chatLastSeen == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatLastSeen);
    }
    _argIndex = 3;
    // The third placeholder is compared against userId, so one call can change the presence
    // columns of several rooms together.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserStatusInRoom.release(_stmt);
    }
  }

  // Binds the pin value and then the room id, matching the two placeholders of the pin query, and
  // discards the row count.
  @Override
  public Void updatePinStatusInRoom(final int isPinned, final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinStatusInRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isPinned);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePinStatusInRoom.release(_stmt);
    }
  }

  // The boolean becomes 1 or 0 before binding, which matches the encoding the readers expect for
  // canPushMessage.
  @Override
  public Void updateCanPushMsgInRoom(final boolean canPushMessage, final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanPushMsgInRoom.acquire();
    int _argIndex = 1;
    final int _tmp = canPushMessage ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      // Any LiveData from observerUserCanPushMessage for this room runs its query again after this
      // write commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanPushMsgInRoom.release(_stmt);
    }
  }

  // roomType is an Integer, so it can be cleared to NULL. title and image are cleared the same way
  // when they are null.
  @Override
  public Void updateRoomDetail(final Integer roomType, final String title, final String image,
      final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomDetail.acquire();
    int _argIndex = 1;
    if (roomType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, roomType);
    }
    _argIndex = 2;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 4;
    // Position 4 is the WHERE id. A room id that matches no row leaves the table unchanged, and
    // the method reports nothing.
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoomDetail.release(_stmt);
    }
  }

  // Writes the read state of one room, matched by id, inside its own transaction. The changed-row
  // count is discarded and null is returned.
  @Override
  public Void updateUnreadStatus(final int isRead, final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, roomId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadStatus.release(_stmt);
    }
  }

  // Returns nothing. It uses the same assert, transaction and release sequence as the other shared
  // statements, so a failure rolls the delete back.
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

  // Returns LiveData that runs this query again after each committed write to roomuser and emits a
  // newly built list each time.
  @Override
  public LiveData<List<RoomUserData>> getAllRooms() {
    // The timestamp column is text, so the ordering compares characters rather than numbers. For
    // example, 9 sorts above 10 under DESC. In SQLite, NULL is smaller than any text, so rows with
    // a NULL timestamp come last, just after rows holding the empty string.
    final String _sql = "Select * from roomuser  " + "ORDER BY lastMessageTimeStamp" + " DESC";
    // The pooled query is acquired with zero arguments and stays held for as long as the
    // LiveData's callable exists. It is released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker to mark the query stale when roomuser changes.
    // false means the callable does not run inside a transaction. The callable runs on Room's
    // query executor while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"roomuser"}, false, new Callable<List<RoomUserData>>() {
      @Override
      public List<RoomUserData> call() throws Exception {
        // No cancellation signal is passed, and false means the cursor is not copied into memory
        // first. Rows are read directly while the cursor is open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns that SELECT * returns does not
          // matter. A missing column makes getColumnIndexOrThrow throw on each run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfTotalMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMemberCount");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
          final int _cursorIndexOfLastMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderId");
          final int _cursorIndexOfLastMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderName");
          final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderFullName");
          final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
          final int _cursorIndexOfCanPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "canPushMessage");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfChatLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastSeen");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<RoomUserData> _result = new ArrayList<RoomUserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomUserData _item;
            final Integer _tmpId;
            // Every nullable column is checked with isNull before it is read, so a NULL becomes a
            // Java null instead of a zero or an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
            }
            final String _tmpLastMessageText;
            if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            }
            final String _tmpLastMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderName)) {
              _tmpLastMessageSenderName = null;
            } else {
              _tmpLastMessageSenderName = _cursor.getString(_cursorIndexOfLastMessageSenderName);
            }
            final String _tmpLastMessageTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
              _tmpLastMessageTimeStamp = null;
            } else {
              _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpLastMessageStatus;
            if (_cursor.isNull(_cursorIndexOfLastMessageStatus)) {
              _tmpLastMessageStatus = null;
            } else {
              _tmpLastMessageStatus = _cursor.getString(_cursorIndexOfLastMessageStatus);
            }
            final String _tmpLastMessageType;
            if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
              _tmpLastMessageType = null;
            } else {
              _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            // The ten values passed to the constructor are id, roomType, lastMessageText,
            // lastMessageSenderName, lastMessageTimeStamp, title, image, lastMessageStatus,
            // lastMessageType and unreadCount, in that order. Every other column is applied
            // afterwards through setters.
            _item = new RoomUserData(_tmpId,_tmpRoomType,_tmpLastMessageText,_tmpLastMessageSenderName,_tmpLastMessageTimeStamp,_tmpTitle,_tmpImage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUnreadCount);
            final int _tmpTotalMemberCount;
            // totalMemberCount is read with getInt and no isNull check, matching the insert side,
            // which always binds a number for this column.
            _tmpTotalMemberCount = _cursor.getInt(_cursorIndexOfTotalMemberCount);
            _item.setTotalMemberCount(_tmpTotalMemberCount);
            final Integer _tmpLastMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderId)) {
              _tmpLastMessageSenderId = null;
            } else {
              _tmpLastMessageSenderId = _cursor.getInt(_cursorIndexOfLastMessageSenderId);
            }
            _item.setLastMessageSenderId(_tmpLastMessageSenderId);
            final String _tmpSenderFullName;
            if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
              _tmpSenderFullName = null;
            } else {
              _tmpSenderFullName = _cursor.getString(_cursorIndexOfSenderFullName);
            }
            _item.setSenderFullName(_tmpSenderFullName);
            final Boolean _tmpCanPushMessage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanPushMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanPushMessage);
            }
            if (_tmp == null) {
              _tmpCanPushMessage = null;
            } else {
              // Any nonzero stored value maps to true. A stored 2 reads as true, and a NULL stays
              // null, so the object keeps the three states that were written.
              _tmpCanPushMessage = _tmp != 0;
            }
            _item.setCanPushMessage(_tmpCanPushMessage);
            final Boolean _tmpLeft;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeft)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            }
            if (_tmp_1 == null) {
              _tmpLeft = null;
            } else {
              _tmpLeft = _tmp_1 != 0;
            }
            _item.setLeft(_tmpLeft);
            final Boolean _tmpIsRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_2 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_2 != 0;
            }
            _item.setRead(_tmpIsRead);
            final Boolean _tmpDelete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            }
            if (_tmp_3 == null) {
              _tmpDelete = null;
            } else {
              _tmpDelete = _tmp_3 != 0;
            }
            _item.setDelete(_tmpDelete);
            final Boolean _tmpIsMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            if (_tmp_4 == null) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _tmp_4 != 0;
            }
            _item.setMuted(_tmpIsMuted);
            final Boolean _tmpIsPinned;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_5 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_5 != 0;
            }
            _item.setPinned(_tmpIsPinned);
            final Boolean _tmpIsNew;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_6 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_6 != 0;
            }
            _item.setNew(_tmpIsNew);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            // userId and the two presence columns are filled last, through setters, after the flag
            // columns.
            _item.setUserId(_tmpUserId);
            final Integer _tmpChatStatus;
            if (_cursor.isNull(_cursorIndexOfChatStatus)) {
              _tmpChatStatus = null;
            } else {
              _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            }
            _item.setChatStatus(_tmpChatStatus);
            final String _tmpChatLastSeen;
            if (_cursor.isNull(_cursorIndexOfChatLastSeen)) {
              _tmpChatLastSeen = null;
            } else {
              _tmpChatLastSeen = _cursor.getString(_cursorIndexOfChatLastSeen);
            }
            _item.setChatLastSeen(_tmpChatLastSeen);
            _result.add(_item);
          }
          // The finished list is returned to the LiveData, which delivers it to observers in place
          // of the previous list.
          return _result;
        } finally {
          // The cursor is closed after every run, even when a column lookup throws. The pooled
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when the callable is garbage collected,
      // because every later invalidation runs the same bound query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the rooms that have unread messages or are pinned, in whatever order SQLite returns
  // them, because the query has no ORDER BY.
  @Override
  public LiveData<List<RoomUserData>> getAllRoomsWithCount() {
    // For example, a row with unreadCount 3 is included, and a row with unreadCount 0 and isPinned
    // 1 is included. A row with unreadCount NULL and isPinned NULL is left out, because both tests
    // are not true for NULL.
    final String _sql = "Select * from roomuser WHERE unreadCount>0 or isPinned == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This watches the same roomuser table as getAllRooms, so a single write makes both lists run
    // their queries again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"roomuser"}, false, new Callable<List<RoomUserData>>() {
      @Override
      public List<RoomUserData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfTotalMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMemberCount");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
          final int _cursorIndexOfLastMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderId");
          final int _cursorIndexOfLastMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderName");
          final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderFullName");
          final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
          final int _cursorIndexOfCanPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "canPushMessage");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfChatLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastSeen");
          // Rows are mapped with the same per-column null checks as getAllRooms, so a room reads
          // back the same way in either list.
          final List<RoomUserData> _result = new ArrayList<RoomUserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomUserData _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
            }
            final String _tmpLastMessageText;
            if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            }
            final String _tmpLastMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderName)) {
              _tmpLastMessageSenderName = null;
            } else {
              _tmpLastMessageSenderName = _cursor.getString(_cursorIndexOfLastMessageSenderName);
            }
            final String _tmpLastMessageTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
              _tmpLastMessageTimeStamp = null;
            } else {
              _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpLastMessageStatus;
            if (_cursor.isNull(_cursorIndexOfLastMessageStatus)) {
              _tmpLastMessageStatus = null;
            } else {
              _tmpLastMessageStatus = _cursor.getString(_cursorIndexOfLastMessageStatus);
            }
            final String _tmpLastMessageType;
            if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
              _tmpLastMessageType = null;
            } else {
              _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            // The constructor takes its ten values in a fixed order. Passing two String columns in
            // swapped positions would compile, yet put the text in the wrong fields.
            _item = new RoomUserData(_tmpId,_tmpRoomType,_tmpLastMessageText,_tmpLastMessageSenderName,_tmpLastMessageTimeStamp,_tmpTitle,_tmpImage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUnreadCount);
            final int _tmpTotalMemberCount;
            _tmpTotalMemberCount = _cursor.getInt(_cursorIndexOfTotalMemberCount);
            _item.setTotalMemberCount(_tmpTotalMemberCount);
            final Integer _tmpLastMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderId)) {
              _tmpLastMessageSenderId = null;
            } else {
              _tmpLastMessageSenderId = _cursor.getInt(_cursorIndexOfLastMessageSenderId);
            }
            _item.setLastMessageSenderId(_tmpLastMessageSenderId);
            final String _tmpSenderFullName;
            if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
              _tmpSenderFullName = null;
            } else {
              _tmpSenderFullName = _cursor.getString(_cursorIndexOfSenderFullName);
            }
            _item.setSenderFullName(_tmpSenderFullName);
            final Boolean _tmpCanPushMessage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanPushMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanPushMessage);
            }
            if (_tmp == null) {
              _tmpCanPushMessage = null;
            } else {
              _tmpCanPushMessage = _tmp != 0;
            }
            // canPushMessage is decoded the same way as in the insert path: NULL becomes null, 0
            // becomes false and any other value becomes true.
            _item.setCanPushMessage(_tmpCanPushMessage);
            final Boolean _tmpLeft;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeft)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            }
            if (_tmp_1 == null) {
              _tmpLeft = null;
            } else {
              _tmpLeft = _tmp_1 != 0;
            }
            _item.setLeft(_tmpLeft);
            final Boolean _tmpIsRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_2 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_2 != 0;
            }
            _item.setRead(_tmpIsRead);
            final Boolean _tmpDelete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            }
            if (_tmp_3 == null) {
              _tmpDelete = null;
            } else {
              _tmpDelete = _tmp_3 != 0;
            }
            _item.setDelete(_tmpDelete);
            final Boolean _tmpIsMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            if (_tmp_4 == null) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _tmp_4 != 0;
            }
            _item.setMuted(_tmpIsMuted);
            final Boolean _tmpIsPinned;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_5 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_5 != 0;
            }
            _item.setPinned(_tmpIsPinned);
            final Boolean _tmpIsNew;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_6 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_6 != 0;
            }
            _item.setNew(_tmpIsNew);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpChatStatus;
            if (_cursor.isNull(_cursorIndexOfChatStatus)) {
              _tmpChatStatus = null;
            } else {
              _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            }
            _item.setChatStatus(_tmpChatStatus);
            final String _tmpChatLastSeen;
            if (_cursor.isNull(_cursorIndexOfChatLastSeen)) {
              _tmpChatLastSeen = null;
            } else {
              _tmpChatLastSeen = _cursor.getString(_cursorIndexOfChatLastSeen);
            }
            _item.setChatLastSeen(_tmpChatLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each run. The pooled query is released later, in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the rooms that have unread messages or whose delete flag is stored as 0, again with no
  // guaranteed order.
  @Override
  public LiveData<List<RoomUserData>> getAllRoomsWithOnlyCount() {
    // delete is an SQL keyword, so the column name needs backticks here. For example, a row with
    // delete NULL and unreadCount 0 is not returned, because NULL == 0 is not true.
    final String _sql = "Select * from roomuser WHERE unreadCount>0 or `delete` == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each committed write to roomuser makes this query run again and emit a new filtered list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"roomuser"}, false, new Callable<List<RoomUserData>>() {
      @Override
      public List<RoomUserData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfTotalMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMemberCount");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
          final int _cursorIndexOfLastMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderId");
          final int _cursorIndexOfLastMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderName");
          final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderFullName");
          final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
          final int _cursorIndexOfCanPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "canPushMessage");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfChatLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastSeen");
          // Rows that match neither condition are skipped by SQLite itself. An empty result gives
          // an empty list, not null.
          final List<RoomUserData> _result = new ArrayList<RoomUserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomUserData _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
            }
            final String _tmpLastMessageText;
            if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            }
            final String _tmpLastMessageSenderName;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderName)) {
              _tmpLastMessageSenderName = null;
            } else {
              _tmpLastMessageSenderName = _cursor.getString(_cursorIndexOfLastMessageSenderName);
            }
            final String _tmpLastMessageTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
              _tmpLastMessageTimeStamp = null;
            } else {
              _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpLastMessageStatus;
            if (_cursor.isNull(_cursorIndexOfLastMessageStatus)) {
              _tmpLastMessageStatus = null;
            } else {
              _tmpLastMessageStatus = _cursor.getString(_cursorIndexOfLastMessageStatus);
            }
            final String _tmpLastMessageType;
            if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
              _tmpLastMessageType = null;
            } else {
              _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            _item = new RoomUserData(_tmpId,_tmpRoomType,_tmpLastMessageText,_tmpLastMessageSenderName,_tmpLastMessageTimeStamp,_tmpTitle,_tmpImage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUnreadCount);
            final int _tmpTotalMemberCount;
            _tmpTotalMemberCount = _cursor.getInt(_cursorIndexOfTotalMemberCount);
            _item.setTotalMemberCount(_tmpTotalMemberCount);
            final Integer _tmpLastMessageSenderId;
            if (_cursor.isNull(_cursorIndexOfLastMessageSenderId)) {
              _tmpLastMessageSenderId = null;
            } else {
              _tmpLastMessageSenderId = _cursor.getInt(_cursorIndexOfLastMessageSenderId);
            }
            _item.setLastMessageSenderId(_tmpLastMessageSenderId);
            final String _tmpSenderFullName;
            if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
              _tmpSenderFullName = null;
            } else {
              _tmpSenderFullName = _cursor.getString(_cursorIndexOfSenderFullName);
            }
            _item.setSenderFullName(_tmpSenderFullName);
            final Boolean _tmpCanPushMessage;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCanPushMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanPushMessage);
            }
            if (_tmp == null) {
              _tmpCanPushMessage = null;
            } else {
              _tmpCanPushMessage = _tmp != 0;
            }
            _item.setCanPushMessage(_tmpCanPushMessage);
            final Boolean _tmpLeft;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeft)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
            }
            if (_tmp_1 == null) {
              _tmpLeft = null;
            } else {
              _tmpLeft = _tmp_1 != 0;
            }
            _item.setLeft(_tmpLeft);
            final Boolean _tmpIsRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            }
            if (_tmp_2 == null) {
              _tmpIsRead = null;
            } else {
              _tmpIsRead = _tmp_2 != 0;
            }
            _item.setRead(_tmpIsRead);
            final Boolean _tmpDelete;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelete)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
            }
            if (_tmp_3 == null) {
              _tmpDelete = null;
            } else {
              _tmpDelete = _tmp_3 != 0;
            }
            // The delete flag used in the filter is read back as a Boolean, so every emitted row
            // holds false here unless it was included for its unread count.
            _item.setDelete(_tmpDelete);
            final Boolean _tmpIsMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            if (_tmp_4 == null) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _tmp_4 != 0;
            }
            _item.setMuted(_tmpIsMuted);
            final Boolean _tmpIsPinned;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_5 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_5 != 0;
            }
            _item.setPinned(_tmpIsPinned);
            final Boolean _tmpIsNew;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_6 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_6 != 0;
            }
            _item.setNew(_tmpIsNew);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpChatStatus;
            if (_cursor.isNull(_cursorIndexOfChatStatus)) {
              _tmpChatStatus = null;
            } else {
              _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            }
            _item.setChatStatus(_tmpChatStatus);
            final String _tmpChatLastSeen;
            if (_cursor.isNull(_cursorIndexOfChatLastSeen)) {
              _tmpChatLastSeen = null;
            } else {
              _tmpChatLastSeen = _cursor.getString(_cursorIndexOfChatLastSeen);
            }
            _item.setChatLastSeen(_tmpChatLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when the callable is collected, not when the LiveData loses
        // its observers.
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns the largest stored timestamp text. It returns null
  // when the table is empty or every timestamp is NULL.
  @Override
  public String getLastMessageTimeStamp() {
    // NOTNULL drops NULL rows, and LIMIT 1 after the descending sort keeps only the largest value.
    // An empty string is returned only if it is the sole value that is not NULL.
    final String _sql = "select lastMessageTimeStamp from roomuser where lastMessageTimeStamp NOTNULL ORDER BY lastMessageTimeStamp DESC limit  1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false when no row passes the filter, which gives null rather than an
      // exception.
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
      // This query is not kept by any LiveData, so it goes back to the pool as soon as the cursor
      // is closed.
      _statement.release();
    }
  }

  // Returns LiveData for one room's canPushMessage. It emits null while the room has no row or the
  // column is NULL, and emits again after each write to roomuser.
  @Override
  public LiveData<Boolean> observerUserCanPushMessage(final int id) {
    final String _sql = "SELECT canPushMessage FROM roomuser WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created. Watching another room needs a new call,
    // because the bound query is reused on every run.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"roomuser"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 0 gives false, any other stored number gives true, and NULL gives null, as in the
            // entity readers.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays held until the callable is collected, because each invalidation
        // runs it again with the same id.
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread. It returns null when no row has the id, and otherwise builds
  // the object from the first matching row.
  @Override
  public RoomUserData getRoomUserById(final int id) {
    final String _sql = "SELECT * FROM roomuser WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups run even when the cursor is empty, so a missing column throws whether
      // or not the room exists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfTotalMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMemberCount");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfLastMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderId");
      final int _cursorIndexOfLastMessageSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSenderName");
      final int _cursorIndexOfSenderFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderFullName");
      final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
      final int _cursorIndexOfCanPushMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "canPushMessage");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "delete");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfChatLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLastSeen");
      final RoomUserData _result;
      // Only the first row is read. Any further rows with the same id would be ignored, because
      // the cursor is not advanced again.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpRoomType;
        if (_cursor.isNull(_cursorIndexOfRoomType)) {
          _tmpRoomType = null;
        } else {
          _tmpRoomType = _cursor.getInt(_cursorIndexOfRoomType);
        }
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        final String _tmpLastMessageSenderName;
        if (_cursor.isNull(_cursorIndexOfLastMessageSenderName)) {
          _tmpLastMessageSenderName = null;
        } else {
          _tmpLastMessageSenderName = _cursor.getString(_cursorIndexOfLastMessageSenderName);
        }
        final String _tmpLastMessageTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
          _tmpLastMessageTimeStamp = null;
        } else {
          _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpLastMessageStatus;
        if (_cursor.isNull(_cursorIndexOfLastMessageStatus)) {
          _tmpLastMessageStatus = null;
        } else {
          _tmpLastMessageStatus = _cursor.getString(_cursorIndexOfLastMessageStatus);
        }
        final String _tmpLastMessageType;
        if (_cursor.isNull(_cursorIndexOfLastMessageType)) {
          _tmpLastMessageType = null;
        } else {
          _tmpLastMessageType = _cursor.getString(_cursorIndexOfLastMessageType);
        }
        final Integer _tmpUnreadCount;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null;
        } else {
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        _result = new RoomUserData(_tmpId,_tmpRoomType,_tmpLastMessageText,_tmpLastMessageSenderName,_tmpLastMessageTimeStamp,_tmpTitle,_tmpImage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUnreadCount);
        final int _tmpTotalMemberCount;
        _tmpTotalMemberCount = _cursor.getInt(_cursorIndexOfTotalMemberCount);
        _result.setTotalMemberCount(_tmpTotalMemberCount);
        final Integer _tmpLastMessageSenderId;
        if (_cursor.isNull(_cursorIndexOfLastMessageSenderId)) {
          _tmpLastMessageSenderId = null;
        } else {
          _tmpLastMessageSenderId = _cursor.getInt(_cursorIndexOfLastMessageSenderId);
        }
        _result.setLastMessageSenderId(_tmpLastMessageSenderId);
        final String _tmpSenderFullName;
        if (_cursor.isNull(_cursorIndexOfSenderFullName)) {
          _tmpSenderFullName = null;
        } else {
          _tmpSenderFullName = _cursor.getString(_cursorIndexOfSenderFullName);
        }
        _result.setSenderFullName(_tmpSenderFullName);
        final Boolean _tmpCanPushMessage;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCanPushMessage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCanPushMessage);
        }
        // A NULL canPushMessage gives null, 0 gives false and any other value gives true.
        // updateCanPushMsgInRoom only ever stores 0 or 1.
        _tmpCanPushMessage = _tmp == null ? null : _tmp != 0;
        _result.setCanPushMessage(_tmpCanPushMessage);
        final Boolean _tmpLeft;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLeft)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfLeft);
        }
        _tmpLeft = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setLeft(_tmpLeft);
        final Boolean _tmpIsRead;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        }
        _tmpIsRead = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setRead(_tmpIsRead);
        final Boolean _tmpDelete;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDelete)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfDelete);
        }
        _tmpDelete = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setDelete(_tmpDelete);
        final Boolean _tmpIsMuted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        _tmpIsMuted = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setMuted(_tmpIsMuted);
        final Boolean _tmpIsPinned;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsPinned)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
        }
        _tmpIsPinned = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setPinned(_tmpIsPinned);
        final Boolean _tmpIsNew;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsNew)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsNew);
        }
        _tmpIsNew = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setNew(_tmpIsNew);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpChatStatus;
        if (_cursor.isNull(_cursorIndexOfChatStatus)) {
          _tmpChatStatus = null;
        } else {
          _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        }
        _result.setChatStatus(_tmpChatStatus);
        final String _tmpChatLastSeen;
        if (_cursor.isNull(_cursorIndexOfChatLastSeen)) {
          _tmpChatLastSeen = null;
        } else {
          _tmpChatLastSeen = _cursor.getString(_cursorIndexOfChatLastSeen);
        }
        // The last setter completes the object before the cursor is closed in the finally block.
        _result.setChatLastSeen(_tmpChatLastSeen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query is released even if a column lookup throws, so every
      // call gives the pooled query back.
      _statement.release();
    }
  }

  // Runs once on the calling thread and returns how many rows match the count query.
  @Override
  public Integer getUnreadStatus() {
    // The test is for exactly 1, not for more than zero. For example, a row with unreadCount 2 and
    // isRead 0 is not counted, while a row with unreadCount 0 and isRead 1 is.
    final String _sql = "select count(*) from roomuser where unreadCount =1 Or isRead=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate count always yields one row, so the result is the count itself, which is 0
      // when no row matches.
      if(_cursor.moveToFirst()) {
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

  // No type converters are listed, because Boolean values are encoded to 1, 0 or NULL directly in
  // the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
