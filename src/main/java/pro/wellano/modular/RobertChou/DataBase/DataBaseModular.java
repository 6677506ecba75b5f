/*
 * Static helpers that build CREATE TABLE statements and run inserts, updates, deletes and queries
 * through a caller's SQLiteOpenHelper. Each write helper gets a database, calls the helper's
 * onCreate on it, performs one operation and then closes the helper. No connection is kept between
 * calls. The query helpers leave the database open for the Cursor they return. parseKeyWord builds
 * a where clause as plain SQL text, the form these helpers take, since none of them binds
 * arguments.
 */
package pro.wellano.modular.RobertChou.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseModular {

    /**
     * Builds the statement by string concatenation: _ID becomes an INTEGER PRIMARY KEY, then each
     * TextItem column is added as TEXT, then each IntItem column as INTEGER. For T, _id, {a,b} and
     * {c} the result is "CREATE TABLE IF NOT EXISTS T (_id INTEGER PRIMARY KEY, a TEXT,b TEXT, c
     * INTEGER );". Names go in unquoted.
     */
    public static String createTableString(String TableName,
                                           String _ID,
                                           String[] TextItem ,
                                           String[] IntItem ){

        // A null array is treated as having no columns of that type.
        if (TextItem == null)
            TextItem = new String[0];

        if (IntItem == null)
            IntItem = new String[0];


        String sql = "CREATE TABLE IF NOT EXISTS "
                + TableName + " (" + _ID
                + " INTEGER PRIMARY KEY, ";

        for (int i = 0; i < TextItem.length; i++) {

            if (i != TextItem.length - 1) {

                sql += TextItem[i] + " TEXT,";

            } else {

                // The last text column gets a trailing comma only when integer columns follow it.
                if (IntItem.length > 0) {
                    sql += TextItem[i] + " TEXT, ";
                } else {
                    sql += TextItem[i] + " TEXT";
                }

            }

        }

        // If TextItem was empty, the integer columns follow straight after the primary key and its
        // comma.
        for (int i = 0; i < IntItem.length; i++) {

            if (i != IntItem.length - 1) {
                sql += IntItem[i] + " INTEGER,";
            } else {
                sql += IntItem[i] + " INTEGER ";
            }
        }

        sql += ");";

        return sql;
    }

    /**
     * Same as the four-argument form with TEXT columns only, so the last column never gets a
     * trailing comma.
     */
    public static String createTableString(String TableName,
                                           String _ID,
                                           String[] TextItem ){

        if (TextItem == null)
            TextItem = new String[0];

        String sql = "CREATE TABLE IF NOT EXISTS "
                + TableName + " (" + _ID
                + " INTEGER PRIMARY KEY, ";

        for (int i = 0; i < TextItem.length; i++) {

            if (i != TextItem.length - 1) {

                sql += TextItem[i] + " TEXT,";

            } else {

                sql += TextItem[i] + " TEXT";

            }

        }


        sql += ");";

        return sql;
    }

    /**
     * The helper's onCreate runs on every call, not only when the database file is first created,
     * so it must tolerate being run again.
     */
    public static void intsertContentValues(SQLiteOpenHelper mOpenHelper,String Table,ContentValues values){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        // The row id that insert returns, -1 on failure, is discarded.
        db.insert(Table, null, values);
        db.close();
        mOpenHelper.close();
    }

    public static void updateTableItem(SQLiteOpenHelper mOpenHelper,String Table,ContentValues values,String where){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        // where is raw SQL with no bound arguments; a null where updates every row.
        db.update(Table,values,where,null);
        db.close();
        mOpenHelper.close();
    }

    public static void deleteTable(SQLiteOpenHelper mOpenHelper,String TableName){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        // A null where clause removes every row but keeps the table itself.
        db.delete(TableName, null, null);
        db.close();
        mOpenHelper.close();
    }

    /**
     * Deletes the rows matching where, given as SQL text without arguments.
     */
    public static void deleteTableItem(SQLiteOpenHelper mOpenHelper,String TableName,String where){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        db.delete(TableName, where, null);
        mOpenHelper.close();
    }

    public static Cursor qurycrusor(SQLiteOpenHelper mOpenHelper,String TableName,String[] Colum,String where,String order){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        // The database is not closed here because the cursor reads from it; the caller closes the
        // cursor. A null Colum selects all columns, and a null order leaves row order to SQLite.
        Cursor cursor = db.query(TableName, Colum , where, null, null, null, order);

        return cursor;
    }

    public static Cursor qurycrusor(SQLiteOpenHelper mOpenHelper,Boolean Distinct, String TableName,String[] Colum,String where,String order){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        mOpenHelper.onCreate(db);
        // Distinct drops duplicate rows; it is unboxed, so passing null throws
        // NullPointerException.
        Cursor cursor = db.query(Distinct, TableName, Colum , where, null, null, null, order, null);

        return cursor;
    }

    /**
     * Turns keywords separated by "|" or "," into an OR of LIKE tests on one column. Empty text
     * gives a clause matching _ID = '-1'. text must be non-null.
     */
    public static String parseKeyWord(String TableItem , String text) {
        String where = "";
        if (text.isEmpty())
            where = "_ID ='-1'";
        else {
            String[] KeyWord = text.replace("|" , ",").split(",");
            where = "(";
            // Keywords are read from index 1, so the piece before the first separator is not used:
            // for TableItem name and text ",tea|cake" the result is "(name like '%tea%' OR name
            // like'%cake%')".
            for (int i = 1; i < KeyWord.length ; i++) {
                // quotes are doubled so a keyword stays inside its SQL literal
                String keyWord = KeyWord[i].replace("'", "''");
                if (i+1 == KeyWord.length) {
                    where = where + TableItem + " like'%" + keyWord + "%')";
                } else {
                    where = where + TableItem + " like '%" + keyWord + "%' OR ";
                }
            }
        }
        return where;
    }

}
