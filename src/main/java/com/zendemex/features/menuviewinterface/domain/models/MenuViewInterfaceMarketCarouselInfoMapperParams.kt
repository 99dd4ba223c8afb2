/*
 * Groups the add-ons, a market category name, a country and two boolean feature flags into one
 * immutable data class with structural equality and copy.
 */
package com.zendemex.features.menuviewinterface.domain.models

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon

data class MenuViewInterfaceMarketCarouselInfoMapperParams(
    val addOns: List<Addon>,
    val marketCategoryName: String,
    val country: Country,
    val isSingleWeekOrderManagementFeatureEnabled: Boolean,
    val isSkippedStoreEnabled: Boolean,
)
