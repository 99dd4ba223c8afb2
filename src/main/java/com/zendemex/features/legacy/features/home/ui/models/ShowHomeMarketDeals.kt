package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals

/**
 * Intent carrying the market deals of the week at weekIndex
 */
data class ShowHomeMarketDeals(val weekIndex: Int, val homeMarketDeals: HomeMarketDeals) : HomeIntents()
