/*
 * Pairs a localized label with a value and an optional icon to build one RecipeInfoLabelModel per
 * recipe fact. Each builder returns the shared NOT_AVAILABLE instance when its value string is
 * empty, so callers signal missing data with "" rather than null.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info

import com.zendemex.i18n.StringProvider

class RecipeInfoLabelMapper(private val stringProvider: StringProvider) {

    /**
     * These are getters, not stored values, so each access asks StringProvider again. A label is
     * fetched only when a non-empty value needs it.
     */
    private val preparationTimeLabel: String
        get() = stringProvider.getString("recipeDetails.recipe.totalCookingTime")
    private val thermomixPreparationTimeLabel: String
        get() = stringProvider.getString("recipeDetails.recipe.thermomixPrepTime")
    private val caloriesLabel: String
        get() = stringProvider.getString("recipeDetails.recipe.calories")
    private val difficultyLevelLabel: String
        get() = stringProvider.getString("recipeDetails.recipe.difficulty")

    fun getPreparationTimeModel(preparationTime: String, icon: Int): RecipeInfoLabelModel =
        if (preparationTime.isEmpty()) {
            RecipeInfoLabelModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelModel(preparationTimeLabel, preparationTime, icon)
        }

    /**
     * Takes no icon argument, so the model keeps the default icon 0.
     */
    fun getThermomixPreparationTimeModel(
        preparationTime: String
    ): RecipeInfoLabelModel =
        if (preparationTime.isEmpty()) {
            RecipeInfoLabelModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelModel(thermomixPreparationTimeLabel, preparationTime)
        }

    fun getCaloriesModel(calories: String, icon: Int): RecipeInfoLabelModel =
        if (calories.isEmpty()) {
            RecipeInfoLabelModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelModel(caloriesLabel, calories, icon)
        }

    /**
     * Expects text already localized by RecipeDifficultyLevelMapper. An unknown level arrives as
     * "" and becomes NOT_AVAILABLE.
     */
    fun getDifficultyLevelModel(difficulty: String): RecipeInfoLabelModel =
        if (difficulty.isEmpty()) {
            RecipeInfoLabelModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelModel(difficultyLevelLabel, difficulty)
        }
}
