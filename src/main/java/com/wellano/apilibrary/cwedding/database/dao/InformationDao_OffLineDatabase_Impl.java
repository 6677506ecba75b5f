/*
 * Stores and reads Information records in a single SQLite table through Room, keeping all 34
 * properties as text columns. The constructor builds two statement helpers on the shared
 * RoomDatabase: an upsert adapter used by insert and a reusable DELETE statement used by
 * deleteAll. The two lookups, by applicationID or by code, each open a pooled query and copy the
 * first matching row into a new Information object, or return null when nothing matches. Every
 * public method runs synchronously on the calling thread. Each one also checks that no suspending
 * transaction is active before touching the database.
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

import com.wellano.apilibrary.cwedding.entity.Information;

import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation of InformationDao. All state is final and set in the
 * constructor, so one instance can serve repeated calls. Correctness depends on the column names
 * and positions in the SQL strings matching the Information getters and setters used in the bind
 * and read code.
 */
public final class InformationDao_OffLineDatabase_Impl implements InformationDao {
  /**
   * The database that every statement and query here runs against. The insert adapter and the
   * delete statement are built from the same instance, so all writes share its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused. It compiles the INSERT text from createQuery and calls bind for each
   * entity it inserts.
   */
  private final EntityInsertionAdapter<Information> __insertionAdapterOfInformation;

  /**
   * A single DELETE statement shared across calls. Each use must pair acquire with release, as
   * deleteAll does, so the next caller can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * No SQL runs here. Both helpers only record the database and their SQL text, and the statements
   * are compiled when they are first used.
   */
  public InformationDao_OffLineDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformation = new EntityInsertionAdapter<Information>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that violates a uniqueness constraint on the table is deleted
        // before the new row is written, so re-inserting a record with an existing key overwrites
        // it instead of failing. The 34 column names and 34 placeholders are matched by position.
        // Placeholder 1 gets applicationID and placeholder 34 gets bgremoverJson, so a column
        // added here needs a bind at the same index below.
        return "INSERT OR REPLACE INTO `Information` (`applicationID`,`appType`,`code`,`codeImg`,`keyword`,`title`,`startTime`,`endTime`,`address`,`name`,`review`,`menuitemjson`,`permission`,`invitationMsg`,`deadline`,`level`,`useShortCode`,`invitationName`,`uploadlimited`,`backgroundImageJson`,`bgFontColor`,`bgColor`,`backgroundImageUrl`,`backgroundImageOriUrl`,`bridegroomRelation`,`brideRelation`,`pickupJson`,`dropoffJson`,`bridegroomSalutationJson`,`brideSalutationJson`,`stayJson`,`logo`,`logoOri`,`bgremoverJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each property into its placeholder using a 1-based index that follows the column
      // list in createQuery. Every property is a String. Each one goes through the same null test,
      // so a missing value is stored as SQL NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, Information value) {
        // When applicationID is null, bindNull is used because a null string cannot be bound as
        // text. Each later column follows the same two-way pattern.
        if (value.getApplicationID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApplicationID());
        }
        if (value.getAppType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppType());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCodeImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeImg());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyword());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // startTime is written as text exactly as the getter returns it. No date parsing or
        // formatting happens on the way in, and the read methods do none on the way out either.
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndTime());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getReview() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReview());
        }
        // The property is named MenuitemJson but the column is the lowercase menuitemjson. Index
        // 12 is what ties them together here, and the read methods look the column up by that
        // lowercase name.
        if (value.getMenuitemJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMenuitemJson());
        }
        // The getter is getPermissionJson but the target column at index 13 is named permission.
        // Renaming either side breaks the read path, which looks up permission and passes it to
        // setPermissionJson.
        if (value.getPermissionJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPermissionJson());
        }
        if (value.getInvitationMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInvitationMsg());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeadline());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLevel());
        }
        // useShortCode is bound as a string, not an integer or boolean. Whatever text the entity
        // holds is stored verbatim and comes back unchanged.
        if (value.getUseShortCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUseShortCode());
        }
        if (value.getInvitationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInvitationName());
        }
        // uploadlimited is also kept as text. Any numeric meaning has to be parsed by the caller,
        // because no conversion happens in either direction.
        if (value.getUploadlimited() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUploadlimited());
        }
        if (value.getBackgroundImageJson() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackgroundImageJson());
        }
        if (value.getBgFontColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBgFontColor());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBgColor());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBackgroundImageUrl());
        }
        if (value.getBackgroundImageOriUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBackgroundImageOriUrl());
        }
        if (value.getBridegroomRelation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBridegroomRelation());
        }
        if (value.getBrideRelation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBrideRelation());
        }
        if (value.getPickupJson() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPickupJson());
        }
        if (value.getDropoffJson() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDropoffJson());
        }
        if (value.getBridegroomSalutationJson() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBridegroomSalutationJson());
        }
        if (value.getBrideSalutationJson() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBrideSalutationJson());
        }
        if (value.getStayJson() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getStayJson());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLogo());
        }
        if (value.getLogoOri() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLogoOri());
        }
        // This is the last of the 34 placeholders. Its index must equal the placeholder count in
        // createQuery, or SQLite reports a bind index out of range.
        if (value.getBgremoverJson() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBgremoverJson());
        }
      }
    };
    // Holds the delete-all SQL. Room compiles it on first acquire and hands back the same compiled
    // statement on later calls, provided the previous user released it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed regardless of applicationID or
        // code.
        final String _query = "DELETE from Information";
        return _query;
      }
    };
  }

  /**
   * Writes one entity as an upsert inside its own transaction. If the caller already holds a
   * transaction on this thread, the begin/end pair nests inside it, and the outer transaction
   * decides the final commit.
   */
  @Override
  public void insert(final Information infomation) {
    // Throws instead of blocking if a suspending Room transaction is active elsewhere. A blocking
    // call made from that context could otherwise wait on a transaction it can never join.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the upsert atomic. With OR REPLACE, deleting a conflicting old row and
    // inserting the new one happen together or not at all.
    __db.beginTransaction();
    try {
      // Binds the entity through bind and executes the compiled INSERT OR REPLACE. A null argument
      // is not guarded here, and the adapter's getters run directly on it.
      __insertionAdapterOfInformation.insert(infomation);
      // Marks success only after the insert returned. If the insert throws, this line is skipped
      // and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when success was marked and rolling back otherwise. This keeps the
      // database from being left inside an open transaction after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Empties the Information table in one transaction. It returns nothing, and the number of
   * deleted rows is discarded.
   */
  @Override
  public void deleteAll() {
    // Same guard as in insert, applied before any statement is acquired, so a rejected call holds
    // no database resources.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in the finally block. The shared
    // statement is therefore handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The returned row count, for example 0 on an empty table or 3 when three
      // records existed, is ignored.
      _stmt.executeUpdateDelete();
      // Reached only when the delete succeeded, so a failure leaves the table as it was after the
      // rollback in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released. The release happens after the
      // commit or rollback so the statement is not reused while the transaction is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up a record by applicationID and returns a fully populated Information, or null when no
   * row matches. Only the first row of the result is read, so at most one object is returned.
   */
  @Override
  public Information getInformation(final String applicationID) {
    // The parentheses around the placeholder do not change the comparison, which is a plain
    // equality test against the single bound argument.
    final String _sql = "SELECT * FROM Information WHERE  applicationID =( ?)";
    // Takes a query object from Room's pool sized for one argument. It must be returned with
    // release, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null applicationID is bound as NULL. In SQL, applicationID = NULL is never true, so a null
    // argument finds no row and the method returns null.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Checked after binding but before querying, so a rejected call still leaves the pooled query
    // to be reclaimed by the pool.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread with no cancellation signal. The false flag asks for
    // the cursor as is rather than a copied version.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before any row is read. A schema missing one of
      // these columns fails here with an exception instead of filling the entity with wrong
      // values. The lookup also works on an empty result, because column metadata exists without
      // rows.
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCodeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeImg");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfMenuitemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "menuitemjson");
      // The permission column is read into the property set by setPermissionJson, mirroring index
      // 13 of the insert.
      final int _cursorIndexOfPermissionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfInvitationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationMsg");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUseShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortCode");
      final int _cursorIndexOfInvitationName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationName");
      final int _cursorIndexOfUploadlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadlimited");
      final int _cursorIndexOfBackgroundImageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageJson");
      final int _cursorIndexOfBgFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFontColor");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
      final int _cursorIndexOfBackgroundImageOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageOriUrl");
      final int _cursorIndexOfBridegroomRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "bridegroomRelation");
      final int _cursorIndexOfBrideRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "brideRelation");
      final int _cursorIndexOfPickupJson = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupJson");
      final int _cursorIndexOfDropoffJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffJson");
      final int _cursorIndexOfBridegroomSalutationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bridegroomSalutationJson");
      final int _cursorIndexOfBrideSalutationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "brideSalutationJson");
      final int _cursorIndexOfStayJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stayJson");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoOri = CursorUtil.getColumnIndexOrThrow(_cursor, "logoOri");
      final int _cursorIndexOfBgremoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bgremoverJson");
      // Declared final and assigned exactly once on each branch below: a new entity when a row
      // exists, null otherwise.
      final Information _result;
      // Only the first row is used. With no ORDER BY, which row comes first is up to SQLite if
      // several rows share the same applicationID.
      if(_cursor.moveToFirst()) {
        // Uses the no-argument constructor and then one setter per column, so Information must
        // keep both a public empty constructor and these setters.
        _result = new Information();
        final String _tmpApplicationID;
        // isNull is checked first so that SQL NULL becomes a Java null. The same check repeats for
        // every column below, and a stored NULL never turns into an empty or default string.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _result.setApplicationID(_tmpApplicationID);
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        _result.setAppType(_tmpAppType);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpCodeImg;
        if (_cursor.isNull(_cursorIndexOfCodeImg)) {
          _tmpCodeImg = null;
        } else {
          _tmpCodeImg = _cursor.getString(_cursorIndexOfCodeImg);
        }
        _result.setCodeImg(_tmpCodeImg);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _result.setKeyword(_tmpKeyword);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpReview;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmpReview = null;
        } else {
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
        }
        _result.setReview(_tmpReview);
        final String _tmpMenuitemJson;
        if (_cursor.isNull(_cursorIndexOfMenuitemJson)) {
          _tmpMenuitemJson = null;
        } else {
          _tmpMenuitemJson = _cursor.getString(_cursorIndexOfMenuitemJson);
        }
        _result.setMenuitemJson(_tmpMenuitemJson);
        final String _tmpPermissionJson;
        if (_cursor.isNull(_cursorIndexOfPermissionJson)) {
          _tmpPermissionJson = null;
        } else {
          _tmpPermissionJson = _cursor.getString(_cursorIndexOfPermissionJson);
        }
        _result.setPermissionJson(_tmpPermissionJson);
        final String _tmpInvitationMsg;
        if (_cursor.isNull(_cursorIndexOfInvitationMsg)) {
          _tmpInvitationMsg = null;
        } else {
          _tmpInvitationMsg = _cursor.getString(_cursorIndexOfInvitationMsg);
        }
        _result.setInvitationMsg(_tmpInvitationMsg);
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _result.setDeadline(_tmpDeadline);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final String _tmpUseShortCode;
        if (_cursor.isNull(_cursorIndexOfUseShortCode)) {
          _tmpUseShortCode = null;
        } else {
          _tmpUseShortCode = _cursor.getString(_cursorIndexOfUseShortCode);
        }
        _result.setUseShortCode(_tmpUseShortCode);
        final String _tmpInvitationName;
        if (_cursor.isNull(_cursorIndexOfInvitationName)) {
          _tmpInvitationName = null;
        } else {
          _tmpInvitationName = _cursor.getString(_cursorIndexOfInvitationName);
        }
        _result.setInvitationName(_tmpInvitationName);
        final String _tmpUploadlimited;
        if (_cursor.isNull(_cursorIndexOfUploadlimited)) {
          _tmpUploadlimited = null;
        } else {
          _tmpUploadlimited = _cursor.getString(_cursorIndexOfUploadlimited);
        }
        _result.setUploadlimited(_tmpUploadlimited);
        final String _tmpBackgroundImageJson;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageJson)) {
          _tmpBackgroundImageJson = null;
        } else {
          _tmpBackgroundImageJson = _cursor.getString(_cursorIndexOfBackgroundImageJson);
        }
        _result.setBackgroundImageJson(_tmpBackgroundImageJson);
        final String _tmpBgFontColor;
        if (_cursor.isNull(_cursorIndexOfBgFontColor)) {
          _tmpBgFontColor = null;
        } else {
          _tmpBgFontColor = _cursor.getString(_cursorIndexOfBgFontColor);
        }
        _result.setBgFontColor(_tmpBgFontColor);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.setBgColor(_tmpBgColor);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundImageOriUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageOriUrl)) {
          _tmpBackgroundImageOriUrl = null;
        } else {
          _tmpBackgroundImageOriUrl = _cursor.getString(_cursorIndexOfBackgroundImageOriUrl);
        }
        _result.setBackgroundImageOriUrl(_tmpBackgroundImageOriUrl);
        final String _tmpBridegroomRelation;
        if (_cursor.isNull(_cursorIndexOfBridegroomRelation)) {
          _tmpBridegroomRelation = null;
        } else {
          _tmpBridegroomRelation = _cursor.getString(_cursorIndexOfBridegroomRelation);
        }
        _result.setBridegroomRelation(_tmpBridegroomRelation);
        final String _tmpBrideRelation;
        if (_cursor.isNull(_cursorIndexOfBrideRelation)) {
          _tmpBrideRelation = null;
        } else {
          _tmpBrideRelation = _cursor.getString(_cursorIndexOfBrideRelation);
        }
        _result.setBrideRelation(_tmpBrideRelation);
        final String _tmpPickupJson;
        if (_cursor.isNull(_cursorIndexOfPickupJson)) {
          _tmpPickupJson = null;
        } else {
          _tmpPickupJson = _cursor.getString(_cursorIndexOfPickupJson);
        }
        _result.setPickupJson(_tmpPickupJson);
        final String _tmpDropoffJson;
        if (_cursor.isNull(_cursorIndexOfDropoffJson)) {
          _tmpDropoffJson = null;
        } else {
          _tmpDropoffJson = _cursor.getString(_cursorIndexOfDropoffJson);
        }
        _result.setDropoffJson(_tmpDropoffJson);
        final String _tmpBridegroomSalutationJson;
        if (_cursor.isNull(_cursorIndexOfBridegroomSalutationJson)) {
          _tmpBridegroomSalutationJson = null;
        } else {
          _tmpBridegroomSalutationJson = _cursor.getString(_cursorIndexOfBridegroomSalutationJson);
        }
        _result.setBridegroomSalutationJson(_tmpBridegroomSalutationJson);
        final String _tmpBrideSalutationJson;
        if (_cursor.isNull(_cursorIndexOfBrideSalutationJson)) {
          _tmpBrideSalutationJson = null;
        } else {
          _tmpBrideSalutationJson = _cursor.getString(_cursorIndexOfBrideSalutationJson);
        }
        _result.setBrideSalutationJson(_tmpBrideSalutationJson);
        final String _tmpStayJson;
        if (_cursor.isNull(_cursorIndexOfStayJson)) {
          _tmpStayJson = null;
        } else {
          _tmpStayJson = _cursor.getString(_cursorIndexOfStayJson);
        }
        _result.setStayJson(_tmpStayJson);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpLogoOri;
        if (_cursor.isNull(_cursorIndexOfLogoOri)) {
          _tmpLogoOri = null;
        } else {
          _tmpLogoOri = _cursor.getString(_cursorIndexOfLogoOri);
        }
        _result.setLogoOri(_tmpLogoOri);
        final String _tmpBgremoverJson;
        if (_cursor.isNull(_cursorIndexOfBgremoverJson)) {
          _tmpBgremoverJson = null;
        } else {
          _tmpBgremoverJson = _cursor.getString(_cursorIndexOfBgremoverJson);
        }
        // This is the last of the 34 setters. Every column written by the insert adapter has now
        // been copied back, so an inserted entity reads back with the same string values.
        _result.setBgremoverJson(_tmpBgremoverJson);
      } else {
        // An empty result, including any lookup with a null applicationID, produces null. Callers
        // must check for it before using the entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      // Skipping this would leak the cursor and keep the query out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getInformation, but filtered on the code column. If several records share a
   * code, only the first row SQLite returns is mapped, and the others are ignored.
   */
  @Override
  public Information getInformationByCode(final String code) {
    // Matches code by equality against one bound argument. The parenthesized placeholder behaves
    // the same as an unparenthesized one.
    final String _sql = "SELECT * FROM Information WHERE  code =( ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL never matches. A null argument therefore always
    // yields null, even when some rows have a NULL code.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Refuses to block when a suspending transaction is active elsewhere, matching the guard in
    // the other methods.
    __db.assertNotSuspendingTransaction();
    // Executes synchronously with no cancellation signal. Running it on the main thread is not
    // prevented by anything in this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved up front and fails fast if the schema lacks any of these
      // names. This is the same set of 34 that the insert writes.
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCodeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeImg");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
      final int _cursorIndexOfMenuitemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "menuitemjson");
      // As in the other lookup, the column named permission feeds setPermissionJson.
      final int _cursorIndexOfPermissionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfInvitationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationMsg");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUseShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortCode");
      final int _cursorIndexOfInvitationName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationName");
      final int _cursorIndexOfUploadlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadlimited");
      final int _cursorIndexOfBackgroundImageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageJson");
      final int _cursorIndexOfBgFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgFontColor");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
      final int _cursorIndexOfBackgroundImageOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageOriUrl");
      final int _cursorIndexOfBridegroomRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "bridegroomRelation");
      final int _cursorIndexOfBrideRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "brideRelation");
      final int _cursorIndexOfPickupJson = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupJson");
      final int _cursorIndexOfDropoffJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffJson");
      final int _cursorIndexOfBridegroomSalutationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bridegroomSalutationJson");
      final int _cursorIndexOfBrideSalutationJson = CursorUtil.getColumnIndexOrThrow(_cursor, "brideSalutationJson");
      final int _cursorIndexOfStayJson = CursorUtil.getColumnIndexOrThrow(_cursor, "stayJson");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoOri = CursorUtil.getColumnIndexOrThrow(_cursor, "logoOri");
      final int _cursorIndexOfBgremoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "bgremoverJson");
      final Information _result;
      // Reads only the first matching row. When none exists, the entity is never created and null
      // is returned below.
      if(_cursor.moveToFirst()) {
        _result = new Information();
        final String _tmpApplicationID;
        // Each column is copied with the same null test, so NULL stays null. This method and
        // getInformation share identical column-to-setter pairings that must be edited together.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _result.setApplicationID(_tmpApplicationID);
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        _result.setAppType(_tmpAppType);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpCodeImg;
        if (_cursor.isNull(_cursorIndexOfCodeImg)) {
          _tmpCodeImg = null;
        } else {
          _tmpCodeImg = _cursor.getString(_cursorIndexOfCodeImg);
        }
        _result.setCodeImg(_tmpCodeImg);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _result.setKeyword(_tmpKeyword);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpReview;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmpReview = null;
        } else {
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
        }
        _result.setReview(_tmpReview);
        final String _tmpMenuitemJson;
        if (_cursor.isNull(_cursorIndexOfMenuitemJson)) {
          _tmpMenuitemJson = null;
        } else {
          _tmpMenuitemJson = _cursor.getString(_cursorIndexOfMenuitemJson);
        }
        _result.setMenuitemJson(_tmpMenuitemJson);
        final String _tmpPermissionJson;
        if (_cursor.isNull(_cursorIndexOfPermissionJson)) {
          _tmpPermissionJson = null;
        } else {
          _tmpPermissionJson = _cursor.getString(_cursorIndexOfPermissionJson);
        }
        _result.setPermissionJson(_tmpPermissionJson);
        final String _tmpInvitationMsg;
        if (_cursor.isNull(_cursorIndexOfInvitationMsg)) {
          _tmpInvitationMsg = null;
        } else {
          _tmpInvitationMsg = _cursor.getString(_cursorIndexOfInvitationMsg);
        }
        _result.setInvitationMsg(_tmpInvitationMsg);
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _result.setDeadline(_tmpDeadline);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final String _tmpUseShortCode;
        if (_cursor.isNull(_cursorIndexOfUseShortCode)) {
          _tmpUseShortCode = null;
        } else {
          _tmpUseShortCode = _cursor.getString(_cursorIndexOfUseShortCode);
        }
        _result.setUseShortCode(_tmpUseShortCode);
        final String _tmpInvitationName;
        if (_cursor.isNull(_cursorIndexOfInvitationName)) {
          _tmpInvitationName = null;
        } else {
          _tmpInvitationName = _cursor.getString(_cursorIndexOfInvitationName);
        }
        _result.setInvitationName(_tmpInvitationName);
        final String _tmpUploadlimited;
        if (_cursor.isNull(_cursorIndexOfUploadlimited)) {
          _tmpUploadlimited = null;
        } else {
          _tmpUploadlimited = _cursor.getString(_cursorIndexOfUploadlimited);
        }
        _result.setUploadlimited(_tmpUploadlimited);
        final String _tmpBackgroundImageJson;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageJson)) {
          _tmpBackgroundImageJson = null;
        } else {
          _tmpBackgroundImageJson = _cursor.getString(_cursorIndexOfBackgroundImageJson);
        }
        _result.setBackgroundImageJson(_tmpBackgroundImageJson);
        final String _tmpBgFontColor;
        if (_cursor.isNull(_cursorIndexOfBgFontColor)) {
          _tmpBgFontColor = null;
        } else {
          _tmpBgFontColor = _cursor.getString(_cursorIndexOfBgFontColor);
        }
        _result.setBgFontColor(_tmpBgFontColor);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _result.setBgColor(_tmpBgColor);
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        _result.setBackgroundImageUrl(_tmpBackgroundImageUrl);
        final String _tmpBackgroundImageOriUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageOriUrl)) {
          _tmpBackgroundImageOriUrl = null;
        } else {
          _tmpBackgroundImageOriUrl = _cursor.getString(_cursorIndexOfBackgroundImageOriUrl);
        }
        _result.setBackgroundImageOriUrl(_tmpBackgroundImageOriUrl);
        final String _tmpBridegroomRelation;
        if (_cursor.isNull(_cursorIndexOfBridegroomRelation)) {
          _tmpBridegroomRelation = null;
        } else {
          _tmpBridegroomRelation = _cursor.getString(_cursorIndexOfBridegroomRelation);
        }
        _result.setBridegroomRelation(_tmpBridegroomRelation);
        final String _tmpBrideRelation;
        if (_cursor.isNull(_cursorIndexOfBrideRelation)) {
          _tmpBrideRelation = null;
        } else {
          _tmpBrideRelation = _cursor.getString(_cursorIndexOfBrideRelation);
        }
        _result.setBrideRelation(_tmpBrideRelation);
        final String _tmpPickupJson;
        if (_cursor.isNull(_cursorIndexOfPickupJson)) {
          _tmpPickupJson = null;
        } else {
          _tmpPickupJson = _cursor.getString(_cursorIndexOfPickupJson);
        }
        _result.setPickupJson(_tmpPickupJson);
        final String _tmpDropoffJson;
        if (_cursor.isNull(_cursorIndexOfDropoffJson)) {
          _tmpDropoffJson = null;
        } else {
          _tmpDropoffJson = _cursor.getString(_cursorIndexOfDropoffJson);
        }
        _result.setDropoffJson(_tmpDropoffJson);
        final String _tmpBridegroomSalutationJson;
        if (_cursor.isNull(_cursorIndexOfBridegroomSalutationJson)) {
          _tmpBridegroomSalutationJson = null;
        } else {
          _tmpBridegroomSalutationJson = _cursor.getString(_cursorIndexOfBridegroomSalutationJson);
        }
        _result.setBridegroomSalutationJson(_tmpBridegroomSalutationJson);
        final String _tmpBrideSalutationJson;
        if (_cursor.isNull(_cursorIndexOfBrideSalutationJson)) {
          _tmpBrideSalutationJson = null;
        } else {
          _tmpBrideSalutationJson = _cursor.getString(_cursorIndexOfBrideSalutationJson);
        }
        _result.setBrideSalutationJson(_tmpBrideSalutationJson);
        final String _tmpStayJson;
        if (_cursor.isNull(_cursorIndexOfStayJson)) {
          _tmpStayJson = null;
        } else {
          _tmpStayJson = _cursor.getString(_cursorIndexOfStayJson);
        }
        _result.setStayJson(_tmpStayJson);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpLogoOri;
        if (_cursor.isNull(_cursorIndexOfLogoOri)) {
          _tmpLogoOri = null;
        } else {
          _tmpLogoOri = _cursor.getString(_cursorIndexOfLogoOri);
        }
        _result.setLogoOri(_tmpLogoOri);
        final String _tmpBgremoverJson;
        if (_cursor.isNull(_cursorIndexOfBgremoverJson)) {
          _tmpBgremoverJson = null;
        } else {
          _tmpBgremoverJson = _cursor.getString(_cursorIndexOfBgremoverJson);
        }
        // The final setter completes a full copy of the row, leaving no property of the returned
        // entity at its constructor default.
        _result.setBgremoverJson(_tmpBgremoverJson);
      } else {
        // No row with this code exists, so callers receive null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on success and on failure: the cursor is closed first, then the query goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is stored and read as a plain string. No type
   * converter is needed for any property mapped here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
