/*
 * Greeting area state, which is either a title and subtitle or a background poster, never both.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes

sealed class HelloFriendsGreetingsUiModel {

    data class WithText(val title: String, val subtitle: String) : HelloFriendsGreetingsUiModel()

    data class WithBackground(@DrawableRes val poster: Int) : HelloFriendsGreetingsUiModel()

    companion object{
        /**
         * Defaults to the text form with blank strings.
         */
        val EMPTY = WithText(title = "", subtitle = "")

    }
}
