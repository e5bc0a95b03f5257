/*
 * Maps MemberData objects to and from rows of the sender table through Room's statement adapters.
 * The constructor builds one insert adapter, one delete adapter, one update adapter and one shared
 * delete-all statement on the given database. Each write method wraps its adapter call in its own
 * transaction, which commits only when setTransactionSuccessful is reached before endTransaction.
 * getAllRooms reads every row into a LiveData that Room's invalidation tracker runs again whenever
 * sender changes, so writes made through this class reach observers without any further call. The
 * column order in each SQL string and the bind indexes in each bind method must stay in step.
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

import weldevia.model.MemberData;

/**
 * SenderDao over table sender: one row per member, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SenderDao_Impl implements SenderDao {
  // The database every statement here runs on, and whose transactions the write methods open and
  // close.
  private final RoomDatabase __db;

  // Writes a whole member with INSERT OR REPLACE, so inserting an id that is already stored
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<MemberData> __insertionAdapterOfMemberData;

  // Deletes by primary key only; every other field of the passed member is ignored.
  private final EntityDeletionOrUpdateAdapter<MemberData> __deletionAdapterOfMemberData;

  // Rewrites every column of the row whose id matches the member's id.
  private final EntityDeletionOrUpdateAdapter<MemberData> __updateAdapterOfMemberData;

  // One compiled statement for emptying the table, reused across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds the adapters against the given database; each one supplies its SQL through createQuery
  // and its values through bind.
  public SenderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberData = new EntityInsertionAdapter<MemberData>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders match bind indexes 1 to 12 in the order the columns are listed;
        // SQLite bind indexes start at 1.
        return "INSERT OR REPLACE INTO `sender` (`id`,`firstName`,`lastName`,`isoCountryCode`,`countryCode`,`phoneNumber`,`userColor`,`jobTitle`,`username`,`image`,`isAdmin`,`profileUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberData value) {
        // id is bound as a number with no null check, unlike the text columns that follow.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when absent, because bindString rejects a null
        // value.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getIsoCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoCountryCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getUserColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserColor());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobTitle());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        // isAdmin is stored as an integer: true becomes 1, false becomes 0 and null stays NULL, so
        // all three states survive the round trip; for example false binds 0 at index 11.
        final Integer _tmp_11;
        if (value.isAdmin() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isAdmin() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileUrl());
        }
      }
    };
    // The delete statement's only parameter is the id; handle returns how many rows matched, which
    // deleteRoom does not pass on.
    this.__deletionAdapterOfMemberData = new EntityDeletionOrUpdateAdapter<MemberData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sender` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update also sets the id column, from the same getId used in the WHERE clause, so a row
    // keeps its key through this path.
    this.__updateAdapterOfMemberData = new EntityDeletionOrUpdateAdapter<MemberData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE turns a unique-constraint clash during the update into replacing the
        // clashing row instead of aborting.
        return "UPDATE OR REPLACE `sender` SET `id` = ?,`firstName` = ?,`lastName` = ?,`isoCountryCode` = ?,`countryCode` = ?,`phoneNumber` = ?,`userColor` = ?,`jobTitle` = ?,`username` = ?,`image` = ?,`isAdmin` = ?,`profileUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberData value) {
        // Indexes 1 to 12 follow the SET list in the same order as the insert adapter uses.
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getIsoCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsoCountryCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getUserColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserColor());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobTitle());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        // Same three-state mapping of isAdmin as the insert adapter.
        final Integer _tmp_11;
        if (value.isAdmin() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isAdmin() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileUrl());
        }
        // Index 13 fills the WHERE id and repeats the value at index 1.
        stmt.bindLong(13, value.getId());
      }
    };
    // The delete-all statement has no parameters, so one compiled copy serves every call.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sender";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction; the null return only satisfies the Void return type.
  // assertNotSuspendingTransaction throws if this blocking call is made inside a suspending Room
  // transaction.
  @Override
  public Void insertRoom(final MemberData chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberData.insert(chatMessagePojo);
      // Without this mark endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
      return null;
    } finally {
      // The transaction ends even when the insert throws.
      __db.endTransaction();
    }
  }

  // Removes the row with the member's id; an id that is not stored changes nothing and still
  // commits.
  @Override
  public Void deleteRoom(final MemberData chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberData.handle(chatMessagePojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // An id that is not in the table updates no row; this path never inserts one.
  @Override
  public Void updateRoom(final MemberData chatMessagePojo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberData.handle(chatMessagePojo);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties sender inside one transaction.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement; the outer finally gives it back even if the delete
    // throws, so later calls can reuse it.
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

  // The query runs when the LiveData gains an active observer and again after each change to
  // sender; with no ORDER BY, rows come in SQLite's own order. The false argument means the query
  // is not wrapped in a transaction.
  @Override
  public LiveData<List<MemberData>> getAllRooms() {
    final String _sql = "SELECT * from sender";
    // The query takes zero bind arguments; the acquired statement is held for the LiveData's whole
    // life, not per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sender"}, false, new Callable<List<MemberData>>() {
      @Override
      public List<MemberData> call() throws Exception {
        // Each run opens a fresh cursor on the same held statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, throwing if a column is missing,
          // so the loop can read by index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfIsoCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCountryCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<MemberData> _result = new ArrayList<MemberData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberData _item = new MemberData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final String _tmpIsoCountryCode;
            if (_cursor.isNull(_cursorIndexOfIsoCountryCode)) {
              _tmpIsoCountryCode = null;
            } else {
              _tmpIsoCountryCode = _cursor.getString(_cursorIndexOfIsoCountryCode);
            }
            _item.setIsoCountryCode(_tmpIsoCountryCode);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpUserColor;
            if (_cursor.isNull(_cursorIndexOfUserColor)) {
              _tmpUserColor = null;
            } else {
              _tmpUserColor = _cursor.getString(_cursorIndexOfUserColor);
            }
            _item.setUserColor(_tmpUserColor);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _item.setJobTitle(_tmpJobTitle);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            // isAdmin is read back into three states: NULL gives null, 0 gives false and any other
            // number gives true, so a stored 2 would also read as true.
            final Integer _tmpIsAdmin_1;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmpIsAdmin_1 = null;
            } else {
              _tmpIsAdmin_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            final Boolean _tmpIsAdmin = _tmpIsAdmin_1 == null ? null : _tmpIsAdmin_1 != 0;
            _item.setAdmin(_tmpIsAdmin);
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
          // The cursor closes after every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      // The held query is released only when this Callable is finalized, which ties its lifetime
      // to the LiveData rather than to one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed; every sender column maps directly to text, a number or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
