/*
 * One settings row: text and an Int icon, or EMPTY; shop, account and support sections reuse it.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class SettingsOptionUiModel {
    class Valid(
        val text: String,
        val icon: Int
    ) : SettingsOptionUiModel()

    object EMPTY : SettingsOptionUiModel()
}
