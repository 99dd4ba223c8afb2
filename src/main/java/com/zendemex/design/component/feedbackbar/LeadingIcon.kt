package com.zendemex.design.component.feedbackbar

/**
 * Represents a leading icon for a feedback bar.
 *
 * @property icon The icon to be displayed.
 *
 * @constructor Creates a new instance of LeadingIcon with the provided icon.
 */
data class LeadingIcon(
    val icon: Int
)
