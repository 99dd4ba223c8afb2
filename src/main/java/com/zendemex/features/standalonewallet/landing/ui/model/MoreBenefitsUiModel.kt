/*
 * Describes a benefits section as a title and an ordered list of cards. Each card is one of three
 * kinds that share a title, a description and a drawable id.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import androidx.annotation.DrawableRes

data class MoreBenefitsUiModel(
    val title: String,
    val moreBenefitsCards: List<MoreBenefitsCard>
) {
    /**
     * Because the card type is sealed, a when over a card can cover ReferFriends, LoyaltyChallenge
     * and LoyaltyProgram without an else branch. Each subclass overrides the three open properties
     * in its own constructor, so they count in that data class's equality and copy.
     */
    sealed class MoreBenefitsCard(
        open val title: String,
        open val description: String,
        @DrawableRes open val imageId: Int
    ) {
        data class ReferFriends(
            override val title: String,
            override val description: String,
            @DrawableRes override val imageId: Int
        ) : MoreBenefitsCard(title, description, imageId)

        data class LoyaltyChallenge(
            override val title: String,
            override val description: String,
            @DrawableRes override val imageId: Int
        ) : MoreBenefitsCard(title, description, imageId)

        data class LoyaltyProgram(
            override val title: String,
            override val description: String,
            @DrawableRes override val imageId: Int
        ) : MoreBenefitsCard(title, description, imageId)
    }

    /**
     * EMPTY has a blank title and no cards.
     */
    companion object {
        val EMPTY = MoreBenefitsUiModel(
            title = "",
            moreBenefitsCards = emptyList()
        )
    }
}
