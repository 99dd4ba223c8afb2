/*
 * Turns a ToolbarInfo into the toolbar UI model by branching on the page type. The root page gets
 * a title built from the delivery date and no back button. A category page gets its parent
 * category's name and a back button. Both reuse the same selected-items badge, built from the
 * order summary.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.core.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.usecase.Mapper

class ToolbarUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper
) : Mapper<ToolbarInfo, ToolbarUiModel> {

    /**
     * Both branches call this, so the badge is built the same way on root and category pages.
     */
    private fun getSelectedItemsBadgeUiModel(info: ToolbarInfo): SelectedItemsBadgeUiModel {
        return selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(
            editableOrderSummaryInfo = info.editableOrderSummary
        )
    }

    override fun apply(input: ToolbarInfo): ToolbarUiModel {
        return when (input.pageType) {
            ToolbarInfo.PageType.ROOT -> toRootToolbarUiModel(input)
            ToolbarInfo.PageType.CATEGORY -> toCategoryToolbarUiModel(input)
        }
    }

    /**
     * A null deliveryDate reaches the formatter as an empty string, and the formatted date fills
     * the localised title template.
     */
    private fun toRootToolbarUiModel(info: ToolbarInfo): ToolbarUiModel {
        return ToolbarUiModel(
            showBackButton = false,
            title = stringProvider.getString(
                "browsebycategories.toolbar.root.page.title",
                deliveryFormatter.formatDateShort(info.deliveryDate.orEmpty())
            ),
            selectedItemsBadgeUiModel = getSelectedItemsBadgeUiModel(info)
        )
    }

    private fun toCategoryToolbarUiModel(info: ToolbarInfo): ToolbarUiModel {
        // If no category in the list has parentCategoryId, for example when the list is empty, the
        // title falls back to an empty string.
        val parentCategory = info.parentCategories.find { it.id == info.parentCategoryId }
        return ToolbarUiModel(
            showBackButton = true,
            title = parentCategory?.name.orEmpty(),
            selectedItemsBadgeUiModel = getSelectedItemsBadgeUiModel(info)
        )
    }
}
