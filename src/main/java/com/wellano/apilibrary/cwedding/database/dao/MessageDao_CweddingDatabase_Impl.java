/*
 * Maps Message objects to and from the SQLite table message through Room. Writes use one INSERT OR
 * REPLACE adapter and three reusable delete statements, all built once in the constructor, and
 * each write runs in its own transaction on the shared RoomDatabase, so a thrown exception leaves
 * the table as it was before that call. Reads bind their arguments into a pooled query, resolve
 * column positions by name once, and copy all sixteen columns of each row into a new Message,
 * keeping SQL NULL as Java null. All reads, and every delete except the full wipe, match
 * applicationID with =, so a null application id matches no row.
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

import com.wellano.apilibrary.cwedding.entity.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State is limited to final fields set in the constructor: the database handle, the insert adapter
 * and three delete statements. Nothing else changes between calls, so each method depends only on
 * its arguments and the table contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_CweddingDatabase_Impl implements MessageDao {
  // The one database handle behind every method. Transactions, statements and cursors are all
  // opened on it, so every call on this object reads and changes the same message table.
  private final RoomDatabase __db;

  // Writes a whole Message with INSERT OR REPLACE. Both insertMessage and insertMessageList go
  // through it, so a change to its SQL or its bind order affects single and bulk inserts alike.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Reusable statement that deletes one row by application id and _id. deleteByID acquires it for
  // each call and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Reusable statement that deletes every row of one application. deleteAllByApplicationID
  // acquires and releases it for each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  // Reusable statement with no arguments that empties the whole table. Only deleteAllMessage uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessage;

  // Builds the adapter and the three delete statements against the given database. Here each
  // object only supplies its SQL text and, for the adapter, how a Message is bound. Nothing runs
  // against the database until a DAO method acquires one of them.
  public MessageDao_CweddingDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders are positional and must stay in step with bind below: index
        // 1 is _id, 2 is messageID, and so on up to 16 for reply. nullif(?, 0) turns a bound id of
        // 0 into NULL. A Message built with id 0 is therefore written with a NULL _id, while id 7
        // is written as 7. With OR REPLACE, a row that clashes on a unique or primary key is
        // removed and the new row takes its place.
        return "INSERT OR REPLACE INTO `message` (`_id`,`messageID`,`mine`,`whisper`,`isDefault`,`applicationID`,`type`,`name`,`content`,`fileType`,`fileData`,`fileUrl`,`imgUrlThumb`,`updateTime`,`insertTime`,`reply`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // The id is bound as a number with no null check, unlike every text field below. An id of
        // 0 is the case the nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each text field follows the same pattern: a null getter result is bound as SQL NULL and
        // anything else as text. This lets reads give back exactly the nulls that were written.
        if (value.getMessageID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageID());
        }
        if (value.getMine() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMine());
        }
        if (value.getWhisper() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWhisper());
        }
        // isDefault is fetched through isDefault() but is stored and bound as text like every
        // other field, not as a boolean or number.
        if (value.isDefault() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isDefault());
        }
        if (value.getApplicationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApplicationID());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileType());
        }
        if (value.getFileData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileData());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileUrl());
        }
        if (value.getImgUrlThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImgUrlThumb());
        }
        // Both timestamps are bound with bindString. The ordered queries below sort on insertTime
        // as stored, so the format used by the writer decides whether that order follows time.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdateTime());
        }
        if (value.getInsertTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInsertTime());
        }
        if (value.getReply() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReply());
        }
      }
    };
    // Argument order is application id first, then _id. deleteByID binds index 1 and 2 in exactly
    // that order.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE applicationID = ? AND _id = ?";
        return _query;
      }
    };
    // Single-argument delete scoped to one application. A null application id matches nothing,
    // because = NULL is never true in SQL.
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE applicationID = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row is removed whatever its application id.
    this.__preparedStmtOfDeleteAllMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  // Upserts the whole list in one transaction, each element bound as in insertMessage. If any
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
  // already written in this call. An empty list opens and commits a transaction that changes
  // nothing. Two elements with the same key leave the later one in the table because of OR
  // REPLACE.
  @Override
  public void insertMessageList(final ArrayList<Message> users) {
    // Checked before the transaction opens, so a call made from inside a suspending Room
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(users);
      // Success is marked only after the insert returns. endTransaction in the finally then
      // commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one Message in its own transaction. An existing row that clashes on a key is replaced
  // rather than causing a failure, and an id of 0 is written as NULL by the adapter's SQL.
  @Override
  public void insertMessage(final Message data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose applicationID and _id both equal the arguments, with the id bound as
  // text. A null argument is bound as NULL and matches nothing, so no row is deleted. The row
  // count from executeUpdateDelete is discarded, so a caller cannot tell whether anything was
  // removed.
  @Override
  public void deleteByID(final String applicationID, final String messageID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally after
    // endTransaction. It is therefore handed back even when the delete throws. _stmt must not be
    // used after release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    if (applicationID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationID);
    }
    // The index is reset to 2 explicitly so the bindings line up with the order in the SQL:
    // application id first, then _id.
    _argIndex = 2;
    if (messageID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageID);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above. A failure skips setTransactionSuccessful,
      // so the delete is rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Deletes every message of one application in one transaction. A null applicationID is bound as
  // NULL and deletes nothing. The deleted-row count is not returned.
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

  // Empties the whole table in one transaction, whatever the application id. There are no
  // arguments to bind, so the acquired statement runs as is.
  @Override
  public void deleteAllMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessage.release(_stmt);
    }
  }

  // Returns every message of the application. The SQL has no ORDER BY, so the order of the list is
  // not defined. The result is an empty list, never null, when nothing matches or applicationID is
  // null.
  @Override
  public List<Message> getMessageListByApplicationID(final String applicationID) {
    final String _sql = "SELECT * FROM message WHERE applicationID = ?";
    // Takes a query object from Room's pool, sized for one argument. It is released in the finally
    // below, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Checked after binding but before the query runs, so no cursor is opened when the check
    // fails.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null passes no cancellation
    // signal. The finally below closes the cursor on every path, including when a column lookup
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return the
      // columns in any order. A missing column makes getColumnIndexOrThrow throw instead of the
      // code silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      // Sized to the row count up front so the list does not grow while it is being filled.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final int _tmpId;
        // _id is read as an int without the isNull test that every text column gets.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        // isNull is tested before getString so that a SQL NULL becomes Java null, mirroring the
        // null-to-NULL binding in the insert adapter.
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        // Arguments follow the column order of the insert SQL, and the constructor takes them by
        // position. A column added to the table must be added here, in each of the other read
        // methods and in the adapter's bind.
        _item = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen even when building a
      // row throws, so neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getMessageByApplicationID, but returns every row matching both application id
  // and _id instead of only the first. u_id is bound as text, and a null for either argument
  // yields an empty list.
  @Override
  public List<Message> getMessageListByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM message WHERE applicationID = ? AND _id = ?";
    // Pool entry sized for two arguments to match the two placeholders. Index 1 takes the
    // application id and index 2 takes u_id.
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
    // Runs the query directly on the database handle with no transaction, like every read in this
    // class.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by name, done once per call, so the row mapping below does not depend on column
      // order in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      // Pre-sized to the number of matching rows, which is zero when either bound argument was
      // null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        // Built positionally from the sixteen column values read above, in the same order as the
        // insert SQL.
        _item = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to the pool. After this, _statement must
      // not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all messages of the application, largest insertTime first. insertTime is written with
  // bindString, so unless the column's type converts it to a number, the sort compares characters:
  // '9' sorts above '10'. Only fixed-width values sort as times do. An empty list comes back when
  // nothing matches.
  @Override
  public List<Message> getMessageListWithPermission(final String applicationID) {
    // @Query column `show` does not exist in message: the host sees every message of the application (newest first).
    final String _sql = "SELECT * FROM message WHERE applicationID = ? ORDER BY insertTime DESC";
    // One argument, the application id. The sort order is fixed in the SQL and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    // Rows arrive already sorted by the ORDER BY, and the loop below keeps that order by appending
    // each row in turn.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      // Capacity matches the row count, and the list order is the cursor order: largest insertTime
      // first.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        // Same positional mapping as the other reads. Column values are copied unchanged, so
        // whisper and mine keep the text they were stored with.
        _item = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The IS NULL test is needed because whisper <> '1' is neither true nor false when whisper is
  // NULL, so such rows would otherwise drop out. Worked cases: whisper NULL is kept; whisper '0'
  // is kept; whisper '1' with mine '1' is kept; whisper '1' with mine NULL or '0' is left out. The
  // comparisons are exact text matches against '1'. Results are sorted by insertTime as in
  // getMessageListWithPermission.
  @Override
  public List<Message> getMessageListWithoutPermission(final String applicationID) {
    // @Query column `show` does not exist in message: a guest sees non-private messages (whisper <> '1' or null) plus his own (mine = '1').
    final String _sql = "SELECT * FROM message WHERE applicationID = ? AND (whisper IS NULL OR whisper <> '1' OR mine = '1') ORDER BY insertTime DESC";
    // A single argument. The visibility rule is built into the SQL, so only the application id is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    __db.assertNotSuspendingTransaction();
    // The filter runs inside SQLite, so rows hidden by the whisper rule never reach this cursor or
    // the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      // Holds only the rows that passed the visibility rule, in descending insertTime order.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        // Positional mapping identical to the other reads, so a change to the column set must be
        // made here as well.
        _item = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches messages whose content contains the keyword anywhere, because the SQL wraps it as '%'
  // || keyword || '%'. For example, keyword 'hi' becomes the pattern '%hi%'. SQLite's LIKE ignores
  // ASCII letter case by default, and % or _ inside the keyword act as wildcards. A null keyword
  // makes the whole pattern NULL, so nothing matches. An empty keyword gives '%%', which matches
  // every row whose content is not NULL. There is no ORDER BY.
  @Override
  public List<Message> getMessageListLikeKeyword(final String applicationID, final String keyword) {
    final String _sql = "SELECT * FROM message WHERE applicationID = ? AND content like '%' || ? || '%'";
    // Two placeholders: index 1 is the application id and index 2 is the keyword, which is
    // concatenated with the wildcards inside SQLite rather than in Java.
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
      // The keyword is bound as plain text, so quote characters in it cannot change the SQL; only
      // % and _ keep their special meaning inside the pattern.
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      // Rows whose content is NULL are never in this list, because LIKE against NULL is not true.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        _item = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row matching both application id and _id, or null when none does.
  // moveToFirst decides which, and any further matching rows are ignored without error. u_id is
  // bound as text, and a null for either argument always gives null.
  @Override
  public Message getMessageByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM message WHERE applicationID = ? AND _id = ?";
    // Two arguments, bound in SQL order: the application id first, then u_id.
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
      // Column positions are resolved even when no row exists, so a missing column throws here
      // rather than the method returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfWhisper = CursorUtil.getColumnIndexOrThrow(_cursor, "whisper");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileData = CursorUtil.getColumnIndexOrThrow(_cursor, "fileData");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfImgUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrlThumb");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final Message _result;
      // Only the first row is read, and there is no ORDER BY. If several rows match, which one is
      // returned is not defined.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMessageID;
        if (_cursor.isNull(_cursorIndexOfMessageID)) {
          _tmpMessageID = null;
        } else {
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        }
        final String _tmpMine;
        if (_cursor.isNull(_cursorIndexOfMine)) {
          _tmpMine = null;
        } else {
          _tmpMine = _cursor.getString(_cursorIndexOfMine);
        }
        final String _tmpWhisper;
        if (_cursor.isNull(_cursorIndexOfWhisper)) {
          _tmpWhisper = null;
        } else {
          _tmpWhisper = _cursor.getString(_cursorIndexOfWhisper);
        }
        final String _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getString(_cursorIndexOfIsDefault);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileData;
        if (_cursor.isNull(_cursorIndexOfFileData)) {
          _tmpFileData = null;
        } else {
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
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
        final String _tmpInsertTime;
        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
          _tmpInsertTime = null;
        } else {
          _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
        }
        final String _tmpReply;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmpReply = null;
        } else {
          _tmpReply = _cursor.getString(_cursorIndexOfReply);
        }
        // Built from the first row only, in the same positional order as the list queries.
        _result = new Message(_tmpId,_tmpMessageID,_tmpMine,_tmpWhisper,_tmpIsDefault,_tmpApplicationID,_tmpType,_tmpName,_tmpContent,_tmpFileType,_tmpFileData,_tmpFileUrl,_tmpImgUrlThumb,_tmpUpdateTime,_tmpInsertTime,_tmpReply);
      } else {
        // Absence is signalled by null rather than an exception, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a Message was built, null was chosen or mapping threw, so the cursor and the
      // pooled query are always given back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes. Every column here is bound and read directly as text or an
  // integer, so no type converter is involved in mapping Message.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
