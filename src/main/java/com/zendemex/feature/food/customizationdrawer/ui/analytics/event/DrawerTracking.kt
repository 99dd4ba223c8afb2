/*
 * Holds the addSku builder extension, which adds a comma-separated SKU parameter only for a
 * non-empty list.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.events.AnalyticsEventBuilder

internal object DrawerTracking {
    fun AnalyticsEventBuilder.addSku(skuList: List<String>?) {
        skuList?.let {
            if (it.isNotEmpty()) {
                addParameter("SKU", it.joinToString(", "))
            }
        }
    }
}
