/*
 * Inserts the add-ons whose remote selection is on into the menu item list, just before the first
 * unselected course. shouldHandle decides from the params flags whether this handler applies.
 * doHandle copies the list, groups the selected add-ons by group type, finds the insertion index
 * from the courses' selection states and splices in the mapped models. The country used for
 * mapping is read from the configuration repository on every mapping call.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class AddOnsSelectedForPreferencesHandler(
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
    private val configurationRepository: ConfigurationRepository
) : EditableMenuItemsHandler<AddOnsHandlerParams>() {

    private val country: Country
        get() = configurationRepository.country

    /**
     * True only when mega add-ons are on and the mode reports edit mode; in that case this handler
     * does not apply.
     */
    private fun isEditModeWithMegaAddonsEnabled(params: AddOnsHandlerParams): Boolean = params.isMegaAddonsEnabled && params.editableMenuMode.isEditMode()

    /**
     * Example: preferences on, carousel hidden, mega add-ons on but not in edit mode gives true;
     * any carousel display gives false.
     */
    override fun shouldHandle(params: AddOnsHandlerParams): Boolean = params.shouldDecorateWithPreferences &&
        !params.isMenuViewInterfaceCarouselDisplayed &&
        !isEditModeWithMegaAddonsEnabled(params)

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: AddOnsHandlerParams
    ): MutableList<EditableMenuItem> {
        // Works on a copy, so the caller's list stays unchanged and the returned list can be
        // mutated.
        val updatedList = editableMenuItemList.toMutableList()
        val selectedAddonsByGroupType = groupSelectedByGroupType(params.addonInfoList)

        // Skips placement when no group has a selected add-on, for example when every add-on is
        // unselected or the info list is empty.
        if (selectedAddonsByGroupType.values.any { it.isNotEmpty() }) {
            appendSelectedAddons(updatedList, selectedAddonsByGroupType, params.deliveryDate.defaultDeliveryDate, params.isInteractionsEnabled)
        }
        return updatedList
    }

    /**
     * groupBy keeps groups in the order their type first appears and keeps input order within a
     * group; a group with no selected add-on remains as an empty list.
     */
    private fun groupSelectedByGroupType(infos: List<AddOnEditableMenuInfo>): Map<String, List<AddOnEditableMenuInfo>> {
        return infos
            .groupBy { it.groupType }
            .mapValues { (_, addons) -> addons.filter { it.selection.remote.isSelected } }
    }

    private fun appendSelectedAddons(
        items: MutableList<EditableMenuItem>,
        selectedAddonsByGroupType: Map<String, List<AddOnEditableMenuInfo>>,
        addonSubscriptionDate: String,
        isInteractionsEnabled: Boolean
    ) {
        val position = positionToInsertSelectedAddons(items)
        if (position != -1) {
            // Flattening gives the add-ons group by group, e.g. groups X[a1] and Y[b1, b2] become
            // a1, b1, b2.
            val selectedAddons = selectedAddonsByGroupType
                .filterValues { it.isNotEmpty() }
                .values
                .flatten()
            // Pseudo-category add-ons are dropped only here, after the emptiness check in
            // doHandle, so the insert may add nothing.
            val filteredSelectedAddons = selectedAddons.filter { !it.isPseudoCategory }

            val uiModels = toWeekRecipesInfo(filteredSelectedAddons, addonSubscriptionDate, isInteractionsEnabled)
            // Inserting at position shifts the item there and everything after it down, so the
            // add-ons end up right before that course.
            items.addAll(position, uiModels)
        }
    }

    // End of the list when every course is selected, otherwise the first unselected course (-1 if none)
    private fun positionToInsertSelectedAddons(items: List<EditableMenuItem>): Int {
        val courses = items.filterIsInstance<EditableWeekCourseInfo>()
        val selectedCourseCount = courses.count { it.selection.remote.isSelected }

        // With no courses both counts are zero, so the add-ons go to the end. Example: courses
        // selected, unselected, selected at indices 0, 1, 2 give index 1.
        return if (selectedCourseCount == courses.size) {
            items.size
        } else {
            items.indexOfFirst { it is EditableWeekCourseInfo && !it.selection.remote.isSelected }
        }
    }

    /**
     * Maps one-to-one and keeps order; the delivery date's default date is passed as the
     * subscription date.
     */
    private fun toWeekRecipesInfo(infos: List<AddOnEditableMenuInfo>, addonSubscriptionDate: String, isInteractionsEnabled: Boolean) = infos.map {
        editableWeekAddonInfoMapper.toModel(it, country, addonSubscriptionDate, isInteractionsEnabled)
    }
}
