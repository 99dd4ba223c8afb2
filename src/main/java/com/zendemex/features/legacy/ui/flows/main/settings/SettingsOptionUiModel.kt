package com.zendemex.features.legacy.ui.flows.main.settings

/**
 * Valid and EMPTY are shared by the items in several sections.
 */
sealed class SettingsOptionUiModel {
    class Valid(
        val text: String,
        val icon: Int,
        val showReminder: Boolean = false,
        val reminderText: String = "",
    ) : SettingsOptionUiModel()

    object EMPTY : SettingsOptionUiModel()
}
