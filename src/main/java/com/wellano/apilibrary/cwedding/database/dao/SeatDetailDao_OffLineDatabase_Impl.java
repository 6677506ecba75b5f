/*
 * Keeps the SeatDetail table in the local Room database in step with in-memory SeatDetail objects
 * and hands rows back as objects. Writes go through one insertion adapter and three reusable
 * delete statements, each run in its own transaction that rolls back if the statement throws.
 * Reads bind their arguments into a pooled RoomSQLiteQuery, look up column positions by name once,
 * then turn each cursor row into a SeatDetail with the same fifteen-value constructor call. Every
 * method blocks the calling thread. The only state shared between calls is the database handle and
 * the statements built in the constructor.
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

import com.wellano.apilibrary.cwedding.entity.SeatDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SeatDetailDao on top of a single RoomDatabase. Every column apart from _id is read
 * and written as text, so getRequiredConverters can return an empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatDetailDao_OffLineDatabase_Impl implements SeatDetailDao {
  // Database handle shared by every method here. It opens and closes the transactions and runs the
  // read queries.
  private final RoomDatabase __db;

  // Binds one SeatDetail to the fifteen placeholders of the INSERT OR REPLACE statement. The same
  // adapter serves both the single insert and the list insert.
  private final EntityInsertionAdapter<SeatDetail> __insertionAdapterOfSeatDetail;

  // Reusable statement that deletes the rows matching one applicationID and one _id. It is
  // acquired and released around each call to deleteByID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Reusable statement that empties the whole table regardless of applicationID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeatDetail;

  // Reusable statement that deletes every row of one applicationID and leaves rows of other
  // applicationIDs in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  // Builds the adapter and the three shared statements once per instance. Each createQuery only
  // supplies the SQL text; Room compiles it when the statement is first used.
  public SeatDetailDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeatDetail = new EntityInsertionAdapter<SeatDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key or unique value overwrites
        // that row instead of failing the insert. nullif(?, 0) writes an id of 0 as NULL, so a new
        // object with the default id 0 is stored without an explicit key value. For example, id 0
        // is written as NULL, while id 7 is written as 7 and replaces any row whose _id is already
        // 7.
        return "INSERT OR REPLACE INTO `SeatDetail` (`_id`,`applicationID`,`seatName`,`seatID`,`locationX`,`locationY`,`locationWidth`,`locationHeight`,`inviteID`,`nonvegetarian`,`vegetarian`,`children`,`name`,`checkIn`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatDetail value) {
        // The id is a primitive and is never null, so it is bound directly; the nullif in the SQL
        // handles the 0 case. Placeholder numbers must follow the column order of the INSERT text:
        // position 1 is _id, 2 is applicationID, and so on up to 15 for total.
        stmt.bindLong(1, value.getId());
        // Every String field follows the same rule: null becomes SQL NULL and anything else is
        // bound as text. Reordering these blocks without also changing the column list would store
        // values in the wrong columns.
        if (value.getApplicationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationID());
        }
        if (value.getSeatName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeatName());
        }
        if (value.getSeatID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatID());
        }
        // The location and size values are strings on the entity and are bound as text. Any
        // parsing into numbers happens outside this class.
        if (value.getLocationX() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationX());
        }
        if (value.getLocationY() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationY());
        }
        if (value.getLocationWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationWidth());
        }
        if (value.getLocationHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationHeight());
        }
        if (value.getInviteID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteID());
        }
        // The nonvegetarian, vegetarian, children, checkIn and total values are also bound as
        // text. An empty string is therefore stored as an empty string, not as NULL or zero.
        if (value.getNonvegetarian() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNonvegetarian());
        }
        if (value.getVegetarian() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVegetarian());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChildren());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getCheckIn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckIn());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal());
        }
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the applicationID and the second takes the value compared
        // with _id. A row must match both to be deleted.
        final String query = "DELETE FROM SeatDetail WHERE applicationID = ? AND _id = ? ";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAllSeatDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every SeatDetail row is removed, whatever its applicationID.
        final String query = "DELETE from SeatDetail";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose applicationID equals the bound value are removed. A NULL bound here
        // matches no row, because SQL equality with NULL is never true.
        final String query = "DELETE FROM SeatDetail WHERE applicationID = ?";
        return query;
      }
    };
  }

  @Override
  public void insertSeatDetail(final SeatDetail data) {
    // Room's guard that throws if this blocking call is made inside a coroutine-based transaction,
    // where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeatDetail.insert(data);
      // Marking the transaction successful before endTransaction is what makes the write
      // permanent. If an exception skips this line, endTransaction discards the change.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSeatDetailList(final ArrayList<SeatDetail> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its one compiled INSERT OR REPLACE once per element. If two elements in
      // the same list share a nonzero id, the later one replaces the earlier one.
      __insertionAdapterOfSeatDetail.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final String applicationID, final String messageID) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. If another caller already holds it, Room hands out a
    // fresh one instead, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    // messageID fills the _id placeholder. It is bound as text, and the comparison with the stored
    // _id value follows SQLite's rules for mixing text and numbers.
    if (messageID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageID);
    }
    // Binding happens before the transaction opens. Only the execution itself is inside the
    // transaction.
    __db.beginTransaction();
    try {
      // Returns the number of affected rows, but that count is discarded, so callers cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it goes back to the
      // pool even if executeUpdateDelete threw.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void deleteAllSeatDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeatDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSeatDetail.release(_stmt);
    }
  }

  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApplicationID.acquire();
    int _argIndex = 1;
    // A null applicationID binds NULL, which matches no row, so the call deletes nothing instead
    // of clearing the table.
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
  public List<SeatDetail> getSeatDetailListByApplicationID(final String applicationID) {
    // In SQLite, NULL names sort before all text in ascending order. Rows without a name therefore
    // come first, followed by the named rows in the column's collation order.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ?  ORDER BY name ASC";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // below, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Checked right before the cursor is opened, so a misuse inside a coroutine transaction fails
    // before any database work.
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory first. The null argument
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, because SELECT * gives no fixed
      // column order. A missing column throws immediately instead of producing wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      // The row count is only an initial capacity for the list. An empty cursor gives a list of
      // capacity zero.
      final List<SeatDetail> _result = new ArrayList<SeatDetail>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final SeatDetail _item;
        final int _tmpId;
        // getInt is used without a null check because the constructor takes a primitive int for
        // the id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        // Each String column is checked with isNull so that SQL NULL becomes Java null rather than
        // whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        // The argument order must match the SeatDetail constructor exactly. Swapping two String
        // arguments would still compile but would put values into the wrong fields.
        _item = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
        _result.add(_item);
      }
      // Returned only after every row has been read, so the caller never sees the open cursor.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. The finally block runs both
      // steps even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeatDetail> getSeatDetailListByApplicationIDBySeatName(final String applicationID) {
    // Only the ORDER BY column differs from the name-sorted query. Sorting is done in SQL, so the
    // returned list is already in order.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ?  ORDER BY seatName ASC";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<SeatDetail> _result = new ArrayList<SeatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeatDetail> getSeatDetailListByApplicationID(final String applicationID,
      final String u_id) {
    // The DESC order only matters if more than one row has this applicationID and _id; each such
    // row is returned, highest name first.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ? AND _id = ?   ORDER BY name DESC";
    // Sized for two arguments, matching the two placeholders. Binding a third position would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // u_id is bound as text and compared with _id under SQLite's rules for mixing text and
    // numbers. A null u_id matches nothing.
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
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<SeatDetail> _result = new ArrayList<SeatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeatDetail getSeatDetailByApplicationID(final String applicationID, final String u_id) {
    // Uses the same SQL as the list overload. The descending name order decides which row comes
    // first when several match; for example, names "Bea" and "Al" give the "Bea" row.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ? AND _id = ?   ORDER BY name DESC";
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
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final SeatDetail _result;
      // moveToFirst is false on an empty cursor, which leads to the null result. When it is true,
      // only the first row is read and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _result = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
      } else {
        // Reached when no row matched, including when either argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeatDetail> getSeatDetailListLikeKeyword(final String applicationID,
      final String keyword) {
    // The keyword is wrapped in % on both sides by SQL concatenation. LIKE ignores ASCII letter
    // case by default in SQLite. A % or _ inside the keyword works as a wildcard. An empty keyword
    // matches every row whose seatName or name is not NULL. A null keyword makes both patterns
    // NULL, so no row matches.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ? AND ( seatName LIKE  '%' || ? || '%' OR name LIKE '%' || ? || '%'  ) ORDER BY name ASC";
    // Three placeholders are declared because the keyword occurs twice in the SQL, and each ? is
    // bound separately.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Binds the keyword for the seatName pattern.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Binds the same keyword again for the name pattern. Both positions must be bound, or that
    // pattern would compare against an unbound NULL and never match.
    _argIndex = 3;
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
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<SeatDetail> _result = new ArrayList<SeatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeatDetail> getSeatDetailListLikeKeywordBySeatTable(final String applicationID,
      final String keyword) {
    // Differs from the name-ordered search only in its ORDER BY clause. The filter, null handling
    // and wildcard behaviour are the same.
    final String _sql = "SELECT * FROM SeatDetail WHERE applicationID = ? AND ( seatName LIKE  '%' || ? || '%' OR name LIKE '%' || ? || '%' ) ORDER BY seatName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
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
      final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seatName");
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX");
      final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY");
      final int _cursorIndexOfLocationWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "locationWidth");
      final int _cursorIndexOfLocationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "locationHeight");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final List<SeatDetail> _result = new ArrayList<SeatDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpSeatName;
        if (_cursor.isNull(_cursorIndexOfSeatName)) {
          _tmpSeatName = null;
        } else {
          _tmpSeatName = _cursor.getString(_cursorIndexOfSeatName);
        }
        final String _tmpSeatID;
        if (_cursor.isNull(_cursorIndexOfSeatID)) {
          _tmpSeatID = null;
        } else {
          _tmpSeatID = _cursor.getString(_cursorIndexOfSeatID);
        }
        final String _tmpLocationX;
        if (_cursor.isNull(_cursorIndexOfLocationX)) {
          _tmpLocationX = null;
        } else {
          _tmpLocationX = _cursor.getString(_cursorIndexOfLocationX);
        }
        final String _tmpLocationY;
        if (_cursor.isNull(_cursorIndexOfLocationY)) {
          _tmpLocationY = null;
        } else {
          _tmpLocationY = _cursor.getString(_cursorIndexOfLocationY);
        }
        final String _tmpLocationWidth;
        if (_cursor.isNull(_cursorIndexOfLocationWidth)) {
          _tmpLocationWidth = null;
        } else {
          _tmpLocationWidth = _cursor.getString(_cursorIndexOfLocationWidth);
        }
        final String _tmpLocationHeight;
        if (_cursor.isNull(_cursorIndexOfLocationHeight)) {
          _tmpLocationHeight = null;
        } else {
          _tmpLocationHeight = _cursor.getString(_cursorIndexOfLocationHeight);
        }
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        }
        _item = new SeatDetail(_tmpId,_tmpApplicationID,_tmpSeatName,_tmpSeatID,_tmpLocationX,_tmpLocationY,_tmpLocationWidth,_tmpLocationHeight,_tmpInviteID,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpName,_tmpCheckIn,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to a String or an int, which Room handles
  // without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
