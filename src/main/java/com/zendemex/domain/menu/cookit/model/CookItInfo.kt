/*
 * Holds a subscription preset, expand and selected-only flags, and its cook-it items.
 */
package com.zendemex.domain.menu.cookit.model

data class CookItInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val cookItItems: List<CookItItem>,
)
