/*
 * Holds overall and per-category addon limits next to the current totals; EMPTY has every count at
 * zero and no categories.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class AddonQuantities(
    val maxSelection: Int,
    val maxCategorySelection: Map<String, Int>,
    val totalSelected: Int,
    val totalCategorySelected: Map<String, Int>
) {
    companion object {
        val EMPTY = AddonQuantities(0, emptyMap(), 0, emptyMap())
    }
}
