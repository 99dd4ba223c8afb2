/*
 * Holds the landing pager's products and the screen reader flag; each Product is one page's text
 * and image URL, and it is Serializable.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing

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
