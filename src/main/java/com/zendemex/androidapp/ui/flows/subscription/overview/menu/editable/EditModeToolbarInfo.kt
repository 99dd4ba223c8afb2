/*
 * Holds the inputs EditModeToolbarMapper needs: the flow flags, the selected meal count with its
 * bounds, and a map from meal count to product type used for the extra-meal price banner.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.domain.subscription.repository.model.ProductType

class EditModeToolbarInfo(
    val isAddonsTwoStepFlow: Boolean,
    val isUserDiscardingMealChoice: Boolean,
    val subscriptionProductHandle: String,
    val currentSelectedMeals: Int,
    val mealsAvailableToProductType: Map<Int, ProductType>,
    val maxMealSize: Int,
    val minMealSize: Int,
    val haveChoicesChanged: Boolean,
    val isSaving: Boolean
)
