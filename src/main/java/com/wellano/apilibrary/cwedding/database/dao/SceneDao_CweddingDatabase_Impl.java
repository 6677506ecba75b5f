/*
 * Stores and reads ScenePhoto rows through a Room database. The constructor builds one insertion
 * adapter and three reusable delete statements on the shared RoomDatabase. Each write method binds
 * its arguments, with null strings sent as SQL NULL, and runs inside its own transaction. Each
 * read method binds a pooled RoomSQLiteQuery, runs it through DBUtil, and copies all seven columns
 * of every cursor row into a new ScenePhoto, newest insertTime first. The cursor and query are
 * always released in finally blocks, and each data-access method first checks that it is not
 * called inside a suspending transaction.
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

import com.wellano.apilibrary.cwedding.entity.ScenePhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SceneDao with hand-written SQL for the ScenePhoto table; the class holds no per-call
 * state beyond pooled statements, so its methods can be called repeatedly on one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDao_CweddingDatabase_Impl implements SceneDao {
  // Database that owns the connection, transactions and statement compilation for every query
  // below.
  private final RoomDatabase __db;

  // Turns a ScenePhoto into one INSERT OR REPLACE execution; shared by the single and the list
  // insert.
  private final EntityInsertionAdapter<ScenePhoto> __insertionAdapterOfScenePhoto;

  // Compiled once and reused; acquire/release around each call hands it to one caller at a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScenePhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  // All statements are created against the same database instance, so their transactions and
  // connection are the ones __db manages.
  public SceneDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScenePhoto = new EntityInsertionAdapter<ScenePhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object with id 0 is not stored with a
        // literal 0 key; with OR REPLACE, a row that clashes with an existing unique key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `ScenePhoto` (`_id`,`type`,`applicationID`,`sceneID`,`photo`,`photoThumb`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScenePhoto value) {
        // Parameter positions must follow the column list in createQuery: 1 is _id, then type,
        // applicationID, sceneID, photo, photoThumb, insertTime as 2 to 7.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when absent, because bindString does not
        // take a null value.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getApplicationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplicationID());
        }
        if (value.getSceneID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSceneID());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getPhotoThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoThumb());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsertTime());
        }
      }
    };
    // Deletes one row only when both applicationID and _id match; the id arrives as a String and
    // is bound as text.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScenePhoto WHERE applicationID = ? AND _id = ? ";
        return _query;
      }
    };
    // Deletes every ScenePhoto row regardless of application.
    this.__preparedStmtOfDeleteAllScenePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ScenePhoto";
        return _query;
      }
    };
    // Deletes all rows belonging to one applicationID.
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScenePhoto WHERE applicationID = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one photo inside a transaction.
  @Override
  public void insertScenePhoto(final ScenePhoto data) {
    // Fails fast if this blocking call is made while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScenePhoto.insert(data);
      // Only a transaction marked successful is committed by endTransaction; if insert throws,
      // this line is skipped and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed and the database is not left
      // locked.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so an exception on any element rolls back every
  // element of the list; an empty list commits nothing.
  @Override
  public void insertScenePhotoList(final ArrayList<ScenePhoto> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScenePhoto.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose applicationID and _id both equal the arguments; a null argument is bound
  // as NULL, and since NULL = NULL is not true in SQL, no row is deleted then.
  @Override
  public void deleteByID(final String applicationID, final String ScenePhotoID) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released in finally so later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (ScenePhotoID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ScenePhotoID);
    }
    // Binding happens before the transaction starts; only the execution itself is wrapped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Empties the ScenePhoto table in one transaction.
  @Override
  public void deleteAllScenePhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScenePhoto.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScenePhoto.release(_stmt);
    }
  }

  // Removes every row of one application; a null applicationID matches nothing because comparison
  // with NULL is never true.
  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApplicationID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByApplicationID.release(_stmt);
    }
  }

  // Lists all photos of one application, newest insertTime first; returns an empty list, never
  // null, when nothing matches.
  @Override
  public List<ScenePhoto> getScenePhotoListByApplicationID(final String applicationID) {
    final String _sql = "SELECT * FROM ScenePhoto WHERE applicationID = ?  ORDER BY insertTime DESC";
    // Borrows a pooled query object sized for one argument; it goes back to the pool through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSceneID = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneID");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // getCount presizes the list to the number of rows, so adding them causes no regrowth.
      final List<ScenePhoto> _result = new ArrayList<ScenePhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScenePhoto _item;
        final int _tmpId;
        // _id is read as an int and passed straight to the ScenePhoto constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        // SQL NULL is checked first so a missing value becomes Java null rather than whatever
        // getString would give for it.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSceneID;
        if (_cursor.isNull(_cursorIndexOfSceneID)) {
          _tmpSceneID = null;
        } else {
          _tmpSceneID = _cursor.getString(_cursorIndexOfSceneID);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoThumb;
        if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
          _tmpPhotoThumb = null;
        } else {
          _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        // Constructor argument order must match the column order: id, type, applicationID,
        // sceneID, photo, photoThumb, insertTime.
        _item = new ScenePhoto(_tmpId,_tmpType,_tmpApplicationID,_tmpSceneID,_tmpPhoto,_tmpPhotoThumb,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement lets the pooled query be reused without
      // an open result set behind it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows that match both applicationID and _id, bound as text in that order, as a list
  // sorted by insertTime descending.
  @Override
  public List<ScenePhoto> getScenePhotoListByApplicationID(final String applicationID,
      final String u_id) {
    final String _sql = "SELECT * FROM ScenePhoto WHERE applicationID = ? AND _id = ?   ORDER BY insertTime DESC";
    // Two placeholders, so the pooled query is acquired with room for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSceneID = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneID");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final List<ScenePhoto> _result = new ArrayList<ScenePhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScenePhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSceneID;
        if (_cursor.isNull(_cursorIndexOfSceneID)) {
          _tmpSceneID = null;
        } else {
          _tmpSceneID = _cursor.getString(_cursorIndexOfSceneID);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoThumb;
        if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
          _tmpPhotoThumb = null;
        } else {
          _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _item = new ScenePhoto(_tmpId,_tmpType,_tmpApplicationID,_tmpSceneID,_tmpPhoto,_tmpPhotoThumb,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as the two-argument list query, but returns only the first row, or null when
  // nothing matches.
  @Override
  public ScenePhoto getScenePhotoByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM ScenePhoto WHERE applicationID = ? AND _id = ?   ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSceneID = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneID");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final ScenePhoto _result;
      // moveToFirst is false on an empty result, which selects the null branch below; with several
      // matches only the newest by insertTime is read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSceneID;
        if (_cursor.isNull(_cursorIndexOfSceneID)) {
          _tmpSceneID = null;
        } else {
          _tmpSceneID = _cursor.getString(_cursorIndexOfSceneID);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoThumb;
        if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
          _tmpPhotoThumb = null;
        } else {
          _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _result = new ScenePhoto(_tmpId,_tmpType,_tmpApplicationID,_tmpSceneID,_tmpPhoto,_tmpPhotoThumb,_tmpInsertTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by applicationID and by _id equal to keyword, sorted by insertTime descending; a null
  // keyword is bound as NULL and so matches no row.
  @Override
  public List<ScenePhoto> getScenePhotoListLikeKeyword(final String applicationID,
      final String keyword) {
    // Bound in order: applicationID to the first placeholder and keyword to the second.
    final String _sql = "SELECT * FROM ScenePhoto WHERE applicationID = ? AND _id = ? ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSceneID = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneID");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // An empty result leaves this list empty, and it is returned as is.
      final List<ScenePhoto> _result = new ArrayList<ScenePhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScenePhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSceneID;
        if (_cursor.isNull(_cursorIndexOfSceneID)) {
          _tmpSceneID = null;
        } else {
          _tmpSceneID = _cursor.getString(_cursorIndexOfSceneID);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpPhotoThumb;
        if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
          _tmpPhotoThumb = null;
        } else {
          _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _item = new ScenePhoto(_tmpId,_tmpType,_tmpApplicationID,_tmpSceneID,_tmpPhoto,_tmpPhotoThumb,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column here is an int or a String, so the class needs no type converters and reports an
  // empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
