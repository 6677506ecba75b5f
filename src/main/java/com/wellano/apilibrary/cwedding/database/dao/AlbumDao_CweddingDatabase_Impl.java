/*
 * Stores, deletes and reads `Album` rows in a Room database, implementing `AlbumDao` with
 * hand-bound SQL. The constructor defines one insertion adapter and three reusable delete
 * statements; each write method binds its arguments, runs inside a transaction and commits only if
 * nothing threw. Each read method takes a pooled query, binds it, walks the cursor and copies
 * every column into a new `Album`, then closes the cursor and returns the query to its pool.
 * Column positions in the insert SQL and column names in the readers must stay in step with the
 * `Album` table.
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

import com.wellano.apilibrary.cwedding.entity.Album;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlbumDao_CweddingDatabase_Impl implements AlbumDao {
    /**
     * The database every statement and query runs against; it also drives begin, commit and end of
     * each transaction.
     */
    private final RoomDatabase __db;
    /**
     * Converts an `Album` into bound arguments for the INSERT OR REPLACE statement; used by both
     * `insertAlbum` and `insertAlbumList`.
     */
    private final EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;
    /**
     * Each shared statement is compiled once and reused: callers `acquire` it, bind, execute, then
     * `release` it so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlbum;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApplicationID;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

    /**
     * Only defines the SQL and bindings; no statement runs until a DAO method is called.
     */
    public AlbumDao_CweddingDatabase_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Album` (`_id`,`applicationID`,`type`,`albumID`,`sort`,`title`,`video`,`coverUrl`,`coverUrlThumb`,`frameWidth`,`frameHeight`,`ImageJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Album album) {
                // Position 1 is `_id`; positions 2 to 12 follow the column list above in order, so
                // adding or reordering a column needs the same change in both places.
                supportSQLiteStatement.bindLong(1, album.getId());
                // Each text field gets the same pattern: a Java null becomes SQL NULL, any other
                // value is bound as a string, including the numeric-looking width and height.
                if (album.getApplicationID() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, album.getApplicationID());
                }
                if (album.getType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, album.getType());
                }
                if (album.getAlbumID() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, album.getAlbumID());
                }
                if (album.getSort() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, album.getSort());
                }
                if (album.getTitle() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, album.getTitle());
                }
                if (album.getVideo() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, album.getVideo());
                }
                if (album.getCoverUrl() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, album.getCoverUrl());
                }
                if (album.getCoverUrlThumb() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, album.getCoverUrlThumb());
                }
                if (album.getFrameWidth() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, album.getFrameWidth());
                }
                if (album.getFrameHeight() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, album.getFrameHeight());
                }
                // Position 12, the last placeholder; the count of bound values must match the
                // twelve `?` marks or the insert fails.
                if (album.getImageJson() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, album.getImageJson());
                }
            }
        };
        this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes only rows matching both values; with either argument NULL the `=`
                // comparison is never true, so nothing is deleted.
                return "DELETE FROM Album WHERE applicationID = ? AND albumID = ? ";
            }
        };
        this.__preparedStmtOfDeleteAllAlbum = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause: every album for every application is removed.
                return "DELETE from Album";
            }
        };
        this.__preparedStmtOfDeleteAllByApplicationID = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes all albums of one application, whatever their `albumID`.
                return "DELETE FROM Album WHERE applicationID = ?";
            }
        };
    }

    /**
     * The table uses only plain strings and an int, so Room needs no type converters here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public void insertAlbum(final Album album) {
        // Room's check that this blocking call is not made while a coroutine-based transaction is
        // running, which could otherwise deadlock.
        this.__db.assertNotSuspendingTransaction();
        // Begin, mark successful, end: if `insert` throws, `setTransactionSuccessful` is skipped
        // and `endTransaction` rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAlbum.insert(album);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public void insertAlbumList(final List<Album> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so if any element fails, the albums
            // already inserted from it are rolled back too; an empty list commits with no change.
            this.__insertionAdapterOfAlbum.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public void deleteByID(String applicationID, String AlbumID) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction starts; they stay on the acquired statement
        // until it is released.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByID.acquire();
        // Passing null does not mean "any application": it binds SQL NULL, which matches no row.
        if (applicationID == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, applicationID);
        }
        if (AlbumID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, AlbumID);
        }
        // Running the delete in a transaction lets a failure leave the table unchanged.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends and even on failure, so the shared statement is
            // always returned for reuse.
            this.__preparedStmtOfDeleteByID.release(statement);
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public void deleteAllAlbum() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAllAlbum.acquire();
        this.__db.beginTransaction();
        try {
            // Affects every row; the row count returned by `executeUpdateDelete` is ignored.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllAlbum.release(statement);
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public void deleteAllByApplicationID(String applicationID) {
        // Same order as the other deletes: check, acquire, bind, transaction, release.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAllByApplicationID.acquire();
        if (applicationID == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, applicationID);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllByApplicationID.release(statement);
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public List<Album> getAlbumListByApplicationID(String applicationID) {
        // Takes a pooled query sized for one argument; `release` in the finally block returns it
        // to the pool. Results come back ordered by the `sort` column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Album WHERE applicationID = ?  ORDER BY sort ASC", 1);
        if (applicationID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, applicationID);
        }
        // Checked after binding but before the query runs, so a wrong-context call still fails
        // before any database read.
        this.__db.assertNotSuspendingTransaction();
        // `false` skips Room's cursor copy and `null` gives no cancellation signal; the cursor is
        // read directly and closed below.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Each column index is looked up once by name before the loop; a missing column throws
            // instead of silently reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "applicationID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "albumID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrlThumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "frameWidth");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "frameHeight");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "ImageJson");
            // Sized to the row count; if no row matches, an empty list is returned, never null.
            List<Album> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Album album = new Album();
                // `_id` is read as an int without a null check, so a NULL id would come back as 0.
                album.setId(cursor.getInt(columnIndexOrThrow));
                // Every text column keeps SQL NULL as Java null rather than as an empty string.
                album.setApplicationID(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                album.setType(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                album.setAlbumID(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                album.setSort(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                album.setTitle(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                album.setVideo(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                album.setCoverUrl(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                album.setCoverUrlThumb(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                album.setFrameWidth(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                album.setFrameHeight(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                album.setImageJson(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                arrayList.add(album);
            }
            // The list keeps the cursor's `sort ASC` order.
            return arrayList;
        } finally {
            // Cursor closed first, then the query goes back to the pool; both run even if mapping
            // a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public List<Album> getAlbumListByApplicationID(String applicationID, String u_id) {
        // Same as the one-argument version but narrowed to one `_id` as well. The id arrives as a
        // string and is compared to `_id` as such.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Album WHERE applicationID = ? AND _id = ?   ORDER BY sort ASC", 2);
        if (applicationID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, applicationID);
        }
        if (u_id == null) {
            query.bindNull(2);
        } else {
            // A null `u_id` binds NULL, which matches no row, so the list comes back empty.
            query.bindString(2, u_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "applicationID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "albumID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrlThumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "frameWidth");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "frameHeight");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "ImageJson");
            List<Album> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Album album = new Album();
                album.setId(cursor.getInt(columnIndexOrThrow));
                album.setApplicationID(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                album.setType(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                album.setAlbumID(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                album.setSort(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                album.setTitle(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                album.setVideo(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                album.setCoverUrl(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                album.setCoverUrlThumb(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                album.setFrameWidth(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                album.setFrameHeight(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                album.setImageJson(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                arrayList.add(album);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public Album getAlbumByApplicationID(String applicationID, String u_id) {
        // Same SQL and bindings as the list variant above, but only the first row is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Album WHERE applicationID = ? AND _id = ?   ORDER BY sort ASC", 2);
        if (applicationID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, applicationID);
        }
        if (u_id == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, u_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "applicationID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "albumID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrlThumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "frameWidth");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "frameHeight");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "ImageJson");
            Album album;
            // `moveToFirst` is false when the cursor is empty; if several rows match, only the
            // first in `sort` order is returned.
            if (cursor.moveToFirst()) {
                album = new Album();
                album.setId(cursor.getInt(columnIndexOrThrow));
                album.setApplicationID(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                album.setType(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                album.setAlbumID(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                album.setSort(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                album.setTitle(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                album.setVideo(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                album.setCoverUrl(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                album.setCoverUrlThumb(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                album.setFrameWidth(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                album.setFrameHeight(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                album.setImageJson(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
            } else {
                // No matching row gives null, so callers must check the result.
                album = null;
            }
            return album;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.wellano.apilibrary.cwedding.database.dao.AlbumDao
    public List<Album> getAlbumListLikeKeyword(String applicationID, String keyword) {
        // The keyword is wrapped in `%` wildcards: "sea" becomes `%sea%` and matches any title
        // containing it, ignoring ASCII case by SQLite's default LIKE. An empty keyword gives
        // `%%`, matching every non-null title; `%` or `_` inside the keyword act as wildcards too.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Album WHERE applicationID = ? AND title LIKE '%' || ? || '%' ORDER BY sort ASC", 2);
        if (applicationID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, applicationID);
        }
        // A null keyword makes the whole pattern NULL, so LIKE matches nothing and the list is
        // empty.
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "applicationID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "albumID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrlThumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "frameWidth");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "frameHeight");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "ImageJson");
            // Rows without a title never match LIKE, so untitled albums are left out of keyword
            // results.
            List<Album> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Album album = new Album();
                album.setId(cursor.getInt(columnIndexOrThrow));
                album.setApplicationID(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                album.setType(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                album.setAlbumID(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                album.setSort(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                album.setTitle(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                album.setVideo(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                album.setCoverUrl(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                album.setCoverUrlThumb(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                album.setFrameWidth(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                album.setFrameHeight(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                album.setImageJson(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                arrayList.add(album);
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query goes back to the pool after the cursor is closed, on success or failure.
            query.release();
        }
    }
}
