/*
 * Forwards each telemetry DAO operation to TelemetryDataSource, passing along the SQLiteDatabase
 * given at construction so callers never handle the database themselves. Each method returns the
 * data source's Flow unchanged, adding no mapping or error handling of its own.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

import kotlinx.coroutines.flow.Flow

class TelemetryDaoImpl(
    private val db: SQLiteDatabase,
    private val telemetryDataSource: TelemetryDataSource
) : TelemetryDao {

    override fun insertTelemetryLog(log: TelemetryLog): Flow<Long> {
        return telemetryDataSource.insert(db, log)
    }

    override fun insertMultipleTelemetryLog(logs: List<TelemetryLog>): Flow<Int> {
        return telemetryDataSource.insertMultiple(db, logs)
    }

    override fun deleteAllTelemetryLog(): Flow<Int> {
        return telemetryDataSource.deleteAll(db)
    }

    override fun getAllTelemetryLog(): Flow<List<String>> {
        return telemetryDataSource.getAll(db)
    }
}
