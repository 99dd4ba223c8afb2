/*
 * Header row with a title and subtitle, whose list id is simply its title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

data class AddOnCategoryHeaderUiModel(
    val title: String,
    val subTitle: String
) : ListItemUiModel {
    override val id: String = title
}
