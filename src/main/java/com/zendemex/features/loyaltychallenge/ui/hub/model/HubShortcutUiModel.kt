package com.zendemex.features.loyaltychallenge.ui.hub.model

/**
 * One shortcut card: its title, subtitle and icon.
 */
data class HubShortcutUiModel(
    val title: String,
    val subtitle: String,
    val icon: Int
)
