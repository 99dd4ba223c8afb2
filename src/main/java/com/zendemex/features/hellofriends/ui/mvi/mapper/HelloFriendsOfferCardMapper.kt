/*
 * Turns the chosen OfferCard variant into the offer card's display model. apply dispatches on the
 * variant, and nested variants dispatch again to one builder per case. Each builder fills a
 * HelloFriendsOfferCardUiModel with a background, a poster drawable and size, a title, a wrapped
 * subtitle and a position relative to the CTA, using strings from the injected StringProvider.
 * Social-proof cards build their string keys at runtime from a variant key, while the others use
 * fixed keys. None maps to the shared EMPTY model instead of a built one.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.domain.model.OfferCard
import com.zendemex.features.hellofriends.ui.model.offercard.HelloFriendsOfferCardUiModel
import com.zendemex.features.hellofriends.ui.model.offercard.OfferCardPosition
import com.zendemex.features.hellofriends.ui.model.offercard.OfferCardPoster
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

class HelloFriendsOfferCardMapper(private val stringProvider: StringProvider) {

    /**
     * Every OfferCard subtype must appear here, with no else branch, so a new offer fails to
     * compile until it is mapped. Seasonal and no-commitment take no data from the argument. None
     * returns the prebuilt EMPTY instance, so no strings are looked up for it.
     */
    fun apply(offerCard: OfferCard): HelloFriendsOfferCardUiModel =
        when (offerCard) {
            is OfferCard.SeasonalMessage -> getSeasonalMessageCardUiModel()
            is OfferCard.NoCommitment -> getNoCommitmentOfferCardUiModel()
            is OfferCard.BestOffer -> getBestOfferCardUiModel(offerCard)
            is OfferCard.SocialProof -> getSocialProofCardUiModel(offerCard)
            is OfferCard.HighlightingValueForFriend -> getHighlightingValueForFriendCardUiModel(offerCard)
            is OfferCard.None -> HelloFriendsOfferCardUiModel.EMPTY
        }

    /**
     * Information-coloured background with a large_3 poster placed above the CTA. The seasonal,
     * no-commitment and both best-offer cards share this layout; only the drawable and the two
     * string keys differ.
     */
    private fun getNoCommitmentOfferCardUiModel(): HelloFriendsOfferCardUiModel =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_no_commitment,
                posterSize = ZestSpacing.large_3
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.noConmitment.title")
            ),
            subtitle = AnnotatedStringWrapper(stringProvider.getString("hellofriends.helloshareCard.noConmitment.description")),
            position = OfferCardPosition.AboveCTA,
        )

    /**
     * The variations are matched by equality, not by type. Both use the best-offer drawable and
     * differ only in their v1 or v2 keys.
     */
    private fun getBestOfferCardUiModel(bestOffer: OfferCard.BestOffer) = when (bestOffer) {
        OfferCard.BestOffer.VariationOne -> getBestOfferCardUiModelForVariationOne()
        OfferCard.BestOffer.VariationTwo -> getBestOfferCardUiModelForVariationTwo()
    }

    private fun getBestOfferCardUiModelForVariationOne() =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_best_offer,
                posterSize = ZestSpacing.large_3
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.bestOffer.v1.title")
            ),
            subtitle = AnnotatedStringWrapper(
                stringProvider.getString("hellofriends.helloshareCard.bestOffer.v1.description")
            ),
            position = OfferCardPosition.AboveCTA,
        )

    private fun getBestOfferCardUiModelForVariationTwo() =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_best_offer,
                posterSize = ZestSpacing.large_3
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.bestOffer.v2.title")
            ),
            subtitle = AnnotatedStringWrapper(
                stringProvider.getString("hellofriends.helloshareCard.bestOffer.v2.description")
            ),
            position = OfferCardPosition.AboveCTA,
        )

    /**
     * Both social-proof subtypes carry their own key, so the when pulls it from whichever subtype
     * arrived, and both then share one builder. The key alone decides which localisation entries
     * are used.
     */
    private fun getSocialProofCardUiModel(socialProof: OfferCard.SocialProof): HelloFriendsOfferCardUiModel {
        val key = when (socialProof) {
            is OfferCard.SocialProof.Referrers -> socialProof.key
            is OfferCard.SocialProof.Friends -> socialProof.key
        }

        // Worked example: if key were "abc", the title key becomes
        // "hellofriends.helloshareCard.socialProof.abc.title". Unlike the other builders, this one
        // uses a drawable background and a WithHeadline title with a separate highlighted part.
        return getSocialProofCardUiModelVariations(key)
    }

    // The variant key is inserted into the localisation keys, not into the localised texts
    private fun getSocialProofCardUiModelVariations(key: String) = HelloFriendsOfferCardUiModel(
        background = HelloFriendsOfferCardUiModel.Background.WithBackground(R.drawable.bg_hellofriends_offer_card),
        poster = OfferCardPoster(
            poster = R.drawable.ic_hellofriends_social_proof,
            posterSize = ZestSpacing.large_3
        ),
        title = HelloFriendsOfferCardUiModel.Title.WithHeadline(
            title = stringProvider.getString(
                "hellofriends.helloshareCard.socialProof.[VARIANT].title".replace(PLACEHOLDER_VARIANT, key)
            ),
            highlightedTitle = stringProvider.getString(
                "hellofriends.helloshareCard.socialProof.[VARIANT].highlightedTitle".replace(PLACEHOLDER_VARIANT, key)
            ),
        ),
        subtitle = AnnotatedStringWrapper(
            stringProvider.getString(
                "hellofriends.helloshareCard.socialProof.[VARIANT].description".replace(PLACEHOLDER_VARIANT, key)
            )
        ),
        position = OfferCardPosition.AboveCTA,
    )

    /**
     * Same layout as the no-commitment card, with the seasonal-message drawable and keys.
     */
    private fun getSeasonalMessageCardUiModel(): HelloFriendsOfferCardUiModel =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_seasonal_message,
                posterSize = ZestSpacing.large_3
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.seasonalMessage.title")
            ),
            subtitle = AnnotatedStringWrapper(stringProvider.getString("hellofriends.helloshareCard.seasonalMessage.description")),
            position = OfferCardPosition.AboveCTA,
        )

    /**
     * Save-time and meal-planning are matched by equality, like the best-offer variations.
     */
    private fun getHighlightingValueForFriendCardUiModel(offerCard: OfferCard.HighlightingValueForFriend) =
        when (offerCard) {
            OfferCard.HighlightingValueForFriend.SaveTime -> getHighlightingValueForFriendCardUiModelForSaveTime()
            OfferCard.HighlightingValueForFriend.MealPlanning -> getHighlightingValueForFriendCardUiModelForMealPlanning()
        }

    /**
     * Value-for-friend cards differ from the other offers in two ways: a larger extraLarge_1
     * poster and placement below the CTA instead of above it.
     */
    private fun getHighlightingValueForFriendCardUiModelForSaveTime() =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_save_time,
                posterSize = ZestSpacing.extraLarge_1
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.highlightingValueForFriend.saveTime.title")
            ),
            subtitle = AnnotatedStringWrapper(
                stringProvider.getString("hellofriends.helloshareCard.highlightingValueForFriend.saveTime.description")
            ),
            position = OfferCardPosition.BelowCTA,
        )

    /**
     * Mirrors the save-time card except for its drawable and keys.
     */
    private fun getHighlightingValueForFriendCardUiModelForMealPlanning() =
        HelloFriendsOfferCardUiModel(
            background = HelloFriendsOfferCardUiModel.Background.WithColor(ZestColor.Functional.information100),
            poster = OfferCardPoster(
                poster = R.drawable.ic_hellofriends_meal_planning,
                posterSize = ZestSpacing.extraLarge_1
            ),
            title = HelloFriendsOfferCardUiModel.Title.WithBody(
                title = stringProvider.getString("hellofriends.helloshareCard.highlightingValueForFriend.mealPlanning.title")
            ),
            subtitle = AnnotatedStringWrapper(
                stringProvider.getString("hellofriends.helloshareCard.highlightingValueForFriend.mealPlanning.description")
            ),
            position = OfferCardPosition.BelowCTA,
        )

    companion object {
        // String.replace matches this token literally and case-sensitively and swaps every
        // occurrence; each of the three social-proof key templates contains it once.
        private const val PLACEHOLDER_VARIANT = "[VARIANT]"
    }
}
