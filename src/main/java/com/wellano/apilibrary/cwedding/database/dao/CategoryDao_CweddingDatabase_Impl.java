/*
 * Implements the Category data-access interface on a Room database. It writes through prepared
 * insert, delete and update adapters plus two shared DELETE statements, and reads rows of the
 * category table back into Category objects. Every write runs in a transaction on the shared
 * RoomDatabase and commits only if the work finishes without throwing. Inserts send an _id of 0 as
 * NULL so the database can assign one, while delete and update match rows by _id. Each read fills
 * the Category fields that are not stored in the table with the same fixed values: null, false,
 * null and "0".
 */
package com.wellano.apilibrary.cwedding.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellano.apilibrary.cwedding.entity.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Built from the caller's RoomDatabase; the five statement helpers are created once in the
 * constructor and reused for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_CweddingDatabase_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Shared by insertCategory and insertCategoryListWithoutTransaction; conflicting rows are
  // replaced rather than rejected.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Deletes by _id alone, so the other fields of the passed Category play no part.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  // Rewrites every stored column of the row whose _id matches the Category's id.
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  // Unfiltered DELETE that empties the category table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  // Removes only rows that match both applicationID and _id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public CategoryDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the SQL text and the binding for one Category; the insert
    // methods only pass it entities.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database can assign _id. A new Category with id
        // 0 gets a fresh id, while one with id 7 writes to _id 7 and, through OR REPLACE,
        // overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `Category` (`_id`,`categoryID`,`applicationID`,`type`,`primaryID`,`name`,`budget`,`cost`,`sort`,`editTime`,`plansJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // The id is a primitive and is bound without a null check; a value of 0 here is what
        // nullif converts above.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryID());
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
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
        if (value.getEditTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEditTime());
        }
        if (value.getPlansJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlansJson());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Bound with the entity's id only; a Category whose id matches no row deletes nothing and
        // does not throw.
        return "DELETE FROM `Category` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. _id is set to the
        // same value it is matched on, so this update cannot change a row's id.
        return "UPDATE OR ABORT `Category` SET `_id` = ?,`categoryID` = ?,`applicationID` = ?,`type` = ?,`primaryID` = ?,`name` = ?,`budget` = ?,`cost` = ?,`sort` = ?,`editTime` = ?,`plansJson` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders 1 to 11 follow the SET list; the id is bound again at 12 for the WHERE
        // clause.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryID());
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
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
        if (value.getEditTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEditTime());
        }
        if (value.getPlansJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlansJson());
        }
        // The twelfth placeholder is the WHERE key, bound from the same id as the first; for
        // example, id 7 sets _id to 7 where _id is 7.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are bound as strings, and a row is removed only when applicationID and
        // _id both match.
        final String _query = "DELETE FROM category WHERE applicationID = ? AND _id = ?";
        return _query;
      }
    };
  }

  // Inserts the list in one transaction, so a failure on any element rolls back every row of this
  // call; an empty list commits nothing.
  @Override
  public void insertCategoryListWithoutTransaction(final ArrayList<Category> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(datas);
      // Committing depends on this line running; without it, endTransaction rolls back the
      // inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside a transaction, so every DAO call it makes commits or
  // rolls back as a unit; no assertNotSuspendingTransaction check is made here.
  @Override
  public void insertCategoryList(final ArrayList<Category> datas) {
    __db.beginTransaction();
    try {
      // DefaultImpls carries the Kotlin interface's default bodies; passing this instance routes
      // the body's calls back to the methods of this class.
      CategoryDao.DefaultImpls.insertCategoryList(CategoryDao_CweddingDatabase_Impl.this, datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row insert with the same 0-to-NULL id rule and replace-on-conflict.
  @Override
  public void insertCategory(final Category data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose _id equals category's id, in its own transaction.
  @Override
  public void delete(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload: the interface's default body runs inside one transaction, so all of its
  // deletions commit or roll back together.
  @Override
  public void delete(final ArrayList<Category> categoryList) {
    __db.beginTransaction();
    try {
      CategoryDao.DefaultImpls.delete(CategoryDao_CweddingDatabase_Impl.this, categoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by id; if no row has that _id, nothing changes and no exception is raised.
  @Override
  public void updateCategory(final Category data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategory.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table; the statement is released in finally even when the delete throws.
  @Override
  public void deleteAllCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategory.release(_stmt);
    }
  }

  // Deletes by applicationID plus _id. A null for either binds NULL, which never equals a column
  // value in SQL, so nothing is deleted.
  @Override
  public void deleteByID(final String applicationID, final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and released only after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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

  // Returns every stored category, or an empty list when the table is empty.
  @Override
  public List<Category> getCategoryList() {
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so column order in SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfPlansJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plansJson");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        // _id is a primitive int and is read without the NULL check that the string columns get.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        final String _tmpPlansJson;
        if (_cursor.isNull(_cursorIndexOfPlansJson)) {
          _tmpPlansJson = null;
        } else {
          _tmpPlansJson = _cursor.getString(_cursorIndexOfPlansJson);
        }
        // The last four constructor arguments are not read from the table. Every loaded Category
        // gets null, false, null and "0" for them, whatever was set on the object before it was
        // saved.
        _item = new Category(_tmpId,_tmpCategoryID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpName,_tmpBudget,_tmpCost,_tmpSort,_tmpEditTime,_tmpPlansJson,null,false,null,"0");
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is compared with the applicationID column, so this returns all categories of one
  // applicationID; a null argument returns an empty list.
  @Override
  public List<Category> getCategoryListByID(final String primaryID) {
    final String _sql = "SELECT * FROM category WHERE applicationID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primaryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfPlansJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plansJson");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        final String _tmpPlansJson;
        if (_cursor.isNull(_cursorIndexOfPlansJson)) {
          _tmpPlansJson = null;
        } else {
          _tmpPlansJson = _cursor.getString(_cursorIndexOfPlansJson);
        }
        // Same fixed trailing values as the full-table read, so both lists build Category objects
        // the same way.
        _item = new Category(_tmpId,_tmpCategoryID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpName,_tmpBudget,_tmpCost,_tmpSort,_tmpEditTime,_tmpPlansJson,null,false,null,"0");
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row that matches both applicationID and _id, or null; u_id is bound as a
  // string for the _id comparison.
  @Override
  public Category getCategoryByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM category WHERE applicationID = ? AND _id = ?";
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
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrimaryID = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfPlansJson = CursorUtil.getColumnIndexOrThrow(_cursor, "plansJson");
      final Category _result;
      // With no matching row, moveToFirst is false and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final String _tmpEditTime;
        if (_cursor.isNull(_cursorIndexOfEditTime)) {
          _tmpEditTime = null;
        } else {
          _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        }
        final String _tmpPlansJson;
        if (_cursor.isNull(_cursorIndexOfPlansJson)) {
          _tmpPlansJson = null;
        } else {
          _tmpPlansJson = _cursor.getString(_cursorIndexOfPlansJson);
        }
        _result = new Category(_tmpId,_tmpCategoryID,_tmpApplicationID,_tmpType,_tmpPrimaryID,_tmpName,_tmpBudget,_tmpCost,_tmpSort,_tmpEditTime,_tmpPlansJson,null,false,null,"0");
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building the Category throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters; every column is read and written as a string, except the
  // integer _id.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
