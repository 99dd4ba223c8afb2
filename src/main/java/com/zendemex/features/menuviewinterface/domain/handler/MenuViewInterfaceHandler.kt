/*
 * Sets the contract for menu-view display decisions: whether the carousel shows for a delivery
 * week, and whether collections show selected meals.
 */
package com.zendemex.features.menuviewinterface.domain.handler

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode

interface MenuViewInterfaceHandler {
    fun isCarouselDisplayed(
        isViewMode: Boolean,
        deliveryDate: DeliveryDate,
        isSkippedStoreEnabled: Boolean
    ): Boolean

    fun isCollectionsWithSelectedMeals(editableMenuMode: EditableMenuMode): Boolean
}
