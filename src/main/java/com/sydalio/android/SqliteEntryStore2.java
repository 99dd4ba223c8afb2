/*
 * Keeps localized entries (value, draft and their converted forms) and group versions in one
 * SQLite file. The constructor opens or creates the file, creates the entries and groups tables,
 * and adds the converted and draftconverted columns when an existing entries table lacks them.
 * Writes through putEntry and updateGroup use statements compiled in beginTransaction and closed
 * in commitTransaction, so those calls belong between the two. Reads use rawQuery: corruption is
 * rethrown as DatabaseException, while other errors are logged and a default is returned. The
 * shared database field is null whenever the store is not open, and most methods check it and log
 * instead of throwing.
 */
package com.sydalio.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

public class SqliteEntryStore2 implements EntryStore {

	public String dbPath;
	public SQLiteDatabase database;
	/**
	 * Both statements are compiled by beginTransaction and reset to null by commitTransaction.
	 */
	public SQLiteStatement insertEntryStatement;
	public SQLiteStatement insertGroupStatement;
	/**
	 * Gates log(), which also parses dbPath, so the path format only matters when this is on.
	 */
	public boolean debugLogging = false;

	@SuppressWarnings("unused")
	public SqliteEntryStore2(String path) {
		// With a null path, dbPath and database stay null, so every later method sees a closed
		// store.
		if (path == null) {
			AppLog.error("Error 133 - Database path not initalized!");
			return;
		}
		dbPath = path;
		log("ALDBSqlite.ALDBSqlite('" + path + "')");

		database = null;
		// Opens read-write and creates the file when it does not exist yet.
		open(false);

		if (database != null) {

			try
			{
				// IF NOT EXISTS lets the constructor run against an existing file without altering
				// its data.
				database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, converted TEXT, draftconverted TEXT)");
			}
			catch (Exception e)
			{
				AppLog.error("Error 134 - Failed to create entries table. Error: %s", e.getLocalizedMessage(), e);
			}
			try
			{
				database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER)");
			}
			catch (Exception e)
			{
				AppLog.error("Error 135 - Failed to create groups table. Error: %s", e.getLocalizedMessage(), e);
			}
			//Update table in case of not having converted column
			try
			{
				// Upgrades an entries table created before the converted columns existed; each
				// column has its own try so one failure does not skip the other.
				if(!columnExists("entries","converted"))
				{
					AppLog.debug("Column %s not exists in %s table", "converted", "entries");
					addColumn("entries","converted");
				}
			}
			catch (Exception e)
			{
				AppLog.error("Error 135b - Failed to create converted field column. Error: %s", e.getLocalizedMessage(), e);
			}
			try
			{
				if(!columnExists("entries","draftconverted"))
				{
					AppLog.debug("Column %s not exists in %s table", "draftconverted", "entries");
					addColumn("entries","draftconverted");
				}
			}
			catch (Exception e)
			{
				AppLog.error("Error 135c - Failed to create draftconverted field column. Error: %s", e.getLocalizedMessage(), e);
			}


		}
		else {
			AppLog.error("Error 136 - Database is nil");
		}
	}

	/** Open, create if necessary, the database at specified path. */
	@SuppressWarnings("deprecation")
	public void open(boolean readOnly) {
		log("ALDBSqlite.open( " + (readOnly ? "true " : "false ") + ")");

		// A second open is refused, so close must run before reopening.
		if (database != null) {
			AppLog.error("Error 155 - Database already open!");
			return;
		}

		try {
			// Read-only mode cannot create a missing file; the create flag opens read-write.
			// NO_LOCALIZED_COLLATORS skips the locale collator setup.
			int mode = readOnly ? SQLiteDatabase.OPEN_READONLY :
					SQLiteDatabase.CREATE_IF_NECESSARY;

			database = SQLiteDatabase.openDatabase(dbPath, null,
					mode | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		catch (SQLiteException e) {
			AppLog.error("Error 156 - Failed to open/create database. Error: %s", e.getLocalizedMessage(), e);
			// Reset to null so isOpen and the null checks elsewhere treat the failure as not open.
			database = null;
		}

		if (database == null) {
			AppLog.error("Error 157 - Database not open (open).");
		}
	}

	/** Close the database. */
	@Override
	public void close() {
		log("ALDBSqlite.close()");

		if (database == null) {
			AppLog.error("Error 141 - Database not open (close).");
			return;
		}

		try {
			database.close();
			// Cleared only after a successful close; if close throws, the field keeps the old
			// handle.
			database = null;
		}
		catch (SQLiteException e) {
			AppLog.error("Error 142 - Failed to close database. Error: %s", e.getLocalizedMessage(), e);
		}
	}

	/** Create or update a row in the groups table, replacing if necessary. */
	@Override
	public void updateGroup(String name, int version) {
		log("ALDBSqlite.createOrUpdateGroup( '" + name + "', " + version + " )");

		if (database == null) {
			AppLog.error("Error 147 - Database not open (createOrUpdateGroup).");
			return;
		}

		if (name == null) {
			AppLog.error("Error 148 - Empty name (createOrUpdateGroup).");
			return;
		}

		// Requires a prior beginTransaction, because the statement is compiled there and cleared
		// by commitTransaction.
		insertGroupStatement.bindString(1, name);
		insertGroupStatement.bindLong(2, version);

		try {
			// INSERT OR REPLACE on the name primary key overwrites any existing version for that
			// group.
			insertGroupStatement.execute();
		}
		catch (SQLiteException e) {
			AppLog.error("Error 149 - Failed to add group. Error: %s", e.getLocalizedMessage());
		}
	}

	/** Returns the version associated with the group with the given name. */
	@Override
	public int getGroupVersion(String name) throws DatabaseException {
		log("ALDBSqlite.getGroupVersion( '" + name + "' )");

		if (database == null) {
			AppLog.error("Error 153 - Database not open (getGroupVersion).");
			return -1;
		}

		// -1 is returned for a missing group, a closed store or any non-corruption error.
		int version = -1;
		Cursor cur = null;
		try {
			// The @NAME placeholder is bound positionally from the argument array.
			cur = database.rawQuery(
					"SELECT version FROM groups WHERE name=@NAME",
					new String[] {name} );

			if (cur.moveToFirst()) {
				version = cur.getInt(cur.getColumnIndex("version"));
			}
		}
		catch (SQLiteDatabaseCorruptException sqlex) {
			AppLog.error("Error 154c - Failed to get group version. Error: %s", sqlex.getLocalizedMessage());
			// Only corruption reaches the caller; other exceptions fall through to return -1.
			throw new DatabaseException();
		}
		catch (Exception ex) {
			AppLog.error("Error 154 - Failed to get group version. Error: %s", ex.getLocalizedMessage());
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		log("ALDBSqlite.getGroupVersion( '" + name + "' ) = [ '" + version + "' ]");
		return version;
	}

	/** Create or update a row in the entries table, replacing if necessary. */
	@Override
	public void putEntry(String key, String value, String draft, String converted, String draftconvered) {
		log("ALDBSqlite.createOrUpdateEntry( '" + key + "', '" + value + "', '" + draft + "', '" + converted + "' )");


		// CDATA markers are stripped from all four texts before anything is stored, e.g.
		// "<![CDATA[Hi]]>" is stored as "Hi".
		if(value != null && value.contains("<![CDATA["))
		{
			value = stripCdata(value);
		}
		if(draft != null && draft.contains("<![CDATA["))
		{
			draft = stripCdata(draft);
		}
		if(converted != null && converted.contains("<![CDATA["))
		{
			converted = stripCdata(converted);
		}
		if(draftconvered != null && draftconvered.contains("<![CDATA["))
		{
			draftconvered = stripCdata(draftconvered);
		}
		
		if (database == null) {
			AppLog.error("Error 136 - Database not open (createOrUpdateEntry).");
			return;
		}

		if (key == null) {
			AppLog.error("Error 137 - Empty key (createOrUpdateEntry).");
			return;
		}

		insertEntryStatement.bindString(1, key);

		// Empty strings are stored as NULL; getEntry maps NULL back to "", so null and "" both
		// read back as "".
		if (value == null || value.length() <= 0) {
			insertEntryStatement.bindNull(2);
		}
		else {
			insertEntryStatement.bindString(2, value);
		}

		if (draft == null || draft.length() <= 0) {
			insertEntryStatement.bindNull(3);
		}
		else {
			insertEntryStatement.bindString(3, draft);
		}
		if (converted == null || converted.length() <= 0) {
			insertEntryStatement.bindNull(4);
		}
		else {
			insertEntryStatement.bindString(4, converted);
		}
		if (draftconvered == null || draftconvered.length() <= 0) {
			insertEntryStatement.bindNull(5);
		}
		else {
			insertEntryStatement.bindString(5, draftconvered);
		}

		try {
			insertEntryStatement.execute();
		}
		catch (SQLiteException e) {
			AppLog.error("Error 146 - Failed to add entry. Error: %s", e.getLocalizedMessage(), e);
		}
	}

	/** Returns the entry associated with the given key. */
	@Override
	public EntryRecord getEntry(String key) throws DatabaseException {
		log("ALDBSqlite.entryForKey( '" + key + "' )");

		if (database == null) {
			AppLog.error("Error 150 - Database not open (entryForKey).");
			return null;
		}

		EntryRecord record = null;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY",
					new String[]{key});

			// No matching row leaves record null, which is what the caller gets back.
			if (cursor.moveToFirst()) {

				// Returns an empty string instead of null

				int valueColumnIndex = cursor.getColumnIndex("value");
				int draftColumnIndex = cursor.getColumnIndex("draft");
				int convertedColumnIndex = cursor.getColumnIndex("converted");
				int draftConvertedColumnIndex = cursor.getColumnIndex("draftconverted");


				// Each NULL column becomes "", so a found record never holds null texts.
				String v = cursor.isNull(valueColumnIndex) ?
						"" : cursor.getString(valueColumnIndex);
				String d = cursor.isNull(draftColumnIndex) ?
						"" : cursor.getString(draftColumnIndex);
				String c = cursor.isNull(convertedColumnIndex) ?
						"" : cursor.getString(convertedColumnIndex);
				String dc = cursor.isNull(draftConvertedColumnIndex) ?
						"" : cursor.getString(draftConvertedColumnIndex);


				record = new EntryRecord(key, v, d,c,dc);

			}
		}
		catch(SQLiteDatabaseCorruptException sqlex)
		{
			AppLog.error("Error 151c - Failed to get entry. Error: %s", sqlex.getLocalizedMessage(), sqlex);
			throw new DatabaseException();
		}
		catch (Exception e) {
			AppLog.error("Error 151 - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// A missing record is logged as "null".
		String printValue = record != null ? record.value + "', '" + record.overrideValue : ""+record;
		log("ALDBSqlite.entryForKey( '" + key + "' ) = [ '" + printValue + "' ]");
		return record;
	}

	/** Returns the value corresponding to the key "key" as a string,
	 *  or nil if there is none. */
	@Override
	public String getValue(String key) throws DatabaseException {
		log("ALDBSqlite.entryValueForKey( '" + key + "' )");

		if (database == null) {
			AppLog.error("Error 151 - Database not open (entryValueForKey).");
			return null;
		}

		String value = null;
		boolean empty = false;
		Cursor cursor = null;

		try {
			cursor = database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY",
					new String[]{key});

			// The empty flag really marks that a row was found; the finally block turns a null
			// value into "" only then, so a missing key returns null and a row with NULL value
			// returns "".
			if (cursor.moveToFirst()) {
				empty = true;
				// With placeholder conversion enabled, a non-empty converted text wins; otherwise
				// the raw value column is returned.
				if(ALInternal.getInstance().getConvertPlaceholdersEnabled())
				{
					String vn = cursor.getString(cursor.getColumnIndex("converted"));
					if((vn != null)&&(!vn.isEmpty()))
					{
						value = vn;
					}
					else
					{
						value = cursor.getString(cursor.getColumnIndex("value"));
					}
				}
				else
				{
					value = cursor.getString(cursor.getColumnIndex("value"));
				}
			}
		}
		catch (SQLiteDatabaseCorruptException ex)
		{
			AppLog.error("Error 152c - Failed to get value for key: %s. Error: %s",
					key, ex.getLocalizedMessage(), ex);
			throw new DatabaseException();
		}
		catch (IllegalStateException ex)
		{
			// IllegalStateException, such as a bad column access on the cursor, is also rethrown
			// instead of swallowed.
			AppLog.error("Error 152d - Failed to get value for key: %s. Error: %s",
					key, ex.getLocalizedMessage(), ex);
			throw new DatabaseException();
		}
		catch (Exception e) {
			AppLog.error("Error 152 - Failed to get value for key: %s. Error: %s",
					key, e.getLocalizedMessage(), e);
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			if (empty && value == null) {
				value = "";
			}
		}

		log("ALDBSqlite.entryValueForKey( '" + key + "' ) = [ '" + value + "' ]");

		return value;
	}


	public final Boolean columnExists(String tableName, String columnName) {
		String query = "PRAGMA table_info(" + tableName + ")";
		Cursor cursor = database.rawQuery(query, null);
		// The do-while reads the first row without checking moveToFirst, so the table must exist
		// and have columns; the constructor's try blocks catch the failure otherwise.
		cursor.moveToFirst();
		boolean exist  = false;
		do {
			String column = cursor.getString(1); // 1 is the column of column name
			if (column.equals(columnName))  exist = true;

		} while (cursor.moveToNext());
		cursor.close();

		return exist;
	}

	public final void addColumn(String tableName, String columnName) {

		// For "entries" and "converted" this runs "ALTER TABLE entries ADD COLUMN converted TEXT";
		// existing rows get NULL in the new column.
		String sqlAddColumn = String.format("ALTER TABLE %s ADD COLUMN %s TEXT", tableName, columnName);

		try
		{
			database.execSQL(sqlAddColumn);
		}
		catch (Exception e)
		{
			AppLog.error("Error 159 - Failed to create converted column. Error: %s", e.getLocalizedMessage(), e);
		}


	}

	@Override
	public boolean convertAllPlaceholders()
	{
		FormatStringConverter c = new FormatStringConverter();

		Cursor cursor = null;

		try
		{
			// Selects rows whose value or draft holds a literal '%' character, using backslash as
			// the LIKE escape.
			cursor = database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\' OR draft LIKE '%\\%%' ESCAPE '\\'",null);
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {

					// Indexes 0 to 2 rely on the column order key, value, draft from the CREATE
					// statement; added columns come after these.
					String key = cursor.getString(0);

					String value = cursor.getString(1);
					String draft = cursor.getString(2);

					String converted = c.convertFormat(value);

					String draftConverted;


					// Draft text is converted only while draft mode is active; otherwise
					// draftconverted is written as NULL.
					if(ALInternal.getInstance().isDraftModeActive())
					{
						draftConverted =  c.convertFormat(draft);
					}
					else
					{
						draftConverted = null;
					}

					// Rows are updated only when conversion yields a non-empty value; value and
					// draft are rewritten unchanged alongside it.
					if((converted != null)&&(converted.length() > 0))
					{
						ContentValues values = new ContentValues();
						values.put("value",value);
						values.put("draft", draft);
						values.put("converted", converted);
						values.put("draftconverted", draftConverted);


						database.update("entries", values, "key = ?", new String[] {key});
					}

					cursor.moveToNext();

				}

				cursor.close();

			}
			// True even when no rows matched; false only when an exception was caught.
			return true;
		}
		catch (Exception e)
		{
			AppLog.error("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s",dbPath,e.getMessage());
		}
		finally
		{
			if (cursor != null) {
				cursor.close();
			}

		}
		return false;

	}

	public void log(String s) {
		if (debugLogging) {
			// For "/data/files/en.db" this yields "en"; the path needs a '.' after its last '/'
			// for substring to succeed.
			String simpleFileName = dbPath.substring(dbPath.lastIndexOf('/') + 1, dbPath.lastIndexOf('.'));
			AppLog.debug(simpleFileName + " - " + s);
		}
	}

	@Override
	public boolean isOpen() {
		return (database != null);
	}

	@Override
	public void beginTransaction() {
		log("ALDBSqlite.beginWriteTransaction()");
		if (database == null) {
			AppLog.error("Error 137 - Database not open (beginWriteTransaction).");
			return;
		}

		// Begins the transaction first, then compiles both statements on the same connection for
		// putEntry and updateGroup to reuse.
		try { database.beginTransaction(); }
		catch (SQLiteException e) {
			AppLog.error("Error 138 - Could not BEGIN transaction. Error: %s", e.getLocalizedMessage(), e);
		}

		try {
			insertGroupStatement = database.compileStatement(
					"INSERT OR REPLACE INTO GROUPS (name, version) VALUES (@NAME, ?)");
		}
		catch (SQLiteException e) {
			AppLog.error("Error 139 - Could not prepare insertGroupStatement. Error: %s", e.getLocalizedMessage(), e);
		}

		try {
			insertEntryStatement = database.compileStatement(
					"INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)");
		}
		catch (SQLiteException e) {
			AppLog.error("Error 140 - Could not prepare insertEntryStatement. Error: %s", e.getLocalizedMessage(), e);
		}
	}

	@Override
	public void commitTransaction() {
		log("ALDBSqlite.commitWriteTransaction()");
		if (database == null) {
			AppLog.error("Error 143 - Database not open (commitWriteTransaction).");
			return;
		}

		try {
			// Statements are closed before the transaction ends, and nulled so writes after this
			// point cannot reuse them.
			insertEntryStatement.close();
			insertEntryStatement = null;

			insertGroupStatement.close();
			insertGroupStatement = null;
		}
		catch (Exception e) {
			AppLog.error("Error 144 - Error closing transactions. Error: %s", e.getLocalizedMessage(), e);
		}

		try {
			// Every call marks the transaction successful, so endTransaction commits whatever was
			// written.
			database.setTransactionSuccessful();
			database.endTransaction();
		}
		catch (SQLiteException e) {
			AppLog.error("Error 145 - Could not COMMIT transaction. Error: %s", e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Removes only the markers, keeping the inner text: "a<![CDATA[b]]>c" becomes "abc"; 9 and 3
	 * are the lengths of "<![CDATA[" and "]]>".
	 */
	public final String stripCdata(String cdataStr) {
		// Check for existence of a CDATA block, take the content in between the start and end markers, and join them
			int startCdataIndex = cdataStr.indexOf("<![CDATA[");
			int endCdataIndev = cdataStr.indexOf("]]>");
			try {
				// If the end marker is missing or comes before the start marker, substring throws
				// and the input is returned as it stood.
				String stripped = cdataStr.substring(0, startCdataIndex) + cdataStr.substring(startCdataIndex + 9, endCdataIndev);
				cdataStr = stripped + cdataStr.substring(endCdataIndev + 3, cdataStr.length());
			} catch ( Exception e ) {
				return cdataStr;
			}
		// Check if there is another CDATA block; if so, strip it as well
			if (cdataStr.contains("<![CDATA[")) {
				// Recursion handles further blocks one at a time, e.g.
				// "<![CDATA[x]]><![CDATA[y]]>" becomes "xy".
				cdataStr = stripCdata(cdataStr);
			}
		return cdataStr;
	}
}
