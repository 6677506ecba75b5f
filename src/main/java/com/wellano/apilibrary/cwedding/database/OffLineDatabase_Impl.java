/*
 * Builds and opens an offline SQLite store through Room. It supplies the open helper that creates
 * fifteen data tables, drops them for destructive migration, and checks an existing file's schema
 * against the expected columns. RoomOpenHelper drives the inner delegate. On a fresh file it calls
 * createAllTables and then onCreate. On every open it calls onOpen, which records the database and
 * starts the invalidation tracker. During a migration it calls onPreMigrate, then the migrations,
 * then onValidateSchema, then onPostMigrate. The same fifteen table names appear in create, drop,
 * validation, invalidation tracking and clearAllTables, so adding or renaming a table means
 * editing every one of those lists. DAO objects are built lazily, once per database instance, and
 * all of them share this database.
 */
package com.wellano.apilibrary.cwedding.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.wellano.apilibrary.cwedding.database.dao.AlbumDao;
import com.wellano.apilibrary.cwedding.database.dao.AlbumDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.AlbumPhotoDao;
import com.wellano.apilibrary.cwedding.database.dao.AlbumPhotoDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.AppInfoDao;
import com.wellano.apilibrary.cwedding.database.dao.AppInfoDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.CameraDao;
import com.wellano.apilibrary.cwedding.database.dao.CameraDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.CategoryDao;
import com.wellano.apilibrary.cwedding.database.dao.CategoryDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.ExtraDao;
import com.wellano.apilibrary.cwedding.database.dao.ExtraDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.InformationDao;
import com.wellano.apilibrary.cwedding.database.dao.InformationDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.MessageDao;
import com.wellano.apilibrary.cwedding.database.dao.MessageDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.NewsDao;
import com.wellano.apilibrary.cwedding.database.dao.NewsDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerDao;
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerWithoutLoginDao;
import com.wellano.apilibrary.cwedding.database.dao.PhotostickerWithoutLoginDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.PlanDao;
import com.wellano.apilibrary.cwedding.database.dao.PlanDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.SceneDao;
import com.wellano.apilibrary.cwedding.database.dao.SceneDao_CweddingDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.SeatDetailDao;
import com.wellano.apilibrary.cwedding.database.dao.SeatDetailDao_OffLineDatabase_Impl;
import com.wellano.apilibrary.cwedding.database.dao.SeatInfoDao;
import com.wellano.apilibrary.cwedding.database.dao.SeatInfoDao_OffLineDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for OffLineDatabase. It owns at most one instance of each of the fifteen DAO
 * implementations and passes each one this database, so every DAO works through the same open
 * helper, transactions and invalidation tracker.
 */
public final class OffLineDatabase_Impl extends OffLineDatabase {
  /**
   * Cached DAO instances, one field per DAO type, each null until its getter first runs and never
   * reset afterwards in this class. Each field is volatile so that the unlocked null check in its
   * getter sees a fully built object written by another thread inside the synchronized block.
   */
  private volatile AppInfoDao _appInfoDao;

  private volatile InformationDao _informationDao;

  private volatile MessageDao _messageDao;

  private volatile NewsDao _newsDao;

  private volatile ExtraDao _extraDao;

  private volatile PlanDao _planDao;

  private volatile CategoryDao _categoryDao;

  private volatile SeatInfoDao _seatInfoDao;

  private volatile SeatDetailDao _seatDetailDao;

  private volatile AlbumDao _albumDao;

  private volatile AlbumPhotoDao _albumPhotoDao;

  private volatile CameraDao _cameraDao;

  private volatile SceneDao _sceneDao;

  private volatile PhotostickerDao _photostickerDao;

  /**
   * Last of the cached DAO fields. Like the others, it is written only inside its getter's
   * synchronized block.
   */
  private volatile PhotostickerWithoutLoginDao _photostickerWithoutLoginDao;

  /**
   * Room calls this during database setup with the builder's configuration. The helper returned
   * here is what getOpenHelper() later hands back, so every read and write, including those in
   * clearAllTables, goes through it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between create, upgrade, downgrade or plain open. On a
    // version change it runs a registered migration, or, where the configuration permits,
    // dropAllTables followed by createAllTables; otherwise opening fails. The first string after
    // the delegate is the identity hash and must equal the one inserted into room_master_table.
    // The second is RoomOpenHelper's legacy hash argument.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a file that has no schema yet, and again right after dropAllTables during a
      // destructive migration. IF NOT EXISTS makes each statement do nothing when the table is
      // already present. An existing table with different columns is therefore left unchanged
      // here, and only onValidateSchema would report it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Appinfo, Information and SeatInfo use applicationID TEXT NOT NULL as their whole primary
        // key, so each holds at most one row per applicationID. Every Appinfo column is NOT NULL,
        // while in the other tables only the key column is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Appinfo` (`applicationID` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `coverUrlThumbDefault` TEXT NOT NULL, `title` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `code` TEXT NOT NULL, `appType` TEXT NOT NULL, `coverDefault` TEXT NOT NULL, PRIMARY KEY(`applicationID`))");
        // Columns whose names end in Json hold serialized text. SQLite sees them only as TEXT and
        // enforces no structure, so nothing in the schema checks their content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Information` (`applicationID` TEXT NOT NULL, `appType` TEXT, `code` TEXT, `codeImg` TEXT, `keyword` TEXT, `title` TEXT, `startTime` TEXT, `endTime` TEXT, `address` TEXT, `name` TEXT, `review` TEXT, `menuitemjson` TEXT, `permission` TEXT, `invitationMsg` TEXT, `deadline` TEXT, `level` TEXT, `useShortCode` TEXT, `invitationName` TEXT, `uploadlimited` TEXT, `backgroundImageJson` TEXT, `bgFontColor` TEXT, `bgColor` TEXT, `backgroundImageUrl` TEXT, `backgroundImageOriUrl` TEXT, `bridegroomRelation` TEXT, `brideRelation` TEXT, `pickupJson` TEXT, `dropoffJson` TEXT, `bridegroomSalutationJson` TEXT, `brideSalutationJson` TEXT, `stayJson` TEXT, `logo` TEXT, `logoOri` TEXT, `bgremoverJson` TEXT, PRIMARY KEY(`applicationID`))");
        // The table name is lower-case 'message' and is spelled that way in every list below. The
        // _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ever-increasing ids
        // and never reuses one, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageID` TEXT, `mine` TEXT, `whisper` TEXT, `isDefault` TEXT, `applicationID` TEXT, `type` TEXT, `name` TEXT, `content` TEXT, `fileType` TEXT, `fileData` TEXT, `fileUrl` TEXT, `imgUrlThumb` TEXT, `updateTime` TEXT, `insertTime` TEXT, `reply` TEXT)");
        // newsID is a plain nullable text column next to the local _id key. No UNIQUE constraint
        // or index covers it, so the schema allows the same newsID to appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `newsID` TEXT, `applicationID` TEXT, `isDefault` TEXT, `type` TEXT, `show` TEXT, `mainTitle` TEXT, `subTitle` TEXT, `content` TEXT, `imgUrl` TEXT, `imgUrlThumb` TEXT, `updateTime` TEXT)");
        // latitude and longitude are TEXT, not REAL, so an SQL comparison or ORDER BY on them
        // works on strings. For example, '10.5' sorts before '9.2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeatInfo` (`applicationID` TEXT NOT NULL, `seatImageUrl` TEXT, `name` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `hasAuthority` TEXT, `parkingJson` TEXT, `seatJson` TEXT, PRIMARY KEY(`applicationID`))");
        // applicationID here is an ordinary nullable column with no foreign key to SeatInfo.
        // Deleting a SeatInfo row therefore leaves its SeatDetail rows in place. The headcount
        // columns are TEXT as well, so ORDER BY total would put '12' before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeatDetail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationID` TEXT, `seatName` TEXT, `seatID` TEXT, `locationX` TEXT, `locationY` TEXT, `locationWidth` TEXT, `locationHeight` TEXT, `inviteID` TEXT, `nonvegetarian` TEXT, `vegetarian` TEXT, `children` TEXT, `name` TEXT, `checkIn` TEXT, `total` TEXT)");
        // ImageJson starts with a capital letter, unlike the other columns. The Album validation
        // map uses the same spelling, and validation compares column names exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationID` TEXT, `type` TEXT, `albumID` TEXT, `sort` TEXT, `title` TEXT, `video` TEXT, `coverUrl` TEXT, `coverUrlThumb` TEXT, `frameWidth` TEXT, `frameHeight` TEXT, `ImageJson` TEXT)");
        // A photo refers to its album only through the albumID text value. There is no foreign key
        // or index, so a lookup by albumID scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumPhoto` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationID` TEXT, `type` TEXT, `photoID` TEXT, `albumID` TEXT, `imageOrder` TEXT, `description` TEXT, `imgUrl` TEXT)");
        // insertTime is TEXT, so ordering by it is chronological only when every stored string
        // uses the same sortable layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScenePhoto` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `applicationID` TEXT, `sceneID` TEXT, `photo` TEXT, `photoThumb` TEXT, `insertTime` TEXT)");
        // Besides the local _id, each row holds an applicationID and two JSON text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Camera` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationID` TEXT, `frameJson` TEXT, `emoticonJson` TEXT)");
        // Photosticker and PhotostickerWithoutLogin share the same first thirteen columns. Only
        // Photosticker has frameID, so a row carried from it into PhotostickerWithoutLogin has
        // nowhere to keep that value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photosticker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `applicationID` TEXT, `photostickerID` TEXT, `dayCode` TEXT, `mode` TEXT, `play` TEXT, `code` TEXT, `photoCode` TEXT, `photo` TEXT, `photoThumb` TEXT, `cloudPrint` TEXT, `insertTime` TEXT, `frameID` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotostickerWithoutLogin` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `applicationID` TEXT, `photostickerID` TEXT, `dayCode` TEXT, `mode` TEXT, `play` TEXT, `code` TEXT, `photoCode` TEXT, `photo` TEXT, `photoThumb` TEXT, `cloudPrint` TEXT, `insertTime` TEXT)");
        // Apart from the _id keys, localID and localCategoryID are the only INTEGER columns in the
        // schema; categoryID stays TEXT. The column named check is an SQL keyword, and the back
        // quotes are what let it be used as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Plan` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planID` TEXT, `applicationID` TEXT, `type` TEXT, `primaryID` TEXT, `date` TEXT, `budget` TEXT, `cost` TEXT, `sort` TEXT, `address` TEXT, `addressLongitude` TEXT, `addressLatitude` TEXT, `addressImgurl` TEXT, `categoryID` TEXT, `name` TEXT, `note` TEXT, `alert` TEXT, `check` TEXT, `editTime` TEXT, `localID` INTEGER, `localCategoryID` INTEGER)");
        // Key/value rows made of extraID, mode, keyname and value, all nullable text. No
        // constraint makes keyname unique, alone or together with mode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtraData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `extraID` TEXT, `mode` TEXT, `keyname` TEXT, `value` TEXT)");
        // Category holds its plans as plansJson text, while Plan rows point back only through the
        // categoryID and localCategoryID values. No constraint ties the two tables together or
        // keeps them in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryID` TEXT, `applicationID` TEXT, `type` TEXT, `primaryID` TEXT, `name` TEXT, `budget` TEXT, `cost` TEXT, `sort` TEXT, `editTime` TEXT, `plansJson` TEXT)");
        // Bookkeeping table that RoomOpenHelper reads on open to confirm the file matches this
        // code. It is created here but left out of dropAllTables and clearAllTables, so it
        // survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one and the same row each time, so
        // rerunning createAllTables after a destructive migration updates the stored hash instead
        // of adding a row. This string must match the identity hash passed to RoomOpenHelper; if
        // they differ, opening an existing file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90f3740e0ac19037f371c96702a21c7b')");
      }

      // RoomOpenHelper uses this for destructive migration and follows it with createAllTables. It
      // removes all fifteen data tables, so every stored row is lost. Registered callbacks are
      // told through onDestructiveMigration only after all the drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Appinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Information`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `News`");
        _db.execSQL("DROP TABLE IF EXISTS `SeatInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SeatDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Album`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `ScenePhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `Camera`");
        _db.execSQL("DROP TABLE IF EXISTS `Photosticker`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotostickerWithoutLogin`");
        _db.execSQL("DROP TABLE IF EXISTS `Plan`");
        _db.execSQL("DROP TABLE IF EXISTS `ExtraData`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        // mCallbacks holds the callbacks registered on the builder and may be null. The indexed
        // loop notifies them in registration order; the same loop appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables on a newly created file, so builder callbacks can seed
      // data there. It is not called when an existing file is opened, nor by the destructive path,
      // which calls createAllTables directly.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is RoomDatabase's reference to the open database. It is set before the tracker
        // starts and before callbacks run, so both see it already in place.
        mDatabase = _db;
        // Starts table-change tracking on this connection, using the tracker built by
        // createInvalidationTracker. Callbacks run afterwards, so a callback that writes data
        // already triggers invalidation.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any trigger whose name marks it as a Room FTS
      // sync trigger; none of the tables created above are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected description of each table and compares it with the live schema read
      // from the file, in the same order as createAllTables. It stops at the first mismatch and
      // returns false with a message naming the table and its entity class and printing both
      // descriptions; only when all fifteen match does it return true. RoomOpenHelper treats false
      // as fatal, so a migration that leaves even one column different makes opening fail.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number given to HashMap is only an initial capacity, set to the column count; it
        // neither limits nor checks anything. Each block below follows this pattern.
        final HashMap<String, TableInfo.Column> _columnsAppinfo = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key,
        // default value, and where the definition came from. Position 1 marks applicationID as the
        // first and only key column; 0 on every other column means it is not part of the key. A
        // null default means no DEFAULT clause is expected.
        _columnsAppinfo.put("applicationID", new TableInfo.Column("applicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true because the CREATE statement declares coverUrl NOT NULL. Changing either
        // side alone makes validation fail.
        _columnsAppinfo.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("coverUrlThumbDefault", new TableInfo.Column("coverUrlThumbDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("appType", new TableInfo.Column("appType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppinfo.put("coverDefault", new TableInfo.Column("coverDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because these tables declare no foreign keys and no indices. An
        // index added to the file some other way would make equals fail, because the read side
        // would then contain it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppinfo = new TableInfo("Appinfo", _columnsAppinfo, _foreignKeysAppinfo, _indicesAppinfo);
        // TableInfo.read queries SQLite's metadata for the named table. For a missing table the
        // result has no columns, so it can never equal the expected description.
        final TableInfo _existingAppinfo = TableInfo.read(_db, "Appinfo");
        // The message names the table, then the entity class in parentheses, then the expected and
        // found descriptions, so a failure log shows exactly which columns differ.
        if (! _infoAppinfo.equals(_existingAppinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "Appinfo(com.wellano.apilibrary.cwedding.entity.AppInfo).\n"
                  + " Expected:\n" + _infoAppinfo + "\n"
                  + " Found:\n" + _existingAppinfo);
        }
        // Thirty-four columns, all nullable except the key, matching the Information CREATE
        // statement column for column. The order of the put calls does not matter, because columns
        // are compared by name.
        final HashMap<String, TableInfo.Column> _columnsInformation = new HashMap<String, TableInfo.Column>(34);
        // Same key pattern as Appinfo: applicationID is not null and at key position 1. Unlike
        // Appinfo, every other column here has notNull set to false.
        _columnsInformation.put("applicationID", new TableInfo.Column("applicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("codeImg", new TableInfo.Column("codeImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("review", new TableInfo.Column("review", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("menuitemjson", new TableInfo.Column("menuitemjson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("invitationMsg", new TableInfo.Column("invitationMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("useShortCode", new TableInfo.Column("useShortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("invitationName", new TableInfo.Column("invitationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("uploadlimited", new TableInfo.Column("uploadlimited", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("backgroundImageJson", new TableInfo.Column("backgroundImageJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("bgFontColor", new TableInfo.Column("bgFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("backgroundImageOriUrl", new TableInfo.Column("backgroundImageOriUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("bridegroomRelation", new TableInfo.Column("bridegroomRelation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("brideRelation", new TableInfo.Column("brideRelation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("pickupJson", new TableInfo.Column("pickupJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("dropoffJson", new TableInfo.Column("dropoffJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("bridegroomSalutationJson", new TableInfo.Column("bridegroomSalutationJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("brideSalutationJson", new TableInfo.Column("brideSalutationJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("stayJson", new TableInfo.Column("stayJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("logoOri", new TableInfo.Column("logoOri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformation.put("bgremoverJson", new TableInfo.Column("bgremoverJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInformation = new TableInfo("Information", _columnsInformation, _foreignKeysInformation, _indicesInformation);
        final TableInfo _existingInformation = TableInfo.read(_db, "Information");
        if (! _infoInformation.equals(_existingInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "Information(com.wellano.apilibrary.cwedding.entity.Information).\n"
                  + " Expected:\n" + _infoInformation + "\n"
                  + " Found:\n" + _existingInformation);
        }
        // From here on, each table's first column is an _id integer key.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(16);
        // _id is INTEGER, not null, at key position 1. AUTOINCREMENT is not part of a Column, so
        // validation cannot tell it apart from a plain INTEGER PRIMARY KEY.
        _columnsMessage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageID", new TableInfo.Column("messageID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("mine", new TableInfo.Column("mine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("whisper", new TableInfo.Column("whisper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fileData", new TableInfo.Column("fileData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("imgUrlThumb", new TableInfo.Column("imgUrlThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        // Looked up as 'message', the same lower-case name used in CREATE.
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.wellano.apilibrary.cwedding.entity.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Twelve columns: _id plus eleven nullable TEXT fields, matching the News CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(12);
        _columnsNews.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("newsID", new TableInfo.Column("newsID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("show", new TableInfo.Column("show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("mainTitle", new TableInfo.Column("mainTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("imgUrlThumb", new TableInfo.Column("imgUrlThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "News");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.wellano.apilibrary.cwedding.entity.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Nine columns keyed by applicationID at position 1, like Appinfo, but only the key is not
        // null.
        final HashMap<String, TableInfo.Column> _columnsSeatInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsSeatInfo.put("applicationID", new TableInfo.Column("applicationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("seatImageUrl", new TableInfo.Column("seatImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("hasAuthority", new TableInfo.Column("hasAuthority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("parkingJson", new TableInfo.Column("parkingJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatInfo.put("seatJson", new TableInfo.Column("seatJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatInfo = new TableInfo("SeatInfo", _columnsSeatInfo, _foreignKeysSeatInfo, _indicesSeatInfo);
        final TableInfo _existingSeatInfo = TableInfo.read(_db, "SeatInfo");
        if (! _infoSeatInfo.equals(_existingSeatInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SeatInfo(com.wellano.apilibrary.cwedding.entity.SeatInfo).\n"
                  + " Expected:\n" + _infoSeatInfo + "\n"
                  + " Found:\n" + _existingSeatInfo);
        }
        // Fifteen columns: _id plus fourteen nullable TEXT fields, including the TEXT headcounts.
        final HashMap<String, TableInfo.Column> _columnsSeatDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsSeatDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("seatName", new TableInfo.Column("seatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("seatID", new TableInfo.Column("seatID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("locationX", new TableInfo.Column("locationX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("locationY", new TableInfo.Column("locationY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("locationWidth", new TableInfo.Column("locationWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("locationHeight", new TableInfo.Column("locationHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("inviteID", new TableInfo.Column("inviteID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("nonvegetarian", new TableInfo.Column("nonvegetarian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("vegetarian", new TableInfo.Column("vegetarian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("checkIn", new TableInfo.Column("checkIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatDetail.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatDetail = new TableInfo("SeatDetail", _columnsSeatDetail, _foreignKeysSeatDetail, _indicesSeatDetail);
        final TableInfo _existingSeatDetail = TableInfo.read(_db, "SeatDetail");
        if (! _infoSeatDetail.equals(_existingSeatDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "SeatDetail(com.wellano.apilibrary.cwedding.entity.SeatDetail).\n"
                  + " Expected:\n" + _infoSeatDetail + "\n"
                  + " Found:\n" + _existingSeatDetail);
        }
        // Twelve columns for Album, ending with the capitalised ImageJson.
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(12);
        _columnsAlbum.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("albumID", new TableInfo.Column("albumID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("coverUrlThumb", new TableInfo.Column("coverUrlThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("frameWidth", new TableInfo.Column("frameWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("frameHeight", new TableInfo.Column("frameHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key has to be spelled ImageJson exactly, as in CREATE; 'imageJson' would be read as
        // a different column and validation would fail.
        _columnsAlbum.put("ImageJson", new TableInfo.Column("ImageJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("Album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "Album");
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "Album(com.wellano.apilibrary.cwedding.entity.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // Eight columns; albumID is the only link to Album, and no index is expected for it.
        final HashMap<String, TableInfo.Column> _columnsAlbumPhoto = new HashMap<String, TableInfo.Column>(8);
        _columnsAlbumPhoto.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("photoID", new TableInfo.Column("photoID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("albumID", new TableInfo.Column("albumID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("imageOrder", new TableInfo.Column("imageOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumPhoto.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumPhoto = new TableInfo("AlbumPhoto", _columnsAlbumPhoto, _foreignKeysAlbumPhoto, _indicesAlbumPhoto);
        final TableInfo _existingAlbumPhoto = TableInfo.read(_db, "AlbumPhoto");
        if (! _infoAlbumPhoto.equals(_existingAlbumPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumPhoto(com.wellano.apilibrary.cwedding.entity.AlbumPhoto).\n"
                  + " Expected:\n" + _infoAlbumPhoto + "\n"
                  + " Found:\n" + _existingAlbumPhoto);
        }
        // Seven columns, validated under the table name ScenePhoto, which is the name used by
        // CREATE, the tracker and clearAllTables.
        final HashMap<String, TableInfo.Column> _columnsScenePhoto = new HashMap<String, TableInfo.Column>(7);
        _columnsScenePhoto.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("sceneID", new TableInfo.Column("sceneID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("photoThumb", new TableInfo.Column("photoThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenePhoto.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenePhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenePhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenePhoto = new TableInfo("ScenePhoto", _columnsScenePhoto, _foreignKeysScenePhoto, _indicesScenePhoto);
        final TableInfo _existingScenePhoto = TableInfo.read(_db, "ScenePhoto");
        if (! _infoScenePhoto.equals(_existingScenePhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ScenePhoto(com.wellano.apilibrary.cwedding.entity.ScenePhoto).\n"
                  + " Expected:\n" + _infoScenePhoto + "\n"
                  + " Found:\n" + _existingScenePhoto);
        }
        // Four columns, the smallest table in the schema.
        final HashMap<String, TableInfo.Column> _columnsCamera = new HashMap<String, TableInfo.Column>(4);
        _columnsCamera.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("frameJson", new TableInfo.Column("frameJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("emoticonJson", new TableInfo.Column("emoticonJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamera = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamera = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamera = new TableInfo("Camera", _columnsCamera, _foreignKeysCamera, _indicesCamera);
        final TableInfo _existingCamera = TableInfo.read(_db, "Camera");
        if (! _infoCamera.equals(_existingCamera)) {
          return new RoomOpenHelper.ValidationResult(false, "Camera(com.wellano.apilibrary.cwedding.entity.Camera).\n"
                  + " Expected:\n" + _infoCamera + "\n"
                  + " Found:\n" + _existingCamera);
        }
        // Fourteen columns: the thirteen shared with PhotostickerWithoutLogin plus frameID.
        final HashMap<String, TableInfo.Column> _columnsPhotosticker = new HashMap<String, TableInfo.Column>(14);
        _columnsPhotosticker.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("photostickerID", new TableInfo.Column("photostickerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("dayCode", new TableInfo.Column("dayCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("play", new TableInfo.Column("play", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("photoCode", new TableInfo.Column("photoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("photoThumb", new TableInfo.Column("photoThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("cloudPrint", new TableInfo.Column("cloudPrint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotosticker.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // frameID exists only in this table. Adding it to PhotostickerWithoutLogin would mean
        // changing both its CREATE statement and its validation block.
        _columnsPhotosticker.put("frameID", new TableInfo.Column("frameID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotosticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotosticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotosticker = new TableInfo("Photosticker", _columnsPhotosticker, _foreignKeysPhotosticker, _indicesPhotosticker);
        final TableInfo _existingPhotosticker = TableInfo.read(_db, "Photosticker");
        if (! _infoPhotosticker.equals(_existingPhotosticker)) {
          return new RoomOpenHelper.ValidationResult(false, "Photosticker(com.wellano.apilibrary.cwedding.entity.Photosticker).\n"
                  + " Expected:\n" + _infoPhotosticker + "\n"
                  + " Found:\n" + _existingPhotosticker);
        }
        // Thirteen columns, identical to the first thirteen of Photosticker.
        final HashMap<String, TableInfo.Column> _columnsPhotostickerWithoutLogin = new HashMap<String, TableInfo.Column>(13);
        _columnsPhotostickerWithoutLogin.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("photostickerID", new TableInfo.Column("photostickerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("dayCode", new TableInfo.Column("dayCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("play", new TableInfo.Column("play", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("photoCode", new TableInfo.Column("photoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("photoThumb", new TableInfo.Column("photoThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("cloudPrint", new TableInfo.Column("cloudPrint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotostickerWithoutLogin.put("insertTime", new TableInfo.Column("insertTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotostickerWithoutLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotostickerWithoutLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotostickerWithoutLogin = new TableInfo("PhotostickerWithoutLogin", _columnsPhotostickerWithoutLogin, _foreignKeysPhotostickerWithoutLogin, _indicesPhotostickerWithoutLogin);
        final TableInfo _existingPhotostickerWithoutLogin = TableInfo.read(_db, "PhotostickerWithoutLogin");
        if (! _infoPhotostickerWithoutLogin.equals(_existingPhotostickerWithoutLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotostickerWithoutLogin(com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin).\n"
                  + " Expected:\n" + _infoPhotostickerWithoutLogin + "\n"
                  + " Found:\n" + _existingPhotostickerWithoutLogin);
        }
        // Twenty-one columns, the most of any table with an _id key.
        final HashMap<String, TableInfo.Column> _columnsPlan = new HashMap<String, TableInfo.Column>(21);
        _columnsPlan.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("planID", new TableInfo.Column("planID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("primaryID", new TableInfo.Column("primaryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("budget", new TableInfo.Column("budget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("cost", new TableInfo.Column("cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("addressLongitude", new TableInfo.Column("addressLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("addressLatitude", new TableInfo.Column("addressLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("addressImgurl", new TableInfo.Column("addressImgurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is check, unquoted; back quotes are needed only in SQL text, not in the
        // names TableInfo compares.
        _columnsPlan.put("check", new TableInfo.Column("check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("editTime", new TableInfo.Column("editTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type must be INTEGER here. Declaring localID as TEXT in CREATE would fail
        // validation, even though SQLite would still accept the data.
        _columnsPlan.put("localID", new TableInfo.Column("localID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("localCategoryID", new TableInfo.Column("localCategoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlan = new TableInfo("Plan", _columnsPlan, _foreignKeysPlan, _indicesPlan);
        final TableInfo _existingPlan = TableInfo.read(_db, "Plan");
        if (! _infoPlan.equals(_existingPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "Plan(com.wellano.apilibrary.cwedding.entity.Plan).\n"
                  + " Expected:\n" + _infoPlan + "\n"
                  + " Found:\n" + _existingPlan);
        }
        // Five columns: _id and four nullable text fields.
        final HashMap<String, TableInfo.Column> _columnsExtraData = new HashMap<String, TableInfo.Column>(5);
        _columnsExtraData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraData.put("extraID", new TableInfo.Column("extraID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraData.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraData.put("keyname", new TableInfo.Column("keyname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraData.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtraData = new TableInfo("ExtraData", _columnsExtraData, _foreignKeysExtraData, _indicesExtraData);
        final TableInfo _existingExtraData = TableInfo.read(_db, "ExtraData");
        if (! _infoExtraData.equals(_existingExtraData)) {
          return new RoomOpenHelper.ValidationResult(false, "ExtraData(com.wellano.apilibrary.cwedding.entity.ExtraData).\n"
                  + " Expected:\n" + _infoExtraData + "\n"
                  + " Found:\n" + _existingExtraData);
        }
        // Eleven columns; plansJson is the last one and holds the category's plans as text.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("applicationID", new TableInfo.Column("applicationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("primaryID", new TableInfo.Column("primaryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("budget", new TableInfo.Column("budget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cost", new TableInfo.Column("cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("editTime", new TableInfo.Column("editTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("plansJson", new TableInfo.Column("plansJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.wellano.apilibrary.cwedding.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Reached only when all fifteen tables matched; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Called after migrations and validation. It is empty because nothing in this schema needs
      // restoring at that point.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "90f3740e0ac19037f371c96702a21c7b", "32ab5faeae630246c8bdf9a12d8d294e");
    // The helper configuration carries only the context, the file name from the builder, and the
    // RoomOpenHelper callback. Every create, upgrade and open event therefore flows through
    // _openCallback into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there. The file is opened only when the helper is first asked for a database, not by this
    // call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes can be observed. A table left out of this list would never
   * notify observers about writes to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables to map to content tables, and no views
    // whose underlying tables need listing.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The fifteen names match createAllTables in order and spelling, including the lower-case
    // 'message'.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Appinfo","Information","message","News","SeatInfo","SeatDetail","Album","AlbumPhoto","ScenePhoto","Camera","Photosticker","PhotostickerWithoutLogin","Plan","ExtraData","Category");
  }

  /**
   * Deletes every row but keeps the tables and room_master_table, so the file stays valid for this
   * schema version.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes, the checkpoint and VACUUM can take noticeable time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, so a pending create or
    // migration runs before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fifteen deletes share one transaction. If any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the deletes already done, leaving every table as
      // it was.
      super.beginTransaction();
      // DELETE does not reset the counters SQLite keeps for AUTOINCREMENT keys. If a table had
      // reached _id 100, the first row inserted after clearing gets 101, not 1.
      _db.execSQL("DELETE FROM `Appinfo`");
      _db.execSQL("DELETE FROM `Information`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `News`");
      _db.execSQL("DELETE FROM `SeatInfo`");
      _db.execSQL("DELETE FROM `SeatDetail`");
      _db.execSQL("DELETE FROM `Album`");
      _db.execSQL("DELETE FROM `AlbumPhoto`");
      _db.execSQL("DELETE FROM `ScenePhoto`");
      _db.execSQL("DELETE FROM `Camera`");
      _db.execSQL("DELETE FROM `Photosticker`");
      _db.execSQL("DELETE FROM `PhotostickerWithoutLogin`");
      _db.execSQL("DELETE FROM `Plan`");
      _db.execSQL("DELETE FROM `ExtraData`");
      _db.execSQL("DELETE FROM `Category`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed; the exception then propagates after the steps below.
      super.endTransaction();
      // A full WAL checkpoint writes pending changes back into the main file before VACUUM. The
      // returned cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction ended only the nested one, inTransaction stays true, and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that space freed by the deletes is released, instead of
        // staying behind as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check them against the converters registered on the builder. There are fifteen entries,
   * one per DAO getter below.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, AppInfoDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(InformationDao.class, InformationDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDao.class, ExtraDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatInfoDao.class, SeatInfoDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatDetailDao.class, SeatDetailDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumPhotoDao.class, AlbumPhotoDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraDao.class, CameraDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDao_CweddingDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotostickerDao.class, PhotostickerDao_OffLineDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotostickerWithoutLoginDao.class, PhotostickerWithoutLoginDao_OffLineDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked volatile read skips locking once the DAO exists,
   * and the second null check inside the lock stops two threads that both saw null from building
   * two instances. Every getter below follows the same pattern with its own field.
   */
  @Override
  public AppInfoDao getAppInfoDao() {
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      // All getters lock on this same object, so first calls to different getters from different
      // threads briefly wait on one another.
      synchronized(this) {
        if(_appInfoDao == null) {
          // The new DAO receives this database and is stored before the lock is released, so later
          // callers take the fast path.
          _appInfoDao = new AppInfoDao_CweddingDatabase_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }

  /**
   * Same single-instance pattern, caching the Information DAO in _informationDao.
   */
  @Override
  public InformationDao getInformationDao() {
    if (_informationDao != null) {
      return _informationDao;
    } else {
      synchronized(this) {
        if(_informationDao == null) {
          _informationDao = new InformationDao_OffLineDatabase_Impl(this);
        }
        return _informationDao;
      }
    }
  }

  /**
   * Same pattern for the message DAO, which serves the lower-case 'message' table.
   */
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_CweddingDatabase_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same pattern, caching the News DAO in _newsDao.
   */
  @Override
  public NewsDao getNewsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_OffLineDatabase_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _extraDao. The method name must match the declaration in
   * OffLineDatabase that it overrides, so renaming it here alone breaks the override.
   */
  @Override
  public ExtraDao getExtadDao() {
    if (_extraDao != null) {
      return _extraDao;
    } else {
      synchronized(this) {
        if(_extraDao == null) {
          _extraDao = new ExtraDao_OffLineDatabase_Impl(this);
        }
        return _extraDao;
      }
    }
  }

  /**
   * Same pattern for the Plan DAO.
   */
  @Override
  public PlanDao getPlanDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_CweddingDatabase_Impl(this);
        }
        return _planDao;
      }
    }
  }

  /**
   * Same pattern for the Category DAO. Category and Plan rows are linked only by stored ID values,
   * so each DAO handles its own table.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_CweddingDatabase_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same pattern, caching the SeatInfo DAO in _seatInfoDao.
   */
  @Override
  public SeatInfoDao getSeatInfoDao() {
    if (_seatInfoDao != null) {
      return _seatInfoDao;
    } else {
      synchronized(this) {
        if(_seatInfoDao == null) {
          _seatInfoDao = new SeatInfoDao_OffLineDatabase_Impl(this);
        }
        return _seatInfoDao;
      }
    }
  }

  /**
   * Same pattern for SeatDetail. Its rows are not removed when SeatInfo rows are, since no foreign
   * key joins the two tables.
   */
  @Override
  public SeatDetailDao getSeatDetailDao() {
    if (_seatDetailDao != null) {
      return _seatDetailDao;
    } else {
      synchronized(this) {
        if(_seatDetailDao == null) {
          _seatDetailDao = new SeatDetailDao_OffLineDatabase_Impl(this);
        }
        return _seatDetailDao;
      }
    }
  }

  /**
   * Same pattern, caching the Album DAO in _albumDao.
   */
  @Override
  public AlbumDao getAlbumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_CweddingDatabase_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  /**
   * Same pattern for AlbumPhoto, whose rows refer to albums only through albumID text.
   */
  @Override
  public AlbumPhotoDao getAlbumPhotoDao() {
    if (_albumPhotoDao != null) {
      return _albumPhotoDao;
    } else {
      synchronized(this) {
        if(_albumPhotoDao == null) {
          _albumPhotoDao = new AlbumPhotoDao_OffLineDatabase_Impl(this);
        }
        return _albumPhotoDao;
      }
    }
  }

  /**
   * Same pattern, caching the Camera DAO in _cameraDao.
   */
  @Override
  public CameraDao getCameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDao_OffLineDatabase_Impl(this);
        }
        return _cameraDao;
      }
    }
  }

  /**
   * Same pattern; the DAO is cached in _sceneDao, while its table is named ScenePhoto.
   */
  @Override
  public SceneDao getSceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_CweddingDatabase_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  /**
   * Same pattern for the Photosticker DAO, the table that also carries frameID.
   */
  @Override
  public PhotostickerDao getPhotostickerDao() {
    if (_photostickerDao != null) {
      return _photostickerDao;
    } else {
      synchronized(this) {
        if(_photostickerDao == null) {
          _photostickerDao = new PhotostickerDao_OffLineDatabase_Impl(this);
        }
        return _photostickerDao;
      }
    }
  }

  /**
   * Last DAO getter, same pattern, for PhotostickerWithoutLogin. Once all fifteen have been
   * called, every getter returns its cached instance without locking.
   */
  @Override
  public PhotostickerWithoutLoginDao getPhotostickerWithoutLoginDao() {
    if (_photostickerWithoutLoginDao != null) {
      return _photostickerWithoutLoginDao;
    } else {
      synchronized(this) {
        if(_photostickerWithoutLoginDao == null) {
          _photostickerWithoutLoginDao = new PhotostickerWithoutLoginDao_OffLineDatabase_Impl(this);
        }
        return _photostickerWithoutLoginDao;
      }
    }
  }
}
