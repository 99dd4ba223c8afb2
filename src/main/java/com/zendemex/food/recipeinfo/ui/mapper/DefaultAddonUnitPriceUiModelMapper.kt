/*
 * Builds the unit-price label for an add-on in the recipe info screen. get switches on the sealed
 * price info. Normal and Discounted prices both become a label with the same translated caption
 * and formatted value, differing only in text colour, while None or null becomes NOT_AVAILABLE.
 * formattedPrice scales the stored price down by 100, formats it for the country and appends a
 * per-volume suffix.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

internal class DefaultAddonUnitPriceUiModelMapper(
    private val stringProvider: StringProvider
) : AddonUnitPriceUiModelMapper {

    override fun get(addOnPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoLabelUiModel {
        return when (addOnPrice) {
            is AddOnUnitPricePerVolumeInfo.Normal -> {
                RecipeInfoLabelUiModel(
                    text = getUnitPriceLabel(),
                    value = formattedPrice(
                        country = addOnPrice.country,
                        volume = addOnPrice.price
                    ),
                    textColorResId = R.color.neutral_600,
                    testTag = RecipeInfoTestTags.UNIT_PRICE_PROPERTY
                )
            }
            is AddOnUnitPricePerVolumeInfo.Discounted -> {
                // Discounted prices use the error colour instead of neutral. The caption and value
                // are built exactly as for Normal.
                RecipeInfoLabelUiModel(
                    text = getUnitPriceLabel(),
                    value = formattedPrice(
                        country = addOnPrice.country,
                        volume = addOnPrice.price
                    ),
                    textColorResId = R.color.error_600,
                    testTag = RecipeInfoTestTags.UNIT_PRICE_PROPERTY
                )
            }
            else -> RecipeInfoLabelUiModel.NOT_AVAILABLE
        }
    }

    private fun formattedPrice(country: Country, volume: AddOnPricePerVolume): String {
        // The stored price is divided by 100f before formatting, so 249 reaches formatMoney as
        // 2.49.
        val formattedPriceValue = country.formatMoney(volume.price / 100f, true)
        return buildString {
            append(formattedPriceValue)
            append('/')
            // A quantity of 1 is left out of the suffix. A quantity of 1 with unit "kg" gives
            // "/kg", while 500 with "g" gives "/500g", with no space before the unit.
            if (volume.quantity != 1) append(volume.quantity)
            append(volume.unit)
        }
    }

    private fun getUnitPriceLabel(): String = stringProvider.getString(SERVING_LEVEL_KEY)

    private companion object {
        // Translation key for the caption shown next to the unit price.
        private const val SERVING_LEVEL_KEY = "recipeDetails.addons.unitPrice"
    }
}
