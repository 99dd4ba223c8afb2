/*
 * Describes the unselected addon section: either nothing, or a header with items shown as a list
 * or as a carousel.
 */
package com.zendemex.menu.editableordersummary.ui.model

sealed class AddonUnSelectedItems {
    object None : AddonUnSelectedItems()
    data class ListType(
        val header: String,
        val items: List<EditableOrderSummaryAddonItem.ListUiModel>
    ) : AddonUnSelectedItems()

    data class CarouselType(
        val header: String,
        val items: List<EditableOrderSummaryAddonItem.CarouselUiModel>
    ) : AddonUnSelectedItems()
}
