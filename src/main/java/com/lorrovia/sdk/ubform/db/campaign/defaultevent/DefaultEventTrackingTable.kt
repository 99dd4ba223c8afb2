/*
 * Creates and resets the defaulteventtracking SQLite table of key-value tracking records: a text
 * id as primary key plus trackingData and erasable text columns. onCreate runs the create
 * statement, while onChangeDbVersion drops and recreates the table, each wrapped in inTransaction,
 * whose Flow is returned.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow

internal class DefaultEventTrackingTable : UbTable {
    companion object {
        const val ID = "id"
        const val TRACKING_DATA = "trackingData"
        const val ERASABLE = "erasable"
    }

    val tableName = "defaulteventtracking"

    val dropQuery = "DROP TABLE IF EXISTS %s"
    /**
     * The erasable flag is stored as text, like the tracking data.
     */
    val createQuery = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);"

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            it.execSQL(generateCreateQuery())
        }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            // Every tracking record is lost on a version change, erasable or not, because the
            // whole table is dropped.
            it.execSQL(generateDropQuery())
            it.execSQL(generateCreateQuery())
        }

    fun generateCreateQuery(): String =
        String.format(
            createQuery,
            tableName, ID, TRACKING_DATA, ERASABLE
        )

    fun generateDropQuery(): String = String.format(dropQuery, tableName)
}
