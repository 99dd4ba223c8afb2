/*
 * Header list item for an unpause menu, shown either as a link or as a button.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

sealed class UltimateUnpauseMenuHeaderUiModel(
    val title: String,
) : ListItemUiModel {

    /**
     * Both variants take their id from the title.
     */
    override val id: String
        get() = title

    class Link(title: String) : UltimateUnpauseMenuHeaderUiModel(title)
    class Button(title: String) : UltimateUnpauseMenuHeaderUiModel(title)
}
