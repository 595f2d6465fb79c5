/*
 * Keeps a history of search keys in a local SQLite table. addKey records a key or refreshes its
 * timestamp, getSearchKey returns keys newest first, and clear empties the table. All three use
 * the one writable database opened in the constructor.
 */
package com.landemex.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUtils {

    private SQLiteDatabase database;

    public DbUtils(Context context) {
        SQLiteDbHelper helper = new SQLiteDbHelper(context);
        database = helper.getWritableDatabase();
    }

    public List<String> getSearchKey() {
        List<String> msgList = new ArrayList<>();
        // The time column holds text, so DESC sorts by string order. That matches numeric order
        // only while the values have the same number of digits; for example "999" sorts above
        // "1000".
        Cursor cursor = database.query(SQLiteDbHelper.TABLE_NAME, null, null, null, null, null, "time DESC", null);
        while (cursor.moveToNext()) {
            msgList.add(cursor.getString(cursor.getColumnIndex("key")));
        }
        cursor.close();
        return msgList;
    }

    public void addKey(String key) {
        String whereClause = "key = ?";
        String[] whereArgs = {key};
        Cursor cursor = database.query(SQLiteDbHelper.TABLE_NAME, null, whereClause, whereArgs, null, null, null, null);
        // A key that already exists only gets a new time. Repeated searches therefore move it to
        // the front instead of adding duplicate rows.
        if (cursor.moveToNext()) {
            cursor.close();
            ContentValues values = new ContentValues();
            values.put("time", "" + new Date().getTime());
            database.update(SQLiteDbHelper.TABLE_NAME, values, whereClause, whereArgs);
            return;
        }
        cursor.close();

        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("time", "" + new Date().getTime());
        database.insert(SQLiteDbHelper.TABLE_NAME, null, values);
    }

    public void clear() {
        database.delete(SQLiteDbHelper.TABLE_NAME, null, null);
    }


}
