/*
 * Header row model whose list id is the data-class hash of its title, so two headers with equal
 * titles share one id.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class PreferenceHeaderUiModel(val title: String) : ListItemUiModel {

    override val id: String
        get() = hashCode().toString()

    companion object {
        val EMPTY = PreferenceHeaderUiModel("")
    }
}
