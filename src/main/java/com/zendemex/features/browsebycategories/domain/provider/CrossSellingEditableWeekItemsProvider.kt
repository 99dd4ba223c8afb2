/*
 * Builds the editable menu items for the cross-selling screen by passing a Params value and an
 * empty starting list through three handlers in a fixed order.
 */
package com.zendemex.features.browsebycategories.domain.provider

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.CrossSellingCarouselItemsHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.CrossSellingEditableWeekAddonInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen.SubcategoryCrossSellingCarouselHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandlerChain

class CrossSellingEditableWeekItemsProvider(
    private val subcategoryCrossSellingCarouselHandler: SubcategoryCrossSellingCarouselHandler,
    private val crossSellingCarouselItemsHandler: CrossSellingCarouselItemsHandler,
    private val crossSellingEditableWeekAddonInfoHandler: CrossSellingEditableWeekAddonInfoHandler
) {
    /**
     * The subcategory carousel handler runs first, the carousel items handler second and the
     * add-on info handler last. The chain is rebuilt on every call.
     */
    operator fun invoke(params: Params): List<EditableMenuItem> = EditableMenuItemsHandlerChain(
        subcategoryCrossSellingCarouselHandler,
        crossSellingCarouselItemsHandler,
        crossSellingEditableWeekAddonInfoHandler
    ).handle(listOf(), params)

    /**
     * Holds only the menu, delivery date, selection and interaction flag, so it is smaller than
     * the other providers' Params.
     */
    data class Params(
        val menu: Menu,
        val deliveryDate: DeliveryDate,
        val selectedRecipes: SelectedRecipes,
        val isInteractionEnabled: Boolean
    )
}
