/*
 * Appends the add-ons whose remote selection is off to the end of the menu item list, with a
 * category header before each group. It applies when preferences decoration is on and mega add-ons
 * are off, whatever the carousel flag says. doHandle copies the input, groups the unselected
 * add-ons by group type and adds one header-and-items block per non-empty group, in the order the
 * group types first appear.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class AddOnsUnselectedForPreferencesHandler(
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
    private val configurationRepository: ConfigurationRepository
) : EditableMenuItemsHandler<AddOnsHandlerParams>() {

    private val country: Country
        get() = configurationRepository.country

    override fun shouldHandle(params: AddOnsHandlerParams): Boolean = params.shouldDecorateWithPreferences && !params.isMegaAddonsEnabled

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: AddOnsHandlerParams
    ): MutableList<EditableMenuItem> {
        // Copying leaves the caller's list untouched.
        val updatedList = editableMenuItemList.toMutableList()
        val unSelectedAddonsByGroupType = groupUnselectedByGroupType(params.addonInfoList)

        if (unSelectedAddonsByGroupType.values.any { it.isNotEmpty() }) {
            appendUnselectedAddons(updatedList, unSelectedAddonsByGroupType, params.deliveryDate.defaultDeliveryDate, params.isInteractionsEnabled)
        }
        return updatedList
    }

    /**
     * Pseudo-category add-ons are not filtered out here, unlike in the selected-add-ons handler,
     * so they appear under their group header.
     */
    private fun groupUnselectedByGroupType(infos: List<AddOnEditableMenuInfo>): Map<String, List<AddOnEditableMenuInfo>> = infos
        .groupBy { it.groupType }
        .mapValues { (_, addons) -> addons.filter { !it.selection.remote.isSelected } }

    private fun appendUnselectedAddons(
        items: MutableList<EditableMenuItem>,
        unSelectedAddonsByGroupType: Map<String, List<AddOnEditableMenuInfo>>,
        addonSubscriptionDate: String,
        isInteractionsEnabled: Boolean
    ) {
        // Example: groups X[a1] and Y[] give one header for X followed by a1; Y adds nothing.
        unSelectedAddonsByGroupType
            .filterValues { it.isNotEmpty() }
            .forEach { (groupType, addons) ->
                items.add(NormalAddOnCategoryHeaderInfo(groupType))
                // The mapper gets the country read from the repository for each add-on and the
                // delivery date's default date as the subscription date.
                items.addAll(toWeekRecipesInfo(addons, addonSubscriptionDate, isInteractionsEnabled))
            }
    }

    private fun toWeekRecipesInfo(infos: List<AddOnEditableMenuInfo>, addonSubscriptionDate: String, isInteractionsEnabled: Boolean) = infos.map {
        editableWeekAddonInfoMapper.toModel(it, country, addonSubscriptionDate, isInteractionsEnabled)
    }
}
