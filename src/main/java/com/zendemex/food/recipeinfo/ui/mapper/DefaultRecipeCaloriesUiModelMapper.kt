/*
 * Builds the calories label for the recipe info screen. The injected RecipeCaloriesMapper reduces
 * the nutrition entries to a Calories value, and an empty amount yields NOT_AVAILABLE. Otherwise
 * the label gets a translated caption, the amount without its unit, and an icon. The icon appears
 * only when a tag has the calorie-smart type and the signaletic toggle maps that type to a key
 * matching an IconType. Every failed step falls back to 0, which is not a valid drawable id.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import androidx.annotation.DrawableRes
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.domain.mapper.RecipeCaloriesMapper
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

internal class DefaultRecipeCaloriesUiModelMapper(
    private val recipeCaloriesMapper: RecipeCaloriesMapper,
    private val stringProvider: StringProvider
) {

    fun get(
        nutritionsList: List<RecipeNutrition>,
        recipeTags: List<RecipeTag>?,
        toggle: RecipeSignaleticToggle?
    ): RecipeInfoLabelUiModel {
        val calories = recipeCaloriesMapper.getCalories(nutritionsList)
        // Only the amount is checked and shown; the unit is not used for this label.
        return if (calories.amount.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = getCaloriesLabel(),
                value = calories.amount,
                icon = getCaloriesIcon(recipeTags, toggle),
                testTag = RecipeInfoTestTags.CALORIES_PROPERTY
            )
        }
    }

    @DrawableRes
    private fun getCaloriesIcon(recipeTags: List<RecipeTag>?, toggle: RecipeSignaleticToggle?): Int {
        if (recipeTags == null) return 0

        // Only the first calorie-smart tag is considered. Other tag types never produce an icon
        // here, even though getIconId maps more types.
        val signaletic = recipeTags.firstOrNull { it.type == FEATHER_TYPE } ?: return 0

        // A missing toggle, or a toggle with no icon key for this tag type, leaves the label
        // without an icon.
        val resKey = toggle?.findIconByTagType(signaletic.type) ?: return 0
        // The toggle's key is compared with each IconType key, and an unknown key gives 0.
        return IconType.values().firstOrNull { it.key == resKey }?.let { getIconId(it) } ?: 0
    }

    private fun getCaloriesLabel(): String = stringProvider.getString(CALORIES_KEY)

    @DrawableRes
    private fun getIconId(signalType: IconType): Int = when (signalType) {
        IconType.CALORIE_SMART -> R.drawable.ic_tag_feather
        IconType.SPICY -> R.drawable.ic_tag_spicy
        IconType.VEGAN -> R.drawable.ic_tag_vegan
        IconType.VEGGIE -> R.drawable.ic_tag_veggie
        IconType.FAMILY -> R.drawable.ic_tag_smile
        IconType.PLANT_BASED -> R.drawable.ic_tag_plant_based
        IconType.GLUTEN_FREE -> R.drawable.ic_tag_gluten_free
        IconType.EXTRA_SPICY -> R.drawable.ic_tag_extra_spicy
        IconType.WEIGHT_WATCHERS -> R.drawable.ic_tag_weight_watchers
    }

    private companion object {
        private const val CALORIES_KEY = "recipeDetails.recipe.calories"
        private const val FEATHER_TYPE = "calorie-smart"
    }
}
