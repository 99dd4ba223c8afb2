/*
 * Three unpause menu header variants (text, link and button) that share a title and a variation
 * flag. The subclass tells the variants apart, while the shared fields carry the content.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

internal sealed class UltimateUnpauseMenuHeaderUiModel(
    val title: String,
    val isVariationOne: Boolean
) : ListItemUiModel {

    class Text(title: String, isVariationOne: Boolean) : UltimateUnpauseMenuHeaderUiModel(
        title = title,
        isVariationOne = isVariationOne,
    )

    class Link(title: String, isVariationOne: Boolean) : UltimateUnpauseMenuHeaderUiModel(
        title = title,
        isVariationOne = isVariationOne,
    )

    class Button(title: String, isVariationOne: Boolean) : UltimateUnpauseMenuHeaderUiModel(
        title = title,
        isVariationOne = isVariationOne,
    )

    /**
     * The title doubles as the list id, so headers with the same title share an id whatever their
     * variant.
     */
    override val id: String = title
}
