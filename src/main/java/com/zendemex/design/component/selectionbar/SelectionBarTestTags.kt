/*
 * Builds the selection bar's test tags by appending one position suffix to fixed prefixes, so that
 * several bars get distinct tags. The position parameter comes first because the later defaults
 * read it, and any tag passed in explicitly ignores it.
 */
package com.zendemex.design.component.selectionbar

/**
 * Responsible to provide the test tags for the [SelectionBar] component.
 */
class SelectionBarTestTags(
    private val position: String = "",
    val component: String = "TAG_SELECTION_BAR_COMPONENT$position",
    val title: String = "TAG_SELECTION_BAR_TITLE$position",
    val subtitle: String = "TAG_SELECTION_BAR_SUBTITLE$position",
    val decreaseButton: String = "TAG_SELECTION_BAR_DECREASE_BUTTON$position",
    val increaseButton: String = "TAG_SELECTION_BAR_INCREASE_BUTTON$position",
    val decreaseIcon: String = "TAG_SELECTION_BAR_DECREASE_ICON$position",
    val increaseIcon: String = "TAG_SELECTION_BAR_INCREASE_ICON$position"
) {

    /**
     * Empty, but still lets companion extension functions be declared for this class.
     */
    companion object
}
