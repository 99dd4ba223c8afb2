/*
 * Appends an add-on section to the end of the menu list: one AddOnCategoryHeaderInfo followed by
 * whatever addOnCategoryInfoMapper builds from the add-on list and params.addonCategoryType. It
 * applies only when mega add-ons are enabled, at least one add-on is present and the menu is not
 * in edit mode.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.AddOnCategoryInfoMapper
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.AddonCategoryType
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class AddOnsCategoryHandler(
    private val addOnCategoryInfoMapper: AddOnCategoryInfoMapper
) : EditableMenuItemsHandler<AddOnsHandlerParams>() {

    /**
     * Counts add-ons per groupType; for example, group types a, a, b give {a=2, b=1}. shouldHandle
     * uses only whether the map is empty, which is the same as addonInfoList being empty.
     */
    private fun getAddonCategories(addonCategories: List<AddOnEditableMenuInfo>): Map<String, Int> =
        addonCategories
            .groupBy { it.groupType }
            .mapValues { it.value.size }

    override fun shouldHandle(params: AddOnsHandlerParams) = params.isMegaAddonsEnabled &&
        getAddonCategories(params.addonInfoList).isNotEmpty() &&
        !params.editableMenuMode.isEditMode()

    /**
     * The header is added before the categories so it sits directly above them, and both go after
     * the existing items of a mutable copy.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: AddOnsHandlerParams
    ): List<EditableMenuItem> =
        editableMenuItemList.toMutableList()
            .addAddonsHeader()
            .addAddonsCategories(params.addonInfoList, params.addonCategoryType)

    private fun MutableList<EditableMenuItem>.addAddonsHeader(): MutableList<EditableMenuItem> = apply {
        add(AddOnCategoryHeaderInfo)
    }

    private fun MutableList<EditableMenuItem>.addAddonsCategories(
        addonInfoList: List<AddOnEditableMenuInfo>,
        addonCategoryType: AddonCategoryType
    ): MutableList<EditableMenuItem> = apply {
        addAll(addOnCategoryInfoMapper.apply(addonInfoList, addonCategoryType))
    }
}
