package com.zendemex.design.component.feedbackbar

/**
 * Data class representing styles for a button inside a feedback bar, including background and content colors.
 *
 * @property backgroundColor The background color of the button.
 * @property contentColor The color of the content within the button.
 */
data class ZestButtonStyle(
    val backgroundColor: Int,
    val contentColor: Int
)
