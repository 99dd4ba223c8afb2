package com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader

import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Header row above the extras of a menu list; it is identified by its title.
 */
data class ExtrasHeaderUiModel(val title: String) : ListItemUiModel {

    override val id: String
        get() = title

    companion object {
        val EMPTY = ExtrasHeaderUiModel(title = "")
    }
}
