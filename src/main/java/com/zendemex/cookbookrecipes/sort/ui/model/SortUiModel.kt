/*
 * One sort option row: its localised label and whether it is selected.
 */
package com.zendemex.cookbookrecipes.sort.ui.model

import com.zendemex.base.presentation.model.UiModel

data class SortUiModel(
    val sorting: String,
    val selected: Boolean
) : UiModel
