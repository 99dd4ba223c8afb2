/*
 * Supplies the banner text for the below minimum meals header banner.
 * ShoppingActionsHeaderBannerDisplayEvent builds the event from it, reading screen, week and
 * loyalty from the providers passed straight through. For this banner the event action becomes
 * "bannerDisplay|Below Minimum Meals Banner Display".
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerDisplayEventKey
import com.zendemex.food.menu.api.domain.components.WeekIdProvider

class BelowMinimumMealsBannerDisplayEvent(
    screenInfoProvider: ScreenInfoProvider,
    loyalty: NumberOfBoxesReceivedProvider,
    weekIdProvider: WeekIdProvider,
) : ShoppingActionsHeaderBannerDisplayEvent<BelowMinimumMealsBannerDisplayEventKey>(
    screenInfoProvider = screenInfoProvider,
    loyalty = loyalty,
    weekIdProvider = weekIdProvider,
) {
    override fun getBannerType(): String = "Below Minimum Meals Banner Display"

    override fun getBannerKey(): String = "Below Minimum Meals Banner Display"
}
