/*
 * Builds the browse toolbar's UI model from BrowseToolbarInfo by switching on the page type. The
 * root page gets a localised title with the short delivery date. A category page gets its parent
 * category's name, and cross-selling gets a fixed localised title. Every branch reuses the same
 * badge mapping of the editable order summary.
 */
package com.zendemex.core.browsebycategories.widgets.toolbar.mapper

import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.food.editableordersummary.ui.mappers.SelectedItemsBadgeUiModelMapper
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class BrowseToolbarUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val selectedItemsBadgeUiModelMapper: SelectedItemsBadgeUiModelMapper
) : Mapper<BrowseToolbarInfo, BrowseToolbarUiModel> {

    private fun BrowseToolbarInfo.getSelectedItemsBadgeUiModel(): SelectedItemsBadgeUiModel =
        selectedItemsBadgeUiModelMapper.toSelectedItemsBadgeUiModel(editableOrderSummary)

    /**
     * The when is exhaustive over PageType, so adding a page type fails compilation until a branch
     * is added here.
     */
    override fun apply(input: BrowseToolbarInfo): BrowseToolbarUiModel = when (input.pageType) {
        BrowseToolbarInfo.PageType.ROOT -> input.toRootToolbarUiModel()
        BrowseToolbarInfo.PageType.CATEGORY -> input.toCategoryToolbarUiModel()
        BrowseToolbarInfo.PageType.CROSS_SELLING -> input.toCrossSellingToolbarUiModel()
    }

    /**
     * A null deliveryDate is passed to the formatter as an empty string rather than skipped. The
     * third argument is false only on this page.
     */
    private fun BrowseToolbarInfo.toRootToolbarUiModel(): BrowseToolbarUiModel =
        BrowseToolbarUiModel(
            stringProvider.getString(
                "browseByCategories.home.title",
                deliveryFormatter.formatDateShort(deliveryDate.orEmpty())
            ),
            getSelectedItemsBadgeUiModel(),
            false,
            isBrowseByCategoriesEnabled
        )

    /**
     * If no parent category matches parentCategoryId, the title falls back to an empty string.
     */
    private fun BrowseToolbarInfo.toCategoryToolbarUiModel(): BrowseToolbarUiModel =
        BrowseToolbarUiModel(
            parentCategories.find { it.id == parentCategoryId }?.name.orEmpty(),
            getSelectedItemsBadgeUiModel(),
            true,
            isBrowseByCategoriesEnabled
        )

    /**
     * The last flag is always false here, whatever isBrowseByCategoriesEnabled holds.
     */
    private fun BrowseToolbarInfo.toCrossSellingToolbarUiModel(): BrowseToolbarUiModel =
        BrowseToolbarUiModel(
            stringProvider.getString("browseByCategories.crossSellingView.title"),
            getSelectedItemsBadgeUiModel(),
            true,
            false
        )
}
