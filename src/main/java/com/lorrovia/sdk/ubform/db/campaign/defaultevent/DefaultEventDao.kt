/*
 * Declares Flow-based access to default events and their data: queue entries added per campaign id
 * with a creation time, the event definitions, and key-value tracking records carrying an erasable
 * flag. refreshAll is the only suspend member, so it has to be called from a coroutine before its
 * Flow can be used.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
internal interface DefaultEventDao {
    fun addEventToQueue(campaignId: String, createdAt: String): Flow<Unit>

    fun getEventsInQueue(): Flow<List<String>>

    fun getByIds(ids: List<String>): Flow<List<DefaultEventModel>>

    fun getAll(): Flow<List<DefaultEventModel>>

    fun getLastFetchTime(): Flow<Long>

    fun getTracking(key: String): Flow<String>

    fun updatePercentage(campaignId: String, percentage: Int): Flow<Int>

    fun emptyEventQueue(): Flow<Int>

    suspend fun refreshAll(defaultEvents: List<DefaultEventModel>): Flow<Int>

    fun getAppLaunchTime(): Flow<Long>

    fun processSystemEventData(systemEventData: SystemEventData): Flow<Int>

    /**
     * erasable defaults to true, so a caller must pass false to store a record that is not
     * erasable.
     */
    fun updateTracking(key: String, data: Any?, erasable: Boolean = true): Flow<Int>

    fun deleteSingleTrackingRecord(key: String): Flow<Unit>
}
