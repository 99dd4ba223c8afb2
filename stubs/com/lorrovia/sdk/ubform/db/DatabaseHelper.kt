// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform), written from its callers (the campaign data source, LorroviaDI).
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventQueueTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryTable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/**
 * The SDK's database: the campaign and form tables, plus the tables that describe themselves as
 * UbTable (telemetry and default events). One instance per process.
 */
internal class DatabaseHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val tables: List<UbTable> = listOf(
        TelemetryTable(),
        DefaultEventTable(),
        DefaultEventTrackingTable(),
        DefaultEventQueueTable()
    )

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_CAMPAIGNS)
        db.execSQL(CREATE_FORMS)
        runBlocking { tables.forEach { it.onCreate(db).collect() } }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS campaigns")
        db.execSQL("DROP TABLE IF EXISTS forms")
        db.execSQL(CREATE_CAMPAIGNS)
        db.execSQL(CREATE_FORMS)
        runBlocking { tables.forEach { it.onChangeDbVersion(db).collect() } }
    }

    /** Deletes every row of every table; the tables stay. */
    fun clearDb() {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (table in listOf("campaigns", "forms", "telemetry", "defaultevents", "defaulteventtracking", "defaulteventqueue")) {
                db.delete(table, null, null)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val DATABASE_NAME = "ub_campaigns.db"
        private const val DATABASE_VERSION = 1
        private const val CREATE_CAMPAIGNS =
            "CREATE TABLE IF NOT EXISTS campaigns (_id VARCHAR PRIMARY KEY, status VARCHAR, timesShown INTEGER DEFAULT 0, " +
                "formId VARCHAR, formJson VARCHAR, targetingRuleByteArray VARCHAR, targetingId VARCHAR, createdAt VARCHAR, " +
                "bannerPosition VARCHAR);"
        private const val CREATE_FORMS = "CREATE TABLE IF NOT EXISTS forms (_id VARCHAR PRIMARY KEY, json VARCHAR);"

        @Volatile
        private var instance: DatabaseHelper? = null

        /** The process's instance, made on first use from the application context. */
        @JvmStatic
        fun getInstance(context: Context): DatabaseHelper =
            instance ?: synchronized(this) {
                instance ?: DatabaseHelper(context.applicationContext).also { instance = it }
            }

        /** The instance if one was made, else null. */
        @JvmStatic
        fun getInstance(): DatabaseHelper? = instance
    }
}
