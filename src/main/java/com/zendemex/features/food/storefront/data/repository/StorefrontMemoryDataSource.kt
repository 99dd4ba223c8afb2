/*
 * Stores raw widgets per week; a null read means nothing is stored, and the repository then
 * fetches from remote.
 */
package com.zendemex.features.food.storefront.data.repository

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.food.menu.api.WeekId

interface StorefrontMemoryDataSource {

    fun writeWidgetsForWeek(weekId: WeekId, widgets: List<WidgetRaw>)

    fun readWidgetsForWeek(weekId: WeekId): List<WidgetRaw>?
}
