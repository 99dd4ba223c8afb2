/*
 * Stateless helpers format recipe names, times, calories and labels for display and supply a
 * comparator that orders recipes by creation week. Calorie values come from the recipe's nutrition
 * list, which prefers a kcal entry and falls back to kJ. Time strings come from the prep_time_min
 * resource through StringProvider. An empty string stands for a missing value, so callers can join
 * parts conditionally.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeNutrition
import com.zendemex.i18n.StringProvider

object RecipeUtils {

    /**
     * A null or empty headline leaves the name alone; otherwise the name and headline are joined
     * by one space.
     */
    fun getCompleteName(recipe: Recipe): String = if (recipe.headline.isNullOrEmpty()) {
        recipe.name
    } else {
        "${recipe.name} ${recipe.headline}"
    }

    /**
     * Return thermomix preparation time value in format X min
     */
    fun getThermomixPrepTime(recipe: Recipe, stringProvider: StringProvider): String {
        val prepTimeMin = recipe.thermomixPrepTimeInMinutes
        return if (prepTimeMin > 0) {
            // Zero or negative minutes yield an empty string; otherwise the minutes are passed to
            // getString as a format argument.
            stringProvider.getString("prep_time_min", prepTimeMin)
        } else {
            ""
        }
    }

    /**
     * Return preparation time value in format X min
     */
    fun getPreparationTime(prepTime: Long, stringProvider: StringProvider): String {
        return if (prepTime > 0) {
            // Unlike getThermomixPrepTime, this fetches the template without arguments and fills
            // it with String.format.
            String.format(stringProvider.getString("prep_time_min"), prepTime)
        } else {
            ""
        }
    }

    fun getCaloriesForRdp(recipe: Recipe): String {
        // Returns only the number, truncated, so a kcal amount of 512.8 gives "512". With no
        // positive kcal entry the kJ amount is used, and with neither the result is empty.
        return findNutrition(recipe, "kcal")?.let {
            it.amount.toInt().toString()
        } ?: findNutrition(recipe, "kJ")?.let {
            it.amount.toInt().toString()
        } ?: ""
    }

    fun formatSuggestionRecipeName(recipe: Recipe) =
        formatSuggestionRecipeName(recipe.name, recipe.headline)

    fun formatSuggestionRecipeName(name: String, headline: String?): String {
        val headlineString =
            if (headline?.isNotEmpty() == true) {
                " $headline"
            } else {
                ""
            }
        return "$name$headlineString"
    }

    fun formatUtensil(utensil: String): String {
        return "• $utensil"
    }

    fun formatNutritionValue(value: String?, unit: String?): String {
        return "$value $unit"
    }

    fun getCaloriesAndPreparationTime(recipe: Recipe, stringProvider: StringProvider): String {
        val calories = getCalories(recipe)
        val preparationTime = getPreparationTime(recipe.prepTimeInMinutes, stringProvider)
        return when {
            // The two parts are joined with " • " only when both exist, for example "650 kcal"
            // followed by the time text; when only one exists, it is returned as is.
            calories.isNotEmpty() -> if (preparationTime.isNotEmpty()) {
                "$calories • $preparationTime"
            } else {
                calories
            }
            preparationTime.isNotEmpty() -> preparationTime
            else -> ""
        }
    }

    fun getRecipeLabelType(recipeLabelUiModel: UiModel): String {
        if (recipeLabelUiModel is RecipeLabelUiModel) {
            val handle = recipeLabelUiModel.handle
            if (handle.isNotEmpty()) {
                // Any handle that starts with "red" becomes "red". Models that are not labels, and
                // labels with an empty handle, give "regular".
                return if (handle.startsWith("red")) "red" else handle
            }
        }
        return "regular"
    }

    private fun getCalories(recipe: Recipe): String {
        return findNutrition(recipe, "kcal")?.let {
            formatNutritionValue(it.amount.toInt().toString(), it.unit)
        } ?: findNutrition(recipe, "kJ")?.let {
            formatNutritionValue(it.amount.toInt().toString(), it.unit)
        } ?: ""
    }

    private fun findNutrition(recipe: Recipe, unit: String): RecipeNutrition? {
        return recipe.nutritionsList.find {
            // The unit match ignores case and skips entries that have no unit or an amount of zero
            // or less; the first match is returned.
            it.unit?.equals(unit, ignoreCase = true) == true && it.amount > 0.0f
        }
    }

    /**
     * Negating compareTo puts the latest creation week first, and recipes from the same week
     * compare as equal.
     */
    val cookedMealsDescendantComparator: Comparator<Recipe>
        get() = Comparator { recipe1, recipe2 ->
            -YearWeek.of(recipe1.createdAt).compareTo(YearWeek.of(recipe2.createdAt))
        }
}
