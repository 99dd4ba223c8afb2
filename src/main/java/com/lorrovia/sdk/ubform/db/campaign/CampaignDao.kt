/*
 * Declares campaign storage as Flow-returning operations: reading all campaigns, updating shown
 * counters and times per campaign id, and updating a whole list.
 */
package com.lorrovia.sdk.ubform.db.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
internal interface CampaignDao {
    fun getAll(): Flow<List<CampaignModel>>

    fun updateTimesShown(campaignId: String, timesShown: Int): Flow<Int>

    fun updateLastShownTime(campaignId: String, lastShownTime: Long): Flow<Int>

    fun update(campaigns: List<CampaignModel>): Flow<Int>
}
