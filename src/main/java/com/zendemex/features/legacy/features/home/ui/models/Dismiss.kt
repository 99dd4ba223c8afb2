package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent responsible to dismiss a topbanner. It can dismiss a single or all banners
 */
sealed class Dismiss : HomeIntents.TopBanner() {
    /**
     * Dismiss all given top banner types
     */
    object All : Dismiss()

    /**
     * Dismiss a single given top banner type
     * @property campaignId id to know which campaign we want to dismiss
     */
    data class Single(private val campaignId: String) : Dismiss()
}
