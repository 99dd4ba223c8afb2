/*
 * Builds the variation choices for a meal that belongs to a modularity group. It picks the first
 * group that has variations and lists the meal either as its default or among its variations. The
 * group's default course and each listed variation are matched to a meal by index, and entries
 * with no matching meal are dropped. The default entry goes first, so the first surviving entry
 * becomes the default variation. Null is returned when no group matches or no entry finds a meal.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.ModularityRaw
import com.zendemex.data.menu.datasource.model.ModularityVariationRaw
import com.zendemex.domain.menu.model.CourseModularity

class CourseModularityMapper(private val chargeMapper: ChargeMapper) {

    fun apply(
        meal: MealRaw,
        meals: List<MealRaw>,
        modularities: List<ModularityRaw>?
    ): CourseModularity? {
        // Each step returns null early. The firstOrNull check always succeeds because
        // getCourseVariations never returns an empty list.
        val modularityGroup = getModularityGroup(meal, modularities) ?: return null
        val variations = getCourseVariations(modularityGroup, meals) ?: return null
        val selected = variations.firstOrNull() ?: return null
        return CourseModularity(
            promoTitle = modularityGroup.promoTitle.orEmpty(),
            variationsHeadline = modularityGroup.variationsHeadline.orEmpty(),
            defaultVariation = selected,
            variations = variations
        )
    }

    private fun getCourseVariations(
        modularity: ModularityRaw,
        meals: List<MealRaw>
    ): List<CourseModularity.Variation>? {
        // The default entry is built from the group's default fields and placed first. For
        // example, default index 3 with variations 4 and 5 gives the order 3, 4, 5.
        val modularityVariations = listOf(modularity.getDefaultVariationRaw()) + modularity.variations
        val courseVariations = modularityVariations.mapNotNull { modularityVariation ->
            modularityVariation.toVariation(meals)
        }
        // An empty result becomes null so that apply stops.
        return courseVariations.takeIf { it.isNotEmpty() }
    }

    private fun ModularityRaw.getDefaultVariationRaw(): ModularityVariationRaw {
        return ModularityVariationRaw(
            index = defaultCourseIndex,
            title = noVariationsDefaultTitle.orEmpty(),
            category = defaultCategory.orEmpty(),
            ingredient = defaultIngredient
        )
    }

    private fun ModularityVariationRaw.toVariation(meals: List<MealRaw>): CourseModularity.Variation? {
        val variationMeal = meals.firstOrNull { it.index == index } ?: return null
        // A meal with no selection counts as quantity 0 and so is not selected.
        val quantity = variationMeal.selection?.quantity ?: 0
        return CourseModularity.Variation(
            index = index,
            title = getVariationTitle(title, variationMeal),
            recipeId = variationMeal.recipe.id,
            recipeName = variationMeal.recipe.name,
            category = category,
            extraCharge = chargeMapper.apply(variationMeal.charge),
            isSoldOut = variationMeal.isSoldOut ?: false,
            isSelected = quantity > 0,
            ingredient = ingredient?.toIngredient()
        )
    }

    private fun ModularityVariationRaw.IngredientRaw.toIngredient(): CourseModularity.Variation.Ingredient {
        return CourseModularity.Variation.Ingredient(
            name = name,
            imageUrl = imageUrl,
            amount = amount,
            unit = unit
        )
    }

    private fun getVariationTitle(title: String?, variationMeal: MealRaw): String {
        // A null or blank title falls back to the recipe name.
        return if (title.isNullOrBlank()) variationMeal.recipe.name else title
    }

    private fun getModularityGroup(meal: MealRaw, modularities: List<ModularityRaw>?): ModularityRaw? {
        // Groups with no variations are skipped even when their default index matches the meal.
        return modularities?.find { modularity ->
            modularity.variations.isNotEmpty() &&
                (modularity.defaultCourseIndex == meal.index || modularity.variations.any { it.index == meal.index })
        }
    }
}
