/*
 * Keeps InviteTotal rows, each an _id plus thirteen nullable text columns, one of which is
 * applicationID, used by the deletes and the lookup. Inserts, single or as a list, share one
 * insert-or-replace adapter. Deletes use three SharedSQLiteStatement objects; each call acquires
 * the compiled statement, binds it, executes it inside its own transaction and releases it
 * afterwards. getInviteTotalByApplicationID reads the first matching row into an InviteTotal or
 * returns null. All writes commit only when their statement finishes without throwing.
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

import com.wellano.apilibrary.cwedding.entity.InviteTotal;

import java.util.Collections;
import java.util.List;

public final class InviteTotalDao_Impl implements InviteTotalDao {
  private final RoomDatabase __db;

  /**
   * One adapter serves both insert methods, so a single row and a list are bound in exactly the
   * same column order.
   */
  private final EntityInsertionAdapter<InviteTotal> __insertionAdapterOfInviteTotal;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Each method must
   * release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInviteTotal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  public InviteTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInviteTotal = new EntityInsertionAdapter<InviteTotal>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders follow the column list. nullif turns an id of 0 into NULL so the
        // row is inserted without a fixed key, and OR REPLACE overwrites a row whose key already
        // exists.
        return "INSERT OR REPLACE INTO `InviteTotal` (`_id`,`applicationID`,`repliedCount`,`request`,`total`,`nonvegetarian`,`vegetarian`,`children`,`checked`,`nonvegetarianCheck`,`vegetarianCheck`,`childrenCheck`,`unchecked`,`awaitReply`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InviteTotal value) {
        // Every field after the id is a String, so the count-like columns are stored as text. A
        // null field is bound as SQL NULL rather than an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getApplicationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationID());
        }
        if (value.getRepliedCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRepliedCount());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequest());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTotal());
        }
        if (value.getNonvegetarian() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNonvegetarian());
        }
        if (value.getVegetarian() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVegetarian());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChildren());
        }
        if (value.getChecked() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChecked());
        }
        if (value.getNonvegetarianCheck() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNonvegetarianCheck());
        }
        if (value.getVegetarianCheck() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVegetarianCheck());
        }
        if (value.getChildrenCheck() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChildrenCheck());
        }
        if (value.getUnchecked() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnchecked());
        }
        if (value.getAwaitReply() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAwaitReply());
        }
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the statement behind deleteAllByApplicationID, so both methods remove the
        // same rows for the same argument.
        final String _query = "DELETE FROM InviteTotal WHERE applicationID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInviteTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE from InviteTotal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InviteTotal WHERE applicationID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertInviteTotal(final InviteTotal data) {
    // Rejects this blocking call when it is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInviteTotal.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInviteTotalList(final List<InviteTotal> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, the rows before it are
      // rolled back too. An empty list commits without writing anything.
      __insertionAdapterOfInviteTotal.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // A null applicationID binds NULL, and applicationID = NULL never matches, so nothing is
    // deleted.
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    // Binding happens before the transaction opens; only the execution needs to be inside it.
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleting an applicationID that has no rows
      // completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the compiled statement returns for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void deleteAllInviteTotal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInviteTotal.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one statement, which commits as a single unit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInviteTotal.release(_stmt);
    }
  }

  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApplicationID.acquire();
    int _argIndex = 1;
    // As in deleteByID, a null argument binds NULL and therefore removes no rows.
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
  public InviteTotal getInviteTotalByApplicationID(final String applicationID) {
    // Reads by applicationID; a null argument binds NULL and yields no row, so the method returns
    // null.
    final String _sql = "SELECT * FROM InviteTotal WHERE applicationID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen indexes are resolved by name before reading, and any missing column throws at
      // this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfRepliedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedCount");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfNonvegetarianCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarianCheck");
      final int _cursorIndexOfVegetarianCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarianCheck");
      final int _cursorIndexOfChildrenCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCheck");
      final int _cursorIndexOfUnchecked = CursorUtil.getColumnIndexOrThrow(_cursor, "unchecked");
      final int _cursorIndexOfAwaitReply = CursorUtil.getColumnIndexOrThrow(_cursor, "awaitReply");
      final InviteTotal _result;
      // Only the first row is mapped. With several rows for one applicationID and no ORDER BY,
      // SQLite decides which row that is. No row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is bound as a long on insert but read back here with getInt.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpRepliedCount;
        if (_cursor.isNull(_cursorIndexOfRepliedCount)) {
          _tmpRepliedCount = null;
        } else {
          _tmpRepliedCount = _cursor.getString(_cursorIndexOfRepliedCount);
        }
        final String _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        }
        final String _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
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
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        final String _tmpNonvegetarianCheck;
        if (_cursor.isNull(_cursorIndexOfNonvegetarianCheck)) {
          _tmpNonvegetarianCheck = null;
        } else {
          _tmpNonvegetarianCheck = _cursor.getString(_cursorIndexOfNonvegetarianCheck);
        }
        final String _tmpVegetarianCheck;
        if (_cursor.isNull(_cursorIndexOfVegetarianCheck)) {
          _tmpVegetarianCheck = null;
        } else {
          _tmpVegetarianCheck = _cursor.getString(_cursorIndexOfVegetarianCheck);
        }
        final String _tmpChildrenCheck;
        if (_cursor.isNull(_cursorIndexOfChildrenCheck)) {
          _tmpChildrenCheck = null;
        } else {
          _tmpChildrenCheck = _cursor.getString(_cursorIndexOfChildrenCheck);
        }
        final String _tmpUnchecked;
        if (_cursor.isNull(_cursorIndexOfUnchecked)) {
          _tmpUnchecked = null;
        } else {
          _tmpUnchecked = _cursor.getString(_cursorIndexOfUnchecked);
        }
        final String _tmpAwaitReply;
        if (_cursor.isNull(_cursorIndexOfAwaitReply)) {
          _tmpAwaitReply = null;
        } else {
          _tmpAwaitReply = _cursor.getString(_cursorIndexOfAwaitReply);
        }
        // Arguments follow the column order of the table, so adding or reordering a column means
        // changing this call, the INSERT list and the bind order together.
        _result = new InviteTotal(_tmpId,_tmpApplicationID,_tmpRepliedCount,_tmpRequest,_tmpTotal,_tmpNonvegetarian,_tmpVegetarian,_tmpChildren,_tmpChecked,_tmpNonvegetarianCheck,_tmpVegetarianCheck,_tmpChildrenCheck,_tmpUnchecked,_tmpAwaitReply);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
