package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Base implementation of a database table.
 * Covers the basic requirements of every UbTable.
 */
internal interface UbTable {
    /**
     * Called when a new table is created. Init your data in the implementation of this method.
     *
     * @param sqLiteDatabase The [SQLiteDatabase] to be used for database operations.
     */
    fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit>

    /**
     * Called when a database version changes. With this method you can drop your table and
     * re-initialize the entire list of possible references.
     *
     * @param sqLiteDatabase The [SQLiteDatabase] to be used for database operations.
     */
    fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}
