/*
 * Keeps a telemetry table of logs capped at 50 rows, with each query and write wrapped by
 * inTransaction into a Flow. insert chains a count, a lookup of the oldest row, a delete and an
 * insert with flatMapConcat, so each step runs only after the previous one emits; insertMultiple
 * instead trims the batch to the free space. The read methods close their cursors and fall back to
 * empty values when the flow fails.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Contains all the functionality for Telemetry logs DB queries and Inserts.
 */

object TelemetryDataSource {

    /**
     * Inserts a log. When the table already holds 50 logs, the oldest one is deleted first.
     */
    fun insert(db: SQLiteDatabase, log: TelemetryLog): Flow<Long> {
        // With 50 or more rows, one oldest row is removed before inserting, so single inserts keep
        // the count at 50; below that the log is inserted directly.
        return getNumberOfEntries(db).flatMapConcat {
            if (it >= 50) {
                getOldestLog(db).flatMapConcat { it ->
                    val id = it.id
                    // An oldest row without an id, which getOldestLog also returns on failure,
                    // emits -1 and skips the insert.
                    if (id != null) {
                        delete(db, id).flatMapConcat {
                            insertWithOnConflict(db, log)
                        }
                    } else flowOf(-1L)
                }
            } else insertWithOnConflict(db, log)
        }
    }

    /**
     * Inserts only the newest logs that still fit in the table (at most 50 entries in total).
     */
    fun insertMultiple(db: SQLiteDatabase, logs: List<TelemetryLog>): Flow<Int> {
        return db.inTransaction {
            val remainingSpace = 50 - DatabaseUtils.queryNumEntries(db, "telemetry").toInt()
            // Keeps the last entries of the list in their order: 5 logs with 2 free slots give [d,
            // e], and with no free slots nothing is inserted.
            val transactionLogs = logs.reversed().subList(0, Math.min(logs.size, remainingSpace)).reversed()
            transactionLogs.forEach { log ->
                val values = ContentValues()
                values.put("_id", log.id)
                values.put("log", log.log)
                it.insertWithOnConflict("telemetry", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            // Emits how many logs were written, not how many rows changed.
            transactionLogs.size
        }
    }

    fun delete(db: SQLiteDatabase, id: String): Flow<Boolean> {
        return db.inTransaction {
            return@inTransaction it.delete("telemetry", "_id=?", arrayOf(id)) > 0
        }
    }

    fun deleteAll(db: SQLiteDatabase): Flow<Int> {
        return db.inTransaction { it.delete("telemetry", null, null) }
    }

    fun getOldestLog(db: SQLiteDatabase): Flow<TelemetryLog> {
        return db.inTransaction {
            // The row with the smallest ROWID is taken as the oldest.
            return@inTransaction it.rawQuery(String.format("SELECT * FROM %s ORDER BY ROWID ASC LIMIT 1;", "telemetry"), null)
        }.flatMapConcat {
            var log: TelemetryLog?

            if (it != null) {
                var id: String? = null
                var logString: String? = null
                if (it.moveToFirst()) {
                    // Relies on SELECT * returning _id and then log in that order.
                    id = it.getString(0)
                    logString = it.getString(1)
                }
                log = TelemetryLog(id, logString)
                it.close()
            } else {
                log = TelemetryLog(null, null)
            }

            flowOf(log)
        }.catch { emit(TelemetryLog(null, null)) }
    }

    fun getAll(db: SQLiteDatabase): Flow<List<String>> {
        return db.inTransaction {
            return@inTransaction db.rawQuery(String.format("SELECT %s FROM %s;", "log", "telemetry"), null)
        }.flatMapConcat {
            val logs: MutableList<String> = mutableListOf()
            // moveToNext starts before the first row, so it visits every row, and an empty table
            // emits an empty list.
            while (it.moveToNext()) {
                val log = it.getString(0)
                logs.add(log)
            }
            it.close()

            flowOf(logs.toList())
        }.catch { emit(listOf()) }
    }

    fun getNumberOfEntries(db: SQLiteDatabase): Flow<Int> {
        return db.inTransaction { DatabaseUtils.queryNumEntries(it, "telemetry").toInt() }
    }

    /**
     * Inserts item to DB with SQLiteDatabase.CONFLICT_REPLACE just in case the log already exist with
     * same id.
     * @param log Telemetry log.
     * @return Row ID of the inserted log, or -1 on error [Long].
     */
    internal fun insertWithOnConflict(database: SQLiteDatabase, log: TelemetryLog): Flow<Long> {
        val values = ContentValues()
        values.put("_id", log.id)
        values.put("log", log.log)
        // A matching _id replaces the existing row, so the row count does not grow.
        return database.inTransaction { it.insertWithOnConflict("telemetry", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }
}
