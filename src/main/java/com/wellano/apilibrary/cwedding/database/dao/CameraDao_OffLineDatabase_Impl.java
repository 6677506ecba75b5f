/*
 * Writes, removes and fetches rows of the Camera table through Room, each row being an id, an
 * application ID and two JSON text columns. Inserts go through an adapter that binds a Camera's
 * fields. Deletes reuse two statements compiled once per instance, and each call must hand its
 * statement back. The lookup maps at most one row back into a Camera. All work goes through __db,
 * with a separate transaction around each write.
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

import com.wellano.apilibrary.cwedding.entity.Camera;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CameraDao_OffLineDatabase_Impl implements CameraDao {
  /**
   * This is the single database all statements are compiled against, and its transactions make
   * each write all-or-nothing.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Camera> __insertionAdapterOfCamera;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCamera;

  public CameraDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict, INSERT OR REPLACE drops the existing row and writes the new one instead
    // of throwing.
    this.__insertionAdapterOfCamera = new EntityInsertionAdapter<Camera>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for _id when the Camera's id is 0, so unset ids are never stored
        // as 0. An id of 12 is stored as 12.
        return "INSERT OR REPLACE INTO `Camera` (`_id`,`applicationID`,`frameJson`,`emoticonJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Camera value) {
        // Indexes 1 to 4 follow the column order in createQuery. Each String field that is null is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getApplicationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationID());
        }
        if (value.getFrameJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrameJson());
        }
        if (value.getEmoticonJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmoticonJson());
        }
      }
    };
    // This one DELETE backs both deleteByID and deleteAllByApplicationID, so both remove all rows
    // whose applicationID matches.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Camera WHERE applicationID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCamera = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Camera";
        return _query;
      }
    };
  }

  @Override
  public void insertCamera(final Camera data) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached, and
    // otherwise rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCamera.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after endTransaction, in finally, so it stays reusable
    // even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // Binding NULL makes the WHERE clause match no row, because "= NULL" is never true. Rows with
    // a null applicationID are therefore kept.
    if (applicationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, applicationID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void deleteAllCamera() {
    __db.assertNotSuspendingTransaction();
    // With no filter, this removes every Camera row inside a single transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCamera.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCamera.release(_stmt);
    }
  }

  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    // This binds and runs the same statement as deleteByID, with identical results.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    if (applicationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, applicationID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public Camera getCameraByApplicationID(final String applicationID) {
    final String _sql = "SELECT * FROM Camera WHERE applicationID = ? ";
    // The query is borrowed from a pool with room for one argument and is handed back through
    // release.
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
      // These lookups fail fast with an exception if any of the four columns is missing from the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfFrameJson = CursorUtil.getColumnIndexOrThrow(_cursor, "frameJson");
      final int _cursorIndexOfEmoticonJson = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonJson");
      final Camera _result;
      // If no row matches, the method returns null. If several match, only the first is turned
      // into a Camera.
      if(_cursor.moveToFirst()) {
        _result = new Camera();
        // _id goes through getInt, so the method returns only int-sized ids.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _result.setApplicationID(null);
        } else {
          _result.setApplicationID(_cursor.getString(_cursorIndexOfApplicationID));
        }
        if (_cursor.isNull(_cursorIndexOfFrameJson)) {
          _result.setFrameJson(null);
        } else {
          _result.setFrameJson(_cursor.getString(_cursorIndexOfFrameJson));
        }
        if (_cursor.isNull(_cursorIndexOfEmoticonJson)) {
          _result.setEmoticonJson(null);
        } else {
          _result.setEmoticonJson(_cursor.getString(_cursorIndexOfEmoticonJson));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so neither leaks if mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because each column maps to a plain long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
