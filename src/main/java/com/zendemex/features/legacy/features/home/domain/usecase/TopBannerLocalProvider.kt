/*
 * Decides which top home banners to show, keeping in shared preferences a set of every campaign ID
 * seen and a dismiss count stored under each campaign ID as its key. getActiveBanners first moves
 * any single ID stored under KEY_CAMPAIGN_ID into that set. It then either hides all banners once
 * a seasonal banner becomes active, or filters the incoming banners by their dismiss count.
 * registerDismiss raises the count that this filter reads.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.storage.SharedPrefsHelper

class TopBannerLocalProvider(private val cache: SharedPrefsHelper) {

    fun getActiveBanners(bannerModel: Segment.Banner, hasActiveSeasonal: Boolean): List<HomeBannerRaw> {
        handlingSingleBannerCampaignIdCache()
        val cachedCampaigns = cache.getStringSet(KEY_CAMPAIGN_IDS)
        // On the first call with an active seasonal banner, every known campaign is marked above
        // the dismiss limit and nothing is shown; the flag stops this from repeating.
        if (hasActiveSeasonal && !cache.getBoolean(KEY_SEASONAL_ACTIVATION, false)) {
            cachedCampaigns.forEach { registerSeasonalActivation(it) }
            return emptyList()
        }

        val homeBanners = mutableListOf<HomeBannerRaw>()
        bannerModel.topHomeBannerRaws.forEach { topHomeBannerRaw ->
            if (cachedCampaigns.contains(topHomeBannerRaw.campaignID)) {
                // Example: counts 0 and 1 pass; after two dismissals the count is 2 and the banner
                // stays hidden.
                if (cache.getInt(topHomeBannerRaw.campaignID, 0) < MAX_DISMISS_COUNT) {
                    homeBanners.add(topHomeBannerRaw)
                }
            } else {
                // A campaign not seen before is added to the stored set and shown at once.
                val updatedCampaigns = cachedCampaigns + topHomeBannerRaw.campaignID
                cache.putStringSet(KEY_CAMPAIGN_IDS, updatedCampaigns)
                homeBanners.add(topHomeBannerRaw)
            }
        }
        return homeBanners
    }

    fun registerDismiss(campaignId: String) {
        val closeCount = cache.getInt(campaignId, 0).plus(1)
        cache.putInt(campaignId, closeCount)
    }

    private fun registerSeasonalActivation(campaignId: String) {
        cache.putInt(campaignId, SEASONAL_CACHE_VALUE)
        cache.putBoolean(KEY_SEASONAL_ACTIVATION, true)
    }

    private fun handlingSingleBannerCampaignIdCache() {
        val campaignId = cache.getString(KEY_CAMPAIGN_ID, "")
        val cachedCampaigns = cache.getStringSet(KEY_CAMPAIGN_IDS)
        if (!campaignId.isNullOrBlank() && !cachedCampaigns.contains(campaignId)) {
            val updatedCampaigns = cachedCampaigns + campaignId
            cache.putStringSet(KEY_CAMPAIGN_IDS, updatedCampaigns)
            cache.putString(KEY_CAMPAIGN_ID, "")
        }
    }

    private companion object {
        const val KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID"
        const val KEY_CAMPAIGN_IDS = "KEY_CAMPAIGN_IDS"
        const val KEY_SEASONAL_ACTIVATION = "KEY_SEASONAL_ACTIVATION"
        const val MAX_DISMISS_COUNT = 2
        /**
         * This equals 3, above the limit, so campaigns marked at seasonal activation always fail
         * the dismiss check.
         */
        const val SEASONAL_CACHE_VALUE = MAX_DISMISS_COUNT + 1
    }
}
