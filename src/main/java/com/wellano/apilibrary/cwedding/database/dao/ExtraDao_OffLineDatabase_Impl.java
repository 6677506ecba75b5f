/*
 * Implements the same ExtraDao operations over the RoomDatabase passed to its constructor, using
 * one table of ExtraData rows. Each row holds an _id and four nullable text columns. An
 * insert-or-replace adapter and an update-by-_id adapter are built once and reused. Each write
 * runs in its own transaction, committed only when the statement returns normally. getOfficalPlan
 * maps the first row for a keyname into an ExtraData or returns null. insertOfficalPlan executes
 * the interface's default body inside a single transaction opened here.
 */
package com.wellano.apilibrary.cwedding.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellano.apilibrary.cwedding.entity.ExtraData;

import java.util.Collections;
import java.util.List;

public final class ExtraDao_OffLineDatabase_Impl implements ExtraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExtraData> __insertionAdapterOfExtraData;

  private final EntityDeletionOrUpdateAdapter<ExtraData> __updateAdapterOfExtraData;

  public ExtraDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtraData = new EntityInsertionAdapter<ExtraData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so new entities carry no explicit key. OR
        // REPLACE lets an existing key, for example 3, be overwritten in place rather than raising
        // a conflict.
        return "INSERT OR REPLACE INTO `ExtraData` (`_id`,`extraID`,`mode`,`keyname`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraData value) {
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound either as NULL or as its string, always at the placeholder
        // matching its column.
        if (value.getExtraID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraID());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        if (value.getKeyname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyname());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    this.__updateAdapterOfExtraData = new EntityDeletionOrUpdateAdapter<ExtraData>(__db) {
      @Override
      public String createQuery() {
        // The id is written back into _id and also used in the WHERE clause, so the row keeps its
        // key.
        return "UPDATE OR ABORT `ExtraData` SET `_id` = ?,`extraID` = ?,`mode` = ?,`keyname` = ?,`value` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraData value) {
        stmt.bindLong(1, value.getId());
        if (value.getExtraID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraID());
        }
        if (value.getMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMode());
        }
        if (value.getKeyname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyname());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        // Binding the same id here targets the row being updated. An entity with an id that is
        // absent from the table updates zero rows without error.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertExtraData(final ExtraData data) {
    // Stops this blocking DAO call from running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtraData.insert(data);
      // Marks the transaction for commit only after the insert returned; an exception skips this
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExtraData(final ExtraData extraData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExtraData.handle(extraData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOfficalPlan(final ExtraData extraData) {
    __db.beginTransaction();
    try {
      // Passing this DAO lets the default body reuse its methods, all of them covered by the one
      // transaction begun above.
      ExtraDao.DefaultImpls.insertOfficalPlan(ExtraDao_OffLineDatabase_Impl.this, extraData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ExtraData getOfficalPlan(final String keyname) {
    final String _sql = "SELECT * FROM ExtraData WHERE keyname = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null keyname means the equality test never matches, so the result is
    // null.
    if (keyname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfKeyname = CursorUtil.getColumnIndexOrThrow(_cursor, "keyname");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final ExtraData _result;
      // No row gives null. With duplicate keynames only the first row the cursor yields is
      // returned, and its order is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpExtraID;
        if (_cursor.isNull(_cursorIndexOfExtraID)) {
          _tmpExtraID = null;
        } else {
          _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpKeyname;
        if (_cursor.isNull(_cursorIndexOfKeyname)) {
          _tmpKeyname = null;
        } else {
          _tmpKeyname = _cursor.getString(_cursorIndexOfKeyname);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new ExtraData(_tmpId,_tmpExtraID,_tmpMode,_tmpKeyname,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
