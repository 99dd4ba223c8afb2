/*
 * Maps a HelloShareCardTranslation to the info section of a HelloFriends card. It uses the same
 * fixed background, freebie poster and error_600 badge colour as the freebie card, but takes its
 * title, description and badge text from the translation instead of stringProvider.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.translation.HelloShareCardTranslation
import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class HelloFriendsHelloShareInfoCDPMapper {

    /**
     * The description passes through a new AnnotatedTextMapper to turn HTML tags into annotated
     * text. The title and badge text are used as given, with no placeholder replacement.
     */
    fun apply(
        translation: HelloShareCardTranslation
    ): HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel {
        return HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
            backgroundColor = Functional.neutral100,
            poster = HelloFriendsCardInfoUiModel.Poster.WithRes(
                resId = R.drawable.ic_hellofriends_freebie
            ),
            subtitle = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                message = translation.description
            ),
            title = translation.title,
            badgeConfiguration = BadgeConfiguration(
                text = translation.badge,
                color = R.color.error_600
            )
        )
    }
}
