// Stand-in for missing pieces of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: the campaign service, store, submission manager and manager, with the collaborators
// the module hands them. No campaign reaches the app (see Lorrovia.kt), so they only hold what they
// are given.
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.db.dao.campaign.CampaignDao
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.telemetry.TelemetryClient
import com.lorrovia.sdk.ubform.utils.PayloadGenerator

class CampaignService(
    val httpClient: LorroviaHttpClient,
    val requestBuilder: RequestBuilderInterface,
    val telemetryClient: TelemetryClient
)

class CampaignStore(val service: CampaignService, val campaignDao: CampaignDao)

class CampaignSubmissionManager(val service: CampaignService, val payloadGenerator: PayloadGenerator)

class CampaignManager(val store: CampaignStore, val submissionManager: CampaignSubmissionManager)
