/*
 * Wraps a CampaignDataSource so each operation returns a Flow. Inserting emits how many rows were
 * written. Reading turns every cursor row into a CampaignModel and parses each row's stored
 * targeting JSON with the TargetingOptionsParser. Reading never emits an error: any failure
 * becomes an empty list.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsParser
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal class CampaignDaoImpl(
    private val db: SQLiteDatabase,
    private val campaignDataSource: CampaignDataSource,
    private val targetingOptionsParser: TargetingOptionsParser
) : CampaignDao {
    override fun insertCampaigns(campaignModels: List<CampaignModel>): Flow<Int> {
        return campaignDataSource.insertCampaigns(db, campaignModels).flatMapConcat {
            flow {
                // The data source yields one row ID per campaign, and -1 marks a failed insert, as
                // with SQLite's insert. For example, [4, -1, 7] emits 2.
                emit(it.filter { rowId -> rowId != -1L }.size)
            }
        }
    }

    override fun getCampaigns(): Flow<List<CampaignModel>> {
        return campaignDataSource.getCampaigns(db).flatMapConcat { cursor ->
            val campaigns = mutableListOf<CampaignModel>()
            // Using use closes the cursor even when a row throws partway through the loop.
            cursor.use {
                while (cursor.moveToNext()) {
                    // getColumnIndex returns -1 for a missing column, and the getter then throws,
                    // which the catch below handles.
                    val campaignId = cursor.getString(cursor.getColumnIndex("_id"))
                    val status = cursor.getString(cursor.getColumnIndex("status"))
                    val timesShown = cursor.getInt(cursor.getColumnIndex("timesShown"))
                    val formId = cursor.getString(cursor.getColumnIndex("formId"))
                    val targetingId = cursor.getString(cursor.getColumnIndex("targetingId"))
                    val createdAt = cursor.getString(cursor.getColumnIndex("createdAt"))
                    val bannerPosition = BannerPosition.getEnumFromPosition(cursor.getString(cursor.getColumnIndex("bannerPosition")))
                    val targetingRuleByteArray = cursor.getString(cursor.getColumnIndex("targetingRuleByteArray"))
                    // The column holds JSON text. A malformed value throws JSONException here,
                    // which also falls through to the catch.
                    val targetingOptionsModel = targetingOptionsParser.parse(JSONObject(targetingRuleByteArray))
                    val campaign = CampaignModel(campaignId, status, timesShown, targetingId, formId, createdAt, bannerPosition, targetingOptionsModel)
                    campaigns.add(campaign)
                }
            }

            // The list is emitted once, after every row has been read and the cursor has been
            // closed.
            flow {
                emit(campaigns)
            }
        }.catch {
            deleteAllCampaigns()
            emit(mutableListOf<CampaignModel>())
        }
    }

    override fun deleteAllCampaigns(): Flow<Unit?> {
        return campaignDataSource.clear()
    }
}
