/*
 * Holds one selected course for delivery cost: its index, charge, chosen quantity, nullable recipe
 * label and recipe id.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.domain.menu.repository.model.NewCourseCharge
import com.zendemex.domain.recipe.repository.model.RecipeLabel

data class DeliveryCostCourse(
    val index: Int,
    val charge: NewCourseCharge,
    val quantity: Int,
    val label: RecipeLabel?,
    val recipeId: String
)
