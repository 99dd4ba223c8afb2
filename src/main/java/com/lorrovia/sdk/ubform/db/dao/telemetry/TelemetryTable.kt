/*
 * Defines the schema of the telemetry table and runs it through the UbTable hooks. It creates the
 * table on first setup, and drops and recreates it on a version change. Both SQL statements are
 * built by filling format templates with the table and column names. Each hook runs its statements
 * inside inTransaction and returns the resulting Flow.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

import kotlinx.coroutines.flow.Flow

class TelemetryTable : UbTable {

    val tableName = "telemetry"
    private val KEY = "_id"
    private val LOG = "log"
    /**
     * With its placeholders filled, this yields "CREATE TABLE IF NOT EXISTS telemetry (_id VARCHAR
     * PRIMARY KEY, log VARCHAR);", so each log id is text and must be unique.
     */
    val createQuery = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"
    val dropQuery = "DROP TABLE IF EXISTS %s"

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            it.execSQL(generateCreateQuery())
        }
    }

    /**
     * A version change drops the table before recreating it, so every stored log is lost; both steps
     * share one transaction.
     */
    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.inTransaction {
            it.execSQL(generateDropQuery())
            it.execSQL(generateCreateQuery())
        }
    }

    fun generateCreateQuery(): String {
        // Argument order must match the three placeholders: table name, then key column, then log
        // column.
        return String.format(createQuery, tableName, KEY, LOG)
    }

    fun generateDropQuery(): String {
        return String.format(dropQuery, tableName)
    }
}
