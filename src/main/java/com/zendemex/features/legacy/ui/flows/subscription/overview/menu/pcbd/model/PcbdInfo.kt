/*
 * Holds the state for a recipe list section: preset, expansion and filter flags, the items and a
 * meal serving size.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model

data class PcbdInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val pcbdItems: List<PcbdItem>,
    val mealServingSize: Int,
)
