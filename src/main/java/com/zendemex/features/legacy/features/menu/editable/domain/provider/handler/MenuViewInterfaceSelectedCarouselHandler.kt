/*
 * Appends the recipes carousel to the editable menu list when the menu view carousel is displayed.
 * doHandle gathers the delivery date, menu, subscription preset, selected recipes, promo card info
 * and the resize and single week info from the view state, plus the cached country, into one
 * recipe info. It then hands that recipe info to the mapper.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.MenuViewInterfaceRecipesCarouselInfoMapper
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider.Params
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.editableweek.domain.model.MenuRecipeInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class MenuViewInterfaceSelectedCarouselHandler(
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler,
    private val configurationRepository: ConfigurationRepository,
    private val menuViewInterfaceRecipesCarouselMapper: MenuViewInterfaceRecipesCarouselInfoMapper
) : EditableMenuItemsHandler<Params>() {

    /**
     * Lazily read from configuration on first access and kept for the lifetime of this handler.
     */
    private val country: Country by lazy { configurationRepository.country }

    private val Params.isMenuViewInterfaceCarouselDisplayed: Boolean
        get() = menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = editableMenuMode.isViewMode,
            deliveryDate = deliveryDate,
            isSkippedStoreEnabled = isSkippedStoreEnabled
        )

    /**
     * This is the condition MenuPreferenceHandler negates. When the carousel check returns the
     * same result for both handlers, only one of them runs for given params.
     */
    override fun shouldHandle(params: Params): Boolean = params.isMenuViewInterfaceCarouselDisplayed

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params
    ): List<EditableMenuItem> {
        val recipeCarouselInfo = MenuRecipeInfo(
            deliveryDate = params.deliveryDate,
            menu = params.menu,
            subscriptionPreset = params.subscriptionPreset,
            country = country,
            selectedRecipes = params.selectedRecipes,
            extraMealsPromoCardInfo = params.extraMealsPromoCardInfo,
            resizeDeliveryComponentInfo = params.menuViewInterfaceState.resizeDeliveryComponentInfo,
            singleWeekAvailabilityInfo = params.menuViewInterfaceState.singleWeekFeatureAvailabilityInfo
        )
        // The plus operator builds a new list with the mapper output placed after the existing
        // items, leaving the input list untouched.
        return editableMenuItemList + menuViewInterfaceRecipesCarouselMapper.apply(recipeCarouselInfo)
    }
}
