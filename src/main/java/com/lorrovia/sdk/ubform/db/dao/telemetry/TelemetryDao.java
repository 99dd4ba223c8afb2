/*
 * Declares flow-based storage for telemetry logs: single and batch inserts, reading every log as a
 * string, and deleting them all.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface TelemetryDao {
    Flow<Long> insertTelemetryLog(TelemetryLog telemetryLog);

    Flow<Integer> insertMultipleTelemetryLog(List<TelemetryLog> telemetryLog);

    Flow<List<String>> getAllTelemetryLog();

    Flow<Integer> deleteAllTelemetryLog();
}
