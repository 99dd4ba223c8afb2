/*
 * Describes a category row with a type, title and subtitle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class NormalAddOnCategoryUiModel(
    val type: String,
    val title: String,
    val subTitle: String
) : ListItemUiModel {

    /**
     * Rows with the same type get the same id.
     */
    override val id: String
        get() = type
}
