/*
 * Immutable holder for a list of recipe items, several display flags and a meal serving size.
 */
package com.zendemex.androidapp.domain.subscription.menu.pcbd.model

data class PcbdInfo(
    val subscriptionPreset: String,
    val isExpanded: Boolean,
    val hasSelectedItemsOnly: Boolean,
    val pcbdItems: List<PcbdItem>,
    val isRecipePreviewEnabled: Boolean,
    val mealServingSize: Int
)
