/*
 * Unselected add-ons are either None or a CarouselType: a header above its list of item models.
 */
package com.zendemex.food.editableordersummary.ui.model

sealed class AddonUnSelectedItems {

    data object None : AddonUnSelectedItems()

    data class CarouselType(
        val header: String,
        val items: List<AddonCarouselItemUiModel>
    ) : AddonUnSelectedItems()
}
