/*
 * Holds the state of the cook-it menu section: its subscription preset, whether it is expanded or
 * limited to selected items, and its items.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model

data class CookItInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val cookItItems: List<CookItItem>
)
