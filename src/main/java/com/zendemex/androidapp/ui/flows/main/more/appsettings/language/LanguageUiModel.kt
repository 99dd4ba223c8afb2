/*
 * Immutable row data for one language entry in the language list.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language

class LanguageUiModel(val countryCode: String, val languageCode: String, val name: String, val isSelected: Boolean)
