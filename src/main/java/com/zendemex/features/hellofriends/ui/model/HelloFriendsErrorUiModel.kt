/*
 * Error screen state: a drawable resource id for the poster plus title, subtitle and
 * call-to-action text.
 */
package com.zendemex.features.hellofriends.ui.model

import com.zendemex.features.hellofriends.R

data class HelloFriendsErrorUiModel(
    val poster: Int,
    val title: String,
    val subTitle: String,
    val ctaText: String,
) {
    companion object {
        /**
         * Keeps the server error poster but leaves all three texts blank.
         */
        val EMPTY =
            HelloFriendsErrorUiModel(
                poster = R.drawable.ic_hellofriends_server_error,
                title = "",
                subTitle = "",
                ctaText = "",
            )
    }
}
