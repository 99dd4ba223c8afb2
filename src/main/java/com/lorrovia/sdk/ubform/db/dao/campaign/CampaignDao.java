package com.lorrovia.sdk.ubform.db.dao.campaign;

import com.lorrovia.sdk.ubform.eventengine.CampaignModel;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Each operation reports through a Flow. insertCampaigns emits an Integer, and deleteAllCampaigns
 * emits only Unit as a completion signal.
 */
public interface CampaignDao {
    /**
     * "Insert" a list of campaigns
     *
     * @param campaigns campaign list
     * @return a flow value to indicate that the list of campaigns has been added
     */
    Flow<Integer> insertCampaigns(List<CampaignModel> campaigns);

    /**
     * "Get" all stored campaigns
     *
     * @return a flow emitting the list of campaigns
     */
    Flow<List<CampaignModel>> getCampaigns();

    /**
     * "Delete" all campaigns
     *
     * @return a flow value to indicate that the campaigns have been deleted
     */
    Flow<Unit> deleteAllCampaigns();
}
