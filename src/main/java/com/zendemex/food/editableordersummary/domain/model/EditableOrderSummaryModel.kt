/*
 * Holds everything the editable order summary needs in one value: country, chosen recipes, size
 * limits, product types, add-on result, people count, cut-off date, and the UI and auto-save
 * flags.
 */
package com.zendemex.food.editableordersummary.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase

/**
 * As a data class, equals and copy cover all thirteen properties, so a change produces a new
 * instance.
 */
data class EditableOrderSummaryModel(
    val country: Country,
    val selectedRecipes: SelectedRecipes,
    val minCoursesSize: Int,
    val maxMealSize: Int,
    val maxAddonSize: Int,
    val subscriptionProductHandle: String,
    val productTypeMap: Map<Int, ProductType>,
    val addonsInEos: GetAddonsInEosResultUseCase.Result,
    val isMenuWeekHasAddons: Boolean,
    val numberOfPeople: Int,
    val isUiEnabled: Boolean,
    val cutOffDate: String,
    val isAutoSaveEnabled: Boolean
)
