/*
 * A titled, subtitled carousel of add-on categories shown as one list item and keyed by its title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel

class AddOnCarouselListUiModel(
    val title: String,
    val subtitle : String,
    val list: List<AddOnCategoryUiModel>
) : ListItemUiModel {
    override val id: String = title
}
