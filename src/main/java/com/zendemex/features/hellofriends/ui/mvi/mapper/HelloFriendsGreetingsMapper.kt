/*
 * Picks the greeting model for the HelloFriends screen from a single layout flag.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsGreetingsUiModel
import com.zendemex.localisation.StringProvider

/**
 * HelloFriendsGreetingsMapper is responsible for mapping the Hellofriends greetings
 * according to the new layout feature flag [isNewLayoutEnabled]
 */
class HelloFriendsGreetingsMapper(private val stringProvider: StringProvider) {

    /**
     * When the flag is on, only a background drawable is set and no strings are fetched. When it
     * is off, the title and subtitle are read from stringProvider instead.
     */
    fun apply(isNewLayoutEnabled: Boolean): HelloFriendsGreetingsUiModel {
        return if (isNewLayoutEnabled) {
            HelloFriendsGreetingsUiModel.WithBackground(
                poster = R.drawable.bg_hellofriends_greetings
            )
        } else {
            HelloFriendsGreetingsUiModel.WithText(
                title = stringProvider.getString("hellofriends.home.title"),
                subtitle = stringProvider.getString("hellofriends.home.subtitle")
            )
        }
    }

    companion object
}
