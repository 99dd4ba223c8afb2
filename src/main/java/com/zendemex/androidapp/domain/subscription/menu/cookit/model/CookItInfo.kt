/*
 * Groups a preset string, two display flags and the cook-it items.
 */
package com.zendemex.androidapp.domain.subscription.menu.cookit.model

data class CookItInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val cookItItems: List<CookItItem>
)
