/*
 * Builds the freebie card model from the number of freebies available. The card has a fixed
 * neutral background, a freebie poster and a gift-icon button, plus title, message and badge text
 * read from stringProvider.
 */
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
     * The message is converted from HTML-tagged text into annotated text by a new
     * AnnotatedTextMapper on each call. The badge fills [BOX_COUNT] with freebieCount unchecked;
     * for example, 5 becomes "5", and 0 or negative values appear as they are. The badge colour is
     * always error_600, whatever the count.
     */
    fun apply(freebieCount: Int): HelloFriendsCardUiModel {
        return HelloFriendsCardUiModel(
            cardInfo = HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
                backgroundColor = Functional.neutral100,
                poster = HelloFriendsCardInfoUiModel.Poster.WithRes(
                    resId = R.drawable.ic_hellofriends_freebie
                ),
                subtitle = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                    message = stringProvider.getString("hellofriends.home.freebiesCard.message")
                ),
                title = stringProvider.getString("hellofriends.home.freebiesCard.title"),
                badgeConfiguration = BadgeConfiguration(
                    text = stringProvider.getString("hellofriends.home.freebiesCard.boxCount")
                        .replace("[BOX_COUNT]", freebieCount.toString()),
                    color = R.color.error_600
                )
            ),
            buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration(
                title = stringProvider.getString("hellofriends.home.freebiesCard.primaryCTA"),
                icon = R.drawable.ic_gift_outline_24
            )
        )
    }

    companion object
}
