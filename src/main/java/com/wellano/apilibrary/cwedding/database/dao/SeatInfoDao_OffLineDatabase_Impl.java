/*
 * Stores and loads SeatInfo rows in a Room database, one row per object, with nine text columns.
 * Writes go through a prepared INSERT OR REPLACE adapter, and deletes go through one shared DELETE
 * statement keyed on applicationID. A SELECT rebuilds a single SeatInfo from the first matching
 * row. Each write first checks that no suspending transaction is active, then runs inside its own
 * transaction, which endTransaction closes in a finally block, so a thrown error leaves the
 * transaction uncommitted.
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

import com.wellano.apilibrary.cwedding.entity.SeatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatInfoDao_OffLineDatabase_Impl implements SeatInfoDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase db;

  // Compiled once and reused for every insert; OR REPLACE means a row that collides on a unique or
  // primary key constraint is removed and the new one is written in its place.
  private final EntityInsertionAdapter<SeatInfo> __insertionAdapterOfSeatInfo;

  // One compiled DELETE shared by both delete methods; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public SeatInfoDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSeatInfo = new EntityInsertionAdapter<SeatInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers that bind uses, from 1 for applicationID
        // to 9 for seatJson.
        return "INSERT OR REPLACE INTO `SeatInfo` (`applicationID`,`seatImageUrl`,`name`,`address`,`latitude`,`longitude`,`hasAuthority`,`parkingJson`,`seatJson`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatInfo value) {
        // Each field is checked for null first, so a null property is stored as SQL NULL and is
        // not handed to bindString; the same pattern repeats for all nine columns.
        if (value.getApplicationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApplicationID());
        }
        if (value.getSeatImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeatImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getHasAuthority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHasAuthority());
        }
        if (value.getParkingJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParkingJson());
        }
        if (value.getSeatJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeatJson());
        }
      }
    };
    // The single placeholder is bound by the caller after acquire and before execution.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SeatInfo WHERE applicationID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSeatInfo(final SeatInfo data) {
    // Refuses this blocking write while a suspending transaction is open on the database.
    this.db.assertNotSuspendingTransaction();

    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfSeatInfo.insert(data);
      // This is reached only if the insert did not throw; otherwise endTransaction closes the
      // transaction without committing it.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();

    }
  }

  @Override
  public void insertSeatInfoList(final ArrayList<SeatInfo> users) {
    this.db.assertNotSuspendingTransaction();

    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row commits or none does; an
      // empty list commits nothing.
      this.__insertionAdapterOfSeatInfo.insert(users);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();

    }
  }


  @Override
  public void deleteByID(final String applicationID) {
    this.db.assertNotSuspendingTransaction();

    // acquire hands back the shared statement, or a fresh one if it is already in use, and the
    // release in the finally block returns it.
    final SupportSQLiteStatement _stmt =this.__preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL applicationID = NULL is never true, so nothing is
    // deleted.
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    this.db.beginTransaction();

    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();

      // The release sits in the finally block after endTransaction, so the statement is returned
      // even when the delete throws.
      this.__preparedStmtOfDeleteByID.release(_stmt);
    }

  }

  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    this.db.assertNotSuspendingTransaction();

    // This runs the same DELETE as deleteByID, so both methods remove exactly the rows whose
    // applicationID equals the argument.
    final SupportSQLiteStatement _stmt =this.__preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }

    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public SeatInfo getSeatInfoByApplicationID(final String applicationID) {
    final String _sql = "SELECT * FROM SeatInfo WHERE applicationID = ?";

    // Pooled query object sized for one argument; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id no row can match, so the method returns null.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    this.db.assertNotSuspendingTransaction();
    // The cursor is used directly, without being copied, and without a cancellation signal.
    final Cursor _cursor =
        DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSeatImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "seatImageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHasAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthority");
      final int _cursorIndexOfParkingJson = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingJson");
      final int _cursorIndexOfSeatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "seatJson");
      final SeatInfo _result;
      // Only the first row is read, and any further rows with the same id are ignored. An empty
      // result yields null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new SeatInfo();
        // isNull is checked before getString, so a stored NULL comes back as null on the object.
        _result.setApplicationID(_cursor.isNull(_cursorIndexOfApplicationID) ? null : _cursor.getString(_cursorIndexOfApplicationID));
        _result.setSeatImageUrl(_cursor.isNull(_cursorIndexOfSeatImageUrl) ? null : _cursor.getString(_cursorIndexOfSeatImageUrl));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _result.setHasAuthority(_cursor.isNull(_cursorIndexOfHasAuthority) ? null : _cursor.getString(_cursorIndexOfHasAuthority));
        _result.setParkingJson(_cursor.isNull(_cursorIndexOfParkingJson) ? null : _cursor.getString(_cursorIndexOfParkingJson));
        _result.setSeatJson(_cursor.isNull(_cursorIndexOfSeatJson) ? null : _cursor.getString(_cursorIndexOfSeatJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is read and written as a plain string, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
