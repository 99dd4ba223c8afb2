/*
 * Holds original and current extra cost as strings, plus a discount flag.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

data class AddonsSubscriptionSurchargeModel(
    val originalExtraCost: String,
    val extraCost: String,
    val isDiscounted: Boolean
)
