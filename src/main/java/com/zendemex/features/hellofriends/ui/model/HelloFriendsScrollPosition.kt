package com.zendemex.features.hellofriends.ui.model

/**
 * Keep the position of scrollable views.
 * @property key The unique key that identifies the scrollable view.
 * @property offset The scroll offset.
 */
data class HelloFriendsScrollPosition(
    val key: String,
    val offset: Int = 0
)
