/*
 * Stores and reads user records of users_table through Room, mapping each row to a UserTable and
 * back. Writes go through one REPLACE insertion adapter inside a transaction. Reads build a
 * RoomSQLiteQuery, bind its arguments and turn the cursor into a list column by column. Two reads
 * return LiveData: the invalidation tracker reruns their query whenever users_table changes,
 * reusing the statement bound at call time and releasing it only when the callable is finalized.
 * The room lookups filter through users_chat_room with a subquery and run once, synchronously, on
 * the caller's thread.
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

import weldevia.model.UserTable;

/**
 * MentionUserDao over table users_table. primaryId 0 lets SQLite pick the key; the unique index on
 * userId makes REPLACE swap out the row of a user already stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MentionUserDao_Impl implements MentionUserDao {
  private final RoomDatabase __db;

  // Compiled once; bind maps null fields to SQL NULL instead of failing on them.
  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MentionUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users_table` (`primaryId`,`userId`,`firstName`,`lastName`,`image`,`profileUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        // primaryId is a primitive long, so it is always bound; a value of 5 is stored as 5, while
        // 0 is turned into NULL by the SQL.
        stmt.bindLong(1, value.getPrimaryId());
        // userId is an Integer and may be null; a null id is stored as NULL rather than as 0.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        // Each text column repeats the same null check, keeping placeholders 3 to 6 aligned with
        // firstName, lastName, image and profileUrl.
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfileUrl());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users_table";
        return _query;
      }
    };
  }

  @Override
  public Void insertUser(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    // Even a single-row insert runs in its own transaction, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(user);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Void insertUserBatch(final List<UserTable> userArrayList) {
    __db.assertNotSuspendingTransaction();
    // All elements share one transaction: either every user is written or, on an exception, none
    // is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(userArrayList);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // Empties users_table only; relation rows in users_chat_room stay, so the room lookups then
    // find no users until users are stored again.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserTable>> getAllUsers() {
    final String _sql = "SELECT * FROM users_table";
    // No arguments to bind; the statement stays acquired for as long as the LiveData's callable
    // lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only users_table, so the list is recomputed after any insert or delete there; the
    // false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users_table"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        // Runs on every invalidation; the cursor is closed after each run while the statement
        // stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
          // Sized from the row count so adding items does not grow the list again.
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserTable _item = new UserTable();
            final long _tmpPrimaryId;
            // Read with no null check because the entity field is a primitive long.
            _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
            _item.setPrimaryId(_tmpPrimaryId);
            final Integer _tmpUserId;
            // isNull is tested first because getInt cannot return null; a missing userId stays
            // null in the entity instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            _item.setProfileUrl(_tmpProfileUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage collected, because the LiveData
      // may rerun it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserTable> getAllUserInRoom(final int roomId) {
    // Returns users linked to the room in users_chat_room; a user with no relation row, or with a
    // NULL userId, never matches the IN list. A user linked twice still yields one result per
    // users_table row, and the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM users_table WHERE userId IN (SELECT userId FROM users_chat_room WHERE roomId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // Blocking query, so it is refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
      final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTable _item = new UserTable();
        final long _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProfileUrl;
        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
        }
        _item.setProfileUrl(_tmpProfileUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here because the result is read only
      // once, unlike in the LiveData queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserTable> getAllUserInRoomList(final int roomId) {
    // Same SQL and mapping as getAllUserInRoom, so both return equal lists for the same roomId.
    final String _sql = "SELECT * FROM users_table WHERE userId IN (SELECT userId FROM users_chat_room WHERE roomId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
      final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTable _item = new UserTable();
        final long _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpProfileUrl;
        if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
          _tmpProfileUrl = null;
        } else {
          _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
        }
        _item.setProfileUrl(_tmpProfileUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserTable>> getUserSearch(final String query) {
    // GLOB matches case-sensitively with * and ? wildcards, and the caller must supply the
    // pattern; for example "An*" matches "Ann" and "Andrew" but not "ann".
    final String _sql = "SELECT * FROM users_table WHERE firstName GLOB ? OR lastName GLOB ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same argument is bound to both placeholders; a null query binds NULL, GLOB against NULL
    // is never true, and so no rows come back.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Arguments are fixed here, so a later change to users_table reruns this same search rather
    // than a new one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users_table"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserTable _item = new UserTable();
            final long _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getLong(_cursorIndexOfPrimaryId);
            _item.setPrimaryId(_tmpPrimaryId);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpProfileUrl;
            if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
            }
            _item.setProfileUrl(_tmpProfileUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on finalization, for the same reason as in getAllUsers: the search may rerun
      // until the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters: every field maps directly to a native SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
