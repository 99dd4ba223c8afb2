/*
 * Applies collections and filters to the menu items when that feature is on and the menu view
 * interface carousel is not displayed. Filtering is delegated to CollectionsFilteringProvider,
 * whose asynchronous result is waited for on the spot.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.collections.domain.CollectionsFilteringProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class CollectionsFilteringHandler(
    private val collectionsFilteringProvider: CollectionsFilteringProvider,
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    private fun isMenuViewInterfaceCarouselDisplayed(params: EditableMenuItemsProvider.Params): Boolean =
        menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = params.editableMenuMode.isViewMode,
            deliveryDate = params.deliveryDate,
            isSkippedStoreEnabled = params.isSkippedStoreEnabled
        )

    /**
     * Both conditions are required. With the carousel displayed, the list passes through
     * unfiltered even when collections and filtering are enabled.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean =
        params.isCollectionsAndFilteringEnabled && !isMenuViewInterfaceCarouselDisplayed(params)

    /**
     * The provider is invoked as a function with the current items, the menu's collections and the
     * filter info. blockingGet holds the calling thread until the result arrives, so this step
     * runs synchronously and its error surfaces as an exception here.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> =
        collectionsFilteringProvider(
            editableMenuItemList,
            params.menu.collections,
            params.filtersInfo
        ).blockingGet()
}
