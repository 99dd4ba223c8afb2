/*
 * Describes a selectable tab listing recipe ids, for either all meals or one collection.
 */
package com.zendemex.food.collections.ui.model

import com.zendemex.base.presentation.model.UiModel

data class TabUiModel(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val recipesId: List<String>,
    val type: Type
) : UiModel {

    enum class Type { ALL_MEALS, COLLECTION }
}
