/*
 * Builds the unselected add-ons carousel from an add-ons result. apply sends Result.None straight
 * to AddonUnSelectedItems.None and hands Addons to toModel. toModel drops a Hide status, then
 * filterAddons maps the result's selectedAddons list through AddonCarouselItemListUiModelMapper
 * and removes items already in SelectedItems. What remains is wrapped with the localized title
 * only when the status is Show.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.editableordersummary.domain.model.AddonsStatus
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase.Result
import com.zendemex.food.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.food.editableordersummary.ui.model.AddonUnSelectedItems
import com.zendemex.food.editableordersummary.ui.model.SelectedItems
import com.zendemex.localisation.StringProvider

class UnselectedAddonsMapper(
    private val stringProvider: StringProvider,
    private val addonCarouselItemListUiModelMapper: AddonCarouselItemListUiModelMapper
) {

    fun apply(
        country: Country,
        addonsInEos: GetAddonsInEosResultUseCase.Result,
        selectedAddons: SelectedItems,
        isUiEnabled: Boolean
    ): AddonUnSelectedItems {
        return when (addonsInEos) {
            is GetAddonsInEosResultUseCase.Result.Addons -> {
                toModel(addonsInEos, country, selectedAddons, isUiEnabled)
            }
            Result.None -> AddonUnSelectedItems.None
        }
    }

    private fun toModel(
        addonsInEos: Result.Addons,
        country: Country,
        selectedAddons: SelectedItems,
        isUiEnabled: Boolean
    ): AddonUnSelectedItems {

        // Hide returns before the title lookup and item mapping run, so neither the string
        // provider nor the list mapper is called.
        if (addonsInEos.addonsStatus is AddonsStatus.Hide) {
            return AddonUnSelectedItems.None
        }

        val copy = stringProvider.getString("myMenu.editableOrderSummary.unSelected.addons.title")

        val addons = filterAddons(addonsInEos, country, selectedAddons, isUiEnabled)

        // Branch order matters: an empty filtered list gives None even under Show, and a status
        // that is neither Hide nor Show also gives None.
        return when {
            addons.isEmpty() -> AddonUnSelectedItems.None
            addonsInEos.addonsStatus is AddonsStatus.Show -> {
                AddonUnSelectedItems.CarouselType(copy, addons)
            }
            else -> AddonUnSelectedItems.None
        }
    }

    private fun filterAddons(
        addonsInEos: Result.Addons,
        country: Country,
        selectedAddons: SelectedItems,
        isUiEnabled: Boolean
    ): List<AddonCarouselItemUiModel> {
        // Items are matched by comparing each mapped id with these recipe ids. For example,
        // selected ids [a, b] and mapped ids [a, c] leave only c, and an empty selection keeps
        // every mapped item.
        val selectedAddonsRecipeIds = selectedAddons.items.map { it.recipeId }

        return addonCarouselItemListUiModelMapper.apply(addonsInEos.selectedAddons, 0, country, isUiEnabled)
            .filter { it.id !in selectedAddonsRecipeIds }
    }

    companion object
}
