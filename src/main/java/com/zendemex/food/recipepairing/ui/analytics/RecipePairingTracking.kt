/*
 * Builder parameter helpers and an addon lookup shared by the recipe pairing tracking commands and
 * events.
 */
package com.zendemex.food.recipepairing.ui.analytics

import com.zendemex.domain.menu.model.Addon
import com.zendemex.tracking.events.AnalyticsEventBuilder

object RecipePairingTracking {
    fun AnalyticsEventBuilder.addSource(source: String) {
        addParameter("source", source)
    }

    fun AnalyticsEventBuilder.addSku(sku: String) {
        addParameter("SKU", sku)
    }

    /**
     * Matches on the addon's index field, not its list position, and throws NoSuchElementException
     * if no addon matches.
     */
    fun List<Addon>.getModularAddonByIndex(modularAddonIndex: Int): Addon =
        first { it.index == modularAddonIndex }
}
