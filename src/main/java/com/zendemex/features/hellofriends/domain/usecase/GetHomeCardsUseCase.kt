/*
 * Assembles the home screen's six cards by running each card source concurrently on the io
 * scheduler and zipping the results into HomeCards. The freebie flag goes to every source except
 * the credit achievement card. The variant drives both the share card factory and the reward
 * progression's challenge-empty flag. zip fails as soon as any source errors, so one failing card
 * fails the whole result unless that source recovers by itself, as the hello-share history card
 * does.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallenge
import com.zendemex.features.hellofriends.domain.GetHelloShareCardFactory
import com.zendemex.features.hellofriends.domain.model.CreditAchievementCard
import com.zendemex.features.hellofriends.domain.model.FreebieCard
import com.zendemex.features.hellofriends.domain.model.FreebieHistoryCard
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant
import com.zendemex.features.hellofriends.domain.model.HelloShareHistoryCard
import com.zendemex.features.hellofriends.domain.model.HelloShareVariant
import com.zendemex.features.hellofriends.domain.model.HomeCards
import com.zendemex.features.hellofriends.domain.model.RewardProgressionCard
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetHomeCardsUseCase(
    private val getFreebieCardUseCase: GetFreebieCardUseCase,
    private val getHelloShareCardFactory: GetHelloShareCardFactory,
    private val getFreebieHistoryCardUseCase: GetFreebieHistoryCardUseCase,
    private val getHelloShareHistoryCardUseCase: GetHelloShareHistoryCardUseCase,
    private val getCreditAchievementCardUseCase: GetCreditAchievementCardUseCase,
    private val getRewardProgressionCardUseCase: GetRewardProgressionCardUseCase
) : UseCase<GetHomeCardsUseCase.Params, HomeCards> {

    /**
     * The order of the sources must match the lambda's parameter order. Each source gets its own
     * subscribeOn, so the six start in parallel rather than one after another on the caller's
     * thread.
     */
    override fun get(params: Params): Single<HomeCards> =
        Single.zip(
            getFreebieCardUseCase
                .get(params.isFreebieIntoHelloShareEnabled)
                .subscribeOn(Schedulers.io()),
            getHelloShareCardFactory
                .get(
                    helloShareVariation = params.helloShareVariant,
                    isFreebieIntoHelloShareEnabled = params.isFreebieIntoHelloShareEnabled,
                    referralAmount = params.referralAmount
                )
                .subscribeOn(Schedulers.io()),
            getFreebieHistoryCardUseCase
                .get(params.isFreebieIntoHelloShareEnabled)
                .subscribeOn(Schedulers.io()),
            getHelloShareHistoryCardUseCase
                .get(params.isFreebieIntoHelloShareEnabled)
                .subscribeOn(Schedulers.io()),
            getCreditAchievementCardUseCase
                .get(Unit)
                .subscribeOn(Schedulers.io()),
            getRewardProgressionCardUseCase
                .get(
                    GetRewardProgressionCardUseCase.Params(
                        params.isFreebieIntoHelloShareEnabled,
                        isChallengeEmpty(params.helloShareVariant)
                    )
                )
                .subscribeOn(Schedulers.io())
        ) { freebieCard: FreebieCard,
            helloShareCard: HelloShareCardVariant,
            freebieHistoryCard: FreebieHistoryCard,
            helloShareHistoryCard: HelloShareHistoryCard,
            creditAchievementCard: CreditAchievementCard,
            rewardProgressionCard: RewardProgressionCard,
            ->
            HomeCards(
                freebieCard,
                helloShareCard,
                freebieHistoryCard,
                helloShareHistoryCard,
                creditAchievementCard,
                rewardProgressionCard
            )
        }

    /**
     * Returns true unless the variant is a Challenge holding real data. For example, NoVariation
     * gives true, Challenge(NoData) gives true, and Challenge with any other challenge gives
     * false.
     */
    private fun isChallengeEmpty(helloShareVariant: HelloShareVariant): Boolean {
        // The || short-circuits, so the right side runs only for Challenge variants. The smart
        // cast from the left check is what makes the challenge property readable there.
        return helloShareVariant !is HelloShareVariant.Challenge ||
            helloShareVariant.challenge == HelloFriendsChallenge.NoData
    }

    /**
     * These are inputs decided by the caller. helloShareVariant is read twice, once as the
     * factory's variation and once to derive the reward progression flag.
     */
    data class Params(
        val isFreebieIntoHelloShareEnabled: Boolean,
        val referralAmount: ReferralAmount,
        val helloShareVariant: HelloShareVariant
    )

}
