/*
 * Builds the unit-price label row for an add-on. It formats the price per volume and picks the
 * text colour from the price kind and the calories-and-prep-time switch.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.domain.provider.IsCaloriesPrepTimeEnabled
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.localisation.StringProvider

class AddonUnitPriceUiModelMapper(
    private val isCaloriesPrepTimeEnabled: IsCaloriesPrepTimeEnabled,
    private val stringProvider: StringProvider,
) {
    /**
     * A null or any other subtype yields NOT_AVAILABLE. Discounted always uses error_600, while
     * Normal follows getValueColor.
     */
    fun get(addonUnitPrice: AddOnUnitPricePerVolumeInfo?): RecipeInfoLabelUiModel = when (addonUnitPrice) {
        is AddOnUnitPricePerVolumeInfo.Normal -> RecipeInfoLabelUiModel(
            label = unitPriceLabel,
            value = formattedPrice(addonUnitPrice.country, addonUnitPrice.price),
            valueColor = getValueColor(),
            testTag = RecipeInfoTestTags.UNIT_PRICE_PROPERTY,
        )

        is AddOnUnitPricePerVolumeInfo.Discounted -> RecipeInfoLabelUiModel(
            label = unitPriceLabel,
            value = formattedPrice(addonUnitPrice.country, addonUnitPrice.price),
            valueColor = R.color.error_600,
            testTag = RecipeInfoTestTags.UNIT_PRICE_PROPERTY,
        )

        else -> RecipeInfoLabelUiModel.NOT_AVAILABLE
    }

    private fun getValueColor(): Int {
        // The colour follows the switch at call time, so the same mapper can return different
        // colours if the variation changes.
        return if (isCaloriesPrepTimeEnabled.isEnabled()) R.color.neutral_800 else R.color.neutral_600
    }

    private fun formattedPrice(country: Country, addOnPricePerVolume: AddOnPricePerVolume): String {
        // The stored price is divided by 100 before formatting, so 250 is formatted as 2.5 with
        // trailing zeros trimmed.
        var price = country.formatMoney(addOnPricePerVolume.price / 100.0f, trimTrailingZeros = true).toString()
        // A quantity of 1 is left out of the suffix: a price per 1 kg reads "/kg", while a price
        // per 100 ml reads "/100ml" after the formatted price.
        if (addOnPricePerVolume.quantity != 1) {
            price += "/${addOnPricePerVolume.quantity}${addOnPricePerVolume.unit}"
        } else {
            price += "/${addOnPricePerVolume.unit}"
        }

        return price
    }

    private val unitPriceLabel get() = stringProvider.getString("recipeDetails.addons.unitPrice")
}
