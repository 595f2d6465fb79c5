/*
 * Opens the local database file and creates its single key/time table on first use; other classes
 * reach that table through TABLE_NAME.
 */
package com.landemex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "ssyd.db";
    /**
     * onCreate runs only when the database is first created; raising this number calls onUpgrade,
     * which changes nothing.
     */
    public static final int DB_VERSION = 1;
    public static final String TABLE_NAME = "keyTab";

    private static final String CREATE_TABLE_SQL = "create table " + TABLE_NAME + "(" +
            "id integer primary key autoincrement," +
            "time varchar(20) not null," +
            "key varchar(20) not null);";

    public SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite turns foreign-key enforcement on per connection, so it is set on each open;
        // read-only connections skip it.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys = 1;");
            db.execSQL(String.format("PRAGMA foreign_keys = %s", "ON"));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
