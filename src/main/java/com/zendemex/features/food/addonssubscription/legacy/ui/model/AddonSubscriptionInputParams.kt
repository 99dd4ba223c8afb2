/*
 * Groups a recipe id, a week, a subscription id and a free-form type string into one immutable
 * value whose equality is field by field.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.model

import com.zendemex.food.menu.api.WeekId

data class AddonSubscriptionInputParams(
    val recipeId: String,
    val weekId: WeekId,
    val subscriptionId: String,
    val type: String
)
