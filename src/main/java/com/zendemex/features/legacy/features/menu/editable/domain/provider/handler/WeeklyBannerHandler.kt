/*
 * Adds a weekly banner at the top of the menu item list when four conditions hold: the feature
 * toggle is on, the toggle's week map has this delivery date's id, the date is running, and the
 * menu is not in edit mode. The configuration and the toggle are each read lazily on first use and
 * then reused for the life of the handler. The banner's message key is the value stored for that
 * delivery date id in the toggle's week map.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.feature.WeeklyBannerToggle
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.menu.editable.domain.model.WeeklyBannerInfo
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class WeeklyBannerHandler(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    /**
     * The repository is read only once for each handler instance, on first access.
     */
    private val configurations: Configurations by lazy {
        configurationRepository.configuration
    }

    private val weeklyBannerToggle: WeeklyBannerToggle? by lazy {
        configurations.features.weeklyBanner
    }

    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean {
        val shouldShowBanner = universalToggle.isFeatureEnabled(weeklyBannerToggle)
        // A null toggle or a null week map also gives false. For example, if the map holds only id
        // A, a delivery date with id B gives false.
        val containCertainWeekToShow = weeklyBannerToggle?.weeks?.containsKey(params.deliveryDate.id) == true

        return shouldShowBanner &&
            containCertainWeekToShow &&
            params.deliveryDate.status == DeliveryDate.Status.RUNNING &&
            !params.editableMenuMode.isEditMode()
    }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> {
        val newList = editableMenuItemList.toMutableList()
        // getValue throws when the id is missing; the containsKey check in shouldHandle tests the
        // same toggle map with the same key.
        weeklyBannerToggle?.weeks?.getValue(params.deliveryDate.id)?.let {
            newList.addFirst(WeeklyBannerInfo(it))
        }
        return newList
    }
}

/**
 * Inserting at index 0 moves every existing item one place to the right.
 */
private fun MutableList<EditableMenuItem>.addFirst(item: EditableMenuItem) {
    add(0, item)
}
