/*
 * Stores, removes and reads AlbumPhoto rows in one SQLite table through the Room database handle
 * given to the constructor. Writes go through one insertion adapter or one of three reusable
 * delete statements, each wrapped in a transaction that commits only if the statement finishes
 * without throwing. Reads bind their arguments into a pooled query, walk the resulting cursor, and
 * rebuild each AlbumPhoto from its eight columns. Each insert, delete and query method first
 * asserts it is not running inside a suspending transaction, and it acquires and releases any
 * reusable statement within that one call.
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

import com.wellano.apilibrary.cwedding.entity.AlbumPhoto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AlbumPhotoDao over a single RoomDatabase; apart from the prepared statements built in
 * the constructor it keeps no state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumPhotoDao_OffLineDatabase_Impl implements AlbumPhotoDao {
  // The one database handle shared by every read, write and transaction in this class.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both insert methods, for single
  // objects and for lists.
  private final EntityInsertionAdapter<AlbumPhoto> __insertionAdapterOfAlbumPhoto;

  // Reusable delete for one row matched by both application id and _id; acquired and released
  // around each deleteByID call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Reusable delete with no arguments and no WHERE clause, used by deleteAllAlbumPhoto.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlbumPhoto;

  // Reusable delete keyed on applicationID alone, used by deleteAllByApplicationID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  public AlbumPhotoDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The constructor only supplies the SQL text and binding logic; nothing is run against the
    // database until a method is called.
    this.__insertionAdapterOfAlbumPhoto = new EntityInsertionAdapter<AlbumPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved object with id 0 does not write 0
        // into _id, while any other id, such as 7, is written as given; OR REPLACE then overwrites
        // a conflicting existing row instead of failing.
        return "INSERT OR REPLACE INTO `AlbumPhoto` (`_id`,`applicationID`,`type`,`photoID`,`albumID`,`imageOrder`,`description`,`imgUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumPhoto value) {
        // Placeholder numbers 1 to 8 must follow the column list above in the same order. The id
        // is bound without a null check, unlike the string columns that follow.
        stmt.bindLong(1, value.getId());
        // Each string column is bound explicitly as SQL NULL when the getter returns null, so a
        // missing value is stored as NULL rather than being passed to bindString.
        if (value.getApplicationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationID());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPhotoID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoID());
        }
        if (value.getAlbumID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbumID());
        }
        // imageOrder is written as a string. It is the sort key of every query below, so values
        // should be stored in a form that sorts correctly as the column compares them.
        if (value.getImageOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageOrder());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A null argument binds NULL, and `= NULL` is never true in
        // SQL, so a null applicationID or _id deletes nothing.
        final String _query = "DELETE FROM AlbumPhoto WHERE applicationID = ? AND _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAlbumPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table for every application at once, not only one application's rows.
        final String _query = "DELETE from AlbumPhoto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null applicationID binds NULL, which matches no row, so the call then deletes nothing.
        final String _query = "DELETE FROM AlbumPhoto WHERE applicationID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlbumPhoto(final AlbumPhoto data) {
    // Refuses to run this blocking call inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfAlbumPhoto.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlbumPhotoList(final ArrayList<AlbumPhoto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumPhoto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final String applicationID, final String _id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so a caller cannot tell whether a matching row
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void deleteAllAlbumPhoto() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlbumPhoto.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAlbumPhoto.release(_stmt);
    }
  }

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

  @Override
  public List<AlbumPhoto> getAlbumPhotoListByApplicationID(final String applicationID) {
    // imageOrder is compared as the column stores it. If it holds text, "10" sorts before "9",
    // because characters are compared one at a time.
    final String _sql = "SELECT * FROM AlbumPhoto WHERE applicationID = ?  ORDER BY imageOrder ASC";
    // The pooled query is sized for exactly one argument and must be released in finally so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without being copied, and no cancellation signal is passed, so
    // the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of returning partial data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoID = CursorUtil.getColumnIndexOrThrow(_cursor, "photoID");
      final int _cursorIndexOfAlbumID = CursorUtil.getColumnIndexOrThrow(_cursor, "albumID");
      final int _cursorIndexOfImageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOrder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // The list is presized to the row count, and no matching rows yields an empty list, never
      // null.
      final List<AlbumPhoto> _result = new ArrayList<AlbumPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumPhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        // isNull is checked first, so a stored NULL comes back as a Java null instead of whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPhotoID;
        if (_cursor.isNull(_cursorIndexOfPhotoID)) {
          _tmpPhotoID = null;
        } else {
          _tmpPhotoID = _cursor.getString(_cursorIndexOfPhotoID);
        }
        final String _tmpAlbumID;
        if (_cursor.isNull(_cursorIndexOfAlbumID)) {
          _tmpAlbumID = null;
        } else {
          _tmpAlbumID = _cursor.getString(_cursorIndexOfAlbumID);
        }
        final String _tmpImageOrder;
        if (_cursor.isNull(_cursorIndexOfImageOrder)) {
          _tmpImageOrder = null;
        } else {
          _tmpImageOrder = _cursor.getString(_cursorIndexOfImageOrder);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        // Constructor arguments follow the same column order used by the insert binding: id,
        // applicationID, type, photoID, albumID, imageOrder, description, imgUrl.
        _item = new AlbumPhoto(_tmpId,_tmpApplicationID,_tmpType,_tmpPhotoID,_tmpAlbumID,_tmpImageOrder,_tmpDescription,_tmpImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlbumPhoto> getAlbumPhotoListByApplicationID(final String applicationID, final String albumID) {
    final String _sql = "SELECT * FROM AlbumPhoto WHERE applicationID = ? AND albumID = ?   ORDER BY imageOrder ASC";
    // The pooled query is sized for two arguments, matching the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (albumID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, albumID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoID = CursorUtil.getColumnIndexOrThrow(_cursor, "photoID");
      final int _cursorIndexOfAlbumID = CursorUtil.getColumnIndexOrThrow(_cursor, "albumID");
      final int _cursorIndexOfImageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOrder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // The result is an empty list when the application has no photos in that album.
      final List<AlbumPhoto> _result = new ArrayList<AlbumPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumPhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPhotoID;
        if (_cursor.isNull(_cursorIndexOfPhotoID)) {
          _tmpPhotoID = null;
        } else {
          _tmpPhotoID = _cursor.getString(_cursorIndexOfPhotoID);
        }
        final String _tmpAlbumID;
        if (_cursor.isNull(_cursorIndexOfAlbumID)) {
          _tmpAlbumID = null;
        } else {
          _tmpAlbumID = _cursor.getString(_cursorIndexOfAlbumID);
        }
        final String _tmpImageOrder;
        if (_cursor.isNull(_cursorIndexOfImageOrder)) {
          _tmpImageOrder = null;
        } else {
          _tmpImageOrder = _cursor.getString(_cursorIndexOfImageOrder);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item = new AlbumPhoto(_tmpId,_tmpApplicationID,_tmpType,_tmpPhotoID,_tmpAlbumID,_tmpImageOrder,_tmpDescription,_tmpImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlbumPhoto getAlbumPhotoByApplicationID(final String applicationID, final String photoID) {
    final String _sql = "SELECT * FROM AlbumPhoto WHERE applicationID = ? AND photoID = ?   ORDER BY imageOrder ASC";
    // Two arguments are bound, applicationID then photoID, in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (photoID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoID = CursorUtil.getColumnIndexOrThrow(_cursor, "photoID");
      final int _cursorIndexOfAlbumID = CursorUtil.getColumnIndexOrThrow(_cursor, "albumID");
      final int _cursorIndexOfImageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOrder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final AlbumPhoto _result;
      // moveToFirst is false when no row matched; the else branch then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPhotoID;
        if (_cursor.isNull(_cursorIndexOfPhotoID)) {
          _tmpPhotoID = null;
        } else {
          _tmpPhotoID = _cursor.getString(_cursorIndexOfPhotoID);
        }
        final String _tmpAlbumID;
        if (_cursor.isNull(_cursorIndexOfAlbumID)) {
          _tmpAlbumID = null;
        } else {
          _tmpAlbumID = _cursor.getString(_cursorIndexOfAlbumID);
        }
        final String _tmpImageOrder;
        if (_cursor.isNull(_cursorIndexOfImageOrder)) {
          _tmpImageOrder = null;
        } else {
          _tmpImageOrder = _cursor.getString(_cursorIndexOfImageOrder);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result = new AlbumPhoto(_tmpId,_tmpApplicationID,_tmpType,_tmpPhotoID,_tmpAlbumID,_tmpImageOrder,_tmpDescription,_tmpImgUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlbumPhoto> getAlbumPhotoListLikeKeyword(final String applicationID, final String keyword) {
    // The keyword is wrapped as '%' || keyword || '%', so "beach" matches the description "Sunset
    // beach walk". An empty keyword matches every non-null description, a null keyword makes the
    // pattern NULL and matches nothing, and % or _ inside the keyword act as wildcards. Rows with
    // a NULL description never match.
    final String _sql = "SELECT * FROM AlbumPhoto WHERE applicationID = ? AND description LIKE '%' || ? || '%' ORDER BY imageOrder ASC";
    // The pooled query is sized for two arguments, applicationID and the keyword.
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
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPhotoID = CursorUtil.getColumnIndexOrThrow(_cursor, "photoID");
      final int _cursorIndexOfAlbumID = CursorUtil.getColumnIndexOrThrow(_cursor, "albumID");
      final int _cursorIndexOfImageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "imageOrder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // The capacity comes from the cursor count; when no description contains the keyword, the
      // loop never runs and an empty list is returned.
      final List<AlbumPhoto> _result = new ArrayList<AlbumPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumPhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPhotoID;
        if (_cursor.isNull(_cursorIndexOfPhotoID)) {
          _tmpPhotoID = null;
        } else {
          _tmpPhotoID = _cursor.getString(_cursorIndexOfPhotoID);
        }
        final String _tmpAlbumID;
        if (_cursor.isNull(_cursorIndexOfAlbumID)) {
          _tmpAlbumID = null;
        } else {
          _tmpAlbumID = _cursor.getString(_cursorIndexOfAlbumID);
        }
        final String _tmpImageOrder;
        if (_cursor.isNull(_cursorIndexOfImageOrder)) {
          _tmpImageOrder = null;
        } else {
          _tmpImageOrder = _cursor.getString(_cursorIndexOfImageOrder);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        // Rows are rebuilt exactly as in the other list queries, so the same column order applies
        // to the constructor arguments.
        _item = new AlbumPhoto(_tmpId,_tmpApplicationID,_tmpType,_tmpPhotoID,_tmpAlbumID,_tmpImageOrder,_tmpDescription,_tmpImgUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no type converters are needed, because every column maps directly to an
  // int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
