/*
 * Supplies the banner text for the extra meals header banner, while
 * ShoppingActionsHeaderBannerDisplayEvent builds and fills the event from the forwarded providers.
 * Both overrides return the same string, so the event action reads "bannerDisplay|Extra Meals
 * Banner Display".
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.bannerdisplay

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.ExtraMealsBannerDisplayEventEventKey
import com.zendemex.food.menu.api.domain.components.WeekIdProvider

class ExtraMealsBannerDisplayEvent(
    screenInfoProvider: ScreenInfoProvider,
    loyalty: NumberOfBoxesReceivedProvider,
    weekIdProvider: WeekIdProvider,
) : ShoppingActionsHeaderBannerDisplayEvent<ExtraMealsBannerDisplayEventEventKey>(
    screenInfoProvider = screenInfoProvider,
    loyalty = loyalty,
    weekIdProvider = weekIdProvider,
) {
    override fun getBannerType(): String = "Extra Meals Banner Display"

    override fun getBannerKey(): String = "Extra Meals Banner Display"
}
