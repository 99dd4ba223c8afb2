/*
 * Keeps entries (key, value, converted text) and group versions in an Android SQLite file, which
 * is opened read-write and given its tables on construction. Writes go through two precompiled
 * INSERT OR REPLACE statements that exist only between beginTransaction and commitTransaction, so
 * insertEntry, putEntry and updateGroup belong inside that window. Reads return null, an empty
 * string or -1 when nothing is found, the database is closed or an ordinary error is logged;
 * corruption becomes DatabaseException. convertAllPlaceholders fills the converted column, which
 * getValue prefers when conversion is enabled.
 */
package com.sydalio.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

public class SqliteEntryStore implements EntryStore {

    /**
     * Read by log; it is still false while the constructor runs, so construction is never traced.
     */
    public boolean debugEnabled = false;
    /**
     * Null when the path was null, opening failed or close ran; hasColumn, addColumn and
     * convertAllPlaceholders use it without checking.
     */
    public SQLiteDatabase database;

    public String databasePath;

    /**
     * Compiled in beginTransaction, closed and set to null in commitTransaction, and rebound on
     * each insertEntry or updateGroup call.
     */
    public SQLiteStatement insertEntryStatement;
    public SQLiteStatement insertGroupStatement;

    /**
     * Each setup step logs its own failure, and the later steps still run.
     */
    public SqliteEntryStore(String aPath) {

        if (aPath == null) {
            AppLog.error("Error 133 - Database path not initalized!");
            return;
        }

        databasePath = aPath;

        log("ALDBSqlite.ALDBSqlite('" + aPath + "')");
        database = null;
        open(false);

        if (database != null) {

            try {
                // IF NOT EXISTS keeps an existing file's rows and leaves its table layout
                // unchanged.
                database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, converted TEXT)");
            } catch (Exception exception) {
                AppLog.error("Error 134 - Failed to create entries table. Error: %s", exception.getLocalizedMessage(), exception);
            }

            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER)");
            } catch (Exception exception) {
                AppLog.error("Error 135 - Failed to create groups table. Error: %s", exception.getLocalizedMessage(), exception);
            }

            try {
                // Needed because an entries table that already existed without converted is not
                // altered by the CREATE above.
                if (!hasColumn("entries", "converted")) {
                    AppLog.debug("Column %s not exists in %s table", "converted", "entries");
                    addColumn("entries", "converted");
                }
            } catch (Exception exception) {
                AppLog.error("Error 135b - Failed to create converted field column. Error: %s", exception.getLocalizedMessage(), exception);
            }


        } else {
            AppLog.error("Error 136 - Database is nil");
        }
    }

    /**
     * Fixed to true by the static block, so the checks in putEntry never throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * Returns converted text when ALInternal has conversion enabled and the column is non-empty,
     * otherwise the raw value. Example: value "A", converted "B" gives "B" with conversion on and
     * "A" with it off or with converted empty. Null means no row, a closed database or a logged
     * ordinary error.
     */
    @Override
    public String getValue(String aKey) throws DatabaseException {

        String value = null;
        log("ALDBSqlite.entryValueForKey( '" + aKey + "' )");

        if (database == null) {
            AppLog.error("Error 151 - Database not open (entryValueForKey).");
            return null;
        }

        Cursor cursor = null;
        boolean rowFound = false;
        try {
            // SQLite numbers the named @KEY parameter 1, so the array's single element binds to
            // it.
            cursor = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{aKey});
            rowFound = cursor.moveToFirst();

            if (rowFound) {

                boolean convertedFound = false;
                boolean convertPlaceholders = ALInternal.getInstance().getConvertPlaceholdersEnabled();
                if (convertPlaceholders) {
                    String column_value = cursor.getString(cursor.getColumnIndex("converted"));
                    if (column_value != null && !column_value.isEmpty()) {
                        value = column_value;
                        convertedFound = true;
                    }
                }

                if (!convertedFound) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }

            }

        } catch (SQLiteDatabaseCorruptException exception) {
            // The finally block still closes the cursor before DatabaseException reaches the
            // caller.
            AppLog.error("Error 152c - Failed to get value for key: %s. Error: %s", aKey, exception.getLocalizedMessage(), exception);
            throw new DatabaseException();
        } catch (IllegalStateException exception) {
            AppLog.error("Error 152d - Failed to get value for key: %s. Error: %s", aKey, exception.getLocalizedMessage(), exception);
            throw new DatabaseException();
        } catch (Exception exception) {
            // Only logged: the caller gets null, or an empty string if the row had already been
            // found.
            AppLog.error("Error 152 - Failed to get value for key: %s. Error: %s", aKey, exception.getLocalizedMessage(), exception);
        } finally {

            if (cursor != null)
                cursor.close();

            // an existing row never yields null
            if (rowFound) {
                if (value == null)
                    value = "";
            }

        }

        log("ALDBSqlite.entryValueForKey( '" + aKey + "' ) = [ '" + value + "' ]");

        return value;
    }

    /**
     * Needs beginTransaction first, because it runs insertGroupStatement; a null name is rejected
     * and SQL errors are logged, not thrown.
     */
    @Override
    public void updateGroup(String aName, int aVersion) {

        log("ALDBSqlite.createOrUpdateGroup( '" + aName + "', " + aVersion + " )");

        if (database == null) {
            AppLog.error("Error 147 - Database not open (createOrUpdateGroup).");
            return;
        }

        if (aName == null) {
            AppLog.error("Error 148 - Empty name (createOrUpdateGroup).");
            return;
        }

        // Index 1 is the @NAME parameter and index 2 the plain ?, in the statement's column order.
        insertGroupStatement.bindString(1, aName);
        insertGroupStatement.bindLong(2, aVersion);

        try {
            insertGroupStatement.execute();
        } catch (SQLiteException exception) {
            AppLog.error("Error 149 - Failed to add group. Error: %s", exception.getLocalizedMessage());
        }
    }

    /**
     * Adds a TEXT column; the table and column names are formatted straight into the SQL, so they
     * must be plain identifiers. Failures are only logged.
     */
    public final void addColumn(String table, String newColumn) {
        String alter = String.format("ALTER TABLE %s ADD COLUMN %s TEXT", table, newColumn);
        try {
            database.execSQL(alter);
        } catch (Exception exception) {
            AppLog.error("Error 159 - Failed to create converted column. Error: %s", exception.getLocalizedMessage(), exception);
        }
    }


    /**
     * Inserts or replaces the whole row for aKey; call it only between beginTransaction and
     * commitTransaction. A null key is rejected, and a null or empty value or converted text is
     * stored as SQL NULL, which both getValue and getEntry later report as "".
     */
    public void insertEntry(String aKey, String aValue, String aConvertKey) {

        log("ALDBSqlite.createOrUpdateEntry( '" + aKey + "', '" + aValue + "', '" + aConvertKey + "' )");

        // Only strings holding the marker go through stripCdata, so "a<![CDATA[b]]>c" is stored as
        // "abc".
        if (aValue != null && aValue.contains("<![CDATA[")) {
            aValue = stripCdata(aValue);
        }

        if (aConvertKey != null && aConvertKey.contains("<![CDATA[")) {
            aConvertKey = stripCdata(aConvertKey);
        }

        if (database == null) {
            AppLog.error("Error 136 - Database not open (createOrUpdateEntry).");
            return;
        }

        if (aKey == null) {
            AppLog.error("Error 137 - Empty key (createOrUpdateEntry).");
            return;
        }

        insertEntryStatement.bindString(1, aKey);

        if (aValue != null && aValue.length() > 0) {
            insertEntryStatement.bindString(2, aValue);
        } else {
            insertEntryStatement.bindNull(2);
        }

        if (aConvertKey != null && aConvertKey.length() > 0) {
            insertEntryStatement.bindString(3, aConvertKey);
        } else {
            insertEntryStatement.bindNull(3);
        }

        try {
            insertEntryStatement.execute();
        } catch (SQLiteException exception) {
            AppLog.error("Error 146 - Failed to add entry. Error: %s", exception.getLocalizedMessage(), exception );
        }
    }

    /**
     * Only aKey, aValue and convert reach insertEntry.
     */
    @Override
    public void putEntry(String aKey, String aValue, String placeholders, String convert, String cdf) {

        if (!assertionsOff && placeholders != null && !placeholders.isEmpty()) {
            throw new AssertionError();
        }
        if (!assertionsOff && cdf != null && !cdf.isEmpty()) {
            throw new AssertionError();
        }

        insertEntry(aKey, aValue, convert);
    }

    /**
     * Returns null when the key is absent, the database is closed or an ordinary error is logged;
     * corruption throws DatabaseException.
     */
    @Override
    public EntryRecord getEntry(String aKey) throws DatabaseException {

        EntryRecord entryRecord = null;
        log("ALDBSqlite.entryForKey( '" + aKey + "' )");

        Cursor cursor = null;

        if (database == null) {
            AppLog.error("Error 150 - Database not open (entryForKey).");
            return null;
        }

        try {
            cursor = database.rawQuery("SELECT value,converted FROM entries WHERE key=@KEY", new String[]{aKey});

            if (cursor.moveToFirst()) {
                int iValue = cursor.getColumnIndex("value");
                int iConverted = cursor.getColumnIndex("converted");


                // Checking isNull first turns a NULL column into "" rather than null in the
                // record.
                String value = !cursor.isNull(iValue) ? cursor.getString(iValue) : "";
                String converted = !cursor.isNull(iConverted) ? cursor.getString(iConverted) : "";
                entryRecord = new EntryRecord(aKey, value, converted);
            }
        } catch (SQLiteDatabaseCorruptException exception) {
            AppLog.error("Error 151c - Failed to get entry. Error: %s", exception.getLocalizedMessage(), exception);
            throw new DatabaseException();
        } catch (Exception exception) {
            AppLog.error("Error 151 - Failed to get entry. Error: %s", exception.getLocalizedMessage(), exception);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        log("ALDBSqlite.entryForKey( '" + aKey + "' ) = [ '" + ((entryRecord != null) ? entryRecord.value : "") + "' ]");

        return entryRecord;
    }

    public final Boolean hasColumn(String tableName, String columnToCheck) {

        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);

        // This assumes the table has at least one column, because the do-while reads a row before
        // checking for one.
        try {
            cursor.moveToFirst();

            boolean result = false;

            do {
                String columnName = cursor.getString(1);
                if (columnName.equals(columnToCheck)) {
                    result = true;
                }

            } while (cursor.moveToNext());

            return result;
        } finally {
            cursor.close();
        }
    }


    /**
     * A missing group, a closed database and an ordinary error all give -1, the same as a stored
     * version of -1; only corruption throws.
     */
    @Override
    public int getGroupVersion(String aName) throws DatabaseException {

        int value = -1;
        Cursor cursor = null;
        log("ALDBSqlite.getGroupVersion( '" + aName + "' )");

        if (database == null) {
            AppLog.error("Error 153 - Database not open (getGroupVersion).");
            return -1;
        }

        try {
            cursor = database.rawQuery("SELECT version FROM groups WHERE name=@NAME", new String[]{aName});

            if (cursor.moveToFirst())
                value = cursor.getInt(cursor.getColumnIndex("version"));

        } catch (SQLiteDatabaseCorruptException exception) {
            AppLog.error("Error 154c - Failed to get group version. Error: %s", exception.getLocalizedMessage());
            throw new DatabaseException();
        } catch (Exception exception) {
            AppLog.error("Error 154 - Failed to get group version. Error: %s", exception.getLocalizedMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }

        log("ALDBSqlite.getGroupVersion( '" + aName + "' ) = [ '" + value + "' ]");
        return value;
    }

    /**
     * Nulling the handle makes isOpen false and lets open run again; a second close only logs.
     */
    @Override
    public void close() {

        log("ALDBSqlite.close()");

        if (database == null) {
            AppLog.error("Error 141 - Database not open (close).");
            return;
        }

        try {

            database.close();
            // Reached only if close succeeds, so a failed close leaves the handle set.
            database = null;

        } catch (SQLiteException exception) {
            AppLog.error("Error 142 - Failed to close database. Error: %s", exception.getLocalizedMessage(), exception);
        }
    }

    /**
     * The prefix is the text between the path's last '/' and last '.', so "/data/db/en.sqlite"
     * logs as "en".
     */
    public void log(String aMessage) {


        if (debugEnabled) {
            String logName = databasePath.substring(databasePath.lastIndexOf('/') + 1, databasePath.lastIndexOf('.'));
            AppLog.debug(logName + " - " + aMessage);
        }
    }

    /**
     * Opens without localized collators, either read-only or read-write creating a missing file;
     * an already open store is left as it is, and failure leaves database null.
     */
    public void open(boolean readOnly) {

        log("ALDBSqlite.open( " + ((readOnly) ? "true )" : "false )"));

        if (database != null) {
            AppLog.error("Error 155 - Database already open!");
            return;
        }

        try {
            database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | (readOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.CREATE_IF_NECESSARY));
        } catch (SQLiteException exception) {
            AppLog.error("Error 156 - Failed to open/create database. Error: %s", exception.getLocalizedMessage(), exception);
            database = null;
        }

        if (database == null) {
            AppLog.error("Error 157 - Database not open (open).");
        }
    }

    @Override
    public boolean isOpen() {
        return database != null;
    }

    /**
     * Joins the text before the first start marker, between it and the first ]]>, and after that,
     * then recurses while a start marker remains. Example: "a<![CDATA[b]]>c" has start 1 and stop
     * 11, giving "a"+"b"+"c" = "abc". If a substring call throws, as when no ]]> exists and
     * stopIdx is -1, the string comes back unchanged.
     */
    public final String stripCdata(String string) {

        String startCData = "<![CDATA[";
        String stopCData = "]]>";
        int startIdx = string.indexOf(startCData);
        int stopIdx = string.indexOf(stopCData);

        try {
            String retString = string.substring(0, startIdx);
            retString += string.substring(startIdx + startCData.length(), stopIdx);
            retString += string.substring(stopIdx + stopCData.length(), string.length());
            string = retString;
        } catch (Exception exception) {
            return string;
        }

        if (string.contains(startCData)) {
            string = stripCdata(string);
        }

        return string;
    }

    /**
     * Closes both insert statements, so later inserts need a new beginTransaction; errors are
     * logged, not thrown.
     */
    @Override
    public void commitTransaction() {

        log("ALDBSqlite.commitWriteTransaction()");

        if (database == null) {
            AppLog.error("Error 143 - Database not open (commitWriteTransaction).");
            return;
        }

        try {
            insertEntryStatement.close();
            insertEntryStatement = null;
            insertGroupStatement.close();
            insertGroupStatement = null;
        } catch (Exception exception) {
            AppLog.error("Error 144 - Error closing transactions. Error: %s", exception.getLocalizedMessage(), exception);
        }

        try {
            // Without setTransactionSuccessful before it, endTransaction rolls the writes back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException exception) {
            AppLog.error("Error 145 - Could not COMMIT transaction. Error: %s", exception.getLocalizedMessage(), exception);
        }
    }

    /**
     * Converts every value holding a literal % and stores each non-empty result in converted; it
     * returns true when the scan ends, even with no matches, and false if anything throws. Outside
     * a transaction each update commits alone.
     */
    @Override
    public boolean convertAllPlaceholders() {

        Cursor cursor = null;
        FormatStringConverter stringConverter = new FormatStringConverter();

        try {
            // check all entries in db whose value contains a '%'
            cursor = database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'", null);

            if (cursor.moveToFirst()) {

                while (!cursor.isAfterLast()) {

                    // Indexes 0 and 1 rely on SELECT * giving key then value, the order the
                    // constructor creates.
                    String column_key = cursor.getString(0);
                    String column_value = cursor.getString(1);
                    String column_converted = stringConverter.convertFormat(column_value);

                    if (column_converted != null && column_converted.length() > 0) {
                        ContentValues cv = new ContentValues();
                        // value is written back as read, so only converted changes.
                        cv.put("value", column_value);
                        cv.put("converted", column_converted);
                        database.update("entries", cv, "key = ?", new String[]{column_key});
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return true;
        } catch (Exception e) {
            AppLog.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", databasePath, e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return false;
    }

    /**
     * Starts a transaction and compiles the group and entry statements; each step logs its own
     * failure and the later ones still run.
     */
    @Override
    public void beginTransaction() {
        log("ALDBSqlite.beginWriteTransaction()");

        if (database == null) {
            AppLog.error("Error 137 - Database not open (beginWriteTransaction).");
            return;
        }

        try {
            database.beginTransaction();
        } catch (SQLiteException exception) {
            AppLog.error("Error 138 - Could not BEGIN transaction. Error: %s", exception.getLocalizedMessage(), exception);
        }

        try {
            // SQLite table names ignore case, so GROUPS is the groups table; name is its primary
            // key, so an existing group's version is replaced.
            insertGroupStatement = database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version) VALUES (@NAME, ?)");
        } catch (SQLiteException exception) {
            AppLog.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", exception.getLocalizedMessage(), exception);
        }

        try {
            // key is the primary key, so re-adding a key replaces the whole row, converted
            // included.
            insertEntryStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, converted) VALUES (@KEY, @VALUE, @CONVERTED)");
        } catch (SQLiteException exception) {
            AppLog.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", exception.getLocalizedMessage(), exception);
        }
    }
}
