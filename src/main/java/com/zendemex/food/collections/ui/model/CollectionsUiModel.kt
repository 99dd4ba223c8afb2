/*
 * Immutable screen state holding the ordered list of tab models, passed around as a UiModel.
 */
package com.zendemex.food.collections.ui.model

import com.zendemex.base.presentation.model.UiModel

data class CollectionsUiModel(
    val tabs: List<TabUiModel>
) : UiModel
