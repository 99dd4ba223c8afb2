package com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model

/**
 * The floating unskip button of a skipped week: hidden, loading, or showing its title.
 */
sealed class UnskipFloatingButtonUiModel {
    data object Hidden : UnskipFloatingButtonUiModel()
    data object Loading : UnskipFloatingButtonUiModel()
    data class Default(val title: String) : UnskipFloatingButtonUiModel()
}
