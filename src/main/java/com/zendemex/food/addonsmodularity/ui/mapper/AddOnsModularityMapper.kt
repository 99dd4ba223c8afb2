/*
 * Turns add-on modularity info into one add-on row model or Hidden. The row is built only from the
 * first modular add-on, and only when recipe customization is off. That is the opposite of when
 * RecipeParingUiModelMapper builds its pairing model. Title and price depend on whether that
 * add-on is selected, and the price text comes from CourseSurchargeMapper.
 */
package com.zendemex.food.addonsmodularity.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.localisation.StringProvider

class AddOnsModularityMapper(
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeMapper,
) {
    /**
     * Null info, an enabled customization flag, or a null or empty add-on list all give Hidden.
     * Any add-ons after the first are ignored.
     */
    fun toModel(info: AddonModularityInfo?): AddOnsModularityUiModel = when {
        info == null || info.isRecipeCustomizationFeatureEnabled ->
            AddOnsModularityUiModel.Hidden

        else -> {
            val addOnUiModel = info.modularAddons?.firstOrNull()?.let {
                val addon = it.addon
                AddOnsModularityUiModel.AddOn(
                    index = addon.index,
                    recipeId = addon.recipe.id,
                    title = getTitle(it),
                    price = getPrice(it, info.country, info.people),
                    selected = it.isSelected,
                    isEnabled = info.isDeliveryRunning,
                    accessibilityTitle = it.title,
                    recipeTags = addon.recipe.tags,
                )
            }
            addOnUiModel ?: AddOnsModularityUiModel.Hidden
        }
    }

    /**
     * A selected add-on gets an empty price string, so price text appears only while the add-on is
     * not chosen.
     */
    private fun getPrice(
        modularAddon: ModularAddon,
        country: Country,
        people: Int,
    ) = if (modularAddon.isSelected) "" else getExtraCost(modularAddon, country, people)

    /**
     * The Pairing surcharge is built from a one-element list holding a copy marked selected, so
     * the price is computed as if the add-on were chosen. The passed add-on itself is left
     * unchanged.
     */
    private fun getExtraCost(
        modularAddon: ModularAddon,
        country: Country,
        people: Int,
    ) = courseSurchargeMapper.map(
        info = SurchargeInfo.Pairing(
            modularAddons = listOf(modularAddon.copy(isSelected = true)),
            country = country,
            numberOfPeople = people,
        ),
    ).price

    private fun getTitle(modularAddon: ModularAddon) = if (modularAddon.isSelected) {
        stringProvider.getString("recipeModularity.addOn.with", modularAddon.title)
    } else {
        stringProvider.getString("recipeModularity.addOn.add", modularAddon.title)
    }
}
