/*
 * List header for a normal add-on category, whose id is derived from its own field values.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.base.presentation.model.ListItemUiModel

data class NormalAddOnCategoryHeaderUiModel(
    private val type: String,
    val title: String,
    val subTitle: String
) : ListItemUiModel {

    /**
     * Equal headers share one id, and the private type counts toward equality.
     */
    override val id: String get() = hashCode().toString()

    companion object {

        val EMPTY = NormalAddOnCategoryHeaderUiModel("", "", "")
    }
}
