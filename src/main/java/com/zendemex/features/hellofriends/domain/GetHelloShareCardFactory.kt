/*
 * Produces the referral share card for a given variant. get fetches the new-layout toggle and the
 * credit info in parallel, each subscribed on the io scheduler. It then picks a card use case by
 * variant type, or NoData when there is no variation. The resulting card Single is wrapped so that
 * the reward-scheme credit flag may be written first. Any error along this chain is logged and
 * replaced by NoData, so callers never receive an error. CreditInfo carries the referral credit
 * and the flag's earlier value between these stages.
 */
package com.zendemex.features.hellofriends.domain

import com.zendemex.core.hellofriends.domain.model.HelloShareDiscountCredit
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.HelloFriendsNewLayoutToggle
import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.features.challengeservice.domain.usecase.GetHelloFriendsChallengeCardUseCase
import com.zendemex.features.hellofriends.domain.model.HelloShareCard
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant
import com.zendemex.features.hellofriends.domain.model.HelloShareVariant
import com.zendemex.features.hellofriends.domain.usecase.GetHelloFriendsNewLayoutToggleUseCase
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareCardUseCase
import com.zendemex.features.sharingoptions.domain.usecase.GetHelloFriendsSharingOptionUseCase
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Converts a [HelloShareVariant] to a [HelloShareCardVariant]
 * using the new layout toggle and the referral credit.
 */

class GetHelloShareCardFactory(
    private val getHelloFriendsNewLayoutToggleUseCase: GetHelloFriendsNewLayoutToggleUseCase,
    private val referralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val rewardSchemeCreditFlag: RewardSchemeCreditFlag,
    private val getChallengeCardUseCase: GetHelloFriendsChallengeCardUseCase,
    private val getHelloFriendsSharingOptionUseCase: GetHelloFriendsSharingOptionUseCase,
    private val getHelloShareCardUseCase: GetHelloShareCardUseCase,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Zip waits for both sources, and the pair() combiner yields a pair that is destructured into
     * the toggle wrapper and the credit info. The referralAmount argument reaches only the
     * HelloShare branch. The Challenge branch uses the raw referral credit, and SharingOptions
     * builds its amount from the credit's discountCredit and the configured country.
     */
    fun get(
        helloShareVariation: HelloShareVariant,
        isFreebieIntoHelloShareEnabled: Boolean,
        referralAmount: ReferralAmount
    ): Single<HelloShareCardVariant> = Single
        .zip(
            getHelloFriendsNewLayoutToggleUseCase().subscribeOn(Schedulers.io()),
            getCreditInfo().subscribeOn(Schedulers.io()),
            pair()
        ).flatMap { (newLayoutWrapper, creditInfo) ->

            val helloShareCardVariantSingle: Single<out HelloShareCardVariant> = when (helloShareVariation) {
                is HelloShareVariant.Challenge -> getChallengeCard(
                    helloShareVariation.challenge,
                    newLayoutWrapper,
                    creditInfo.referralCredit,
                )
                is HelloShareVariant.SharingOptions -> getSharingOptionsCard(
                    helloShareVariation.variation,
                    ReferralAmount(
                        creditInfo.referralCredit.discountCredit,
                        configurationRepository.country,
                    ),
                    isFreebieIntoHelloShareEnabled,
                    newLayoutWrapper
                )
                // Here the credit-derived amount becomes the credit and the caller's
                // referralAmount becomes the discount of HelloShareDiscountCredit. The toggle is
                // reduced to a Boolean before the call rather than inside the helper.
                HelloShareVariant.HelloShare -> getHelloShareCard(
                    ReferralAmount(
                        creditInfo.referralCredit.discountCredit,
                        configurationRepository.country
                    ),
                    isFreebieIntoHelloShareEnabled,
                    newLayoutWrapper.isEnabled(),
                    referralAmount
                )
                // No use case is called, but this Single still passes through the flag update
                // below, so a -1 flag is written even when no card exists.
                HelloShareVariant.NoVariation -> Single.just(HelloShareCard.NoData)
            }

            // Applied to every branch, so whether the flag is written depends only on the credit
            // info, not on the variant.
            helloShareCardVariantSingle.updateRewardSchemeCreditAndReturnHelloShareCardVariant(
                previousCredit = creditInfo.previousCredit,
                referralCredit = creditInfo.referralCredit
            )
        }
        .onErrorReturn {
            // Catches failures from the toggle, the credit sources, any card use case and the flag
            // write alike. The throwable is logged at info level and the caller sees NoData.
            Timber.i(it)
            HelloShareCard.NoData
        }

    /**
     * Pairs the country referral credit with the flag's current value. firstOrError takes only the
     * first emission of the flag stream; if the stream completes without emitting, the zip fails
     * and get falls back to NoData. Scheduling comes from the subscribeOn in get.
     */
    private fun getCreditInfo(): Single<CreditInfo> {
        return Single.zip(
            referralCreditByCountryUseCase.get(true),
            rewardSchemeCreditFlag.observe().firstOrError(),
            { referralCredit, previousCredit ->
                CreditInfo(
                    referralCredit = referralCredit,
                    previousCredit = previousCredit
                )
            }
        )
    }

    // When the flag holds -1, the current discount credit is stored before the card is emitted.
    private fun Single<out HelloShareCardVariant>.updateRewardSchemeCreditAndReturnHelloShareCardVariant(
        previousCredit: Int,
        referralCredit: ReferralCredit
    ): Single<out HelloShareCardVariant> {
        var helloShareCardVariantSingle: Single<out HelloShareCardVariant> = this
        // Any value other than -1, zero included, leaves the card Single untouched. Example:
        // previousCredit 5 returns the card as is, while previousCredit -1 with discountCredit 10
        // stores 10 and then emits the card.
        if (previousCredit != -1) return helloShareCardVariantSingle
        // andThen subscribes to the card only after the write completes. If the write fails, the
        // card is never requested and the error reaches onErrorReturn in get.
        helloShareCardVariantSingle = rewardSchemeCreditFlag
            .updateCompletable(referralCredit.discountCredit)
            .andThen(helloShareCardVariantSingle)
        return helloShareCardVariantSingle
    }

    private fun getHelloShareCard(
        creditAmount: ReferralAmount,
        isFreebieIntoHelloShareEnabled: Boolean,
        isNewLayoutEnabled: Boolean,
        referralAmount: ReferralAmount
    ) = getHelloShareCardUseCase.get(
        GetHelloShareCardUseCase.Params(
            helloShareDiscountCredit = HelloShareDiscountCredit(
                discount = referralAmount,
                credit = creditAmount
            ),
            isFreebieIntoHelloShareEnabled = isFreebieIntoHelloShareEnabled,
            isNewLayoutEnabled = isNewLayoutEnabled,
        )
    )

    private fun getSharingOptionsCard(
        variation: HelloFriendsSharingOptionVariationUseCase.Variation,
        creditAmount: ReferralAmount,
        isFreebieIntoHelloShareEnabled: Boolean,
        newLayoutWrapper: FeatureResult<HelloFriendsNewLayoutToggle>,
    ) = getHelloFriendsSharingOptionUseCase.get(
        GetHelloFriendsSharingOptionUseCase.Params(
            variation = variation,
            creditAmount = creditAmount,
            isFreebieIntoHelloShareEnabled = isFreebieIntoHelloShareEnabled,
            isNewLayoutEnabled = newLayoutWrapper.isEnabled(),
        )
    )

    /**
     * The new-layout toggle is passed on as the flat-discount switch for challenge cards.
     */
    private fun getChallengeCard(
        challenge: HelloFriendsChallenge,
        newLayoutWrapper: FeatureResult<HelloFriendsNewLayoutToggle>,
        referralCredit: ReferralCredit,
    ) = getChallengeCardUseCase.get(
        GetHelloFriendsChallengeCardUseCase.Params(
            challenge = challenge,
            referralCredit = referralCredit,
            useFlatDiscount = newLayoutWrapper.isEnabled()
        )
    )

    /**
     * Holds both zipped credit values. previousCredit is the flag's value, and -1 there triggers
     * the credit write.
     */
    private data class CreditInfo(
        val referralCredit: ReferralCredit,
        val previousCredit: Int,
    )
}
