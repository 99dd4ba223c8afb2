/*
 * Shared row type for multi-selection filter lists, exposing an initial string.
 */
package com.zendemex.cookbookrecipes.filter.ui.model

import com.zendemex.base.presentation.model.UiModel

interface MultiFilterSelectionUiModel : UiModel {
    val initial: String
}
