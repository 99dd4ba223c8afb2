/*
 * Appends add-ons to the end of the menu list grouped by groupType, with each group led by a
 * NormalAddOnCategoryHeaderInfo and followed by its add-ons as built by
 * editableWeekAddonInfoMapper. shouldHandle requires isMegaAddonsEnabled to be false, the opposite
 * of AddOnsCategoryHandler, so for the same params at most one of the two passes its shouldHandle.
 * doHandle groups the add-ons and hands a mutable copy of the list to addToModels, which writes
 * into it in place.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler.addons

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class AddOnsForFutureWeekHandler(
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
    private val configurationRepository: ConfigurationRepository
) : EditableMenuItemsHandler<AddOnsHandlerParams>() {

    private fun getCountry(): Country = configurationRepository.country

    /**
     * True only when both mega add-ons and shouldDecorateWithPreferences are off; and here is the
     * non-short-circuit Boolean function, so both flags are always read.
     */
    override fun shouldHandle(params: AddOnsHandlerParams) =
        params.isMegaAddonsEnabled
            .not()
            .and(
                params.shouldDecorateWithPreferences.not()
            )

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: AddOnsHandlerParams
    ): List<EditableMenuItem> =
        editableMenuItemList.toMutableList()
            .apply {
                // groupBy keeps groups in first-appearance order, so add-ons x(main), y(side),
                // z(main) become header main, x, z, then header side, y.
                val groupedAddons = params.addonInfoList.groupBy {
                    it.groupType
                }
                addToModels(
                    editableMenuItemList = this,
                    groupedAddons = groupedAddons,
                    defaultDeliveryDate = params.deliveryDate.defaultDeliveryDate,
                    isInteractionsEnabled = params.isInteractionsEnabled
                )
            }

    private fun addToModels(
        editableMenuItemList: MutableList<EditableMenuItem>,
        groupedAddons: Map<String, List<AddOnEditableMenuInfo>>,
        defaultDeliveryDate: String,
        isInteractionsEnabled: Boolean
    ) {
        groupedAddons.forEach { (groupType, addonsOfCurrentType) ->
            editableMenuItemList.add(NormalAddOnCategoryHeaderInfo(groupType))
            editableMenuItemList.addAll(
                mapToRecipeUiModel(
                    addonInfos = addonsOfCurrentType,
                    addonSubscriptionDate = defaultDeliveryDate,
                    isInteractionsEnabled = isInteractionsEnabled
                )
            )
        }
    }

    /**
     * Country is read from configurationRepository once per add-on, and every add-on shares the
     * default delivery date as its subscription date.
     */
    private fun mapToRecipeUiModel(
        addonInfos: List<AddOnEditableMenuInfo>,
        addonSubscriptionDate: String,
        isInteractionsEnabled: Boolean
    ): Collection<EditableMenuItem> =
        addonInfos.map { addonEditableMenuInfo ->
            editableWeekAddonInfoMapper.toModel(
                addon = addonEditableMenuInfo,
                country = getCountry(),
                addonSubscriptionDate = addonSubscriptionDate,
                isInteractionsEnabled = isInteractionsEnabled
            )
        }
}
