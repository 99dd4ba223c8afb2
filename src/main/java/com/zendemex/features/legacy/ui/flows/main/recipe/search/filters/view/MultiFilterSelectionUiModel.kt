/*
 * Shared type for header and item rows; initial gives each row's section text.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import com.zendemex.base.presentation.model.UiModel

interface MultiFilterSelectionUiModel : UiModel {

    val initial: String
}
