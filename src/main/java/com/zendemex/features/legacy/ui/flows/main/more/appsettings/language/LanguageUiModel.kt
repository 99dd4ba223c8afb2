/*
 * One language option row: codes, display name, and whether it is selected.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language

class LanguageUiModel(
    val countryCode: String,
    val languageCode: String,
    val name: String,
    val isSelected: Boolean
)
