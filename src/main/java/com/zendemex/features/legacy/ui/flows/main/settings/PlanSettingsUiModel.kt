/*
 * Either the EMPTY singleton or Valid plan text with a button label; Valid compares by value.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class PlanSettingsUiModel {
    object EMPTY : PlanSettingsUiModel()

    data class Valid(
        val text: String,
        val buttonText: String,
    ) : PlanSettingsUiModel()
}
