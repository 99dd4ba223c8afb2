/*
 * Keeps a local SQLite queue of passive-form payloads still waiting to be sent, with one row per
 * form id. A single shared helper comes from getInstance. add serializes a form to JSON and stores
 * it, and remove drops a row by id once it is handled. getRetryable reads every queued row back
 * into form objects and restores their ids.
 */
package com.lorrovia.sdk.ubform.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorrovia.sdk.ubform.net.PayloadPassiveForm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public class RetryQueueDB extends SQLiteOpenHelper {

    private static RetryQueueDB sInstance;

    /**
     * Opens the file ub_queue.db at schema version 1, and onCreate builds the table the first time
     * it is opened.
     */
    private RetryQueueDB(Context context) {
        super(context, "ub_queue.db", null, 1);

    }

    public static synchronized RetryQueueDB getInstance(Context context) {
        if (sInstance == null) {
            // Stores the application context so the single instance never keeps a shorter-lived
            // context, such as an activity, alive.
            sInstance = new RetryQueueDB(context.getApplicationContext());

        }
        return sInstance;
    }

    private static String toSQLDate(Calendar cal) {
        DateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        sdfDate.setCalendar(cal);
        // The zone is set after the calendar, so the text is always in UTC: 14:05:09 local time at
        // UTC+2 is written as 12:05:09.
        sdfDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdfDate.format(cal.getTime());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (id VARCHAR(255), created DATETIME, last_try DATETIME, retrycount INT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg0, int arg1) {

    }

    public void add(PayloadPassiveForm form) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();

        String retryId = form.getId();

        // Deleting any row with the same id first means that adding a form again replaces its
        // earlier entry instead of queueing it twice.
        db.delete("queue", "id = ?", new String[]{retryId});

        ContentValues values = new ContentValues();
        values.put("id", retryId);
        values.put("created", toSQLDate(Calendar.getInstance()));
        values.put("retrycount", 1);
        values.put("data", form.toJsonString());

        db.insert("queue", null, values);
    }

    public void remove(String retryId) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("queue", "id = ?", new String[]{retryId});
    }

    public List<PayloadPassiveForm> getRetryable() {

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT id, data, retrycount FROM queue";
        Cursor cursor = db.rawQuery(query, new String[]{});
        List<PayloadPassiveForm> list = new LinkedList<>();

        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                try {
                    // A row whose data fails to parse is logged and skipped, but it stays in the
                    // table.
                    PayloadPassiveForm payload = PayloadPassiveForm.fromJsonString(cursor.getString(1));
                    // Takes the id from the id column and sets it on the parsed form.
                    payload.setId(cursor.getString(0));
                    list.add(payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;

    }

}
