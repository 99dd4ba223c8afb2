/*
 * Plan section state: a text and button label when Valid, or EMPTY with neither.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class PlanSettingsUiModel {
    class Valid(
        val text: String,
        val buttonText: String
    ) : PlanSettingsUiModel()

    object EMPTY : PlanSettingsUiModel()
}
