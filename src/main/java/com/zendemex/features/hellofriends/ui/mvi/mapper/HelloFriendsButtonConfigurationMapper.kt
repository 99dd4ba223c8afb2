/*
 * Chooses the card's primary button title key and icon from a single flag, with the text looked up
 * through the string provider.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsButtonConfigurationMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(isFreebieIntoHelloShareEnabled: Boolean): HelloFriendsCardInfoUiModel.ButtonConfiguration {
        return when (isFreebieIntoHelloShareEnabled) {
            // The freebie case uses the same gift icon as the translation-based mapper, while the
            // plain share card uses the tag icon instead.
            true -> {
                HelloFriendsCardInfoUiModel.ButtonConfiguration(
                    title = stringProvider.getString("hellofriends.home.freebieIntoHelloShareCard.primaryCTA"),
                    icon = R.drawable.ic_gift_outline_24
                )
            }

            false -> {
                HelloFriendsCardInfoUiModel.ButtonConfiguration(
                    title = stringProvider.getString("hellofriends.home.helloShareCard.primaryCTA"),
                    icon = R.drawable.ic_tag_outline_24
                )
            }
        }
    }

    private companion object
}
