/*
 * Footer list item that asks for rating feedback, with a title and a description.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class RateFeedbackFooterUiModel(
    val title: String,
    val description: String,
) : ListItemUiModel {

    /**
     * The id is the title alone, so the description does not affect it.
     */
    override val id: String
        get() = title

    companion object {
        val EMPTY = RateFeedbackFooterUiModel("", "")
    }
}
