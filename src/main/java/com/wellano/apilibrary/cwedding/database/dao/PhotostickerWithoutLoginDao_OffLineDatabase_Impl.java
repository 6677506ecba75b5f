/*
 * Stores and reads PhotostickerWithoutLogin rows in a local SQLite table through Room,
 * implementing PhotostickerWithoutLoginDao on top of one RoomDatabase. The constructor builds an
 * insert adapter and three reusable delete statements once, and the DAO methods share them. Each
 * write acquires or uses one of those objects, binds its arguments, and runs inside a database
 * transaction. Each read builds a pooled query, binds applicationID and an optional second string,
 * maps every cursor row column by column into a new entity, and releases the cursor and query in a
 * finally block. Every read orders rows by insertTime descending, so callers get the
 * latest-inserted rows first.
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

import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state besides the Room objects built in the constructor, so one instance can be
 * reused for the life of its database.
 */
public final class PhotostickerWithoutLoginDao_OffLineDatabase_Impl implements PhotostickerWithoutLoginDao {
  /**
   * The database every statement and query runs against; it also supplies the transaction calls
   * that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; both insert methods share this one adapter.
   */
  private final EntityInsertionAdapter<PhotostickerWithoutLogin> __insertionAdapterOfPhotostickerWithoutLogin;

  /**
   * Reusable delete statement keyed on both applicationID and photostickerID; deleteByID binds its
   * two arguments on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Reusable statement that empties the whole table; it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhotosticker;

  /**
   * Reusable delete statement keyed on applicationID alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  /**
   * Builds all four write objects up front so that each later call only binds values and executes,
   * without rebuilding SQL text.
   */
  public PhotostickerWithoutLoginDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotostickerWithoutLogin = new EntityInsertionAdapter<PhotostickerWithoutLogin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique value replaces the
        // old row instead of failing the insert. nullif(?, 0) turns an id of 0 into NULL before it
        // reaches the _id column, so an entity with id 0 does not store the literal 0.
        return "INSERT OR REPLACE INTO `PhotostickerWithoutLogin` (`_id`,`type`,`applicationID`,`photostickerID`,`dayCode`,`mode`,`play`,`code`,`photoCode`,`photo`,`photoThumb`,`cloudPrint`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotostickerWithoutLogin value) {
        // Placeholder numbers follow the column list in the SQL above: _id is 1, type is 2, and so
        // on up to insertTime at 13. Adding or reordering a column means changing both the SQL and
        // these indexes together.
        stmt.bindLong(1, value.getId());
        // Each string field is checked for null and bound with bindNull, because bindString does
        // not accept a null value; a null field is stored as SQL NULL.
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
        if (value.getPhotostickerID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotostickerID());
        }
        if (value.getDayCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDayCode());
        }
        if (value.getMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMode());
        }
        if (value.getPlay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlay());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
        if (value.getPhotoCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto());
        }
        if (value.getPhotoThumb() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhotoThumb());
        }
        if (value.getCloudPrint() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloudPrint());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(13);
        } else {
          // insertTime is bound as a string, and every read query sorts on this column.
          stmt.bindString(13, value.getInsertTime());
        }
      }
    };
    // The caller must bind both placeholders before executing; deleteByID binds them on each call
    // because the statement object is reused.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhotostickerWithoutLogin WHERE applicationID = ? AND photostickerID = ?";
        return _query;
      }
    };
    // No WHERE clause, so executing this removes every row regardless of applicationID.
    this.__preparedStmtOfDeleteAllPhotosticker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from PhotostickerWithoutLogin";
        return _query;
      }
    };
    // Removes every row of one applicationID; rows of other applications stay.
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhotostickerWithoutLogin WHERE applicationID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single entity in its own transaction.
   */
  @Override
  public void insertPhotosticker(final PhotostickerWithoutLogin data) {
    // Room throws if this blocking call is made from inside a suspending transaction, so it must
    // run outside that kind of transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotostickerWithoutLogin.insert(data);
      // Marks the work to be kept; if insert throws, this line is skipped and endTransaction rolls
      // the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction never stays open after the call.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all rows are written or, if any insert
   * throws, none of them are. An empty list commits with no change.
   */
  @Override
  public void insertPhotostickerList(final ArrayList<PhotostickerWithoutLogin> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same OR REPLACE insert. If two elements clash on the same
      // key, the later one replaces the earlier within this batch.
      __insertionAdapterOfPhotostickerWithoutLogin.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows that match both applicationID and photostickerID. In SQL, comparing with NULL
   * never matches, so a null argument deletes nothing.
   */
  @Override
  public void deleteByID(final String applicationID, final String photostickerID) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; if another caller is already using it, acquire supplies
    // a fresh one, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; only execution has to happen inside it.
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (photostickerID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photostickerID);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but the result is discarded, so callers cannot tell
      // whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back for reuse only once its
      // execution is finished, whether the delete succeeded or threw.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction; calling it on an empty table is harmless.
   */
  @Override
  public void deleteAllPhotosticker() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhotosticker.acquire();
    __db.beginTransaction();
    try {
      // No bindings are needed because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement so the next call can reuse it.
      __preparedStmtOfDeleteAllPhotosticker.release(_stmt);
    }
  }

  /**
   * Deletes all rows of one application; a null applicationID matches no rows, because
   * applicationID = NULL is never true.
   */
  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApplicationID.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL so the call does not fail; the delete then simply matches
    // no rows.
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
      // Released in finally so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAllByApplicationID.release(_stmt);
    }
  }

  /**
   * Returns all rows of one application, latest insertTime first, as a new list; no match or a
   * null applicationID gives an empty list, never null.
   */
  @Override
  public List<PhotostickerWithoutLogin> getPhotostickerListByApplicationID(
      final String applicationID) {
    // Sorting uses SQLite's comparison of the stored insertTime values; for text values,
    // descending order puts "9" before "10" because strings are compared character by character.
    final String _sql = "SELECT * FROM PhotostickerWithoutLogin WHERE applicationID = ?  ORDER BY insertTime DESC";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Checked here, before the query runs, so a misuse fails before the database is touched.
    __db.assertNotSuspendingTransaction();
    // Reads run without a transaction, so each call sees whatever has been committed at that
    // moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of returning partial rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfPhotostickerID = CursorUtil.getColumnIndexOrThrow(_cursor, "photostickerID");
      final int _cursorIndexOfDayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCode");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPhotoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCode");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfCloudPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudPrint");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // Sized from the cursor's row count so the list does not need to grow while rows are added.
      final List<PhotostickerWithoutLogin> _result = new ArrayList<PhotostickerWithoutLogin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotostickerWithoutLogin _item;
        final int _tmpId;
        // _id is read with getInt; a stored value larger than an int would not come back
        // unchanged.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null and
        // never an empty string.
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
        final String _tmpPhotostickerID;
        if (_cursor.isNull(_cursorIndexOfPhotostickerID)) {
          _tmpPhotostickerID = null;
        } else {
          _tmpPhotostickerID = _cursor.getString(_cursorIndexOfPhotostickerID);
        }
        final String _tmpDayCode;
        if (_cursor.isNull(_cursorIndexOfDayCode)) {
          _tmpDayCode = null;
        } else {
          _tmpDayCode = _cursor.getString(_cursorIndexOfDayCode);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlay;
        if (_cursor.isNull(_cursorIndexOfPlay)) {
          _tmpPlay = null;
        } else {
          _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPhotoCode;
        if (_cursor.isNull(_cursorIndexOfPhotoCode)) {
          _tmpPhotoCode = null;
        } else {
          _tmpPhotoCode = _cursor.getString(_cursorIndexOfPhotoCode);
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
        final String _tmpCloudPrint;
        if (_cursor.isNull(_cursorIndexOfCloudPrint)) {
          _tmpCloudPrint = null;
        } else {
          _tmpCloudPrint = _cursor.getString(_cursorIndexOfCloudPrint);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        // The constructor takes the thirteen values in the table's column order, the same order
        // the insert binds them.
        _item = new PhotostickerWithoutLogin(_tmpId,_tmpType,_tmpApplicationID,_tmpPhotostickerID,_tmpDayCode,_tmpMode,_tmpPlay,_tmpCode,_tmpPhotoCode,_tmpPhoto,_tmpPhotoThumb,_tmpCloudPrint,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Overload that narrows the list to one photostickerID within the application. It can return
   * several rows if the pair is stored more than once, newest first.
   */
  @Override
  public List<PhotostickerWithoutLogin> getPhotostickerListByApplicationID(
      final String applicationID, final String photostickerID) {
    // Same SQL text as getPhotostickerByApplicationID; only the way the rows are returned differs.
    final String _sql = "SELECT * FROM PhotostickerWithoutLogin WHERE applicationID = ? AND photostickerID = ?   ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (photostickerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photostickerID);
    }
    __db.assertNotSuspendingTransaction();
    // Both arguments must be bound before this point, because the query runs as soon as it is
    // handed to DBUtil.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfPhotostickerID = CursorUtil.getColumnIndexOrThrow(_cursor, "photostickerID");
      final int _cursorIndexOfDayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCode");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPhotoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCode");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfCloudPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudPrint");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // An empty cursor yields an empty list, not null.
      final List<PhotostickerWithoutLogin> _result = new ArrayList<PhotostickerWithoutLogin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotostickerWithoutLogin _item;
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
        final String _tmpPhotostickerID;
        if (_cursor.isNull(_cursorIndexOfPhotostickerID)) {
          _tmpPhotostickerID = null;
        } else {
          _tmpPhotostickerID = _cursor.getString(_cursorIndexOfPhotostickerID);
        }
        final String _tmpDayCode;
        if (_cursor.isNull(_cursorIndexOfDayCode)) {
          _tmpDayCode = null;
        } else {
          _tmpDayCode = _cursor.getString(_cursorIndexOfDayCode);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlay;
        if (_cursor.isNull(_cursorIndexOfPlay)) {
          _tmpPlay = null;
        } else {
          _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPhotoCode;
        if (_cursor.isNull(_cursorIndexOfPhotoCode)) {
          _tmpPhotoCode = null;
        } else {
          _tmpPhotoCode = _cursor.getString(_cursorIndexOfPhotoCode);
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
        final String _tmpCloudPrint;
        if (_cursor.isNull(_cursorIndexOfCloudPrint)) {
          _tmpCloudPrint = null;
        } else {
          _tmpCloudPrint = _cursor.getString(_cursorIndexOfCloudPrint);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _item = new PhotostickerWithoutLogin(_tmpId,_tmpType,_tmpApplicationID,_tmpPhotostickerID,_tmpDayCode,_tmpMode,_tmpPlay,_tmpCode,_tmpPhotoCode,_tmpPhoto,_tmpPhotoThumb,_tmpCloudPrint,_tmpInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the first row of the result; because of the descending order this is the row with
   * the greatest insertTime for the pair, or null when no row matches.
   */
  @Override
  public PhotostickerWithoutLogin getPhotostickerByApplicationID(final String applicationID,
      final String photostickerID) {
    // Without the ORDER BY, which row moveToFirst picks among duplicates would not be defined.
    final String _sql = "SELECT * FROM PhotostickerWithoutLogin WHERE applicationID = ? AND photostickerID = ?   ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    if (photostickerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photostickerID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfPhotostickerID = CursorUtil.getColumnIndexOrThrow(_cursor, "photostickerID");
      final int _cursorIndexOfDayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCode");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPhotoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCode");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfCloudPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudPrint");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final PhotostickerWithoutLogin _result;
      // moveToFirst returns false on an empty cursor, which is the only path that yields null.
      // Later rows, if any, are ignored.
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
        final String _tmpPhotostickerID;
        if (_cursor.isNull(_cursorIndexOfPhotostickerID)) {
          _tmpPhotostickerID = null;
        } else {
          _tmpPhotostickerID = _cursor.getString(_cursorIndexOfPhotostickerID);
        }
        final String _tmpDayCode;
        if (_cursor.isNull(_cursorIndexOfDayCode)) {
          _tmpDayCode = null;
        } else {
          _tmpDayCode = _cursor.getString(_cursorIndexOfDayCode);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlay;
        if (_cursor.isNull(_cursorIndexOfPlay)) {
          _tmpPlay = null;
        } else {
          _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPhotoCode;
        if (_cursor.isNull(_cursorIndexOfPhotoCode)) {
          _tmpPhotoCode = null;
        } else {
          _tmpPhotoCode = _cursor.getString(_cursorIndexOfPhotoCode);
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
        final String _tmpCloudPrint;
        if (_cursor.isNull(_cursorIndexOfCloudPrint)) {
          _tmpCloudPrint = null;
        } else {
          _tmpCloudPrint = _cursor.getString(_cursorIndexOfCloudPrint);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _result = new PhotostickerWithoutLogin(_tmpId,_tmpType,_tmpApplicationID,_tmpPhotostickerID,_tmpDayCode,_tmpMode,_tmpPlay,_tmpCode,_tmpPhotoCode,_tmpPhoto,_tmpPhotoThumb,_tmpCloudPrint,_tmpInsertTime);
      } else {
        // Callers must handle null; the method does not throw when nothing is found.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one application whose photostickerID contains keyword anywhere, latest
   * insertTime first.
   */
  @Override
  public List<PhotostickerWithoutLogin> getPhotostickerListLikeKeyword(final String applicationID,
      final String keyword) {
    // The keyword is wrapped in % on both sides inside SQL, so "12" matches "A12", "120" and "12".
    // A % or _ inside keyword itself also acts as a LIKE wildcard, because it is not escaped.
    final String _sql = "SELECT * FROM PhotostickerWithoutLogin WHERE applicationID = ? AND photostickerID LIKE '%' || ? || '%' ORDER BY insertTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    _argIndex = 2;
    // A null keyword makes '%' || NULL || '%' evaluate to NULL, and LIKE NULL never matches, so
    // the result is an empty list. An empty keyword becomes '%%' and matches every non-null
    // photostickerID of the application.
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
      final int _cursorIndexOfPhotostickerID = CursorUtil.getColumnIndexOrThrow(_cursor, "photostickerID");
      final int _cursorIndexOfDayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCode");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPhotoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCode");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
      final int _cursorIndexOfCloudPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudPrint");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // The result list starts with the cursor's row count as capacity and receives one entity per
      // matching row.
      final List<PhotostickerWithoutLogin> _result = new ArrayList<PhotostickerWithoutLogin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotostickerWithoutLogin _item;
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
        final String _tmpPhotostickerID;
        if (_cursor.isNull(_cursorIndexOfPhotostickerID)) {
          _tmpPhotostickerID = null;
        } else {
          _tmpPhotostickerID = _cursor.getString(_cursorIndexOfPhotostickerID);
        }
        final String _tmpDayCode;
        if (_cursor.isNull(_cursorIndexOfDayCode)) {
          _tmpDayCode = null;
        } else {
          _tmpDayCode = _cursor.getString(_cursorIndexOfDayCode);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlay;
        if (_cursor.isNull(_cursorIndexOfPlay)) {
          _tmpPlay = null;
        } else {
          _tmpPlay = _cursor.getString(_cursorIndexOfPlay);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPhotoCode;
        if (_cursor.isNull(_cursorIndexOfPhotoCode)) {
          _tmpPhotoCode = null;
        } else {
          _tmpPhotoCode = _cursor.getString(_cursorIndexOfPhotoCode);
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
        final String _tmpCloudPrint;
        if (_cursor.isNull(_cursorIndexOfCloudPrint)) {
          _tmpCloudPrint = null;
        } else {
          _tmpCloudPrint = _cursor.getString(_cursorIndexOfCloudPrint);
        }
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        _item = new PhotostickerWithoutLogin(_tmpId,_tmpType,_tmpApplicationID,_tmpPhotostickerID,_tmpDayCode,_tmpMode,_tmpPlay,_tmpCode,_tmpPhotoCode,_tmpPhoto,_tmpPhotoThumb,_tmpCloudPrint,_tmpInsertTime);
        _result.add(_item);
      }
      // The list belongs to the caller; the cursor that filled it is closed in the finally block
      // below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int or String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
