/*
 * Writes and deletes rows of the users_chat_room link table through Room. The constructor builds
 * one insertion adapter and four reusable delete statements, all tied to the same database. Each
 * DAO method first checks that it is not inside a suspending transaction, then opens a
 * transaction, runs its statement and commits. The delete methods also hand their shared statement
 * back afterwards. Inserts use REPLACE, so a row that clashes with a table constraint is removed
 * before the new one is written, instead of the insert failing.
 */
package weldevia.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weldevia.model.ChatRoomUsersRelationTable;

/**
 * ChatRoomUserRelationDao over table users_chat_room, keyed by (userId, roomId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomUserRelationDao_Impl implements ChatRoomUserRelationDao {
  // Database that every statement below is compiled against and whose transactions wrap each call.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoomUsersRelationTable> __insertionAdapterOfChatRoomUsersRelationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomUserWithUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomUserInRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomUserRelation;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ChatRoomUserRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement is compiled once and reused; bind fills its placeholders for each
    // entity in turn.
    this.__insertionAdapterOfChatRoomUsersRelationTable = new EntityInsertionAdapter<ChatRoomUsersRelationTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users_chat_room` (`userId`,`roomId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomUsersRelationTable value) {
        // Placeholder indices are 1-based and follow the column list in createQuery, so userId
        // goes to 1 and roomId to 2; changing one order without the other would swap the stored
        // ids.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getRoomId());
      }
    };
    // The three filtered deletes differ only in their WHERE clause: by user across all rooms, by
    // one user in one room, and by room for all users.
    this.__preparedStmtOfDeleteChatRoomUserWithUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM users_chat_room WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatRoomUserInRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM users_chat_room WHERE userId = ? AND roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatRoomUserRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM users_chat_room WHERE roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users_chat_room";
        return _query;
      }
    };
  }

  @Override
  public Void insertChatRoomUserRelation(final List<ChatRoomUsersRelationTable> userArrayList) {
    // Room rejects this blocking call when it is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so an exception on any element rolls back every row;
    // endTransaction without setTransactionSuccessful discards the writes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomUsersRelationTable.insert(userArrayList);
      __db.setTransactionSuccessful();
      // The Void return type is satisfied with null; nothing is reported about the inserted rows.
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Void insertChatRoomUserSingleRelation(final ChatRoomUsersRelationTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoomUsersRelationTable.insert(user);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChatRoomUserWithUserId(final int userID) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in the outer finally returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomUserWithUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userID);
    try {
      __db.beginTransaction();
      try {
        // Number of removed rows, 0 when the user had no relations.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatRoomUserWithUserId.release(_stmt);
    }
  }

  @Override
  public int deleteChatRoomUserInRoom(final int userID, final int chatRoomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomUserInRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userID);
    // userID fills the first placeholder and chatRoomId the second, matching the WHERE order; for
    // example (7, 3) removes only user 7's row in room 3.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatRoomId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatRoomUserInRoom.release(_stmt);
    }
  }

  @Override
  public int deleteChatRoomUserRelation(final int chatRoomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomUserRelation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatRoomId);
    try {
      __db.beginTransaction();
      try {
        // Count of relations removed for the room; rows in users_table are left untouched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatRoomUserRelation.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Row count is discarded; every link row goes, whatever its user or room.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Empty because both columns bind as plain longs, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
