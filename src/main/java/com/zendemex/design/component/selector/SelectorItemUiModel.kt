package com.zendemex.design.component.selector

/**
 * Encapsulates the info for an item in the [Selector] component.
 *
 * @param value to be retrieved whenever the item is selected.
 * @param label that is displayed to represent the item in the UI.
 */
data class SelectorItemUiModel(
    val value: Any?,
    val label: String
)
