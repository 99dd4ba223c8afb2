/*
 * Decides whether a top home banner should be shown. It remembers the last campaign id and a
 * per-campaign dismiss count in shared preferences. getActiveBanner returns the banner or null,
 * and registerDismiss increments the count that getActiveBanner compares with SHOW_COUNTS_LIMIT.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.storage.SharedPrefsHelper

class TopBannerLocalProvider(
    private val cache: SharedPrefsHelper,
) {

    fun getActiveBanner(
        bannerModel: DomainSegment.BannerSegment,
        isSeasonal: Boolean
    ): DomainSegment.BannerSegment? {
        val campaignId = cache.getString(KEY_CAMPAIGN_ID, "")
        return when {
            // The first seasonal call returns null and pushes the count stored under the current
            // campaign id past the limit. The activation flag keeps this branch from running
            // again.
            isSeasonal && !cache.getBoolean(KEY_SEASONAL_ACTIVATION, false) -> {
                registerSeasonalActivation(campaignId!!)
                null
            }
            campaignId == bannerModel.topHomeBannerApiModel.campaignID -> {
                val showCounts = cache.getInt(campaignId, 0)
                // With a limit of 2, counts 0 and 1 show the banner. After two dismissals the
                // count is 2 and the banner stays hidden.
                return if (showCounts >= SHOW_COUNTS_LIMIT) {
                    null
                } else {
                    bannerModel
                }
            }
            else -> {
                // A different campaign id replaces the stored one. Its count is read from whatever
                // is saved under that id, defaulting to 0.
                cache.putString(KEY_CAMPAIGN_ID, bannerModel.topHomeBannerApiModel.campaignID)
                bannerModel
            }
        }
    }

    fun registerDismiss(campaignId: String) {
        val showCounts = cache.getInt(campaignId, 0)
        cache.putInt(campaignId, showCounts + 1)
    }

    private fun registerSeasonalActivation(campaignId: String) {
        cache.putInt(campaignId, SHOW_COUNTS_LIMIT + 1)
        cache.putBoolean(KEY_SEASONAL_ACTIVATION, true)
    }

    companion object {
        private const val SHOW_COUNTS_LIMIT = 2
        private const val KEY_SEASONAL_ACTIVATION = "KEY_SEASONAL_ACTIVATION"
        private const val KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID"
    }
}
