/*
 * Carries the display data and selection state for one language row.
 */
package com.zendemex.features.languageselection.ui.model

data class LanguageUiModel(
    val countryCode: String,
    val languageCode: String,
    val locale: String,
    val name: String,
    val isSelected: Boolean
)
