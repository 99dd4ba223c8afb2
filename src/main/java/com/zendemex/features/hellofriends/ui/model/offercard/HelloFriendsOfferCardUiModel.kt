/*
 * Describes an offer card's background, poster, title, styled subtitle and its position relative
 * to the call-to-action. Background and Title are sealed, so renderers handle a fixed set of
 * variants.
 */
package com.zendemex.features.hellofriends.ui.model.offercard

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.R
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class HelloFriendsOfferCardUiModel(
    val background: Background,
    val poster: OfferCardPoster,
    val title: Title,
    val subtitle: AnnotatedStringWrapper,
    val position: OfferCardPosition
) {

    /**
     * A background is either a drawable resource or a solid Compose color.
     */
    sealed class Background {
        data class WithBackground(@DrawableRes val resId: Int) : Background()
        data class WithColor(val color: Color) : Background()
    }

    /**
     * Each variant passes its private title up as text, so callers read text whatever the variant
     * is.
     */
    sealed class Title(val text: String) {
        /**
         * Adds highlightedTitle, which only the headline variant has.
         */
        data class WithHeadline(private val title: String, val highlightedTitle: String) : Title(title)
        data class WithBody(private val title: String) : Title(title)
    }

    companion object {
        /**
         * Placeholder with the information color, the best-offer poster at large_3 size, blank
         * body title and subtitle, and position None.
         */
        val EMPTY = HelloFriendsOfferCardUiModel(
            background = Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_best_offer,
                posterSize = ZestSpacing.large_3
            ),
            title = Title.WithBody(title = ""),
            subtitle = AnnotatedStringWrapper(""),
            position = OfferCardPosition.None
        )
    }
}
