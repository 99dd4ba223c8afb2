/*
 * Turns a close on a top banner into a saved dismissal, then a Dismiss intent and a CLOSE
 * analytics event. processIntent first runs saveDismissedFlags. For three literal campaign ids it
 * calls a dedicated save use case, and for any other id it simply echoes the campaign id. The
 * resulting string is passed to the top banner local provider. Only after that Single succeeds are
 * the two intents emitted, Dismiss first. If saving fails, neither intent is emitted, and
 * getErrorHandler maps the throwable into HomeIntents.Error.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.Dismiss
import com.zendemex.core.loyaltychallenge.domain.home.usecase.SaveHomeLoyaltyChallengeDismissedBannerStateUseCase
import com.zendemex.core.loyaltyprogram.home.domain.usecase.SaveHomeLoyaltyProgramDismissedBannerUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.TopBannerLocalProvider
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.SaveUltimateUnpauseDismissedBannerWeekUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CloseTopBannerMiddleware(
    private val topBannerLocalProvider: TopBannerLocalProvider,
    private val saveLoyaltyChallengeBannerDismissedStateUseCase:
    SaveHomeLoyaltyChallengeDismissedBannerStateUseCase,
    private val saveLoyaltyProgramDismissedBannerUseCase: SaveHomeLoyaltyProgramDismissedBannerUseCase,
    private val saveUltimateUnpauseDismissedBannerWeekUseCase: SaveUltimateUnpauseDismissedBannerWeekUseCase
) : BaseMviMiddleware<HomeIntents.TopBanner.Close, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.TopBanner.Close> = HomeIntents.TopBanner.Close::class.java

    override fun processIntent(intent: HomeIntents.TopBanner.Close, state: HomeState): Observable<HomeIntents> =
        saveDismissedFlags(intent).flatMapObservable {
            // The lambda ignores the string from saveDismissedFlags, so both intents carry
            // intent.campaignId, even for the id whose use case is called with Unit.
            Observable.just(
                Dismiss.Single(intent.campaignId),
                HomeIntents.Analytics.TopBannerInteraction(
                    campaignCategory = intent.campaignCategory,
                    campaignId = intent.campaignId,
                    campaignName = intent.campaignName,
                    subscriptionId = intent.subscriptionId,
                    weekId = intent.weekId,
                    interaction = HomeIntents.Analytics.InteractionType.CLOSE
                )
            )
        }

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    // Persists the dismissal for campaigns that need it, then registers the dismissed banner identifier
    private fun saveDismissedFlags(intent: HomeIntents.TopBanner.Close): Single<String> =
        when (intent.campaignId) {
            "1031" -> saveLoyaltyProgramDismissedBannerUseCase.get(Unit)
            "1002" -> saveLoyaltyChallengeBannerDismissedStateUseCase
                .get(intent.campaignId)
            "1005" -> saveUltimateUnpauseDismissedBannerWeekUseCase.get(intent.weekId)
            else -> Single.just(intent.campaignId)
        }.doOnSuccess {
            // Receives whatever the chosen use case emitted; for an id outside the three, such as
            // "2000", that is "2000" itself. It runs in doOnSuccess, so the provider is updated
            // before flatMapObservable emits anything.
            topBannerLocalProvider.registerDismiss(it)
        }
}
