package com.zendemex.androidapp.presentation.adapter.model

import com.zendemex.base.presentation.model.UiModel

/**
 * A row that can be picked, shown with its title and whether it is the picked one.
 */
data class SelectableItemUiModel(
    val title: String,
    val isSelected: Boolean
) : UiModel
