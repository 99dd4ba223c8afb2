/*
 * Appends a category header followed by the mapped addon rows to the end of a menu model list. The
 * group-type count map acts only as a gate: it is empty exactly when the incoming list is empty,
 * and in that case nothing is added. AddonDecorator calls this for its mega-addons path.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonCategoryMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCategoryHeaderUiModel
import com.zendemex.base.presentation.model.UiModel

class AddonCategoryDecorator(private val addonCategoryMapper: AddonCategoryMapper) {

    fun decorate(
        currentModelsList: MutableList<UiModel>,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>,
        shouldShowOutOfStockLabelIfAddOnNotAvailable: Boolean
    ) {
        val addonsGroupTypeAndQuantity = addOnEditableMenuInfoList.getAddonsGroupTypeAndQuantity()

        if (addonsGroupTypeAndQuantity.isEmpty()) {
            return
        }

        // The header is added before the rows, so the rows follow directly under it at the end of
        // the list.
        addCategoryHeader(currentModelsList)
        currentModelsList.addAll(
            addonCategoryMapper.toList(
                data = addOnEditableMenuInfoList,
                shouldShowOutOfStockLabelIfAddOnNotAvailable = shouldShowOutOfStockLabelIfAddOnNotAvailable
            )
        )
    }

    /**
     * Counts addons per group type; for example, two "side" items and one "dessert" item give
     * {side=2, dessert=1}.
     */
    private fun List<AddOnEditableMenuInfo>.getAddonsGroupTypeAndQuantity() =
        groupBy { it.groupType }.mapValues { it.value.size }

    private fun addCategoryHeader(currentModelsList: MutableList<UiModel>) {
        val headerTitle = addonCategoryMapper.getHeaderTitle()
        val headerSubtitle = addonCategoryMapper.getHeaderSubtitle()
        val addonCategoryUiModel = AddOnCategoryHeaderUiModel(
            title = headerTitle,
            subtitleText = headerSubtitle
        )
        currentModelsList.add(addonCategoryUiModel)
    }
}
