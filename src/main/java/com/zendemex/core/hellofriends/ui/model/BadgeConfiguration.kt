package com.zendemex.core.hellofriends.ui.model

import androidx.annotation.ColorRes

/**
 * The text of a badge and its background colour resource.
 */
data class BadgeConfiguration(
    val text: String,
    @ColorRes val color: Int,
) {
    companion object {
        val EMPTY = BadgeConfiguration("", 0)
    }
}
