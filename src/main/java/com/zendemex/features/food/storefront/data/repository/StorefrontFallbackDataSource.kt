/*
 * Supplies raw browse widgets for a week synchronously; the repository uses it when memory and
 * remote loading fail.
 */
package com.zendemex.features.food.storefront.data.repository

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.food.menu.api.WeekId

interface StorefrontFallbackDataSource {

    fun loadBrowseWidgets(weekId: WeekId): List<WidgetRaw>
}
