/*
 * Wraps the same addon item model in one of two subtypes, marking whether it belongs to a list or
 * a carousel layout.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

sealed class EditableOrderSummaryAddonItem : UiModel {

    data class ListUiModel(
        val addonItem: AddonCarouselItemUiModel,
    ) : EditableOrderSummaryAddonItem()

    data class CarouselUiModel(
        val addonItem: AddonCarouselItemUiModel,
    ) : EditableOrderSummaryAddonItem()
}
