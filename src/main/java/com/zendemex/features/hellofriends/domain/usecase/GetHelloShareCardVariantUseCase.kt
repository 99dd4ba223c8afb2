/*
 * Picks which referral card variant to show. It fetches the referral credit, share-link
 * configuration, offer card, new-layout toggle and stored reward credit concurrently on the IO
 * scheduler and zips them into a Container. It then derives the referral amount and discount
 * credit and hands everything to getHelloShareCard, which runs three card use cases and keeps one
 * result by priority. When no reward credit has been stored yet, the current credit is saved
 * before the card is emitted. Any error along the way is logged and becomes HelloShareCard.NoData.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareLinkConfigurationUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.HelloFriendsNewLayoutToggle
import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeCard
import com.zendemex.features.challengeservice.domain.usecase.GetHelloFriendsChallengeCardUseCase
import com.zendemex.features.hellofriends.domain.model.HelloShareCard
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant
import com.zendemex.features.hellofriends.domain.model.OfferCard
import com.zendemex.features.sharingoptions.domain.model.HelloFriendsSharingOptions
import com.zendemex.features.sharingoptions.domain.usecase.GetHelloFriendsSharingOptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class GetHelloShareCardVariantUseCase(
    private val getHelloShareCardUseCase: GetHelloShareCardUseCase,
    private val getChallengeCardUseCase: GetHelloFriendsChallengeCardUseCase,
    private val getOfferCardUseCase: GetHelloFriendsOfferCardUseCase,
    private val getHelloFriendsSharingOptionUseCase: GetHelloFriendsSharingOptionUseCase,
    private val referralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val getHelloShareLinkConfigurationUseCase: GetHelloShareLinkConfigurationUseCase,
    private val getHelloFriendsNewLayoutToggleUseCase: GetHelloFriendsNewLayoutToggleUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val rewardSchemeCreditFlag: RewardSchemeCreditFlag,
) : UseCase<GetHelloShareCardVariantUseCase.Params, HelloShareCardVariant> {

    /**
     * Each source subscribes on the IO scheduler, so zip runs the five lookups concurrently
     * instead of one after another.
     */
    override fun get(params: Params): Single<HelloShareCardVariant> {

        // The discountCredit of this result is used twice: for the displayed referral amount and
        // as the value stored in the reward credit flag.
        val referralCredit = referralCreditByCountryUseCase.get(true)
            .subscribeOn(Schedulers.io())
        val helloShareLinkConfiguration = getHelloShareLinkConfigurationUseCase.get(Unit)
            .subscribeOn(Schedulers.io())
        val offerCard = getOfferCardUseCase.get(Unit)
            .subscribeOn(Schedulers.io())
        val featureResult = getHelloFriendsNewLayoutToggleUseCase()
            .subscribeOn(Schedulers.io())
        // Only the first value from the flag stream is used. If the stream completes without
        // emitting, firstOrError fails and the whole result falls back to NoData.
        val previousCredit =
            rewardSchemeCreditFlag.observe().firstOrError()
                .subscribeOn(Schedulers.io())

        // Container::zipper serves as zip's five-argument combiner, so its parameter order must
        // match the order of the sources listed here. If any source errors, zip fails and the
        // error goes to onErrorReturn.
        return Single.zip(
            referralCredit, helloShareLinkConfiguration, offerCard, featureResult, previousCredit,
            Container::zipper
        ).flatMap {
            val credit = it.referralCredit
            val configuration = it.helloShareLinkConfiguration
            val card = it.offerCard
            val featureToggle = it.featureResult
            val previousRewardCredit = it.previousCredit

            // The amount pairs the credit with the configured country. It feeds the
            // sharing-options params directly and the share-card params once wrapped with the
            // link's discount.
            val referralAmount = ReferralAmount(
                credit.discountCredit,
                configurationRepository.country
            )

            val discountCredit = HelloShareDiscountCredit(
                configuration.discount,
                referralAmount
            )

            val helloShareCard = getHelloShareCard(
                params.challenge,
                credit,
                referralAmount,
                discountCredit,
                configuration,
                params.isFreebieIntoHelloShareEnabled,
                card,
                featureToggle.isEnabled()
            )

            // A stored credit of -1 means none was saved yet, so save the current one first
            if (previousRewardCredit == -1) {
                // andThen holds the card back until the save completes. If the save fails, the
                // card is never emitted and onErrorReturn yields NoData.
                rewardSchemeCreditFlag.updateCompletable(credit.discountCredit)
                    .andThen(helloShareCard)
            } else {
                helloShareCard
            }
        }.onErrorReturn {
            // This catches errors from the zip, the save and the inner card lookups alike, so
            // subscribers get NoData instead of an error.
            Timber.i(it)
            HelloShareCard.NoData
        }
    }

    /**
     * Builds params for the challenge-card, sharing-options and share-card use cases from the same
     * inputs, runs all three on IO, and returns one result chosen by priority.
     */
    private fun getHelloShareCard(
        challenge: HelloFriendsChallenge,
        referralCredit: ReferralCredit,
        referralAmounts: ReferralAmount,
        discountCredit: HelloShareDiscountCredit,
        helloShareLinkConfiguration: HelloShareLinkConfiguration,
        isFreebieIntoHelloShareEnabled: Boolean,
        offerCard: OfferCard,
        isNewLayoutEnabled: Boolean
    ): Single<HelloShareCardVariant> {
        val getHelloFriendsChallengeCardUseCaseParams =
            GetHelloFriendsChallengeCardUseCase.Params(
                challenge,
                referralCredit,
                offerCard,
                isNewLayoutEnabled
            )

        val getHelloFriendsSharingOptionUseCaseParams =
            GetHelloFriendsSharingOptionUseCase.Params(
                referralAmounts,
                helloShareLinkConfiguration,
                isFreebieIntoHelloShareEnabled,
                offerCard,
                isNewLayoutEnabled
            )
        val getHelloShareCardUseCaseParams = GetHelloShareCardUseCase.Params(
            discountCredit,
            isFreebieIntoHelloShareEnabled,
            offerCard,
            isNewLayoutEnabled
        )
        val challengeCardSingle =
            getChallengeCardUseCase.get(getHelloFriendsChallengeCardUseCaseParams)
                .subscribeOn(Schedulers.io())

        val sharingOptionsSingle =
            getHelloFriendsSharingOptionUseCase.get(getHelloFriendsSharingOptionUseCaseParams)
                .subscribeOn(Schedulers.io())

        val helloShareCard = getHelloShareCardUseCase.get(getHelloShareCardUseCaseParams)
            .subscribeOn(Schedulers.io())

        // All three lookups run even though only one result is kept, and an error in any of them
        // fails this zip. The priority is a challenge card holding Data first, then any sharing
        // options other than None, then the plain share card. For example, if the challenge card
        // is not Data and the sharing options are None, the share card result is returned.
        return Single.zip(
            helloShareCard,
            challengeCardSingle,
            sharingOptionsSingle
        ) { helloShareCardResult, challengeCardResult, sharingOptionsCardResult ->
            when {
                challengeCardResult is HelloFriendsChallengeCard.Data -> challengeCardResult
                sharingOptionsCardResult !is HelloFriendsSharingOptions.None -> sharingOptionsCardResult
                else -> helloShareCardResult
            } as HelloShareCardVariant
        }
    }

    /**
     * These are the caller's inputs: the freebie flag, passed to all three card lookups, and the
     * challenge, passed only to the challenge-card lookup.
     */
    data class Params(
        val isFreebieIntoHelloShareEnabled: Boolean,
        val challenge: HelloFriendsChallenge
    )

    /**
     * Names the five zipped inputs so the flatMap can read them. previousCredit holds the stored
     * reward credit, where -1 means none was saved.
     */
    data class Container(
        val referralCredit: ReferralCredit,
        val helloShareLinkConfiguration: HelloShareLinkConfiguration,
        val offerCard: OfferCard,
        val featureResult: FeatureResult<HelloFriendsNewLayoutToggle>,
        val previousCredit: Int,
    ) {
        companion object {
            fun zipper(
                referralCredit: ReferralCredit,
                helloShareLinkConfiguration: HelloShareLinkConfiguration,
                offerCard: OfferCard,
                featureResult: FeatureResult<HelloFriendsNewLayoutToggle>,
                previousCredit: Int
            ) = Container(
                referralCredit,
                helloShareLinkConfiguration,
                offerCard,
                featureResult,
                previousCredit
            )
        }
    }
}
