/*
 * Builds the difficulty label model from a difficulty code and an optional add-on unit price.
 * Codes 1 to 3 become localized words; any other code becomes an empty string. Discounted and
 * normal unit prices are both formatted as money per volume. The label appears only when a
 * difficulty word exists and the price formats to nothing, so an add-on with a unit price
 * suppresses the difficulty label.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

/**
 * Only these three codes map to text; 0, negatives or 4 and above end in NOT_AVAILABLE.
 */
private const val levelEasy = 1
private const val levelMedium = 2
private const val levelHard = 3

class LegacyRecipeDifficultyLevelUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun get(difficulty: Int, addonUnitPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoLabelUiModel {
        val difficultyValue = when (difficulty) {
            levelEasy -> stringProvider.getString("recipePreview.difficulty.easy")
            levelMedium -> stringProvider.getString("recipePreview.difficulty.medium")
            levelHard -> stringProvider.getString("recipePreview.difficulty.hard")
            else -> ""
        }
        // The formatted price is never shown here; only whether it is empty matters.
        val formattedUnitPrice = getFormattedUnitPrice(addonUnitPrice)

        // Difficulty 2 with a null price gives the medium label. Difficulty 2 with a Normal price
        // gives NOT_AVAILABLE, and so does difficulty 0 with any price.
        return if (difficultyValue.isNotEmpty() && formattedUnitPrice.isEmpty()) {
            RecipeInfoLabelUiModel(
                label = getDifficultyLevelLabel(),
                value = difficultyValue,
                testTag = RecipeInfoTestTags.DIFFICULTY_LEVEL_PROPERTY
            )
        } else {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        }
    }

    private fun getFormattedUnitPrice(addonUnitPrice: AddOnUnitPricePerVolumeInfo?): String {
        // Null and any other subtype fall through to the empty string, which allows the label.
        return when (addonUnitPrice) {
            is AddOnUnitPricePerVolumeInfo.Discounted -> {
                formattedPrice(addonUnitPrice.country, addonUnitPrice.price)
            }
            is AddOnUnitPricePerVolumeInfo.Normal -> {
                formattedPrice(addonUnitPrice.country, addonUnitPrice.price)
            }
            else -> ""
        }
    }

    private fun formattedPrice(
        country: Country,
        addOnPricePerVolume: AddOnPricePerVolume
    ): String {
        // The stored price is treated as hundredths, so 250 becomes 2.5 before country formatting.
        val moneyValue = addOnPricePerVolume.price / 100f
        val formattedPrice = country.formatMoney(moneyValue, true)

        // A quantity of 1 omits the number, so unit "kg" gives "<price>/kg", while quantity 500
        // with unit "g" gives "<price>/500g".
        return if (addOnPricePerVolume.quantity == 1) {
            """$formattedPrice/${addOnPricePerVolume.unit}"""
        } else {
            """$formattedPrice/${addOnPricePerVolume.quantity}${addOnPricePerVolume.unit}"""
        }
    }

    private fun getDifficultyLevelLabel(): String = stringProvider.getString("recipeDetails.recipe.difficulty")
}
