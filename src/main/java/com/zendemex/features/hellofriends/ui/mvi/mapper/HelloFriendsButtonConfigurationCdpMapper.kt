/*
 * Builds the card's button from a translation, taking the title from its cta text and always using
 * the gift outline icon.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.translation.HelloShareCardTranslation
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel

class HelloFriendsButtonConfigurationCdpMapper {
    fun apply(
        translation: HelloShareCardTranslation
    ): HelloFriendsCardInfoUiModel.ButtonConfiguration {
        return HelloFriendsCardInfoUiModel.ButtonConfiguration(
            title = translation.cta,
            icon = R.drawable.ic_gift_outline_24
        )
    }
}
