/*
 * Holds the title and subtitle shown as an add-on category header row.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class AddOnCategoryHeaderUiModel(val title: String, val subTitle: String) : ListItemUiModel {

    /**
     * Taken from the data class hash, so headers with equal title and subtitle get the same id.
     */
    override val id: String
        get() = hashCode().toString()

    companion object {
        val EMPTY = AddOnCategoryHeaderUiModel("", "")
    }
}
