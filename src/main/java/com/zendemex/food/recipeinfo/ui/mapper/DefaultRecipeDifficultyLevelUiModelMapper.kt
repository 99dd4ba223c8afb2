/*
 * Builds the difficulty label for the recipe info screen, shown only when no add-on unit price
 * applies. get translates levels 1 to 3 into easy, medium or hard, and any other level gives empty
 * text and NOT_AVAILABLE. getFormattedUnitPrice formats a Normal or Discounted price by the same
 * rule as the unit-price label. A non-empty result suppresses the difficulty, and the formatted
 * text is used for nothing but that emptiness check.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

internal class DefaultRecipeDifficultyLevelUiModelMapper(
    private val stringProvider: StringProvider
) : RecipeDifficultyLevelUiModelMapper {

    override fun get(
        difficultyLevel: Int,
        addOnPrice: AddOnUnitPricePerVolumeInfo?
    ): RecipeInfoLabelUiModel {
        // Level 2 maps to the medium string, while 0 or 4 map to "" and so end in NOT_AVAILABLE.
        // An empty translation also hides the label.
        val difficultyLabel = when (difficultyLevel) {
            DIFFICULTY_EASY -> stringProvider.getString(DIFFICULTY_EASY_KEY)
            DIFFICULTY_MEDIUM -> stringProvider.getString(DIFFICULTY_MEDIUM_KEY)
            DIFFICULTY_HARD -> stringProvider.getString(DIFFICULTY_HARD_KEY)
            else -> ""
        }
        // The difficulty is only shown when there is no unit price to display
        return if (difficultyLabel.isNotEmpty() && getFormattedUnitPrice(addOnPrice).isEmpty()) {
            RecipeInfoLabelUiModel(
                label = getDifficultyLevelLabel(),
                value = difficultyLabel,
                testTag = RecipeInfoTestTags.DIFFICULTY_LEVEL_PROPERTY
            )
        } else {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        }
    }

    private fun getDifficultyLevelLabel(): String = stringProvider.getString(DIFFICULTY_LEVEL_KEY)

    /**
     * Normal and Discounted produce the same text, while None or null produce "", which lets the
     * difficulty show.
     */
    private fun getFormattedUnitPrice(addOnPrice: AddOnUnitPricePerVolumeInfo?): String {
        return when (addOnPrice) {
            is AddOnUnitPricePerVolumeInfo.Discounted -> formattedPrice(
                country = addOnPrice.country,
                volume = addOnPrice.price
            )

            is AddOnUnitPricePerVolumeInfo.Normal -> formattedPrice(
                country = addOnPrice.country,
                volume = addOnPrice.price
            )

            else -> ""
        }
    }

    private fun formattedPrice(country: Country, volume: AddOnPricePerVolume): String {
        // The stored price is divided by 100f before formatting, so 1250 is passed to formatMoney
        // as 12.5.
        val formattedPriceValue = country.formatMoney(volume.price / 100f, true)
        return buildString {
            append(formattedPriceValue)
            append('/')
            // A quantity of 1 is left out of the suffix. Any other quantity is written directly
            // before the unit, with no space.
            if (volume.quantity != 1) append(volume.quantity)
            append(volume.unit)
        }
    }

    private companion object {
        private const val DIFFICULTY_LEVEL_KEY = "recipeDetails.recipe.difficulty"
        private const val DIFFICULTY_EASY_KEY = "recipePreview.difficulty.easy"
        private const val DIFFICULTY_MEDIUM_KEY = "recipePreview.difficulty.medium"
        private const val DIFFICULTY_HARD_KEY = "recipePreview.difficulty.hard"
        /**
         * Numeric levels matched in get; values outside 1 to 3 have no difficulty label.
         */
        private const val DIFFICULTY_EASY = 1
        private const val DIFFICULTY_MEDIUM = 2
        private const val DIFFICULTY_HARD = 3
    }
}
