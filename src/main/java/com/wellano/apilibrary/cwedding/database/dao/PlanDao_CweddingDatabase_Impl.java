/*
 * Stores and loads Plan records in an SQLite table through the Room library, with one INSERT OR
 * REPLACE path for writes and four SELECT paths for reads. Each write goes through a single
 * insertion adapter built in the constructor, which binds the 21 Plan fields in column order, and
 * the write methods wrap it in a transaction. Each read builds a query, binds its arguments, opens
 * a cursor, resolves every column index once, copies each row into a new Plan, and closes the
 * cursor and releases the query in a finally block. The only state shared between calls is the
 * database handle and the adapter, and both are set once in the constructor.
 */
package com.wellano.apilibrary.cwedding.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellano.apilibrary.cwedding.entity.Plan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class, so new code added here
 * will not warn either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_CweddingDatabase_Impl implements PlanDao {
  // Database handle used by every method for transactions and queries; it is fixed at construction
  // and is the only link to storage.
  private final RoomDatabase __db;

  // Created once per DAO instance and reused by insertPlan and insertPlanListWithoutTransaction,
  // so both writes share the same SQL text and bind logic.
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  // Both fields are final and set here, so one DAO instance is tied to one database for its whole
  // life; the adapter receives the same database so its writes and the reads below use one store.
  public PlanDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the two pieces Room needs per entity: the SQL text and how to
    // bind one Plan into it.
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions 1 to 21 that bind uses, so any new
        // column must be added here, as a placeholder, and as a bind call at the matching
        // position. INSERT OR REPLACE overwrites a stored row whose key conflicts instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so a Plan built with id 0 is stored
        // under a key SQLite picks if _id is the rowid key, while a Plan with id 7 writes to key 7
        // and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `Plan` (`_id`,`planID`,`applicationID`,`type`,`primaryID`,`date`,`budget`,`cost`,`sort`,`address`,`addressLongitude`,`addressLatitude`,`addressImgurl`,`categoryID`,`name`,`note`,`alert`,`check`,`editTime`,`localID`,`localCategoryID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Plan by the adapter; positions must stay in step with the column list in
      // createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // The id is a primitive int, so it is always bound with no null check; the 0 case is
        // handled by nullif in the SQL, not here.
        stmt.bindLong(1, value.getId());
        // Each String field is checked first so a null is stored as SQL NULL; the same pattern
        // repeats for positions 2 to 19, one column each, in the order of the column list.
        if (value.getPlanID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanID());
        }
        if (value.getApplicationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplicationID());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getPrimaryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryID());
        }
        // Date is kept as text, so whatever format the caller puts in the Plan is stored and
        // returned unchanged.
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        // Budget and cost are bound as strings, so SQL sorting or arithmetic on them works on text
        // unless converted in the query.
        if (value.getBudget() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBudget());
        }
        if (value.getCost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCost());
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSort());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        // Longitude and latitude are stored as text like the other string fields, not as numbers.
        if (value.getAddressLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddressLongitude());
        }
        if (value.getAddressLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddressLatitude());
        }
        if (value.getAddressImgurl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddressImgurl());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryID());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNote());
        }
        if (value.getAlert() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlert());
        }
        // The column name check is an SQL keyword, which is why every column in the INSERT is
        // quoted with backticks.
        if (value.getCheck() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCheck());
        }
        if (value.getEditTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEditTime());
        }
        // localID is a nullable Long: null becomes SQL NULL and any value, including 0, is bound
        // as an integer, so readers can tell a missing value from 0.
        if (value.getLocalID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLocalID());
        }
        // Position 21 is the last placeholder; binding past 21 or skipping one would shift every
        // later value into the wrong column.
        if (value.getLocalCategoryID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLocalCategoryID());
        }
      }
    };
  }

  // Writes the whole list inside one transaction, so either every Plan is stored or, if one insert
  // throws, none are.
  @Override
  public void insertPlanListWithoutTransaction(final ArrayList<Plan> users) {
    // Room check that throws if this blocking call is made inside a coroutine-based transaction,
    // where it could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The transaction groups all per-row inserts into one commit instead of one commit per row.
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once per element in list order; two Plans with the same
      // nonzero id leave only the later one stored, because of INSERT OR REPLACE. An empty list
      // runs no statements and commits an empty transaction.
      __insertionAdapterOfPlan.insert(users);
      // Reached only if every insert finished; it must stay the last step in the try so an
      // exception skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise; placing it in finally ensures the
      // transaction is closed even when an insert throws, so the database is not left with an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Runs the PlanDao interface's default body for insertPlanList inside a transaction opened here.
  @Override
  public void insertPlanList(final ArrayList<Plan> datas) {
    // Opened before delegating so every write the default body makes through this database commits
    // or rolls back as one unit.
    __db.beginTransaction();
    try {
      // Passes this DAO instance as the receiver, so any DAO calls the default body makes come
      // back to the methods of this class; a nested beginTransaction from those calls joins this
      // outer transaction.
      PlanDao.DefaultImpls.insertPlanList(PlanDao_CweddingDatabase_Impl.this, datas);
      // Marks success only after the delegated body returns without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // If the delegated body threw, success was never marked and this call rolls back all its
      // writes.
      __db.endTransaction();
    }
  }

  // Stores or replaces a single Plan inside its own transaction, using the same adapter as the
  // list insert.
  @Override
  public void insertPlan(final Plan data) {
    // Same coroutine-transaction guard as the list insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One Plan, one statement; with id 0 a new row is added, with an existing nonzero id that
      // row is replaced.
      __insertionAdapterOfPlan.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction; a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Returns every stored Plan with no filter and no ORDER BY, so the order of the list is whatever
  // SQLite returns.
  @Override
  public List<Plan> getPlanList() {
    // Lower-case plan names the same table as `Plan` in the insert, because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM plan";
    // The query object comes from a shared pool sized by argument count (0 here) and must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the writes: throws if called on a blocking path inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is given, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by
      // position; getColumnIndexOrThrow throws if a column is missing from the result, which sends
      // control straight to the finally block.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLongitude");
      final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLatitude");
      final int _cursorIndexOfAddressImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "addressImgurl");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfLocalID = CursorUtil.getColumnIndexOrThrow(_cursor, "localID");
      final int _cursorIndexOfLocalCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryID");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends when it moves past the last row.
      while(_cursor.moveToNext()) {
        final Plan _item;
        final int _tmpId;
        // _id is read with getInt and no null check because Plan takes a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanID;
        // String columns are tested with isNull before reading so a stored NULL becomes a Java
        // null; this same test repeats for each text column below.
        if (_cursor.isNull(_cursorIndexOfPlanID)) {
          _tmpPlanID = null;
        } else {
          _tmpPlanID = _cursor.getString(_cursorIndexOfPlanID);
        }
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
        final String _tmpPrimaryID;
        if (_cursor.isNull(_cursorIndexOfPrimaryID)) {
          _tmpPrimaryID = null;
        } else {
          _tmpPrimaryID = _cursor.getString(_cursorIndexOfPrimaryID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddressLongitude;
        if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
          _tmpAddressLongitude = null;
        } else {
          _tmpAddressLongitude = _cursor.getString(_cursorIndexOfAddressLongitude);
        }
        final String _tmpAddressLatitude;
        if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
          _tmpAddressLatitude = null;
        } else {
          _tmpAddressLatitude = _cursor.getString(_cursorIndexOfAddressLatitude);
        }
        final String _tmpAddressImgurl;
        if (_cursor.isNull(_cursorIndexOfAddressImgurl)) {
          _tmpAddressImgurl = null;
        } else {
          _tmpAddressImgurl = _cursor.getString(_cursorIndexOfAddressImgurl);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        final String _tmpCheck;
        if (_cursor.isNull(_cursorIndexOfCheck)) {
          _tmpCheck = null;
        } else {
          _tmpCheck = _cursor.getString(_cursorIndexOfCheck);
        }
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        final Long _tmpLocalID;
        // The null test matters most for the two Long columns: getLong on an SQL NULL returns 0,
        // so without it a missing localID would come back as 0.
        if (_cursor.isNull(_cursorIndexOfLocalID)) {
          _tmpLocalID = null;
        } else {
          _tmpLocalID = _cursor.getLong(_cursorIndexOfLocalID);
        }
        final Long _tmpLocalCategoryID;
        // Same NULL-to-null handling for localCategoryID, so a Plan read back keeps null where it
        // was stored as null.
        if (_cursor.isNull(_cursorIndexOfLocalCategoryID)) {
          _tmpLocalCategoryID = null;
        } else {
          _tmpLocalCategoryID = _cursor.getLong(_cursorIndexOfLocalCategoryID);
        }
        // Arguments follow the Plan constructor's order, which here matches the column order;
        // swapping two String arguments would compile but silently put values in the wrong fields.
        _item = new Plan(_tmpId,_tmpPlanID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpDate,_tmpBudget,_tmpCost,_tmpSort,_tmpAddress,_tmpAddressLongitude,_tmpAddressLatitude,_tmpAddressImgurl,_tmpCategoryID,_tmpName,_tmpNote,_tmpAlert,_tmpCheck,_tmpEditTime,_tmpLocalID,_tmpLocalCategoryID);
        // Rows are appended in cursor order, so the list mirrors the order SQLite returned.
        _result.add(_item);
      }
      // Returned from inside try; the finally block still runs before the caller receives the
      // list.
      return _result;
    } finally {
      // Closing in finally frees the cursor on every path, including when a column lookup throws.
      _cursor.close();
      // Returns the query object to its pool; it must not be used after this.
      _statement.release();
    }
  }

  // Returns every Plan whose applicationID column equals the argument; the argument named
  // primaryID is compared against applicationID, not against the primaryID column.
  @Override
  public List<Plan> getPlanListByID(final String primaryID) {
    // One placeholder, filled from the method argument below.
    final String _sql = "SELECT * FROM plan WHERE applicationID = ?";
    // Acquired with room for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and applicationID = NULL is never true in SQL, so a
    // null argument always yields an empty list rather than rows with a null applicationID.
    if (primaryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryID);
    }
    // Guard runs after binding but before the query executes.
    __db.assertNotSuspendingTransaction();
    // Executes the filtered query; rows come back in no guaranteed order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same index lookup as getPlanList; SELECT * returns all Plan columns, so every lookup finds
      // its column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLongitude");
      final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLatitude");
      final int _cursorIndexOfAddressImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "addressImgurl");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfLocalID = CursorUtil.getColumnIndexOrThrow(_cursor, "localID");
      final int _cursorIndexOfLocalCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryID");
      // An applicationID with no matching rows gives an empty list, not null.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item;
        final int _tmpId;
        // Row mapping from here to the constructor call is identical to getPlanList, so a change
        // to Plan's fields must be made in all four read methods.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanID;
        if (_cursor.isNull(_cursorIndexOfPlanID)) {
          _tmpPlanID = null;
        } else {
          _tmpPlanID = _cursor.getString(_cursorIndexOfPlanID);
        }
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
        final String _tmpPrimaryID;
        if (_cursor.isNull(_cursorIndexOfPrimaryID)) {
          _tmpPrimaryID = null;
        } else {
          _tmpPrimaryID = _cursor.getString(_cursorIndexOfPrimaryID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddressLongitude;
        if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
          _tmpAddressLongitude = null;
        } else {
          _tmpAddressLongitude = _cursor.getString(_cursorIndexOfAddressLongitude);
        }
        final String _tmpAddressLatitude;
        if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
          _tmpAddressLatitude = null;
        } else {
          _tmpAddressLatitude = _cursor.getString(_cursorIndexOfAddressLatitude);
        }
        final String _tmpAddressImgurl;
        if (_cursor.isNull(_cursorIndexOfAddressImgurl)) {
          _tmpAddressImgurl = null;
        } else {
          _tmpAddressImgurl = _cursor.getString(_cursorIndexOfAddressImgurl);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        final String _tmpCheck;
        if (_cursor.isNull(_cursorIndexOfCheck)) {
          _tmpCheck = null;
        } else {
          _tmpCheck = _cursor.getString(_cursorIndexOfCheck);
        }
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        // localID is read as Long and kept null when the column is NULL, not turned into 0.
        final Long _tmpLocalID;
        if (_cursor.isNull(_cursorIndexOfLocalID)) {
          _tmpLocalID = null;
        } else {
          _tmpLocalID = _cursor.getLong(_cursorIndexOfLocalID);
        }
        final Long _tmpLocalCategoryID;
        if (_cursor.isNull(_cursorIndexOfLocalCategoryID)) {
          _tmpLocalCategoryID = null;
        } else {
          _tmpLocalCategoryID = _cursor.getLong(_cursorIndexOfLocalCategoryID);
        }
        // Same 21-argument constructor call as in getPlanList.
        _item = new Plan(_tmpId,_tmpPlanID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpDate,_tmpBudget,_tmpCost,_tmpSort,_tmpAddress,_tmpAddressLongitude,_tmpAddressLatitude,_tmpAddressImgurl,_tmpCategoryID,_tmpName,_tmpNote,_tmpAlert,_tmpCheck,_tmpEditTime,_tmpLocalID,_tmpLocalCategoryID);
        _result.add(_item);
      }
      // The finally block closes the cursor after this value is computed.
      return _result;
    } finally {
      // Cursor and query object are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Plans that match both applicationID and _id, as a list.
  @Override
  public List<Plan> getPlanListByApplicationID(final String applicationID, final String u_id) {
    // @Query column `singleID` does not exist in Plan: mapped to `_id`.
    final String _sql = "SELECT * FROM plan WHERE applicationID = ? AND _id = ?";
    // Two arguments are reserved, one per placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // applicationID fills the first placeholder; argument order must follow the placeholders in
    // the SQL.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // The index is set explicitly to 2 for the second placeholder, the _id comparison.
    _argIndex = 2;
    // u_id is bound as text while being compared to _id; a null u_id binds NULL and matches no
    // row.
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    // Same coroutine-transaction guard as the other reads.
    __db.assertNotSuspendingTransaction();
    // Executes with both arguments bound; the filter is an AND, so a row must match both to be
    // returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup is the same as the other reads, since SELECT * returns the full set of Plan
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLongitude");
      final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLatitude");
      final int _cursorIndexOfAddressImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "addressImgurl");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfLocalID = CursorUtil.getColumnIndexOrThrow(_cursor, "localID");
      final int _cursorIndexOfLocalCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryID");
      // The list can be empty when either value matches nothing.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item;
        final int _tmpId;
        // _id is read as an int, as in the other reads.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanID;
        if (_cursor.isNull(_cursorIndexOfPlanID)) {
          _tmpPlanID = null;
        } else {
          _tmpPlanID = _cursor.getString(_cursorIndexOfPlanID);
        }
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
        final String _tmpPrimaryID;
        if (_cursor.isNull(_cursorIndexOfPrimaryID)) {
          _tmpPrimaryID = null;
        } else {
          _tmpPrimaryID = _cursor.getString(_cursorIndexOfPrimaryID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddressLongitude;
        if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
          _tmpAddressLongitude = null;
        } else {
          _tmpAddressLongitude = _cursor.getString(_cursorIndexOfAddressLongitude);
        }
        final String _tmpAddressLatitude;
        if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
          _tmpAddressLatitude = null;
        } else {
          _tmpAddressLatitude = _cursor.getString(_cursorIndexOfAddressLatitude);
        }
        final String _tmpAddressImgurl;
        if (_cursor.isNull(_cursorIndexOfAddressImgurl)) {
          _tmpAddressImgurl = null;
        } else {
          _tmpAddressImgurl = _cursor.getString(_cursorIndexOfAddressImgurl);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        final String _tmpCheck;
        if (_cursor.isNull(_cursorIndexOfCheck)) {
          _tmpCheck = null;
        } else {
          _tmpCheck = _cursor.getString(_cursorIndexOfCheck);
        }
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        // Long columns keep the NULL-versus-0 distinction, as in getPlanList.
        final Long _tmpLocalID;
        if (_cursor.isNull(_cursorIndexOfLocalID)) {
          _tmpLocalID = null;
        } else {
          _tmpLocalID = _cursor.getLong(_cursorIndexOfLocalID);
        }
        final Long _tmpLocalCategoryID;
        if (_cursor.isNull(_cursorIndexOfLocalCategoryID)) {
          _tmpLocalCategoryID = null;
        } else {
          _tmpLocalCategoryID = _cursor.getLong(_cursorIndexOfLocalCategoryID);
        }
        // Builds one Plan per matching row with the shared 21-argument order.
        _item = new Plan(_tmpId,_tmpPlanID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpDate,_tmpBudget,_tmpCost,_tmpSort,_tmpAddress,_tmpAddressLongitude,_tmpAddressLatitude,_tmpAddressImgurl,_tmpCategoryID,_tmpName,_tmpNote,_tmpAlert,_tmpCheck,_tmpEditTime,_tmpLocalID,_tmpLocalCategoryID);
        _result.add(_item);
      }
      // The caller gets every matching row, which may be none.
      return _result;
    } finally {
      // Frees the cursor and the pooled query on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and binding as getPlanListByApplicationID, but returns a single Plan or null
  // instead of a list.
  @Override
  public Plan getPlanByApplicationID(final String applicationID, final String u_id) {
    // @Query column `singleID` does not exist in Plan: mapped to `_id`.
    final String _sql = "SELECT * FROM plan WHERE applicationID = ? AND _id = ?";
    // Two pooled argument slots, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null applicationID binds NULL, which matches no row, so the method then returns null.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Second placeholder takes u_id, compared with _id as the SQL states.
    _argIndex = 2;
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    // Guard placed before the query, as in every other read.
    __db.assertNotSuspendingTransaction();
    // Executes the two-condition query; only the first row is used below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved even when no row matches, so a missing column throws here regardless
      // of the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "planID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLongitude");
      final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLatitude");
      final int _cursorIndexOfAddressImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "addressImgurl");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfLocalID = CursorUtil.getColumnIndexOrThrow(_cursor, "localID");
      final int _cursorIndexOfLocalCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "localCategoryID");
      // Declared final and assigned on both branches below, so every path yields a value.
      final Plan _result;
      // Reads only the first matching row; any further matches are ignored, and no match falls
      // through to null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Same int read of _id as in the list methods.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlanID;
        if (_cursor.isNull(_cursorIndexOfPlanID)) {
          _tmpPlanID = null;
        } else {
          _tmpPlanID = _cursor.getString(_cursorIndexOfPlanID);
        }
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
        final String _tmpPrimaryID;
        if (_cursor.isNull(_cursorIndexOfPrimaryID)) {
          _tmpPrimaryID = null;
        } else {
          _tmpPrimaryID = _cursor.getString(_cursorIndexOfPrimaryID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
        }
        final String _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getString(_cursorIndexOfCost);
        }
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddressLongitude;
        if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
          _tmpAddressLongitude = null;
        } else {
          _tmpAddressLongitude = _cursor.getString(_cursorIndexOfAddressLongitude);
        }
        final String _tmpAddressLatitude;
        if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
          _tmpAddressLatitude = null;
        } else {
          _tmpAddressLatitude = _cursor.getString(_cursorIndexOfAddressLatitude);
        }
        final String _tmpAddressImgurl;
        if (_cursor.isNull(_cursorIndexOfAddressImgurl)) {
          _tmpAddressImgurl = null;
        } else {
          _tmpAddressImgurl = _cursor.getString(_cursorIndexOfAddressImgurl);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        final String _tmpCheck;
        if (_cursor.isNull(_cursorIndexOfCheck)) {
          _tmpCheck = null;
        } else {
          _tmpCheck = _cursor.getString(_cursorIndexOfCheck);
        }
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        // Same NULL-to-null handling for localID as in the list reads.
        final Long _tmpLocalID;
        if (_cursor.isNull(_cursorIndexOfLocalID)) {
          _tmpLocalID = null;
        } else {
          _tmpLocalID = _cursor.getLong(_cursorIndexOfLocalID);
        }
        final Long _tmpLocalCategoryID;
        if (_cursor.isNull(_cursorIndexOfLocalCategoryID)) {
          _tmpLocalCategoryID = null;
        } else {
          _tmpLocalCategoryID = _cursor.getLong(_cursorIndexOfLocalCategoryID);
        }
        // Built from the first row only, with the same constructor order as the list reads.
        _result = new Plan(_tmpId,_tmpPlanID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpDate,_tmpBudget,_tmpCost,_tmpSort,_tmpAddress,_tmpAddressLongitude,_tmpAddressLatitude,_tmpAddressImgurl,_tmpCategoryID,_tmpName,_tmpNote,_tmpAlert,_tmpCheck,_tmpEditTime,_tmpLocalID,_tmpLocalCategoryID);
      } else {
        // No matching row returns null rather than throwing, so callers must check for null.
        _result = null;
      }
      // Returned after the finally block closes the cursor.
      return _result;
    } finally {
      // Closes the cursor whether a row was found or not.
      _cursor.close();
      // Releases the pooled query after the cursor is closed.
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to String, int or Long, so no type
  // converters are needed; Collections.emptyList is immutable, so callers cannot add to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
