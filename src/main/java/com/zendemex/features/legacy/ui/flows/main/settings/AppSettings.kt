/*
 * Three visibility flags: country selection, language selection and developer settings.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class AppSettings(
    val showSelectCountry: Boolean,
    val showSelectLanguage: Boolean,
    val showDevSettings: Boolean
)
