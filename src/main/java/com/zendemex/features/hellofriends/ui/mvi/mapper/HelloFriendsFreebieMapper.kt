package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

/**
 * HelloFriendsFreebieMapper is responsible for mapping the freebie to its [HelloFriendsCardUiModel]
 */
class HelloFriendsFreebieMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Only the badge depends on freebieCount; zero is substituted as "0" and is not treated
     * specially.
     */
    fun apply(freebieCount: Int): HelloFriendsCardUiModel {
        return HelloFriendsCardUiModel(
            model = HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
                background = Functional.neutral100,
                poster = HelloFriendsCardInfoUiModel.Poster.WithRes(
                    poster = R.drawable.ic_hellofriends_freebie
                ),
                description = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                    text = stringProvider.getString("hellofriends.home.freebiesCard.message")
                ),
                title = stringProvider.getString("hellofriends.home.freebiesCard.title"),
                badge = BadgeConfiguration(
                    text = stringProvider.getString("hellofriends.home.freebiesCard.boxCount")
                        .replace("[BOX_COUNT]", freebieCount.toString()),
                    color = R.color.error_600
                )
            ),
            buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration(
                label = stringProvider.getString("hellofriends.home.freebiesCard.primaryCTA"),
                icon = R.drawable.ic_gift_outline_24
            )
        )
    }

    companion object
}
