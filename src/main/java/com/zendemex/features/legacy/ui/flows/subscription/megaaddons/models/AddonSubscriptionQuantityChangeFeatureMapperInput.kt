package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.food.mealselection.domain.MealSelector

/**
 * Represents the input used when updating the quantity of an Add-On.
 */
data class AddonSubscriptionQuantityChangeFeatureMapperInput(

    /** Add-On whose quantity is being updated. */
    val addon: AddonUiModel.AddonRecipe,

    /** Target week identifier. */
    val weekId: String,

    /** User's subscription identifier. */
    val subscriptionId: String,

    /** Action performed. */
    val action: MealSelector.Action,
)
