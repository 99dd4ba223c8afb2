/*
 * Builds the section listing add-ons the user has not yet selected in the editable order summary.
 * A None result, a Hide status, or an empty list after filtering all give
 * AddonUnSelectedItems.None. Otherwise the items come from AddonCarouselItemListUiModelMapper,
 * keeping only AddonCarouselItemUiModel entries whose id is not among the selected recipe ids. The
 * status then decides whether they are wrapped as a carousel or as a list under a localised
 * header.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.domain.model.AddonsStatus
import com.zendemex.menu.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase
import com.zendemex.menu.editableordersummary.ui.model.AddonCarouselItemUiModel
import com.zendemex.menu.editableordersummary.ui.model.AddonUnSelectedItems
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryAddonItem
import com.zendemex.menu.editableordersummary.ui.model.SelectedItems

@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction")
class UnselectedAddonsMapper(
    private val stringProvider: StringProvider,
    private val addonCarouselItemListUiModelMapper: AddonCarouselItemListUiModelMapper
) {
    fun apply(
        country: Country,
        addonsInEos: GetAddonsInEosResultUseCase.Result,
        selectedAddons: SelectedItems
    ): AddonUnSelectedItems {
        return when (addonsInEos) {
            is GetAddonsInEosResultUseCase.Result.Addons -> toModel(addonsInEos, country, selectedAddons)
            GetAddonsInEosResultUseCase.Result.None -> AddonUnSelectedItems.None
        }
    }

    private fun toModel(
        addonsInEos: GetAddonsInEosResultUseCase.Result.Addons,
        country: Country,
        selectedAddons: SelectedItems
    ): AddonUnSelectedItems {
        // Hide is checked first, so no string lookup or item mapping happens for a hidden section.
        if (addonsInEos.addonsStatus is AddonsStatus.Hide) return AddonUnSelectedItems.None
        val title = stringProvider.getString(key = ADDONS_UNSELECTED_TITLE)
        val unselectedModels = filterAddons(addonsInEos, country, selectedAddons)

        // An empty result after filtering gives None, so a header is never shown without items.
        if (unselectedModels.isEmpty()) {
            return AddonUnSelectedItems.None
        }

        // Carousel and List each wrap the same filtered models in their own item type. Any other
        // status falls to the else branch and yields None.
        return when (addonsInEos.addonsStatus) {
            is AddonsStatus.Show.Carousel ->
                AddonUnSelectedItems.CarouselType(
                    header = title,
                    items = unselectedModels.map {
                        EditableOrderSummaryAddonItem.CarouselUiModel(model = it)
                    }.toList()
                )
            is AddonsStatus.Show.List ->
                AddonUnSelectedItems.ListType(
                    header = title,
                    items = unselectedModels.map {
                        EditableOrderSummaryAddonItem.ListUiModel(model = it)
                    }.toList()
                )
            else -> AddonUnSelectedItems.None
        }
    }

    private fun filterAddons(
        addonsInEos: GetAddonsInEosResultUseCase.Result.Addons,
        country: Country,
        selectedAddons: SelectedItems
    ): List<AddonCarouselItemUiModel> {
        // Selected items are matched by recipeId against each candidate's id; an add-on whose id
        // appears here is dropped.
        val selectedAddonRecipeIds = selectedAddons.items.map { it.recipeId }
        // The candidates come from the result's selectedAddons list. filterIsInstance discards any
        // item the mapper returns that is not an AddonCarouselItemUiModel.
        return addonCarouselItemListUiModelMapper
            .apply(addonsInEos.selectedAddons, 0, country)
            .filterIsInstance<AddonCarouselItemUiModel>()
            .filterNot { it.id in selectedAddonRecipeIds }
    }

    companion object {
        private const val ADDONS_UNSELECTED_TITLE = "myMenu.editableOrderSummary.unSelected.addons.title"
    }
}
