/*
 * Creates and resets the defaulteventqueue SQLite table, which holds a text id as primary key and
 * a createdAt text column. onCreate runs the create statement, while onChangeDbVersion drops the
 * table and then recreates it. Both wrap their statements in inTransaction and return its Flow.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow

internal class DefaultEventQueueTable : UbTable {
    companion object {
        const val ID = "id"
        const val CREATED_AT = "createdAt"
    }

    val tableName = "defaulteventqueue"

    val dropQuery = "DROP TABLE IF EXISTS %s"
    val createQuery = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            it.execSQL(generateCreateQuery())
        }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            // Dropping first means a version change discards every queued row, and the table comes
            // back empty.
            it.execSQL(generateDropQuery())
            it.execSQL(generateCreateQuery())
        }

    /**
     * Fills the template in order: table name, then id, then createdAt.
     */
    fun generateCreateQuery(): String =
        String.format(
            createQuery,
            tableName, ID, CREATED_AT
        )

    fun generateDropQuery(): String = String.format(dropQuery, tableName)
}
