/*
 * Models a card's display content as a sealed hierarchy with two variants that carry the same five
 * fields: background color, poster, annotated subtitle, title and an optional badge configuration.
 * The private constructor keeps the nested data classes as the only subclasses, so a when over the
 * type is exhaustive with those two branches. Poster is a separate sealed type, so a card either
 * references a drawable or explicitly has none. The shared EMPTY value gives callers a starting
 * instance.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.hellofriends.R
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

sealed class HelloFriendsCardInfoUiModel private constructor(
    open val backgroundColor: Color,
    open val poster: Poster,
    open val subtitle: AnnotatedStringWrapper,
    open val title: String,
    open val badgeConfiguration: BadgeConfiguration?
) {

    /**
     * Has the same fields as ChallengeCompleteUiModel. The generated equals checks the class, so
     * instances of the two variants are never equal even with identical field values.
     */
    data class HelloFriendsInfoUiModel(
        override val backgroundColor: Color,
        override val poster: Poster,
        override val subtitle: AnnotatedStringWrapper,
        override val title: String,
        override val badgeConfiguration: BadgeConfiguration? = null
    ) : HelloFriendsCardInfoUiModel(
        backgroundColor = backgroundColor,
        poster = poster,
        subtitle = subtitle,
        title = title,
        badgeConfiguration = badgeConfiguration
    )

    data class ChallengeCompleteUiModel(
        override val backgroundColor: Color,
        override val poster: Poster,
        override val subtitle: AnnotatedStringWrapper,
        override val title: String,
        override val badgeConfiguration: BadgeConfiguration? = null
    ) : HelloFriendsCardInfoUiModel(
        backgroundColor = backgroundColor,
        poster = poster,
        subtitle = subtitle,
        title = title,
        badgeConfiguration = badgeConfiguration
    )

    data class ButtonConfiguration(
        val title: String,
        @DrawableRes val icon: Int?
    ) {
        companion object {
            val EMPTY = ButtonConfiguration(title = "", icon = null)
        }
    }

    sealed class Poster {
        /**
         * Two WithRes instances are equal whenever their resource ids match.
         */
        data class WithRes(@DrawableRes val resId: Int) : Poster()
        data object None : Poster()
    }

    companion object {
        /**
         * EMPTY is the HelloFriendsInfoUiModel variant with a neutral100 background and the
         * in-progress challenge drawable. Its badgeConfiguration is left at the null default.
         */
        val EMPTY = HelloFriendsInfoUiModel(
            backgroundColor = ZestColor.Functional.neutral100,
            poster = Poster.WithRes(R.drawable.ic_challenge_service_in_progress),
            subtitle = AnnotatedStringWrapper(""),
            title = ""
        )
    }
}
