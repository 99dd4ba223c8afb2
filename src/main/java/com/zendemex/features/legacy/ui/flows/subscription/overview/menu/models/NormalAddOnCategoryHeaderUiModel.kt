/*
 * Header list item for an add-on category with a type, a title and a subtitle.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class NormalAddOnCategoryHeaderUiModel(
    private val type: String,
    val title: String,
    val subTitle: String,
) : ListItemUiModel {

    /**
     * The id is the data-class hash of all three fields, including the private type, so equal
     * contents give equal ids.
     */
    override val id: String
        get() = this.hashCode().toString()

    companion object {
        val EMPTY = NormalAddOnCategoryHeaderUiModel("", "", "")
    }
}
