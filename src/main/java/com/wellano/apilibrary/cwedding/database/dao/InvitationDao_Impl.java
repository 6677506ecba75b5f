/*
 * Stores and reads Invitation records in the `Invitation` table of a Room-managed SQLite database,
 * mapping each entity to a row of 30 columns and back. The constructor builds the write statements
 * once and keeps them in fields: one insertion adapter that inserts or replaces whole entities,
 * and three shared delete statements that each call acquires, binds, runs inside a transaction and
 * then releases. Each read method builds a pooled query, binds the application ID plus any row key
 * or search keyword, walks the cursor, and copies every column into a new Invitation through its
 * setters. Every public read and write first asserts it is not inside a suspending transaction.
 * Each query or statement is released in a finally block, so pooled resources go back even when
 * the SQL throws.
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

import com.wellano.apilibrary.cwedding.entity.Invitation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements InvitationDao on top of one RoomDatabase. All SQL text, column names and bind
 * positions live in this class, so they must stay in step with the table and with the getters and
 * setters of Invitation. The statement objects built in the constructor are tied to the database
 * passed in, so an instance serves only that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvitationDao_Impl implements InvitationDao {
  // The database every statement and query runs against. The constructor hands it to each
  // statement holder, and each method uses it to open, mark and end transactions.
  private final RoomDatabase __db;

  // Reusable writer for whole Invitation entities. Its SQL and its bind order are defined together
  // in the anonymous subclass below, so the column list and the bind indices must change together.
  private final EntityInsertionAdapter<Invitation> __insertionAdapterOfInvitation;

  // Shared DELETE that removes rows matching both an application ID and a row key. deleteByID
  // acquires it for each call and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Shared DELETE with no WHERE clause, used by deleteAllInvitation to empty the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInvitation;

  // Shared DELETE that removes every row of one application ID, used by deleteAllByApplicationID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;

  // Builds the insert adapter and the three delete holders up front so later calls only bind
  // values. A holder builds its SQL from createQuery when it first needs a statement, which keeps
  // the constructor cheap.
  public InvitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs one INSERT text with a bind routine. Room calls createQuery to
    // compile the statement and bind once per entity before executing it.
    this.__insertionAdapterOfInvitation = new EntityInsertionAdapter<Invitation>(__db) {
      @Override
      public String createQuery() {
        // Lists 30 columns and 30 placeholders, and column N takes placeholder N. nullif(?, 0)
        // turns an id of 0 into SQL NULL and passes any other value through, so id 0 stores NULL
        // and id 7 stores 7. OR REPLACE means a row that clashes on a unique constraint is deleted
        // and the new row is written in its place, so inserting an entity that already exists
        // overwrites every column.
        return "INSERT OR REPLACE INTO `Invitation` (`_id`,`applicationID`,`type`,`inviteID`,`checked`,`agree`,`agreeOther`,`nonvegetarian`,`vegetarian`,`children`,`note`,`name`,`tel`,`inviteCard`,`address`,`email`,`relation`,`relationName`,`together`,`gift`,`giftReceive`,`salutation`,`salutationID`,`pickup`,`pickupID`,`dropoff`,`dropoffID`,`stay`,`stayID`,`checkIn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invitation value) {
        // The id always goes into position 1, the argument of nullif. A zero id therefore becomes
        // NULL and is not written as a literal 0 key.
        stmt.bindLong(1, value.getId());
        // Each string field gets this pattern: a null getter result is bound as SQL NULL and
        // anything else as text. Binding a null Java string directly is avoided this way, and
        // reads later turn NULL back into a null field.
        if (value.getApplicationID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationID());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getInviteID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInviteID());
        }
        // The checked flag, like agree and the other status fields, is kept as text and not as a
        // number or boolean. Whatever string the entity holds is written unchanged.
        if (value.getChecked() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChecked());
        }
        if (value.getAgree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgree());
        }
        if (value.getAgreeOther() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgreeOther());
        }
        if (value.getNonvegetarian() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNonvegetarian());
        }
        if (value.getVegetarian() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVegetarian());
        }
        if (value.getChildren() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChildren());
        }
        if (value.getNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNote());
        }
        // Name is bound at position 12, which matches the twelfth column in the INSERT list. The
        // keyword searches further down compare against this column.
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getTel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTel());
        }
        if (value.getInviteCard() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInviteCard());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getRelation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRelation());
        }
        if (value.getRelationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRelationName());
        }
        if (value.getTogether() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTogether());
        }
        // Gift goes in at position 20. Both keyword searches look for the keyword inside this
        // column.
        if (value.getGift() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGift());
        }
        if (value.getGiftReceive() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGiftReceive());
        }
        if (value.getSalutation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSalutation());
        }
        if (value.getSalutationID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSalutationID());
        }
        if (value.getPickup() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPickup());
        }
        if (value.getPickupID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPickupID());
        }
        if (value.getDropoff() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDropoff());
        }
        if (value.getDropoffID() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDropoffID());
        }
        if (value.getStay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStay());
        }
        if (value.getStayID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStayID());
        }
        // checkIn is the thirtieth and last placeholder. Any column added to the INSERT needs a
        // new bind at position 31 and beyond.
        if (value.getCheckIn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCheckIn());
        }
      }
    };
    // Lazily compiled DELETE keyed on application ID and row key. One compiled statement is reused
    // across calls while it is free.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row key under another application ID is left alone. For
        // example, deleting application "A" with key "5" does not touch row 5 of application "B".
        final String _query = "DELETE FROM Invitation WHERE applicationID = ? AND _id = ? ";
        return _query;
      }
    };
    // Holder for the unconditional delete. It takes no parameters, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteAllInvitation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row of every application is removed.
        final String _query = "DELETE from Invitation";
        return _query;
      }
    };
    // Holder for the per-application delete, with a single placeholder for the application ID.
    this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows whose applicationID equals the bound value. Rows of other applications
        // stay.
        final String _query = "DELETE FROM Invitation WHERE applicationID = ?";
        return _query;
      }
    };
  }

  // Writes one entity inside its own transaction, using the insert-or-replace SQL above, so an
  // existing row with the same key is overwritten.
  @Override
  public void insertInvitation(final Invitation data) {
    // Room check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert, so a failure inside the adapter leaves the table as
    // it was.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE.
      __insertionAdapterOfInvitation.insert(data);
      // Marks the transaction to commit. It is reached only if insert returned without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise, so an exception during insert discards the write and then propagates.
      __db.endTransaction();
    }
  }

  // Writes a whole list in one transaction, reusing the same insert-or-replace statement for each
  // element.
  @Override
  public void insertInvitationList(final ArrayList<Invitation> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and binds and executes once per entity, all inside the
      // open transaction. If the third of five entities fails, setTransactionSuccessful is skipped
      // and none of the five rows are kept. An empty list runs no inserts and commits an empty
      // transaction.
      __insertionAdapterOfInvitation.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching both an application ID and a row key. The key arrives as a String and
  // is bound as text against _id.
  @Override
  public void deleteByID(final String applicationID, final String InvitationID) {
    // Same suspending-transaction guard as the other blocking calls, checked before a statement is
    // taken from the holder.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE, or a fresh one if another call is already using it. The
    // matching release in the finally block must not be skipped, or the shared statement stays
    // marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // A null application ID binds NULL, and `applicationID = NULL` is never true in SQL, so the
    // delete removes nothing and does not throw.
    if (applicationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, applicationID);
    }
    // A null key is bound as NULL too, and `_id = NULL` matches no row, so again nothing is
    // deleted.
    if (InvitationID == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, InvitationID);
    }
    // Values are bound before the transaction opens. Only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // Runs the DELETE. The count of affected rows that it returns is not used, so callers cannot
      // tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the delete succeeded, otherwise rolls back, before the statement is released.
      __db.endTransaction();
      // Hands the statement back to its holder so the next deleteByID can reuse the compiled SQL.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Empties the table for all applications in one transaction.
  @Override
  public void deleteAllInvitation() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally, the same as the keyed delete.
    // There are no parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInvitation.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. On an already empty table it succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement here lets later calls reuse it even when the delete threw.
      __preparedStmtOfDeleteAllInvitation.release(_stmt);
    }
  }

  // Removes all invitations of one application inside a transaction.
  @Override
  public void deleteAllByApplicationID(final String applicationID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApplicationID.acquire();
    // A null application ID binds NULL, which matches no row, so nothing is removed.
    if (applicationID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, applicationID);
    }
    __db.beginTransaction();
    try {
      // Deletes every row whose applicationID equals the bound value. A value with no rows is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is free for the next call.
      __preparedStmtOfDeleteAllByApplicationID.release(_stmt);
    }
  }

  // Returns every invitation of one application as a list in the order the database yields the
  // rows. The query sets no ORDER BY, so callers should not rely on any order. No match gives an
  // empty list, never null.
  @Override
  public List<Invitation> getInvitationListByApplicationID(final String applicationID) {
    // SELECT * returns every table column. The names are looked up by string below, so the result
    // does not depend on column order.
    final String _sql = "SELECT * FROM Invitation WHERE applicationID = ? ";
    // Takes a pooled query object sized for one argument. The count must equal the number of
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null application ID binds NULL. `applicationID = NULL` is never true, so the result is an
    // empty list.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // The guard runs after binding but before the cursor is opened, so a blocked call never starts
    // the query.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a live cursor. The false flag asks Room not to copy the rows into
    // memory first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop, and reused for every row. A missing
      // column makes getColumnIndexOrThrow throw before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "agree");
      final int _cursorIndexOfAgreeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeOther");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfInviteCard = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCard");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relationName");
      final int _cursorIndexOfTogether = CursorUtil.getColumnIndexOrThrow(_cursor, "together");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceive");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSalutationID = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationID");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final int _cursorIndexOfPickupID = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupID");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff");
      final int _cursorIndexOfDropoffID = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffID");
      final int _cursorIndexOfStay = CursorUtil.getColumnIndexOrThrow(_cursor, "stay");
      final int _cursorIndexOfStayID = CursorUtil.getColumnIndexOrThrow(_cursor, "stayID");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      // The list is sized from the cursor's row count, so three matching rows give a list with
      // room for three.
      final List<Invitation> _result = new ArrayList<Invitation>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final Invitation _item;
        // A new Invitation is built for each row. No object is shared between entries in the list.
        _item = new Invitation();
        final int _tmpId;
        // _id is the only column read without a null check. It is read with getInt, and the value
        // goes to setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpApplicationID;
        // A NULL column becomes a Java null. Every string column follows this pattern, which
        // mirrors how null fields were bound as NULL on insert.
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _item.setApplicationID(_tmpApplicationID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        _item.setInviteID(_tmpInviteID);
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        _item.setChecked(_tmpChecked);
        final String _tmpAgree;
        if (_cursor.isNull(_cursorIndexOfAgree)) {
          _tmpAgree = null;
        } else {
          _tmpAgree = _cursor.getString(_cursorIndexOfAgree);
        }
        _item.setAgree(_tmpAgree);
        final String _tmpAgreeOther;
        if (_cursor.isNull(_cursorIndexOfAgreeOther)) {
          _tmpAgreeOther = null;
        } else {
          _tmpAgreeOther = _cursor.getString(_cursorIndexOfAgreeOther);
        }
        _item.setAgreeOther(_tmpAgreeOther);
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        _item.setNonvegetarian(_tmpNonvegetarian);
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        _item.setVegetarian(_tmpVegetarian);
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        _item.setChildren(_tmpChildren);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        _item.setTel(_tmpTel);
        final String _tmpInviteCard;
        if (_cursor.isNull(_cursorIndexOfInviteCard)) {
          _tmpInviteCard = null;
        } else {
          _tmpInviteCard = _cursor.getString(_cursorIndexOfInviteCard);
        }
        _item.setInviteCard(_tmpInviteCard);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        _item.setRelationName(_tmpRelationName);
        final String _tmpTogether;
        if (_cursor.isNull(_cursorIndexOfTogether)) {
          _tmpTogether = null;
        } else {
          _tmpTogether = _cursor.getString(_cursorIndexOfTogether);
        }
        _item.setTogether(_tmpTogether);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final String _tmpGiftReceive;
        if (_cursor.isNull(_cursorIndexOfGiftReceive)) {
          _tmpGiftReceive = null;
        } else {
          _tmpGiftReceive = _cursor.getString(_cursorIndexOfGiftReceive);
        }
        _item.setGiftReceive(_tmpGiftReceive);
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        _item.setSalutation(_tmpSalutation);
        final String _tmpSalutationID;
        if (_cursor.isNull(_cursorIndexOfSalutationID)) {
          _tmpSalutationID = null;
        } else {
          _tmpSalutationID = _cursor.getString(_cursorIndexOfSalutationID);
        }
        _item.setSalutationID(_tmpSalutationID);
        final String _tmpPickup;
        if (_cursor.isNull(_cursorIndexOfPickup)) {
          _tmpPickup = null;
        } else {
          _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
        }
        _item.setPickup(_tmpPickup);
        final String _tmpPickupID;
        if (_cursor.isNull(_cursorIndexOfPickupID)) {
          _tmpPickupID = null;
        } else {
          _tmpPickupID = _cursor.getString(_cursorIndexOfPickupID);
        }
        _item.setPickupID(_tmpPickupID);
        final String _tmpDropoff;
        if (_cursor.isNull(_cursorIndexOfDropoff)) {
          _tmpDropoff = null;
        } else {
          _tmpDropoff = _cursor.getString(_cursorIndexOfDropoff);
        }
        _item.setDropoff(_tmpDropoff);
        final String _tmpDropoffID;
        if (_cursor.isNull(_cursorIndexOfDropoffID)) {
          _tmpDropoffID = null;
        } else {
          _tmpDropoffID = _cursor.getString(_cursorIndexOfDropoffID);
        }
        _item.setDropoffID(_tmpDropoffID);
        final String _tmpStay;
        if (_cursor.isNull(_cursorIndexOfStay)) {
          _tmpStay = null;
        } else {
          _tmpStay = _cursor.getString(_cursorIndexOfStay);
        }
        _item.setStay(_tmpStay);
        final String _tmpStayID;
        if (_cursor.isNull(_cursorIndexOfStayID)) {
          _tmpStayID = null;
        } else {
          _tmpStayID = _cursor.getString(_cursorIndexOfStayID);
        }
        _item.setStayID(_tmpStayID);
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _item.setCheckIn(_tmpCheckIn);
        // The entity is added only after all 30 setters have run, so each entry in the list is
        // fully filled.
        _result.add(_item);
      }
      // Returned from inside the try, so the finally below still closes the cursor and releases
      // the query before the caller gets the list.
      return _result;
    } finally {
      // Closes the cursor first and then returns the query object to the pool. Both run whether
      // the loop finished or a read threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Overload that narrows the per-application list to rows whose _id equals the given key. It
  // still returns a list, which holds at most one row when _id is unique.
  @Override
  public List<Invitation> getInvitationListByApplicationID(final String applicationID,
      final String u_id) {
    // Same SQL as the single-row lookup further down. The difference lies only in how the cursor
    // is read.
    final String _sql = "SELECT * FROM Invitation WHERE applicationID = ? AND _id = ? ";
    // Two argument slots, for the application ID and the row key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // The index is reset to the second placeholder before the key is bound. Skipping this step
    // would overwrite the application ID in slot 1.
    _argIndex = 2;
    // A null key binds NULL, so `_id = NULL` matches nothing and the list comes back empty.
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    __db.assertNotSuspendingTransaction();
    // Same live-cursor query as the one-argument version.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "agree");
      final int _cursorIndexOfAgreeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeOther");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfInviteCard = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCard");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relationName");
      final int _cursorIndexOfTogether = CursorUtil.getColumnIndexOrThrow(_cursor, "together");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceive");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSalutationID = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationID");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final int _cursorIndexOfPickupID = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupID");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff");
      final int _cursorIndexOfDropoffID = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffID");
      final int _cursorIndexOfStay = CursorUtil.getColumnIndexOrThrow(_cursor, "stay");
      final int _cursorIndexOfStayID = CursorUtil.getColumnIndexOrThrow(_cursor, "stayID");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      // Presized from the row count, usually 0 or 1 for a key match.
      final List<Invitation> _result = new ArrayList<Invitation>(_cursor.getCount());
      // Every matching row is mapped, not only the first. If several rows share the key, all of
      // them are returned.
      while (_cursor.moveToNext()) {
        final Invitation _item;
        _item = new Invitation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _item.setApplicationID(_tmpApplicationID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        _item.setInviteID(_tmpInviteID);
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        _item.setChecked(_tmpChecked);
        final String _tmpAgree;
        if (_cursor.isNull(_cursorIndexOfAgree)) {
          _tmpAgree = null;
        } else {
          _tmpAgree = _cursor.getString(_cursorIndexOfAgree);
        }
        _item.setAgree(_tmpAgree);
        final String _tmpAgreeOther;
        if (_cursor.isNull(_cursorIndexOfAgreeOther)) {
          _tmpAgreeOther = null;
        } else {
          _tmpAgreeOther = _cursor.getString(_cursorIndexOfAgreeOther);
        }
        _item.setAgreeOther(_tmpAgreeOther);
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        _item.setNonvegetarian(_tmpNonvegetarian);
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        _item.setVegetarian(_tmpVegetarian);
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        _item.setChildren(_tmpChildren);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        _item.setTel(_tmpTel);
        final String _tmpInviteCard;
        if (_cursor.isNull(_cursorIndexOfInviteCard)) {
          _tmpInviteCard = null;
        } else {
          _tmpInviteCard = _cursor.getString(_cursorIndexOfInviteCard);
        }
        _item.setInviteCard(_tmpInviteCard);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        _item.setRelationName(_tmpRelationName);
        final String _tmpTogether;
        if (_cursor.isNull(_cursorIndexOfTogether)) {
          _tmpTogether = null;
        } else {
          _tmpTogether = _cursor.getString(_cursorIndexOfTogether);
        }
        _item.setTogether(_tmpTogether);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final String _tmpGiftReceive;
        if (_cursor.isNull(_cursorIndexOfGiftReceive)) {
          _tmpGiftReceive = null;
        } else {
          _tmpGiftReceive = _cursor.getString(_cursorIndexOfGiftReceive);
        }
        _item.setGiftReceive(_tmpGiftReceive);
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        _item.setSalutation(_tmpSalutation);
        final String _tmpSalutationID;
        if (_cursor.isNull(_cursorIndexOfSalutationID)) {
          _tmpSalutationID = null;
        } else {
          _tmpSalutationID = _cursor.getString(_cursorIndexOfSalutationID);
        }
        _item.setSalutationID(_tmpSalutationID);
        final String _tmpPickup;
        if (_cursor.isNull(_cursorIndexOfPickup)) {
          _tmpPickup = null;
        } else {
          _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
        }
        _item.setPickup(_tmpPickup);
        final String _tmpPickupID;
        if (_cursor.isNull(_cursorIndexOfPickupID)) {
          _tmpPickupID = null;
        } else {
          _tmpPickupID = _cursor.getString(_cursorIndexOfPickupID);
        }
        _item.setPickupID(_tmpPickupID);
        final String _tmpDropoff;
        if (_cursor.isNull(_cursorIndexOfDropoff)) {
          _tmpDropoff = null;
        } else {
          _tmpDropoff = _cursor.getString(_cursorIndexOfDropoff);
        }
        _item.setDropoff(_tmpDropoff);
        final String _tmpDropoffID;
        if (_cursor.isNull(_cursorIndexOfDropoffID)) {
          _tmpDropoffID = null;
        } else {
          _tmpDropoffID = _cursor.getString(_cursorIndexOfDropoffID);
        }
        _item.setDropoffID(_tmpDropoffID);
        final String _tmpStay;
        if (_cursor.isNull(_cursorIndexOfStay)) {
          _tmpStay = null;
        } else {
          _tmpStay = _cursor.getString(_cursorIndexOfStay);
        }
        _item.setStay(_tmpStay);
        final String _tmpStayID;
        if (_cursor.isNull(_cursorIndexOfStayID)) {
          _tmpStayID = null;
        } else {
          _tmpStayID = _cursor.getString(_cursorIndexOfStayID);
        }
        _item.setStayID(_tmpStayID);
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _item.setCheckIn(_tmpCheckIn);
        _result.add(_item);
      }
      // The finally block below runs before this list reaches the caller.
      return _result;
    } finally {
      // Releases the cursor and the pooled query on both the normal and the error path.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one invitation by application ID and row key, and returns null when nothing matches.
  @Override
  public Invitation getInvitationByApplicationID(final String applicationID, final String u_id) {
    final String _sql = "SELECT * FROM Invitation WHERE applicationID = ? AND _id = ? ";
    // Two slots: the application ID first, the row key second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Moves to slot 2 for the key. The order of the two binds matches the order of the
    // placeholders in the WHERE clause.
    _argIndex = 2;
    // A null key binds NULL and matches no row, so the method returns null.
    if (u_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, u_id);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the same kind of live cursor as the list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "agree");
      final int _cursorIndexOfAgreeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeOther");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfInviteCard = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCard");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relationName");
      final int _cursorIndexOfTogether = CursorUtil.getColumnIndexOrThrow(_cursor, "together");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceive");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSalutationID = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationID");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final int _cursorIndexOfPickupID = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupID");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff");
      final int _cursorIndexOfDropoffID = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffID");
      final int _cursorIndexOfStay = CursorUtil.getColumnIndexOrThrow(_cursor, "stay");
      final int _cursorIndexOfStayID = CursorUtil.getColumnIndexOrThrow(_cursor, "stayID");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      // Declared final without a value and given one in both branches below, so the compiler
      // ensures each path sets it exactly once.
      final Invitation _result;
      // moveToFirst is false on an empty cursor. When true, only the first row is mapped and any
      // further matches are ignored.
      if (_cursor.moveToFirst()) {
        // The single result is filled column by column, the same way each list item is filled in
        // the methods above.
        _result = new Invitation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _result.setApplicationID(_tmpApplicationID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        _result.setInviteID(_tmpInviteID);
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        _result.setChecked(_tmpChecked);
        final String _tmpAgree;
        if (_cursor.isNull(_cursorIndexOfAgree)) {
          _tmpAgree = null;
        } else {
          _tmpAgree = _cursor.getString(_cursorIndexOfAgree);
        }
        _result.setAgree(_tmpAgree);
        final String _tmpAgreeOther;
        if (_cursor.isNull(_cursorIndexOfAgreeOther)) {
          _tmpAgreeOther = null;
        } else {
          _tmpAgreeOther = _cursor.getString(_cursorIndexOfAgreeOther);
        }
        _result.setAgreeOther(_tmpAgreeOther);
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        _result.setNonvegetarian(_tmpNonvegetarian);
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        _result.setVegetarian(_tmpVegetarian);
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        _result.setChildren(_tmpChildren);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        _result.setTel(_tmpTel);
        final String _tmpInviteCard;
        if (_cursor.isNull(_cursorIndexOfInviteCard)) {
          _tmpInviteCard = null;
        } else {
          _tmpInviteCard = _cursor.getString(_cursorIndexOfInviteCard);
        }
        _result.setInviteCard(_tmpInviteCard);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _result.setRelation(_tmpRelation);
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        _result.setRelationName(_tmpRelationName);
        final String _tmpTogether;
        if (_cursor.isNull(_cursorIndexOfTogether)) {
          _tmpTogether = null;
        } else {
          _tmpTogether = _cursor.getString(_cursorIndexOfTogether);
        }
        _result.setTogether(_tmpTogether);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _result.setGift(_tmpGift);
        final String _tmpGiftReceive;
        if (_cursor.isNull(_cursorIndexOfGiftReceive)) {
          _tmpGiftReceive = null;
        } else {
          _tmpGiftReceive = _cursor.getString(_cursorIndexOfGiftReceive);
        }
        _result.setGiftReceive(_tmpGiftReceive);
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        _result.setSalutation(_tmpSalutation);
        final String _tmpSalutationID;
        if (_cursor.isNull(_cursorIndexOfSalutationID)) {
          _tmpSalutationID = null;
        } else {
          _tmpSalutationID = _cursor.getString(_cursorIndexOfSalutationID);
        }
        _result.setSalutationID(_tmpSalutationID);
        final String _tmpPickup;
        if (_cursor.isNull(_cursorIndexOfPickup)) {
          _tmpPickup = null;
        } else {
          _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
        }
        _result.setPickup(_tmpPickup);
        final String _tmpPickupID;
        if (_cursor.isNull(_cursorIndexOfPickupID)) {
          _tmpPickupID = null;
        } else {
          _tmpPickupID = _cursor.getString(_cursorIndexOfPickupID);
        }
        _result.setPickupID(_tmpPickupID);
        final String _tmpDropoff;
        if (_cursor.isNull(_cursorIndexOfDropoff)) {
          _tmpDropoff = null;
        } else {
          _tmpDropoff = _cursor.getString(_cursorIndexOfDropoff);
        }
        _result.setDropoff(_tmpDropoff);
        final String _tmpDropoffID;
        if (_cursor.isNull(_cursorIndexOfDropoffID)) {
          _tmpDropoffID = null;
        } else {
          _tmpDropoffID = _cursor.getString(_cursorIndexOfDropoffID);
        }
        _result.setDropoffID(_tmpDropoffID);
        final String _tmpStay;
        if (_cursor.isNull(_cursorIndexOfStay)) {
          _tmpStay = null;
        } else {
          _tmpStay = _cursor.getString(_cursorIndexOfStay);
        }
        _result.setStay(_tmpStay);
        final String _tmpStayID;
        if (_cursor.isNull(_cursorIndexOfStayID)) {
          _tmpStayID = null;
        } else {
          _tmpStayID = _cursor.getString(_cursorIndexOfStayID);
        }
        _result.setStayID(_tmpStayID);
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _result.setCheckIn(_tmpCheckIn);
      } else {
        // No matching row leaves the result null, so callers must check for null before using it.
        _result = null;
      }
      // Returned inside the try, so the finally still closes the cursor and releases the query.
      return _result;
    } finally {
      // Runs even when a column read throws, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Searches one application's invitations for a substring found in any of six text columns,
  // sorted by inviteID.
  @Override
  public List<Invitation> getInvitationListLikeKeyword(final String applicationID,
      final String keyword) {
    // Each `'%' || ? || '%'` wraps the keyword in wildcards, so keyword "ab" matches "xaby" in
    // name, tel, email, gift, address or note. The OR group sits in parentheses so the
    // applicationID filter applies to every alternative. SQLite LIKE ignores case for ASCII
    // letters, and a % or _ typed into the keyword acts as a wildcard because it is not escaped.
    // An empty keyword gives the pattern '%%', which matches every non-NULL value.
    final String _sql = "SELECT * FROM Invitation WHERE applicationID = ? AND ( name LIKE  '%' || ? || '%' OR tel LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%' OR gift LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR note LIKE '%' || ? || '%' ) ORDER BY inviteID ASC";
    // Seven slots: one for the application ID, then the same keyword once for each of the six LIKE
    // clauses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null application ID binds NULL and matches no row, whatever the keyword is.
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // The keyword is bound separately into slots 2 to 7 because each LIKE has its own placeholder.
    // Adding or removing a searched column means changing both the slot count and these binds.
    _argIndex = 2;
    // A null keyword binds NULL. `'%' || NULL || '%'` is NULL and LIKE NULL is never true, so a
    // null keyword yields an empty list and does not match everything.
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
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    // Slot 7 feeds the note clause, the last of the six alternatives.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The guard comes after all seven binds and before the query runs.
    __db.assertNotSuspendingTransaction();
    // The live cursor already comes back sorted by inviteID in ascending order, so no sorting is
    // done in Java.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "agree");
      final int _cursorIndexOfAgreeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeOther");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfInviteCard = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCard");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relationName");
      final int _cursorIndexOfTogether = CursorUtil.getColumnIndexOrThrow(_cursor, "together");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceive");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSalutationID = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationID");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final int _cursorIndexOfPickupID = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupID");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff");
      final int _cursorIndexOfDropoffID = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffID");
      final int _cursorIndexOfStay = CursorUtil.getColumnIndexOrThrow(_cursor, "stay");
      final int _cursorIndexOfStayID = CursorUtil.getColumnIndexOrThrow(_cursor, "stayID");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      // Sized to the number of matching rows.
      final List<Invitation> _result = new ArrayList<Invitation>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the inviteID ordering from the SQL.
      while (_cursor.moveToNext()) {
        final Invitation _item;
        _item = new Invitation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _item.setApplicationID(_tmpApplicationID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        _item.setInviteID(_tmpInviteID);
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        _item.setChecked(_tmpChecked);
        final String _tmpAgree;
        if (_cursor.isNull(_cursorIndexOfAgree)) {
          _tmpAgree = null;
        } else {
          _tmpAgree = _cursor.getString(_cursorIndexOfAgree);
        }
        _item.setAgree(_tmpAgree);
        final String _tmpAgreeOther;
        if (_cursor.isNull(_cursorIndexOfAgreeOther)) {
          _tmpAgreeOther = null;
        } else {
          _tmpAgreeOther = _cursor.getString(_cursorIndexOfAgreeOther);
        }
        _item.setAgreeOther(_tmpAgreeOther);
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        _item.setNonvegetarian(_tmpNonvegetarian);
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        _item.setVegetarian(_tmpVegetarian);
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        _item.setChildren(_tmpChildren);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        _item.setTel(_tmpTel);
        final String _tmpInviteCard;
        if (_cursor.isNull(_cursorIndexOfInviteCard)) {
          _tmpInviteCard = null;
        } else {
          _tmpInviteCard = _cursor.getString(_cursorIndexOfInviteCard);
        }
        _item.setInviteCard(_tmpInviteCard);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        _item.setRelationName(_tmpRelationName);
        final String _tmpTogether;
        if (_cursor.isNull(_cursorIndexOfTogether)) {
          _tmpTogether = null;
        } else {
          _tmpTogether = _cursor.getString(_cursorIndexOfTogether);
        }
        _item.setTogether(_tmpTogether);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final String _tmpGiftReceive;
        if (_cursor.isNull(_cursorIndexOfGiftReceive)) {
          _tmpGiftReceive = null;
        } else {
          _tmpGiftReceive = _cursor.getString(_cursorIndexOfGiftReceive);
        }
        _item.setGiftReceive(_tmpGiftReceive);
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        _item.setSalutation(_tmpSalutation);
        final String _tmpSalutationID;
        if (_cursor.isNull(_cursorIndexOfSalutationID)) {
          _tmpSalutationID = null;
        } else {
          _tmpSalutationID = _cursor.getString(_cursorIndexOfSalutationID);
        }
        _item.setSalutationID(_tmpSalutationID);
        final String _tmpPickup;
        if (_cursor.isNull(_cursorIndexOfPickup)) {
          _tmpPickup = null;
        } else {
          _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
        }
        _item.setPickup(_tmpPickup);
        final String _tmpPickupID;
        if (_cursor.isNull(_cursorIndexOfPickupID)) {
          _tmpPickupID = null;
        } else {
          _tmpPickupID = _cursor.getString(_cursorIndexOfPickupID);
        }
        _item.setPickupID(_tmpPickupID);
        final String _tmpDropoff;
        if (_cursor.isNull(_cursorIndexOfDropoff)) {
          _tmpDropoff = null;
        } else {
          _tmpDropoff = _cursor.getString(_cursorIndexOfDropoff);
        }
        _item.setDropoff(_tmpDropoff);
        final String _tmpDropoffID;
        if (_cursor.isNull(_cursorIndexOfDropoffID)) {
          _tmpDropoffID = null;
        } else {
          _tmpDropoffID = _cursor.getString(_cursorIndexOfDropoffID);
        }
        _item.setDropoffID(_tmpDropoffID);
        final String _tmpStay;
        if (_cursor.isNull(_cursorIndexOfStay)) {
          _tmpStay = null;
        } else {
          _tmpStay = _cursor.getString(_cursorIndexOfStay);
        }
        _item.setStay(_tmpStay);
        final String _tmpStayID;
        if (_cursor.isNull(_cursorIndexOfStayID)) {
          _tmpStayID = null;
        } else {
          _tmpStayID = _cursor.getString(_cursorIndexOfStayID);
        }
        _item.setStayID(_tmpStayID);
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _item.setCheckIn(_tmpCheckIn);
        // Each matching row becomes one fully filled entity, whichever of the six columns matched.
        _result.add(_item);
      }
      // The list is empty, never null, when no row matches or the keyword is null.
      return _result;
    } finally {
      // Cleanup runs on every exit path, the same as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Narrower search over only name, gift and note for one application, also sorted by inviteID.
  @Override
  public List<Invitation> getInvitationGiftListLikeKeyword(final String applicationID,
      final String keyword) {
    // The same substring pattern as the broader search, over three columns. For example, keyword
    // "ab" matches a note "xaby" but not a tel or email containing "ab".
    final String _sql = "SELECT * FROM Invitation WHERE applicationID = ? AND ( name LIKE  '%' || ? || '%' OR gift LIKE '%' || ? || '%' OR note LIKE '%' || ? || '%' ) ORDER BY inviteID ASC";
    // Four slots: the application ID plus one keyword copy for each of the three LIKE clauses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (applicationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationID);
    }
    // Slots 2, 3 and 4 receive the same keyword, in the order name, gift, note.
    _argIndex = 2;
    // A null keyword binds NULL into the pattern, which makes each LIKE fail, so the result is
    // empty.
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
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The guard runs before the query starts, as in every other method.
    __db.assertNotSuspendingTransaction();
    // Rows arrive already ordered by inviteID in ascending order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInviteID = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteID");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "agree");
      final int _cursorIndexOfAgreeOther = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeOther");
      final int _cursorIndexOfNonvegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "nonvegetarian");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfInviteCard = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCard");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relationName");
      final int _cursorIndexOfTogether = CursorUtil.getColumnIndexOrThrow(_cursor, "together");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceive");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfSalutationID = CursorUtil.getColumnIndexOrThrow(_cursor, "salutationID");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
      final int _cursorIndexOfPickupID = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupID");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff");
      final int _cursorIndexOfDropoffID = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffID");
      final int _cursorIndexOfStay = CursorUtil.getColumnIndexOrThrow(_cursor, "stay");
      final int _cursorIndexOfStayID = CursorUtil.getColumnIndexOrThrow(_cursor, "stayID");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      // Presized from the row count, as in the other list reads.
      final List<Invitation> _result = new ArrayList<Invitation>(_cursor.getCount());
      // An empty cursor skips the loop and returns an empty list.
      while (_cursor.moveToNext()) {
        final Invitation _item;
        _item = new Invitation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpApplicationID;
        if (_cursor.isNull(_cursorIndexOfApplicationID)) {
          _tmpApplicationID = null;
        } else {
          _tmpApplicationID = _cursor.getString(_cursorIndexOfApplicationID);
        }
        _item.setApplicationID(_tmpApplicationID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpInviteID;
        if (_cursor.isNull(_cursorIndexOfInviteID)) {
          _tmpInviteID = null;
        } else {
          _tmpInviteID = _cursor.getString(_cursorIndexOfInviteID);
        }
        _item.setInviteID(_tmpInviteID);
        final String _tmpChecked;
        if (_cursor.isNull(_cursorIndexOfChecked)) {
          _tmpChecked = null;
        } else {
          _tmpChecked = _cursor.getString(_cursorIndexOfChecked);
        }
        _item.setChecked(_tmpChecked);
        final String _tmpAgree;
        if (_cursor.isNull(_cursorIndexOfAgree)) {
          _tmpAgree = null;
        } else {
          _tmpAgree = _cursor.getString(_cursorIndexOfAgree);
        }
        _item.setAgree(_tmpAgree);
        final String _tmpAgreeOther;
        if (_cursor.isNull(_cursorIndexOfAgreeOther)) {
          _tmpAgreeOther = null;
        } else {
          _tmpAgreeOther = _cursor.getString(_cursorIndexOfAgreeOther);
        }
        _item.setAgreeOther(_tmpAgreeOther);
        final String _tmpNonvegetarian;
        if (_cursor.isNull(_cursorIndexOfNonvegetarian)) {
          _tmpNonvegetarian = null;
        } else {
          _tmpNonvegetarian = _cursor.getString(_cursorIndexOfNonvegetarian);
        }
        _item.setNonvegetarian(_tmpNonvegetarian);
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        _item.setVegetarian(_tmpVegetarian);
        final String _tmpChildren;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmpChildren = null;
        } else {
          _tmpChildren = _cursor.getString(_cursorIndexOfChildren);
        }
        _item.setChildren(_tmpChildren);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        _item.setTel(_tmpTel);
        final String _tmpInviteCard;
        if (_cursor.isNull(_cursorIndexOfInviteCard)) {
          _tmpInviteCard = null;
        } else {
          _tmpInviteCard = _cursor.getString(_cursorIndexOfInviteCard);
        }
        _item.setInviteCard(_tmpInviteCard);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        _item.setRelationName(_tmpRelationName);
        final String _tmpTogether;
        if (_cursor.isNull(_cursorIndexOfTogether)) {
          _tmpTogether = null;
        } else {
          _tmpTogether = _cursor.getString(_cursorIndexOfTogether);
        }
        _item.setTogether(_tmpTogether);
        final String _tmpGift;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmpGift = null;
        } else {
          _tmpGift = _cursor.getString(_cursorIndexOfGift);
        }
        _item.setGift(_tmpGift);
        final String _tmpGiftReceive;
        if (_cursor.isNull(_cursorIndexOfGiftReceive)) {
          _tmpGiftReceive = null;
        } else {
          _tmpGiftReceive = _cursor.getString(_cursorIndexOfGiftReceive);
        }
        _item.setGiftReceive(_tmpGiftReceive);
        final String _tmpSalutation;
        if (_cursor.isNull(_cursorIndexOfSalutation)) {
          _tmpSalutation = null;
        } else {
          _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
        }
        _item.setSalutation(_tmpSalutation);
        final String _tmpSalutationID;
        if (_cursor.isNull(_cursorIndexOfSalutationID)) {
          _tmpSalutationID = null;
        } else {
          _tmpSalutationID = _cursor.getString(_cursorIndexOfSalutationID);
        }
        _item.setSalutationID(_tmpSalutationID);
        final String _tmpPickup;
        if (_cursor.isNull(_cursorIndexOfPickup)) {
          _tmpPickup = null;
        } else {
          _tmpPickup = _cursor.getString(_cursorIndexOfPickup);
        }
        _item.setPickup(_tmpPickup);
        final String _tmpPickupID;
        if (_cursor.isNull(_cursorIndexOfPickupID)) {
          _tmpPickupID = null;
        } else {
          _tmpPickupID = _cursor.getString(_cursorIndexOfPickupID);
        }
        _item.setPickupID(_tmpPickupID);
        final String _tmpDropoff;
        if (_cursor.isNull(_cursorIndexOfDropoff)) {
          _tmpDropoff = null;
        } else {
          _tmpDropoff = _cursor.getString(_cursorIndexOfDropoff);
        }
        _item.setDropoff(_tmpDropoff);
        final String _tmpDropoffID;
        if (_cursor.isNull(_cursorIndexOfDropoffID)) {
          _tmpDropoffID = null;
        } else {
          _tmpDropoffID = _cursor.getString(_cursorIndexOfDropoffID);
        }
        _item.setDropoffID(_tmpDropoffID);
        final String _tmpStay;
        if (_cursor.isNull(_cursorIndexOfStay)) {
          _tmpStay = null;
        } else {
          _tmpStay = _cursor.getString(_cursorIndexOfStay);
        }
        _item.setStay(_tmpStay);
        final String _tmpStayID;
        if (_cursor.isNull(_cursorIndexOfStayID)) {
          _tmpStayID = null;
        } else {
          _tmpStayID = _cursor.getString(_cursorIndexOfStayID);
        }
        _item.setStayID(_tmpStayID);
        final String _tmpCheckIn;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmpCheckIn = null;
        } else {
          _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _item.setCheckIn(_tmpCheckIn);
        // Appended after all 30 fields are copied, keeping the cursor order.
        _result.add(_item);
      }
      // Returned before the finally runs, which then closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is read and written as a plain string or number, so no type converters are
  // needed. Room gets an empty list here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
