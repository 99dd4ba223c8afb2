// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): the database transaction helper, written from its callers (the tables
// and data sources under ubform.db).
package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs block in one transaction of db when the flow is collected, and emits its result once the
 * transaction is committed. An exception from block rolls the transaction back and reaches the
 * collector.
 */
internal fun <T> inTransaction(db: SQLiteDatabase, block: (SQLiteDatabase) -> T): Flow<T> = flow {
    db.beginTransaction()
    val result = try {
        val value = block(db)
        db.setTransactionSuccessful()
        value
    } finally {
        db.endTransaction()
    }
    emit(result)
}

@JvmName("inTransactionOf")
internal fun <T> SQLiteDatabase.inTransaction(block: (SQLiteDatabase) -> T): Flow<T> = inTransaction(this, block)
