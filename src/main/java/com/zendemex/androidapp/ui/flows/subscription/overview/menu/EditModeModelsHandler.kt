/*
 * Strips edit-mode-only models from a menu list: weekly banners, add-on category models and
 * headers, and add-on recipes already in the box when the mega add-on toggle is on. Each pass
 * first rebuilds a position-to-model map of the matches, then deletes those positions from the
 * caller's mutable list. The map keeps its entries after removal until the next pass or clear().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

class EditModeModelsHandler(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    /**
     * Evaluated once on first use, so a later toggle change is not seen by this instance.
     */
    private val megaAddonEnabled by lazy {
        universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.megaAddons
        )
    }

    private val positionToModelMap = LinkedHashMap<Int, UiModel>()

    fun removeModelsFrom(models: MutableList<UiModel>) {
        register(models)
        // Keys are inserted in ascending index order, so reversing removes from the end first and
        // earlier removals never shift later indexes; matches at 1 and 4 remove 4, then 1.
        positionToModelMap.keys.reversed().forEach { position ->
            models.removeAt(position)
        }
    }

    fun clear() {
        positionToModelMap.clear()
    }

    private fun register(list: List<UiModel>) {
        clear()
        list.forEachIndexed { index, uiModel ->
            if (isValidModel(uiModel)) {
                positionToModelMap[index] = uiModel
            }
        }
    }

    private fun isValidModel(uiModel: UiModel): Boolean =
        (uiModel is WeeklyBannerUiModel) ||
                (uiModel is AddOnCategoryUiModel) ||
                (uiModel is AddOnCategoryHeaderUiModel) ||
                isUiModelSelectedAddon(uiModel)

    private fun isUiModelSelectedAddon(uiModel: UiModel): Boolean =
        (uiModel is MenuRecipeUiModel) && uiModel.isAddon && uiModel.isInbox && isMegaAddonEnabled()

    private fun isMegaAddonEnabled() = megaAddonEnabled
}
