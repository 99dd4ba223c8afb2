/*
 * Holds the chosen and preselected quantities and the flags that decide an add-on's subscription
 * bar state.
 */
package com.zendemex.food.addonssubscription.domain.model

data class AddonSubscriptionInfo(
    val quantityChosen: Int,
    val preselectedQuantity: Int,
    val isPreSelectable: Boolean,
    val addonSubscriptionDate: String,
    val isSoldOut: Boolean,
    val isEnabled: Boolean = true
)
