/*
 * Holds the landing pager data: one Product per page plus the screen-reader flag. Product is
 * Serializable so each page fragment can receive it through its arguments.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import com.zendemex.base.presentation.model.UiModel
import java.io.Serializable

class SeasonalLandingUiModel(
    val products: List<Product>,
    val screenReaderEnabled: Boolean
) : UiModel {

    class Product(
        val familyHandle: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val footer: String,
        val buttonText: String
    ) : UiModel, Serializable
}
