/*
 * Holds the week identifier that a categories carousel storefront widget needs to load its
 * content.
 */
package com.zendemex.features.food.storefront.widgets.categoriescarousel.domain

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo

data class CategoriesCarouselWidgetContentInfo(
    val weekId: String
) : WidgetContentInfo
