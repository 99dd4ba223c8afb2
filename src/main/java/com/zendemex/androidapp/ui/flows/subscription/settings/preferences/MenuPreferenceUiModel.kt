/*
 * One menu preference row, with visibility flags already computed by the mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

data class MenuPreferenceUiModel(
    val handle: String,
    val title: String,
    val description: String,
    val showDescription: Boolean,
    val disclaimer: String,
    val showDisclaimer: Boolean,
    val isSelected: Boolean,
    val maxDefault: Int
)
