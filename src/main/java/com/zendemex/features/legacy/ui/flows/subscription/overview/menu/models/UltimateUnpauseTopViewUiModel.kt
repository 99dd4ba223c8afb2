/*
 * Top block of an unpause view with a title, an HTML description and call-to-action text.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class UltimateUnpauseTopViewUiModel(
    val title: String,
    val descriptionAsHtml: String,
    val ctaText: String,
) : ListItemUiModel {

    /**
     * The id is the title, so the description and call-to-action text do not change it.
     */
    override val id: String
        get() = title

    companion object {
        val EMPTY = UltimateUnpauseTopViewUiModel("", "", "")
    }
}
