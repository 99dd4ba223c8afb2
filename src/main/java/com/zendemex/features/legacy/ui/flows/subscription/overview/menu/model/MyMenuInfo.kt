/*
 * Immutable data class holding a menu's preset name, customer id, order-summary variation, recipe
 * customization feature and four feature-flag booleans; equality and copy come from the data class
 * over all eight properties.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature

data class MyMenuInfo(
    val presetName: String,
    val isMegaAddonsEnabled: Boolean,
    val isAddonSectionsEnabled: Boolean,
    val isAddonSubscriptionEnabled: Boolean,
    val isCollectionsAndFilteringEnabled: Boolean,
    val editableOrderSummaryVariationInfo: EditableOrderSummaryVariationInfo,
    val customerId: String,
    val recipeCustomizationFeature: RecipeCustomizationFeature
)
