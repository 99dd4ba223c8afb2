package com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.model

/**
 * The toolbar of a skipped week: Default shows its own title, Disabled falls back to the
 * regular toolbar.
 */
sealed class SkipToolbarUiModel {
    data class Default(val title: String) : SkipToolbarUiModel()
    data object Disabled : SkipToolbarUiModel()
}
