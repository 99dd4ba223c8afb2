// Stand-in for missing pieces of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: the factories its modules register by reference. Each builds its object from what the
// component holds, as the inline factories of LorroviaDI.kt do.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.Component
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.RequestBuilderInterface
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaService
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaStore
import com.lorrovia.sdk.ubform.utils.PayloadGenerator

fun passivePayloadGenerator(): Component.() -> PayloadGenerator = {
    PayloadGenerator(PayloadGenerator.Kind.PASSIVE_FORM, get(AppInfo::class.java))
}

fun campaignPayloadGenerator(): Component.() -> PayloadGenerator = {
    PayloadGenerator(PayloadGenerator.Kind.CAMPAIGN, get(AppInfo::class.java))
}

fun feedbackResubmissionServiceProvider(): Component.() -> FeedbackResubmissionService = {
    FeedbackResubmissionService()
}

fun campaignSubmissionManagerProvider(): Component.() -> CampaignSubmissionManager = {
    CampaignSubmissionManager(get(CampaignService::class.java), get(PayloadGenerator::class.java))
}

fun campaignManagerProvider(): Component.() -> CampaignManager = {
    CampaignManager(get(CampaignStore::class.java), get(CampaignSubmissionManager::class.java))
}

fun featurebillaServiceProvider(): Component.() -> FeaturebillaService = {
    FeaturebillaService(get(LorroviaHttpClient::class.java), get(RequestBuilderInterface::class.java))
}

fun featurebillaStoreProvider(): Component.() -> FeaturebillaStore = {
    FeaturebillaStore(get(FeaturebillaService::class.java))
}
