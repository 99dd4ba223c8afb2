/*
 * Holds one telemetry entry: an id and its log text, both nullable.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

data class TelemetryLog(val id: String?, val log: String?)
