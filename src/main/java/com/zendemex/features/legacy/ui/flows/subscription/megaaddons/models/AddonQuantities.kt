/*
 * Holds the overall and per-category add-on selection limits and current totals, with category
 * maps keyed by string. EMPTY sets every limit and total to zero.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

data class AddonQuantities(
    val maxSelection: Int,
    val maxCategorySelection: Map<String, Int>,
    val totalSelected: Int,
    val totalCategorySelected: Map<String, Int>,
) {

    companion object {
        val EMPTY =
            AddonQuantities(
                maxSelection = 0,
                maxCategorySelection = emptyMap(),
                totalSelected = 0,
                totalCategorySelected = emptyMap(),
            )
    }
}
