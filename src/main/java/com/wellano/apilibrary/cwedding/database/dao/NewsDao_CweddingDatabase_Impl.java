/*
 * Stores, removes and reads `News` rows in the `News` table of the given `RoomDatabase`,
 * implementing `NewsDao`. Writes bind a `News` or a few strings to a statement prepared in the
 * constructor and run it inside a transaction that commits only if the statement does not throw.
 * Reads bind their arguments to a pooled query, run it, and copy the twelve columns of each row
 * into the `News` constructor in a fixed order. The only state is the database handle and the four
 * statement holders, all set once in the constructor. Every method hands its statement and cursor
 * back in a `finally` block. Every query and the two targeted deletes compare `applicationID` with
 * `=`, so a null `applicationID` matches no row.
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

import com.wellano.apilibrary.cwedding.entity.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NewsDao_CweddingDatabase_Impl implements NewsDao {
  /**
   * Database that every statement below is built against. Each write opens and closes its own
   * transaction on it, and each read runs its cursor through it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one `News` into the twelve placeholders of the insert. `insertNews` and `insertNewsList`
   * both use it, so changing the column list here changes both.
   */
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  /**
   * Holds a reusable delete keyed on `applicationID` plus `_id`. `deleteByID` takes it with
   * `acquire` and must give it back with `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Holds a reusable delete with no `WHERE` clause, so it empties the whole table whatever the
   * `applicationID`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNews;

  /**
   * Holds a reusable delete of every row whose `applicationID` equals the one bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  /**
   * Builds the insertion adapter and the three delete holders from the same database. Each one
   * only supplies SQL text here, so no SQL runs until a method calls `insert` or `acquire`.
   */
  public NewsDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // `nullif` turns an id of 0 into NULL, so a `News` whose `getId()` is 0 is written with a
        // NULL `_id` rather than 0. `OR REPLACE` means a row that clashes with an existing key or
        // unique value replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `News` (`_id`,`newsID`,`applicationID`,`isDefault`,`type`,`show`,`mainTitle`,`subTitle`,`content`,`imgUrl`,`imgUrlThumb`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Slot 1 is `_id`, bound as a long with no null check because `getId()` feeds the `nullif`
        // above. For example, 0 ends up as NULL, while 7 overwrites any row whose `_id` is already
        // 7.
        stmt.bindLong(1, value.getId());
        // Each nullable string field gets an explicit `bindNull` instead of being passed to
        // `bindString`. Slots 2 to 12 follow the column order of the insert text: `newsID`,
        // `applicationID`, `isDefault`, `type`, `show`, `mainTitle`, `subTitle`, `content`,
        // `imgUrl`, `imgUrlThumb`, `updateTime`.
        if (value.getNewsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsID());
        }
        if (value.getApplicationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplicationID());
        }
        if (value.isDefault() == null) {
          stmt.bindNull(4);
        } else {
          // `isDefault()` returns a `String` here, so it is stored as text like every other
          // non-key column.
          stmt.bindString(4, value.isDefault());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // `show` is bound as text. `getNewsListWithoutPermission` later filters it with `show =
        // 1`, so what counts as shown depends on how SQLite compares the stored value with 1.
        if (value.getShow() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShow());
        }
        if (value.getMainTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMainTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgUrl());
        }
        if (value.getImgUrlThumb() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImgUrlThumb());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateTime());
        }
      }
    };
    // The bind order is fixed by this text: `applicationID` is argument 1 and `_id` is argument 2.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows that match both values. If either bound value is NULL, the `=`
        // test is never true and nothing is removed.
        final String _query = "DELETE FROM News WHERE applicationID = ? AND _id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table in one statement. There is no per-application filter and no
        // argument to bind.
        final String _query = "DELETE from News";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one application. A NULL argument removes nothing, because
        // `applicationID = NULL` is never true.
        final String _query = "DELETE FROM News WHERE applicationID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one `News` in its own transaction. A failed insert is rolled back instead
   * of half-applied.
   */
  @Override
  public void insertNews(final News data) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before `beginTransaction` so the failure comes before any lock is taken.
    __db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
    // `finally` block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every element of the list through the same insert-or-replace statement inside one
   * transaction.
   */
  @Override
  public void insertNewsList(final ArrayList<News> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together. If element 5 of 10 throws, elements 1 to 4 are rolled back too.
      // An empty list commits a transaction with no changes.
      __insertionAdapterOfNews.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by application and row key. The second argument is compared with the `_id` column, not
   * with `newsID`. With `("app1", "12")`, only the row whose `applicationID` is app1 and whose
   * `_id` equals 12 is removed.
   */
  @Override
  public void deleteByID(final String applicationID, final String NewsID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction begins. It is released only
    // after `endTransaction`, in the same `finally` block, so it goes back to its holder even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    // Argument 2 fills the `_id = ?` placeholder. The value is bound as text even though `_id` is
    // written as a long on insert.
    _argIndex = 2;
    if (NewsID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, NewsID);
    }
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows removed, and that count is dropped here.
      // Zero matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  /**
   * Empties the `News` table for all applications inside a transaction. The shared statement is
   * handed back in `finally`.
   */
  @Override
  public void deleteAllNews() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after `endTransaction` keeps the statement out of reuse until the transaction is
      // finished.
      __preparedStmtOfDeleteAllNews.release(_stmt);
    }
  }

  /**
   * Deletes every row of one application inside a transaction. A null id binds NULL and so deletes
   * nothing.
   */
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

  /**
   * Returns all rows of one application, newest `updateTime` first. The result is an empty list,
   * not null, when no row matches or `applicationID` is null.
   */
  @Override
  public List<News> getNewsListByApplicationID(final String applicationID) {
    // `updateTime` is stored as text, so `DESC` follows SQLite's ordering of the stored values,
    // not of any parsed time.
    final String _sql = "SELECT * FROM News WHERE applicationID = ?  ORDER BY updateTime DESC";
    // Takes a pooled query object with one bind slot. It must be returned with `release` once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // This check comes after binding but before the cursor is opened, so a bad calling context
    // fails before any database access.
    __db.assertNotSuspendingTransaction();
    // `false` asks for the cursor as-is, not copied into memory, and `null` means the read cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are looked up once by name, before the loop. `getColumnIndexOrThrow`
      // fails if `SELECT *` lacks any of the twelve names, which ties this list to the table's
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is pre-sized to the row count, so adding each mapped row does not grow the
      // backing array.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final int _tmpId;
        // `_id` is read with `getInt` and has no null branch, unlike the string columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        // Each string column keeps SQL NULL as Java null instead of reading it through
        // `getString`.
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // The twelve values go to the `News` constructor in the same order as the insert binds
        // them. Reordering the constructor parameters would silently swap fields.
        _item = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as the one-argument overload, narrowed to one `_id`. It returns a list, which
   * may hold zero or more rows.
   */
  @Override
  public List<News> getNewsListByApplicationID(final String applicationID, final String u_id) {
    // `u_id` is bound as text against `_id`. The `ORDER BY` only matters if several rows match
    // both conditions.
    final String _sql = "SELECT * FROM News WHERE applicationID = ? AND _id = ?   ORDER BY updateTime DESC";
    // Two bind slots, one for each `?` in the order they appear.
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
    // The check follows binding, as in the other reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list starts at the cursor's row count, which may be 0.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final int _tmpId;
        // The key comes back as an int, as in every read here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // The constructor argument order matches the insert and the other reads.
        _item = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order is the same as in every query here: close the cursor, then release the
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the same rows as the two-argument list query but maps only the first one, which is the
   * one with the largest `updateTime` under the query's order. It returns null when no row
   * matches.
   */
  @Override
  public News getNewsByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM News WHERE applicationID = ? AND _id = ?   ORDER BY updateTime DESC";
    // Two bind slots: application id first, then `u_id`.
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
    // The check runs before the query is executed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // `_result` is assigned exactly once, on either branch of the `moveToFirst` test.
      final News _result;
      // `moveToFirst` returns false on an empty result, which leads to the null return below. Any
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // Only this single row is built. Later rows are never read.
        _result = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
      } else {
        // No match gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the rows of one application whose `mainTitle`, `subTitle` or `content` contains the
   * keyword, newest `updateTime` first.
   */
  @Override
  public List<News> getNewsListLikeKeyword(final String applicationID, final String keyword) {
    // The numbered placeholders let `?2` appear three times but be bound only once. For example,
    // keyword `cake` builds the pattern `'%cake%'`, which matches a `mainTitle` of "Wedding Cake"
    // because SQLite's `LIKE` ignores ASCII case. A `%` or `_` inside the keyword acts as a
    // wildcard.
    final String _sql = "SELECT * FROM News WHERE applicationID = ?1 AND (mainTitle LIKE '%' || ?2 || '%' OR subTitle LIKE '%' || ?2 || '%' OR content LIKE '%' || ?2 || '%') ORDER BY updateTime DESC";
    // The query object has two slots: the highest numbered placeholder is `?2`, even though four
    // placeholders appear in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    // A null keyword makes every concatenated pattern NULL, so no row matches and the list is
    // empty. An empty keyword gives `'%%'`, which matches any non-null title or content.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Same check, placed after binding.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The capacity comes from the cursor's row count.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // Matching rows map into `News` exactly as in the other queries.
        _item = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the pooled statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one application whose `show` column compares equal to 1, ordered by
   * `newsID` descending instead of by `updateTime`.
   */
  @Override
  public List<News> getNewsListWithoutPermission(final String applicationID) {
    // `show` and `newsID` are written as text by the insert, so both the filter and the order
    // follow SQLite's rules for comparing the stored values.
    final String _sql = "SELECT * FROM News WHERE applicationID = ? AND show = 1  ORDER BY newsID DESC";
    // One bind slot, for `applicationID`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Same check before reading.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is empty when no row passes the `show` filter.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // Rows map the same way as in the other reads.
        _item = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup is the same close-then-release sequence.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as `getNewsListWithoutPermission` but without the `show` filter, so it returns every row
   * of the application, ordered by `newsID` descending.
   */
  @Override
  public List<News> getNewsListWithPermission(final String applicationID) {
    // The only difference from the previous query is the missing `show = 1` test.
    final String _sql = "SELECT * FROM News WHERE applicationID = ?  ORDER BY newsID DESC";
    // One bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Same check before reading.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNewsID = CursorUtil.getColumnIndexOrThrow(_cursor, "newsID");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Same pre-sizing from the row count.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewsID;
        if (_cursor.isNull(_cursorIndexOfNewsID)) {
          _tmpNewsID = null;
        } else {
          _tmpNewsID = _cursor.getString(_cursorIndexOfNewsID);
        }
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpShow;
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmpShow = null;
        } else {
          _tmpShow = _cursor.getString(_cursorIndexOfShow);
        }
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpImgUrlThumb;
        if (_cursor.isNull(_cursorIndexOfImgUrlThumb)) {
          _tmpImgUrlThumb = null;
        } else {
          _tmpImgUrlThumb = _cursor.getString(_cursorIndexOfImgUrlThumb);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // Same constructor argument order as everywhere else in this class.
        _item = new News(_tmpId,_tmpNewsID,_tmpApplicationID,_tmpIsDefault,_tmpType,_tmpShow,_tmpMainTitle,_tmpSubTitle,_tmpContent,_tmpImgUrl,_tmpImgUrlThumb,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed in `finally`.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column here is read and written as a plain string or int, with no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
