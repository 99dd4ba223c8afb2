/*
 * One sort row, holding its localised label and whether it is the current sorting.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort

import com.zendemex.base.presentation.model.UiModel

data class SortUiModel(
    val sorting: String,
    val selected: Boolean
) : UiModel
