/*
 * HomeIntents case pairing a week index with a typed WeekId rather than a String.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.food.menu.api.WeekId

data class LoadHomeMarketDeals(
    val weekIndex: Int,
    val weekId: WeekId,
) : HomeIntents()
