package com.zendemex.features.loyaltychallenge.ui.hub.model

import com.zendemex.base.presentation.model.UiModel

/**
 * The shortcuts section: a title and its shortcut cards.
 */
data class HubShortcutsSectionUiModel(
    val title: String,
    val shortcuts: List<HubShortcutUiModel>
) : UiModel
