// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform), written from its callers (the campaign DAO and data source).
package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsModel
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

/** A stored feedback campaign: which form it shows, how often it was shown and when it targets. */
data class CampaignModel(
    val campaignId: String,
    val campaignStatus: String,
    val campaignTimesShown: Int,
    val targetingId: String,
    val campaignFormId: String,
    val createdAt: String,
    val bannerPosition: BannerPosition,
    val targetingOptions: TargetingOptionsModel?
)
