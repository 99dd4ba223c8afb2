/*
 * Decides two menu-view display flags: whether the carousel shows and whether collections show
 * selected meals. Collections show only when the menu is neither in view mode nor editing add-ons.
 */
package com.zendemex.features.menuviewinterface.domain.handler

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode

class DefaultMenuViewInterfaceHandler : MenuViewInterfaceHandler {
    override fun isCarouselDisplayed(
        isViewMode: Boolean,
        deliveryDate: DeliveryDate,
        isSkippedStoreEnabled: Boolean
    ): Boolean {
        val isPausedWeek = deliveryDate.state == DeliveryDate.State.PAUSED
        // In view mode the carousel shows for any week that is not paused or donated. A paused
        // week shows it only when isSkippedStoreEnabled is set. A donated week never shows it, and
        // nothing shows outside view mode.
        return (isSkippedViewModeDesign(isSkippedStoreEnabled, isViewMode, isPausedWeek)) ||
            isViewModeAndDeliveryDateIsNotPausedOrDonated(isViewMode, !deliveryDate.isPausedOrDonatedWeek())
    }

    override fun isCollectionsWithSelectedMeals(editableMenuMode: EditableMenuMode): Boolean =
        !editableMenuMode.isViewMode && !editableMenuMode.isEditAddons()

    private fun DeliveryDate.isPausedOrDonatedWeek(): Boolean = setOf(
        DeliveryDate.State.PAUSED,
        DeliveryDate.State.DONATED
    ).contains(state)

    private fun isSkippedViewModeDesign(
        isSkippedStoreEnabled: Boolean,
        isViewMode: Boolean,
        isPausedWeek: Boolean
    ): Boolean = isSkippedStoreEnabled && isViewMode && isPausedWeek

    private fun isViewModeAndDeliveryDateIsNotPausedOrDonated(
        isViewMode: Boolean,
        isNotPausedOrDonatedWeek: Boolean
    ): Boolean = isViewMode && isNotPausedOrDonatedWeek
}
