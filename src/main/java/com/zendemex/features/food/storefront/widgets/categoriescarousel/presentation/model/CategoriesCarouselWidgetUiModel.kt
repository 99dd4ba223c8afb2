/*
 * Ui models for the categories carousel widget.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.food.menu.api.WeekId

/**
 * Only a namespace: Loading and Content implement WidgetUiModel types and are not subtypes of this
 * class.
 */
sealed class CategoriesCarouselWidgetUiModel {

    data object Loading : WidgetUiModel.Loading

    data class Content(
        val categoriesCarouselUiModel: BrowseCategoryCarouselUiModel,
        val weekId: WeekId
    ) : WidgetUiModel.Content
}
