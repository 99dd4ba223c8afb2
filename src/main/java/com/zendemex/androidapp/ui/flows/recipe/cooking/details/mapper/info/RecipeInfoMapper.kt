/*
 * Converts a Recipe into the four-property RecipeInfoUiModel for the recipe details info section.
 * RecipeUtils and RecipeDifficultyLevelMapper format the raw recipe fields into text. Icons are
 * picked from the recipe tags using the optional signaletic toggle. RecipeInfoLabelMapper then
 * wraps each text with its label and turns empty text into NOT_AVAILABLE. Without a toggle, both
 * icons are 0.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.recipe.tags.SignaleticIcon
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeTag
import com.zendemex.i18n.StringProvider

class RecipeInfoMapper(
    private val recipeInfoLabelMapper: RecipeInfoLabelMapper,
    private val recipeDifficultyLevelMapper: RecipeDifficultyLevelMapper,
    private val stringProvider: StringProvider
) {

    fun toModel(
        recipe: Recipe,
        recipeSignaleticToggle: RecipeSignaleticToggle? = null
    ): RecipeInfoUiModel {
        // The Thermomix time is derived from the whole recipe, while the regular time uses only
        // prepTimeInMinutes. Their text is passed on as returned, and an empty string hides that
        // property.
        val preparationTimeInMinutes = RecipeUtils.getThermomixPrepTime(recipe, stringProvider)
        val recipePreparationTime = RecipeUtils.getPreparationTime(
            recipe.prepTimeInMinutes,
            stringProvider
        )
        val recipeCalorie = RecipeUtils.getCaloriesForRdp(recipe)
        val recipeDifficultyLevel = recipeDifficultyLevelMapper.apply(recipe.difficulty)

        // Only two properties carry icons: preparation time gets the quick icon and calories get
        // the calorie icon. Thermomix time and difficulty get none.
        val caloriesIcon =
            getCaloriesIcon(recipe.tags, recipeSignaleticToggle)
        val quickIcon = getQuickIcon(recipe.tags, recipeSignaleticToggle)

        val thermomixPrepTimeProperty =
            recipeInfoLabelMapper.getThermomixPreparationTimeModel(
                preparationTimeInMinutes
            )
        val preparationTimeProperty =
            recipeInfoLabelMapper.getPreparationTimeModel(
                recipePreparationTime,
                quickIcon
            )
        val caloriesProperty =
            recipeInfoLabelMapper.getCaloriesModel(
                recipeCalorie,
                caloriesIcon
            )
        val difficultyLevelProperty =
            recipeInfoLabelMapper.getDifficultyLevelModel(recipeDifficultyLevel)

        return RecipeInfoUiModel(
            thermomixPrepTimeProperty = thermomixPrepTimeProperty,
            preparationTimeProperty = preparationTimeProperty,
            caloriesProperty = caloriesProperty,
            difficultyLevelProperty = difficultyLevelProperty
        )
    }

    /**
     * Resolves the icon in three lookups, each returning 0 on a miss. First it finds the first tag
     * of type "calorie-smart", then the icon name the toggle maps that type to, then the
     * SignaleticIcon whose key equals that name. For example, with a null toggle the second step
     * returns 0 even when the tag exists.
     */
    @DrawableRes
    private fun getCaloriesIcon(
        tags: List<RecipeTag>?,
        recipeSignaleticToggle: RecipeSignaleticToggle?
    ): Int {
        // A null list returns here. An empty list falls through to firstOrNull, which finds
        // nothing and also gives 0.
        if (tags == null) return 0

        val calorieTag = tags.firstOrNull { tag -> tag.type == "calorie-smart" }
            ?: return 0
        val iconName =
            recipeSignaleticToggle?.findIconByTagType(calorieTag.type) ?: return 0
        return SignaleticIcon.values().firstOrNull { icon -> icon.key == iconName }?.iconId ?: 0
    }

    /**
     * Returns the fixed ic_signaletic drawable when the toggle reports any tag type as quick,
     * otherwise 0. A null toggle counts every tag as not quick.
     */
    @DrawableRes
    private fun getQuickIcon(
        tags: List<RecipeTag>?,
        recipeSignaleticToggle: RecipeSignaleticToggle?
    ): Int {
        // Null and empty lists both return 0 before any tag is checked.
        if (tags.isNullOrEmpty()) return 0

        val signaleticTag = tags.firstOrNull { tag ->
            recipeSignaleticToggle?.checkQuickRecipeByTagType(tag.type) ?: false
        }

        return if (signaleticTag != null) R.drawable.ic_signaletic else 0
    }
}
