/*
 * Loads every card on the Hello Friends home screen for a LoadComponents command and turns the
 * result into a single Internal event. Three lookups run in parallel on the io scheduler: whether
 * freebies go into the share flow, the share link configuration for the command's share details,
 * and the share variant. They are zipped into one triple that drives the home-cards use case. Each
 * returned card is mapped to its UI model, with EMPTY standing in for missing data. An all-NoData
 * result or any error becomes ComponentsLoadFailed; otherwise ComponentsLoaded carries the
 * components, the isUpdate flag, the share details and the link configuration.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareLinkConfigurationUseCase
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeCard
import com.zendemex.features.challengeservice.ui.mapper.HelloFriendsChallengeMapper
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.hellofriends.domain.model.CreditAchievementCard
import com.zendemex.features.hellofriends.domain.model.FreebieCard
import com.zendemex.features.hellofriends.domain.model.FreebieHistoryCard
import com.zendemex.features.hellofriends.domain.model.HelloShareCard
import com.zendemex.features.hellofriends.domain.model.HelloShareCardVariant
import com.zendemex.features.hellofriends.domain.model.HelloShareHistoryCard
import com.zendemex.features.hellofriends.domain.model.HelloShareVariant
import com.zendemex.features.hellofriends.domain.model.HomeCards
import com.zendemex.features.hellofriends.domain.model.RewardProgressionCard
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareVariationUseCase
import com.zendemex.features.hellofriends.domain.usecase.GetHomeCardsUseCase
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloShareCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsCardErrorUiModelMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsCreditAchievementMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsFreebieHistoryMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsFreebieMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareHistoryMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsRewardProgressionCardMapper
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsShareDetailsMapper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.sharingoptions.domain.model.HelloFriendsSharingOptions
import com.zendemex.features.sharingoptions.ui.mapper.HelloFriendsSharingOptionCardMapper
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.rx.extensions.triple
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * Middleware that answers only LoadComponents commands. It holds the four use cases that fetch
 * data and one mapper per card type, plus mappers for share details and errors.
 */
class HelloFriendsLoadComponentsMiddleware(
    private val getHelloShareVariationUseCase: GetHelloShareVariationUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
    private val getHelloShareLinkConfigurationUseCase: GetHelloShareLinkConfigurationUseCase,
    private val helloFriendsChallengeMapper: HelloFriendsChallengeMapper,
    private val helloFriendsFreebieMapper: HelloFriendsFreebieMapper,
    private val helloFriendsHelloShareMapper: HelloFriendsHelloShareMapper,
    private val helloFriendsFreebieHistoryMapper: HelloFriendsFreebieHistoryMapper,
    private val helloFriendsHelloShareHistoryMapper: HelloFriendsHelloShareHistoryMapper,
    private val helloFriendsCreditAchievementMapper: HelloFriendsCreditAchievementMapper,
    private val helloFriendsSharingOptionCardMapper: HelloFriendsSharingOptionCardMapper,
    private val helloFriendsRewardProgressionCardMapper: HelloFriendsRewardProgressionCardMapper,
    private val helloFriendsCardErrorUiModelMapper: HelloFriendsCardErrorUiModelMapper,
    private val helloFriendsShareDetailsMapper: HelloFriendsShareDetailsMapper
) : SimpleMiddleware<HelloFriendsCommand.LoadComponents, Internal> {

    /**
     * zip emits only after all three sources have each produced a value, and triple() packs those
     * values for destructuring below. If any source fails, the whole chain fails and onErrorReturn
     * converts it into a failure event. Share details are built from the link configuration and
     * the freebie flag inside flatMap, so a failure in that mapper is also caught.
     */
    override fun execute(command: HelloFriendsCommand.LoadComponents): Observable<Internal> =
        Observable.zip(
            isFreebieIntoHelloShareEnabledUseCase.get(Unit)
                .subscribeOn(Schedulers.io())
                .toObservable(),
            getHelloShareLinkConfigurationUseCase.get(command.shareDetails)
                .subscribeOn(Schedulers.io())
                .toObservable(),
            getHelloShareVariationUseCase.get(Unit)
                .subscribeOn(Schedulers.io())
                .toObservable(),
            triple()
        )
            .flatMap { (isFIHEnabled, linkConfiguration, helloShareVariant) ->
                getHomeCards(
                    helloShareVariant,
                    isFIHEnabled,
                    linkConfiguration,
                    command.isUpdate,
                    helloFriendsShareDetailsMapper.apply(linkConfiguration, isFIHEnabled)
                )
            }
            .onErrorReturn {
                // The throwable is logged at info level before the failure event is built.
                Timber.i(it)
                // onErrorReturn replaces the error with this one item and then completes, so
                // subscribers never see the raw exception.
                Home.ComponentsLoadFailed(helloFriendsCardErrorUiModelMapper.apply(it))
            }

    /**
     * Requests the home cards using the flag, the variant and the link configuration's discount as
     * the referral amount. It emits exactly one event: either a failure or the fully mapped
     * components.
     */
    private fun getHomeCards(
        helloShareVariant: HelloShareVariant,
        isFIHEnabled: Boolean,
        linkConfiguration: HelloShareLinkConfiguration,
        isUpdate: Boolean,
        shareDetails: ShareDetails
    ): Observable<Internal> = getHomeCardsUseCase.get(
        GetHomeCardsUseCase.Params(
            isFreebieIntoHelloShareEnabled = isFIHEnabled,
            referralAmount = linkConfiguration.discount,
            helloShareVariant = helloShareVariant
        )
    ).flatMapObservable {
        // Checked before any mapping. The no-argument mapper overload is used because there is no
        // throwable to describe, only empty data.
        if (it.isServerError()) {
            return@flatMapObservable Observable.just(Home.ComponentsLoadFailed(helloFriendsCardErrorUiModelMapper.apply()))
        }

        // Each card is mapped independently, so a NoData card only empties its own slot. Example:
        // data for freebie and history only still yields ComponentsLoaded with the other four as
        // EMPTY.
        val freebieCard = getFreebieCard(it.freebieCard)
        val helloShareCardModel = getHelloShareCard(it.helloShareCard)
        // The same helloShareCard value feeds three getters, each testing for a different type.
        // Whichever types it does not match fall back to that part's EMPTY model.
        val challengeCardModel = getChallengeServiceData(it.helloShareCard)
        // Uses the same discount that was sent as referralAmount to the use case, so the card and
        // the loaded data agree on the amount.
        val sharingOptionsCard = getSharingOptionCard(it.helloShareCard, linkConfiguration.discount)
        val freebieHistoryCard = getFreebieHistoryCard(it.freebieHistoryCard)
        val helloShareHistoryCard = getHelloShareHistoryCard(it.helloShareHistoryCard)
        val creditAchievementCard = getCreditAchievementCard(it.creditAchievementCard)
        val rewardProgressionCard = getRewardProgressionCard(it.rewardProgressionCard)
        // The challenge, sharing-options and share parts are grouped into the one share card the
        // UI model expects.
        val helloShareCard = HelloShareCardUiModel(
            challenge = challengeCardModel,
            sharingOptions = sharingOptionsCard,
            helloShare = helloShareCardModel
        )

        // Every field is always filled, either by a mapped card or by its EMPTY placeholder.
        val componentsUiModel = HelloFriendsComponentsUiModel(
            freebie = freebieCard,
            helloShareCard = helloShareCard,
            freebieHistory = freebieHistoryCard,
            helloShareHistory = helloShareHistoryCard,
            creditAchievement = creditAchievementCard,
            rewardProgression = rewardProgressionCard
        )

        // Wrapped in an Observable so flatMapObservable emits this single event for the single
        // home-cards result.
        Observable.just(
            Home.ComponentsLoaded(
                componentsUiModel,
                isUpdate,
                shareDetails,
                linkConfiguration
            )
        )
    }

    // Every card coming back without data is treated as a failed load.
    private fun HomeCards.isServerError() =
        this.freebieCard is FreebieCard.NoData &&
            this.helloShareCard is HelloShareCard.NoData &&
            this.freebieHistoryCard is FreebieHistoryCard.NoData &&
            this.helloShareHistoryCard is HelloShareHistoryCard.NoData &&
            this.creditAchievementCard is CreditAchievementCard.NoData &&
            this.rewardProgressionCard is RewardProgressionCard.NoData

    /**
     * The when covers both subtypes, so a new FreebieCard subtype makes this stop compiling until
     * it is handled.
     */
    private fun getFreebieCard(freebie: FreebieCard) = when (freebie) {
        is FreebieCard.Data -> helloFriendsFreebieMapper.apply(freebie.freebieCount)
        FreebieCard.NoData -> HelloFriendsCardUiModel.EMPTY
    }

    /**
     * Uses an is check rather than an exhaustive when because the parameter is the wider variant
     * type. Any variant other than HelloShareCard gives an empty card.
     */
    private fun getHelloShareCard(helloShareCardVariant: HelloShareCardVariant) =
        if (helloShareCardVariant is HelloShareCard) {
            helloFriendsHelloShareMapper.apply(helloShareCardVariant)
        } else {
            HelloFriendsCardUiModel.EMPTY
        }

    /**
     * Only HelloFriendsChallengeCard.Data is mapped; any other variant gives an empty challenge
     * model.
     */
    private fun getChallengeServiceData(challenge: HelloShareCardVariant) =
        when (challenge) {
            is HelloFriendsChallengeCard.Data -> helloFriendsChallengeMapper.apply(challenge)
            else -> HelloFriendsChallengeCardUiModel.EMPTY
        }

    /**
     * Only the WithCTA sharing option is mapped, together with the referral amount. Every other
     * variant shows no sharing options.
     */
    private fun getSharingOptionCard(
        sharingOptionCard: HelloShareCardVariant,
        referralAmount: ReferralAmount
    ) =
        if (sharingOptionCard is HelloFriendsSharingOptions.WithCTA) {
            helloFriendsSharingOptionCardMapper.apply(sharingOptionCard, referralAmount)
        } else {
            HelloFriendsSharingOptionsCardUiModel.EMPTY
        }

    /**
     * The freebie history mapper needs both the invite history and the freebie count from the same
     * card.
     */
    private fun getFreebieHistoryCard(freebieHistory: FreebieHistoryCard) = when (freebieHistory) {
        is FreebieHistoryCard.Data -> {
            helloFriendsFreebieHistoryMapper.apply(
                inviteHistory = freebieHistory.inviteHistory,
                freebieCount = freebieHistory.freebieCount
            )
        }
        FreebieHistoryCard.NoData -> InviteHistoryCardUiModel.EMPTY
    }

    /**
     * Passes the flag stored on the history card itself, not the one fetched by
     * isFreebieIntoHelloShareEnabledUseCase in execute.
     */
    private fun getHelloShareHistoryCard(helloShareHistory: HelloShareHistoryCard) =
        when (helloShareHistory) {
            is HelloShareHistoryCard.Data -> {
                helloFriendsHelloShareHistoryMapper.apply(
                    helloShareHistory.inviteHistory,
                    helloShareHistory.isFreebieIntoHelloShareEnabled
                )
            }
            HelloShareHistoryCard.NoData -> InviteHistoryCardUiModel.EMPTY
        }

    /**
     * Unwraps the nested creditAchievement value before mapping; NoData yields the empty credit
     * card.
     */
    private fun getCreditAchievementCard(creditAchievement: CreditAchievementCard) =
        when (creditAchievement) {
            is CreditAchievementCard.Data -> {
                helloFriendsCreditAchievementMapper.apply(creditAchievement.creditAchievement)
            }
            CreditAchievementCard.NoData -> CreditAchievementCardUiModel.EMPTY
        }

    /**
     * Both data subtypes go to apply. The smart cast in each branch hands the mapper the specific
     * subtype, and NoData yields the empty progression card.
     */
    private fun getRewardProgressionCard(rewardProgression: RewardProgressionCard) =
        when (rewardProgression) {
            is RewardProgressionCard.UnlockRewardData -> {
                helloFriendsRewardProgressionCardMapper.apply(rewardProgression)
            }
            is RewardProgressionCard.MaxRewardLevelData -> {
                helloFriendsRewardProgressionCardMapper.apply(rewardProgression)
            }
            RewardProgressionCard.NoData -> HelloFriendsRewardProgressionCardUiModel.EMPTY
        }
}
