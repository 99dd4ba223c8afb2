/*
 * Decides whether add-on items belong in the editable menu and, if so, hands the work to a nested
 * chain of four add-on handlers. shouldHandle maps the menu extras and selected add-ons into
 * add-on info and checks two menu view interface conditions. doHandle repeats that mapping,
 * bundles it with delivery, mode and feature-flag state into one AddOnsHandlerParams, and runs the
 * nested chain over the incoming item list. The mega add-ons flag is the only state kept between
 * calls.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons.AddOnsHandlerParams
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandlerChain

internal class AddOnsHandler(
    private val addonInfoListMapper: AddonInfoListMapper,
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val addOnsSelectedForPreferencesHandler: EditableMenuItemsHandler<AddOnsHandlerParams>,
    private val addOnsUnselectedForPreferencesHandler: EditableMenuItemsHandler<AddOnsHandlerParams>,
    private val addOnsForFutureWeekHandler: EditableMenuItemsHandler<AddOnsHandlerParams>,
    private val addOnsCategoryHandler: EditableMenuItemsHandler<AddOnsHandlerParams>
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    /**
     * Lazy, so the toggle is read on first use and cached for the life of this handler instance. A
     * later change to the configuration or toggle is not seen by the same instance.
     */
    private val isMegaAddonsEnabled by lazy {
        universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.megaAddons
        )
    }

    /**
     * Not cached. shouldHandle and doHandle each call the mapper again with the same menu extras
     * and selected add-ons.
     */
    private fun getAddonInfoList(params: EditableMenuItemsProvider.Params): List<AddOnEditableMenuInfo> {
        return addonInfoListMapper.map(
            extras = params.menu.extras,
            selectedAddons = params.selectedRecipes.selectedAddons
        )
    }

    /**
     * Makes the same call with the same arguments as isAddonCarouselDisplayed. This copy feeds the
     * nested handlers' params, while the other one gates shouldHandle.
     */
    private fun isMenuViewInterfaceCarouselDisplayed(params: EditableMenuItemsProvider.Params): Boolean {
        return menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = params.editableMenuMode.isViewMode,
            deliveryDate = params.deliveryDate,
            isSkippedStoreEnabled = params.isSkippedStoreEnabled
        )
    }

    private fun isCollectionsWithSelectedMeals(params: EditableMenuItemsProvider.Params) =
        menuViewInterfaceHandler.isCollectionsWithSelectedMeals(editableMenuMode = params.editableMenuMode)

    /**
     * True for a RUNNING delivery. True for a DELIVERED one only when meal choice is enabled.
     * Every other status gives false. For example, DELIVERED with isMealChoiceEnabled = false
     * gives false.
     */
    private fun getShouldDecorateWithPreferences(deliveryDate: DeliveryDate) =
        deliveryDate.status == DeliveryDate.Status.RUNNING ||
            (deliveryDate.status == DeliveryDate.Status.DELIVERED && deliveryDate.isMealChoiceEnabled)

    private fun isAddonCarouselDisplayed(params: EditableMenuItemsProvider.Params) =
        menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = params.editableMenuMode.isViewMode,
            deliveryDate = params.deliveryDate,
            isSkippedStoreEnabled = params.isSkippedStoreEnabled
        )

    /**
     * All three must hold. An empty add-on list, collections shown with selected meals, or a
     * displayed carousel each skip the add-on handling.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params) = with(params) {
        getAddonInfoList(this).isNotEmpty() &&
                !isCollectionsWithSelectedMeals(this) &&
                !isAddonCarouselDisplayed(this)
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        // Gathers everything the nested add-on handlers need into one object, so they don't depend
        // on EditableMenuItemsProvider.Params.
        val addOnParams = AddOnsHandlerParams(
            addonInfoList = getAddonInfoList(params),
            deliveryDate = params.deliveryDate,
            addonCategoryType = params.addonCategoryType,
            editableMenuMode = params.editableMenuMode,
            shouldDecorateWithPreferences = getShouldDecorateWithPreferences(params.deliveryDate),
            isMenuViewInterfaceCarouselDisplayed = isMenuViewInterfaceCarouselDisplayed(params),
            isMegaAddonsEnabled = isMegaAddonsEnabled,
            isInteractionsEnabled = params.isInteractionEnabled
        )
        // A new chain is built on every call. The four handlers are passed in this fixed order,
        // and the incoming list is handed to the chain along with the add-on params.
        return EditableMenuItemsHandlerChain(
            addOnsSelectedForPreferencesHandler,
            addOnsUnselectedForPreferencesHandler,
            addOnsForFutureWeekHandler,
            addOnsCategoryHandler
        ).handle(editableMenuItemList, addOnParams)
    }
}
