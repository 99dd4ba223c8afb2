/*
 * Records, by list position, the models edit mode leaves out (weekly banners, add-on category rows
 * and headers, and selected add-on recipes while the mega-addons feature is on), then removes them
 * from the caller's list. register clears earlier records before scanning, so positionToModelMap
 * holds only the positions from the last removeModelsFrom call, until clear is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

class EditModeModelsHandler(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    /**
     * The toggle is read on first use and kept for this instance's lifetime.
     */
    private val isMegaAddonEnabled: Boolean by lazy {
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.megaAddons)
    }

    internal val positionToModelMap = mutableMapOf<Int, UiModel>()

    fun removeModelsFrom(models: MutableList<UiModel>) {
        register(models)

        // Keys go in in ascending index order, so reversing removes from the end first. Going
        // forward would shift later items: with positions 1 and 3, removing 1 first would make the
        // item at 3 move to 2.
        positionToModelMap.keys.reversed().forEach { index ->
            models.removeAt(index)
        }
    }

    fun clear() {
        positionToModelMap.clear()
    }

    private fun register(list: List<UiModel>) {
        clear()
        list.forEachIndexed { i, uiModel ->
            if (isValidModel(uiModel)) {
                positionToModelMap[i] = uiModel
            }
        }

    }

    private fun isValidModel(model: UiModel) =
        model is WeeklyBannerUiModel ||
        model is AddOnCategoryUiModel ||
        model is AddOnCategoryHeaderUiModel ||
        isUiModelSelectedAddon(model)

    private fun isUiModelSelectedAddon(model: UiModel): Boolean {
        return model is MenuRecipeUiModel && model.isAddon && model.isSelected && isMegaAddonEnabled
    }
}
