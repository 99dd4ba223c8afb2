/*
 * Bundles a week, its deals display status, the add-ons chosen for that week and the country into
 * one value.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.menu.api.WeekId

data class HomeMarketDeals(
    val weekId: WeekId,
    val status: AddonsHomeMarketDealsStatus,
    val homeMarketAddOnItems: List<Addon>,
    val country: Country,
) {
    companion object {
        /**
         * Value with hidden status, no add-ons, and blank week and country fields.
         */
        val Empty = HomeMarketDeals(
            weekId = WeekId("", ""),
            status = AddonsHomeMarketDealsStatus.Hide,
            homeMarketAddOnItems = emptyList(),
            country = Country("", "", "")
        )
    }
}
