/*
 * Implements the AppInfo data-access interface on a Room database, using the appinfo table. Writes
 * go through one prepared INSERT OR REPLACE adapter or one shared DELETE statement. Reads run SQL
 * against the table and rebuild AppInfo objects column by column. Every write opens a transaction
 * on the shared RoomDatabase, marks it successful only after the work finishes, and ends it in a
 * finally block, so a thrown exception rolls the write back. Reads run outside a transaction and
 * return an empty list or null when nothing matches, and each statement or cursor is released in a
 * finally block.
 */
package com.wellano.apilibrary.cwedding.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellano.apilibrary.cwedding.entity.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Built from the caller's RoomDatabase; the insertion adapter and the shared delete statement are
 * created once in the constructor and reused by every call on this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoDao_CweddingDatabase_Impl implements AppInfoDao {
  // Database shared by all methods; it supplies the transactions and the thread checks that each
  // call makes.
  private final RoomDatabase __db;

  // Prepared once and used by every insert method here; with INSERT OR REPLACE, a row that clashes
  // with an existing key or unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;

  // Holds one compiled DELETE that is handed out with acquire and must be handed back with release
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppInfoDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the SQL text and the per-entity binding; the insert methods
    // below only pass it entities.
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by bind in this column order, so a column added here
        // needs a matching bind index below.
        return "INSERT OR REPLACE INTO `Appinfo` (`applicationID`,`coverUrl`,`coverUrlThumbDefault`,`title`,`startTime`,`endTime`,`code`,`appType`,`coverDefault`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Bind indexes are 1-based, and a null property is bound as SQL NULL; the same pattern
        // repeats for all nine string columns.
        if (value.getApplicationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApplicationID());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverUrl());
        }
        if (value.getCoverUrlThumbDefault() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverUrlThumbDefault());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getAppType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppType());
        }
        if (value.getCoverDefault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverDefault());
        }
      }
    };
    // Has no WHERE clause, so executing it empties the appinfo table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appinfo";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of this call. An empty list commits nothing.
  @Override
  public void insertAllAppinfo(final ArrayList<AppInfo> users) {
    // Room check that throws when this blocking call is made from inside a suspending Room
    // transaction that this thread is not running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(users);
      // Marking success before endTransaction is what commits the work; without this line every
      // insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as insertAllAppinfo: one all-or-nothing transaction over the list, with
  // replace-on-conflict for each row.
  @Override
  public void insertData(final ArrayList<AppInfo> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row variant; a row that clashes with an existing key overwrites it.
  @Override
  public void insert(final AppInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppInfo.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own default body inside a transaction, so any DAO calls that body makes
  // join this one and commit or roll back together. Unlike the other writes, it makes no
  // assertNotSuspendingTransaction check.
  @Override
  public void insertAll(final ArrayList<AppInfo> datas) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default method bodies; this instance is passed
      // in so the body's calls reach the implementations in this class.
      AppInfoDao.DefaultImpls.insertAll(AppInfoDao_CweddingDatabase_Impl.this, datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table in one transaction; running it on an empty table changes nothing and does not
  // throw.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back to its pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row; an empty table yields an empty list, not null.
  @Override
  public List<AppInfo> getAppInfoList() {
    final String _sql = "SELECT * FROM appinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without wrapping it in a transaction and with no cancellation signal; the
    // returned cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order in which SELECT * returns them does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCoverUrlThumbDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrlThumbDefault");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverDefault");
      // Capacity comes from the row count; for example, 3 rows give a list of capacity 3.
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfo _item;
        final String _tmpApplicationID;
        // A NULL column yields a null field rather than an empty string; each of the nine columns
        // is read the same way.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpCoverUrlThumbDefault;
        if (_cursor.isNull(_cursorIndexOfCoverUrlThumbDefault)) {
          _tmpCoverUrlThumbDefault = null;
        } else {
          _tmpCoverUrlThumbDefault = _cursor.getString(_cursorIndexOfCoverUrlThumbDefault);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        final String _tmpCoverDefault;
        if (_cursor.isNull(_cursorIndexOfCoverDefault)) {
          _tmpCoverDefault = null;
        } else {
          _tmpCoverDefault = _cursor.getString(_cursorIndexOfCoverDefault);
        }
        // Argument order must match the AppInfo constructor, which is also the order of the INSERT
        // column list.
        _item = new AppInfo(_tmpApplicationID,_tmpCoverUrl,_tmpCoverUrlThumbDefault,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCode,_tmpAppType,_tmpCoverDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, so later calls
      // can reuse the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose appType equals the argument. A null argument binds NULL, and because
  // appType = NULL is never true in SQL, the result is then an empty list.
  @Override
  public List<AppInfo> getAppInfoIsMine(final String mine) {
    // @Query column `owner` does not exist in Appinfo: mapped to `appType` ("mine"/"friend").
    final String _sql = "SELECT * FROM appinfo WHERE appType = ?";
    // The second argument is the placeholder count, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mine);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCoverUrlThumbDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrlThumbDefault");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverDefault");
      final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfo _item;
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpCoverUrlThumbDefault;
        if (_cursor.isNull(_cursorIndexOfCoverUrlThumbDefault)) {
          _tmpCoverUrlThumbDefault = null;
        } else {
          _tmpCoverUrlThumbDefault = _cursor.getString(_cursorIndexOfCoverUrlThumbDefault);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        final String _tmpCoverDefault;
        if (_cursor.isNull(_cursorIndexOfCoverDefault)) {
          _tmpCoverDefault = null;
        } else {
          _tmpCoverDefault = _cursor.getString(_cursorIndexOfCoverDefault);
        }
        _item = new AppInfo(_tmpApplicationID,_tmpCoverUrl,_tmpCoverUrlThumbDefault,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCode,_tmpAppType,_tmpCoverDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row that matches both applicationID and appType, or null. When several rows
  // match, SQLite decides which one comes first.
  @Override
  public AppInfo isApplicationOwner(final String applicationID, final String apptype) {
    // @Query column `user_id` does not exist in Appinfo: mapped to applicationID = :applicationID AND appType = :apptype.
    final String _sql = "SELECT * FROM appinfo WHERE applicationID = ? AND appType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // The second placeholder takes apptype; binding order must follow the order of the
    // placeholders in the WHERE clause.
    _argIndex = 2;
    if (apptype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apptype);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCoverUrlThumbDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrlThumbDefault");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverDefault");
      final AppInfo _result;
      // moveToFirst is false when no row matches, which gives null rather than an exception; any
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpCoverUrlThumbDefault;
        if (_cursor.isNull(_cursorIndexOfCoverUrlThumbDefault)) {
          _tmpCoverUrlThumbDefault = null;
        } else {
          _tmpCoverUrlThumbDefault = _cursor.getString(_cursorIndexOfCoverUrlThumbDefault);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        final String _tmpCoverDefault;
        if (_cursor.isNull(_cursorIndexOfCoverDefault)) {
          _tmpCoverDefault = null;
        } else {
          _tmpCoverDefault = _cursor.getString(_cursorIndexOfCoverDefault);
        }
        _result = new AppInfo(_tmpApplicationID,_tmpCoverUrl,_tmpCoverUrlThumbDefault,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCode,_tmpAppType,_tmpCoverDefault);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by applicationID alone. For example, "abc" returns the first row whose applicationID
  // is "abc", or null if there is none; a null argument never matches.
  @Override
  public AppInfo getAppInfoByApplicationID(final String applicationID) {
    final String _sql = "SELECT * FROM appinfo WHERE applicationID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCoverUrlThumbDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrlThumbDefault");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "coverDefault");
      final AppInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpCoverUrlThumbDefault;
        if (_cursor.isNull(_cursorIndexOfCoverUrlThumbDefault)) {
          _tmpCoverUrlThumbDefault = null;
        } else {
          _tmpCoverUrlThumbDefault = _cursor.getString(_cursorIndexOfCoverUrlThumbDefault);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        final String _tmpCoverDefault;
        if (_cursor.isNull(_cursorIndexOfCoverDefault)) {
          _tmpCoverDefault = null;
        } else {
          _tmpCoverDefault = _cursor.getString(_cursorIndexOfCoverDefault);
        }
        _result = new AppInfo(_tmpApplicationID,_tmpCoverUrl,_tmpCoverUrlThumbDefault,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCode,_tmpAppType,_tmpCoverDefault);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since every column is read and written as a
  // plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
