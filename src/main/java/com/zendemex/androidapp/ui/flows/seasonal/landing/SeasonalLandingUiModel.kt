/*
 * Holds the pager content: one Serializable Product per page, with its texts and image URL, plus
 * whether a screen reader was on when mapped.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing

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
