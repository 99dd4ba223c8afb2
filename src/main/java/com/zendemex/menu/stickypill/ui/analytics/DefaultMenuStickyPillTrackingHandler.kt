/*
 * Decides which analytics event to send when a sticky pill is reported for a week. With the
 * autosave flag off, every pill that is not hidden sends the extra-meal displayed event through
 * the helper on each call. With the flag on, visible extra-meal, below-minimum and max-meals pills
 * each map to their own autosave event key, sent through the autosave tracker. lastEvent remembers
 * the last key sent, so repeated reports of the same pill send only once. A hidden pill, or any
 * other state, clears it.
 */
package com.zendemex.menu.stickypill.ui.analytics

import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerDisplayEventKey
import com.zendemex.food.autosave.api.domain.components.ExtraMealsBannerDisplayEventEventKey
import com.zendemex.food.autosave.api.domain.components.MaximumMealBannerDisplayEventKey
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model.BelowMinRequiredMealsStickyPillInfo
import com.zendemex.food.extrameal.domain.model.ExtraMealStickyPillInfo
import com.zendemex.food.maxmealsreachedstickypill.api.domain.model.MaxMealsReachedStickyPillInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.analytics.ExtraMealBannerTrackingHelper

class DefaultMenuStickyPillTrackingHandler(
    private val extraMealBannerTrackingHelper: ExtraMealBannerTrackingHelper,
    private val isAutoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val autoSaveTracker: AutoSaveTracker
) : MenuStickyPillTrackingHandler {

    /**
     * Null means the next autosave key is sent whatever it is.
     */
    private var lastEvent: AutoSaveEventKey? = null

    override fun track(weekId: WeekId, menuStickyPillInfo: MenuStickyPillInfo) {
        // A hidden pill of any of the three kinds sends nothing and resets the deduplication, even
        // when the flag is off.
        if (ignoreTrackMenuStickyPill(menuStickyPillInfo)) {
            lastEvent = null
        } else if (!isAutoSaveFeatureFlagState.isEnabled()) {
            extraMealBannerTrackingHelper.sendSeamlessDisplayedEvent(
                weekId.subscriptionId,
                weekId.id
            )
        } else if (isAutoSaveFeatureFlagState.isEnabled() && menuStickyPillInfo is ExtraMealStickyPillInfo.Visible) {
            track(ExtraMealsBannerDisplayEventEventKey)
        } else if (isAutoSaveFeatureFlagState.isEnabled() && menuStickyPillInfo is BelowMinRequiredMealsStickyPillInfo.Visible) {
            track(BelowMinimumMealsBannerDisplayEventKey)
        } else if (isAutoSaveFeatureFlagState.isEnabled() && menuStickyPillInfo is MaxMealsReachedStickyPillInfo.Visible) {
            track(MaximumMealBannerDisplayEventKey)
        } else {
            // A pill type not matched above clears lastEvent, so the next visible pill is sent
            // again.
            lastEvent = null
        }
    }

    // Sends the event only when it differs from the last one tracked
    private fun track(autoSaveEventKey: AutoSaveEventKey) {
        // For example, extra-meal twice sends once, but extra-meal, below-minimum, extra-meal
        // sends three times.
        if (lastEvent != autoSaveEventKey) {
            autoSaveTracker.track(autoSaveEventKey)
            lastEvent = autoSaveEventKey
        }
    }

    /**
     * Returns false for visible pills and for any other type.
     */
    private fun ignoreTrackMenuStickyPill(menuStickyPillInfo: MenuStickyPillInfo): Boolean {
        return menuStickyPillInfo is ExtraMealStickyPillInfo.Hidden ||
            menuStickyPillInfo is BelowMinRequiredMealsStickyPillInfo.Hidden ||
            menuStickyPillInfo is MaxMealsReachedStickyPillInfo.Hidden
    }
}
