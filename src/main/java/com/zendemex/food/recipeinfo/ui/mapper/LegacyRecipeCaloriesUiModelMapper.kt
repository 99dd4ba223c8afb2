/*
 * Builds the calories label model. RecipeCaloriesMapper extracts the calorie amount from the
 * nutrition list, and an empty amount gives NOT_AVAILABLE. Otherwise the label gets a localized
 * title plus an icon. The icon is resolved in stages: from the tags to the calorie-smart tag, then
 * through the signaletic feature toggle to an icon key, then to an IconType, and finally to a
 * drawable. A missing result at any stage yields 0, meaning no icon.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeCaloriesMapper
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

class LegacyRecipeCaloriesUiModelMapper(
    private val recipeCaloriesMapper: RecipeCaloriesMapper,
    private val stringProvider: StringProvider,
    private val featureLoader: FeatureLoader
) {

    /**
     * No copy is kept in this class; each read asks the feature loader again, so every
     * getCaloriesIcon call sees the toggle as currently loaded.
     */
    private val recipeSignaletics: RecipeSignaleticToggle?
        get() = featureLoader.invoke { it.recipeSignaletic }.featureToggle

    fun get(
        nutritionsList: List<RecipeNutrition>,
        tags: List<RecipeTag>?
    ): RecipeInfoLabelUiModel {
        val alternativeCalories = recipeCaloriesMapper.getCalories(nutritionsList)
        // The amount string alone decides availability; the icon never affects whether the label
        // is shown.
        return if (alternativeCalories.amount.isEmpty()) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = getCaloriesLabel(),
                value = alternativeCalories.amount,
                icon = getCaloriesIcon(tags),
                testTag = RecipeInfoTestTags.CALORIES_PROPERTY
            )
        }
    }

    // Only a calorie-smart tag gets an icon on the calories label.
    private fun getCaloriesIcon(tags: List<RecipeTag>?): Int {
        if (tags == null) {
            return MISSING_RES_ID
        }
        // Only the first calorie-smart tag is used, so other tags never produce an icon here, even
        // when the toggle defines icons for them.
        val tag = tags.firstOrNull { it.type == TAG_CALORIE_SMART }
            ?: return MISSING_RES_ID

        // The toggle, not the tag, picks the icon key. A null toggle, or no key for this tag type,
        // means no icon.
        val icon = recipeSignaletics?.findIconByTagType(tag.type)
            ?: return MISSING_RES_ID

        // The key must equal an IconType key exactly; an unknown key is dropped quietly instead of
        // throwing.
        val iconType = IconType.entries.firstOrNull { it.key == icon }
            ?: return MISSING_RES_ID

        return getIconId(iconType)
    }

    private fun getCaloriesLabel(): String = stringProvider.getString("recipeDetails.recipe.calories")

    private fun getIconId(iconType: IconType): Int {
        // Because this when is used as a value, it must be exhaustive over IconType, so a new enum
        // entry stops compilation until a drawable is chosen here. The toggle may map
        // calorie-smart to any entry, which is why every entry is mapped.
        return when (iconType) {
            IconType.PLANT_BASED -> R.drawable.ic_tag_plant_based
            IconType.WEIGHT_WATCHERS -> R.drawable.ic_tag_weight_watchers
            IconType.GLUTEN_FREE -> R.drawable.ic_tag_gluten_free
            IconType.VEGAN -> R.drawable.ic_tag_vegan
            IconType.SPICY -> R.drawable.ic_tag_spicy
            IconType.EXTRA_SPICY -> R.drawable.ic_tag_extra_spicy
            IconType.VEGGIE -> R.drawable.ic_tag_veggie
            IconType.FAMILY -> R.drawable.ic_tag_smile
            IconType.CALORIE_SMART -> R.drawable.ic_tag_feather
        }
    }

    private companion object {
        const val MISSING_RES_ID = 0
        /**
         * Compared against RecipeTag.type, case-sensitively.
         */
        const val TAG_CALORIE_SMART = "calorie-smart"
    }
}
