/*
 * Saves campaign models into the "campaigns" table and reads them back, with each database step
 * wrapped by inTransaction so results come back as Flows. On insert, the targeting options are
 * stored as JSON text and the form JSON column starts empty. Rows whose _id already exists are
 * left unchanged. Reads hand back the raw cursor, and clear delegates to the DatabaseHelper
 * singleton.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.db.DatabaseHelper
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsParser
import com.lorrovia.sdk.ubform.utils.ext.inTransaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal object CampaignDataSource {
    fun insertCampaigns(db: SQLiteDatabase, campaigns: List<CampaignModel>) = inTransaction(db) { database: SQLiteDatabase ->
        val ids = ArrayList<Long>()
        campaigns.forEach {
            val values = ContentValues()
            values.put("_id", it.campaignId)
            values.put("status", it.campaignStatus)
            values.put("timesShown", it.campaignTimesShown)
            values.put("formId", it.campaignFormId)
            values.put("formJson", "")
            // Every campaign must carry non-null targetingOptions, or the !! throws before
            // anything is inserted for it.
            values.put("targetingRuleByteArray", TargetingOptionsParser.toJson(it.targetingOptions!!).toString())
            values.put("targetingId", it.targetingId)
            values.put("createdAt", it.createdAt)
            values.put("bannerPosition", it.bannerPosition.position)

            // CONFLICT_IGNORE keeps an existing row with the same _id, including its status and
            // timesShown.
            val id = database.insertWithOnConflict(
                "campaigns",
                null,
                values,
                SQLiteDatabase.CONFLICT_IGNORE
            )
            // The ids follow the order of the input list.
            ids.add(id)
        }
        ids.toList()
    }

    fun getCampaigns(db: SQLiteDatabase): Flow<Cursor> {
        // The cursor is not closed here, so the collector owns it and must close it.
        return inTransaction(db) {
            @Suppress("Recycle", "UseWithIndex")
            it.rawQuery("SELECT * FROM campaigns", null)
        }
    }

    fun clear(): Flow<Unit?> {
        // clearDb runs as soon as clear() is called, not when the Flow is collected; without a
        // helper instance the Flow emits null.
        val unit = DatabaseHelper.getInstance()
            ?.clearDb()
        return flowOf(unit)
    }
}
