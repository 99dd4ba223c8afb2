/*
 * Holds the display state of one card: its info, its button settings and discount scheme
 * translations, which fall back to NoData when none are passed.
 */
package com.zendemex.features.hellofriends.ui.model

import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.features.hellofriends.R

data class HelloFriendsCardUiModel(
    val cardInfo: HelloFriendsCardInfoUiModel,
    val buttonConfiguration: HelloFriendsCardInfoUiModel.ButtonConfiguration,
    val cdpDiscountSchemeTranslations: CDPDiscountSchemeTranslation =
        CDPDiscountSchemeTranslation.NoData,
) {
    companion object {
        /**
         * Placeholder state: empty card info and a button with blank text and the gift outline
         * icon.
         */
        val EMPTY =
            HelloFriendsCardUiModel(
                cardInfo = HelloFriendsCardInfoUiModel.EMPTY,
                buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration("", R.drawable.ic_gift_outline_24),
            )
    }
}
