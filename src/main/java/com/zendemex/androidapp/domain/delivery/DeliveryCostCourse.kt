/*
 * Holds one course line of a delivery cost: its position, charge, quantity, optional label and
 * recipe.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge

class DeliveryCostCourse(
    val index: Int,
    val charge: NewCourseCharge,
    val quantity: Int,
    val label: Label?,
    val recipeId: String,
)
