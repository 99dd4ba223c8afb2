/*
 * Keeps raw widgets per week in a shared Cache under one fixed namespace, keyed by subscription
 * and week id.
 */
package com.zendemex.features.food.storefront.data.repository.memory

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.data.repository.StorefrontMemoryDataSource
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.cache.Cache

class DefaultStorefrontMemoryDataSource(private val cache: Cache) :
    StorefrontMemoryDataSource {

    override fun writeWidgetsForWeek(weekId: WeekId, widgets: List<WidgetRaw>) {
        cache.put(
            key = getCacheKey(weekId),
            value = widgets,
            namespace = STOREFRONT_FOUNDATIONS_NAMESPACE
        )
    }

    /**
     * A null result is treated as a miss, which makes the repository fetch from remote.
     */
    override fun readWidgetsForWeek(weekId: WeekId): List<WidgetRaw>? =
        cache.get(getCacheKey(weekId), STOREFRONT_FOUNDATIONS_NAMESPACE)

    private fun getCacheKey(weekId: WeekId): String {
        // The two parts are joined with no separator; for example, subscriptionId "12" and id "3"
        // give "123".
        return "${weekId.subscriptionId}${weekId.id}"
    }

    private companion object {
        private const val STOREFRONT_FOUNDATIONS_NAMESPACE = "STOREFRONT_FOUNDATIONS_NAMESPACE"
    }
}
