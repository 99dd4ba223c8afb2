/*
 * Builds the modularity block for one meal. It finds the first raw modularity group that mentions
 * the meal, then turns that group's default course and its variations into domain variations by
 * looking up each index in the full meal list. A null result means no group matched or no
 * variation resolved to a meal.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MealRaw
import com.zendemex.androidapp.data.menu.datasource.model.ModularityRaw
import com.zendemex.androidapp.data.menu.datasource.model.ModularityVariationRaw
import com.zendemex.domain.menu.model.CourseModularity

class CourseModularityMapper(private val chargeMapper: ChargeMapper) {

    fun apply(
        currentMeal: MealRaw,
        meals: List<MealRaw>,
        modularities: List<ModularityRaw>?,
    ): CourseModularity? {
        val modularity = getModularityGroup(currentMeal, modularities) ?: return null
        val variations = getCourseVariations(modularity, meals) ?: return null
        // The list starts with the group's default course when that meal exists. If the default
        // index has no meal, the first variation that resolves becomes the default instead.
        val currentVariation = variations.firstOrNull() ?: return null
        return CourseModularity(
            promoTitle = modularity.promoTitle.orEmpty(),
            variationsHeadline = modularity.variationsHeadline.orEmpty(),
            defaultVariation = currentVariation,
            variations = variations
        )
    }

    /**
     * A group matches when it has variations and the meal is either its default course or one of
     * those variations. The first match in list order wins.
     */
    private fun getModularityGroup(currentMeal: MealRaw, modularities: List<ModularityRaw>?): ModularityRaw? =
        modularities?.firstOrNull { mod ->
            mod.variations.isNotEmpty()
                && (mod.defaultCourseIndex == currentMeal.index
                || mod.variations.any { variation -> variation.index == currentMeal.index })
        }

    private fun getCourseVariations(
        modularity: ModularityRaw,
        meals: List<MealRaw>
    ): List<CourseModularity.Variation>? {
        // The default course comes first, followed by its variations
        val defaultVariation = ModularityVariationRaw(
            index = modularity.defaultCourseIndex,
            title = modularity.noVariationsDefaultTitle.orEmpty()
        )
        val variationsRaw = listOf(defaultVariation) + modularity.variations
        return variationsRaw
            .mapNotNull { toVariation(it, meals) }
            .toList()
            .takeIf { it.isNotEmpty() }
    }

    private fun toVariation(
        modularityVariation: ModularityVariationRaw,
        meals: List<MealRaw>
    ): CourseModularity.Variation? {
        val meal = meals.firstOrNull { meal -> meal.index == modularityVariation.index }
            ?: return null
        // A meal counts as selected only when its selection quantity is above zero; a missing
        // selection counts as 0.
        val quantity = meal.selection?.quantity ?: 0
        return CourseModularity.Variation(
            index = modularityVariation.index,
            title = getVariationTitle(modularityVariation.title, meal),
            recipeId = meal.recipe.id,
            recipeTitle = meal.recipe.name,
            recipeImageUrl = "",
            charge = chargeMapper.apply(meal.charge),
            isSoldOut = meal.isSoldOut ?: false,
            isSelected = quantity > 0
        )
    }

    /**
     * A null or blank variation title falls back to the recipe name, e.g. title "  " with recipe
     * "Pasta" gives "Pasta".
     */
    private fun getVariationTitle(
        variationTitle: String?,
        meal: MealRaw
    ): String = if (variationTitle.isNullOrBlank()) meal.recipe.name else variationTitle
}
