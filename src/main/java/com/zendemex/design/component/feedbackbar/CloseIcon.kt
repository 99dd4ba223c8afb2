package com.zendemex.design.component.feedbackbar

/**
 * Represents a close icon for a feedback bar with an accessibility text for screen readers.
 *
 * @property closeButtonAccessibilityText The accessibility text for the close button.
 *
 * @constructor Creates a new instance of CloseIcon with the provided close button accessibility text.
 */
data class CloseIcon(
    val closeButtonAccessibilityText: String
)
