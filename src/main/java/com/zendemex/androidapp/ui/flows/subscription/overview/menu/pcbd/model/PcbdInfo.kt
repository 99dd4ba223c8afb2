package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model

/**
 * Pcbd list state: the serving size per meal, whether the list is expanded, and whether it shows
 * only selected items.
 */
data class PcbdInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val pcbdItems: List<PcbdItem>,
    val mealServingSize: Int
)
