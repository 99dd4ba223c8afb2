/*
 * Turns home-screen top-banner interaction intents into analytics events, picking a tracking path
 * by the intent's campaign category. processIntent sends each intent to one of four senders. Three
 * of them first fetch tracking info from a use case and then pass it to a tracking helper. The
 * default path calls the home banners helper directly. No path changes state: each emits at most
 * HomeIntents.Ignored, and the loyalty program path emits nothing. Ultimate unpause failures
 * become Ignored, while errors on the other paths stay in the returned stream.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeTrackingHelper
import com.zendemex.core.loyaltychallenge.domain.model.NoEnrollmentAvailableException
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengeTrackingInfoUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.core.loyaltyprogram.domain.analytics.LoyaltyProgramBannerClickEvent
import com.zendemex.core.loyaltyprogram.domain.analytics.LoyaltyProgramBannerDisplayEvent
import com.zendemex.core.loyaltyprogram.domain.analytics.LoyaltyProgramBannerEvent
import com.zendemex.core.loyaltyprogram.domain.usecase.GetLoyaltyProgramBannerTrackingInfoUseCase
import com.zendemex.features.legacy.features.home.domain.HomeBannersTrackingHelper
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.GetUltimateUnpauseTrackingInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.ui.view.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Middleware whose only output is analytics side effects; the wide set of use cases and helpers
 * exists because each banner family has its own tracking info source.
 */
class HomeTopBannerAnalyticsMiddleware(
    private val getChallengeTrackingInfoUseCase: GetChallengeTrackingInfoUseCase,
    private val getEnrollmentTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val getUltimateUnpauseTrackingInfoUseCase: GetUltimateUnpauseTrackingInfoUseCase,
    private val loyaltyChallengeTrackingHelper: LoyaltyChallengeTrackingHelper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper,
    private val homeBannersTrackingHelper: HomeBannersTrackingHelper,
    private val getLoyaltyProgramBannerTrackingInfoUseCase: GetLoyaltyProgramBannerTrackingInfoUseCase,
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
) : BaseMviMiddleware<HomeIntents.Analytics.TopBannerInteraction, HomeIntents, HomeState>() {

    /**
     * Handed to the base class as the intent type this middleware accepts, so only top-banner
     * interactions reach processIntent.
     */
    override fun getFilterType(): Class<out HomeIntents.Analytics.TopBannerInteraction> = HomeIntents.Analytics.TopBannerInteraction::class.java

    /**
     * Wraps any throwable in HomeIntents.Error; this is the error intent the base class is given.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Matches the category by exact string equality, so "loyaltyJourney" goes to the loyalty
     * program path, while an unknown or differently cased value such as "LoyaltyJourney" falls to
     * the generic top-banner path.
     */
    override fun processIntent(intent: HomeIntents.Analytics.TopBannerInteraction, state: HomeState): Observable<HomeIntents> = when (intent.campaignCategory) {
        ULTIMATE_UNPAUSE_CAMPAIGN_CATEGORY -> sendUltimateUnpauseBannerEvent(intent)
        LOYALTY_PROGRAM_BANNER_CAMPAIGN_CATEGORY -> sendLoyaltyProgramEvent(intent)
        LOYALTY_CHALLENGE_CAMPAIGN_CATEGORY -> sendLoyaltyChallengeBannerEvent(intent)
        else -> sendTopBannerEvent(intent)
    }

    /**
     * Read each time an event is built, so the event carries whatever screen name the provider
     * holds at that moment.
     */
    private fun getScreenName() = screenNameProvider.screenName

    /**
     * CLOSE maps to an empty Observable, so closing the loyalty program banner tracks nothing.
     * ignoreElements drops the events after tracking, so on success subscribers see only
     * completion and no intent. An error is logged and still passed on downstream.
     */
    private fun sendLoyaltyProgramEvent(intent: HomeIntents.Analytics.TopBannerInteraction): Observable<HomeIntents> = getLoyaltyProgramBannerTrackingInfoUseCase.get(Unit).flatMapObservable<LoyaltyProgramBannerEvent> { trackingInfo ->
        when (intent.interaction) {
            HomeIntents.Analytics.InteractionType.DISPLAY -> Observable.just(LoyaltyProgramBannerDisplayEvent(getScreenName(), trackingInfo))
            HomeIntents.Analytics.InteractionType.CLICK -> Observable.just(LoyaltyProgramBannerClickEvent(getScreenName(), trackingInfo))
            HomeIntents.Analytics.InteractionType.CLOSE -> Observable.empty()
        }
    }.doOnNext {
        // Tracking happens here as a side effect for each built event; with CLOSE this never runs.
        trackingEventProcessor.track(it)
    }.doOnError { throwable ->
        Timber.tag("HomeTopBannerAnalyticsMiddleware").e(throwable, "Unable to track Loyalty Program Banner ${intent.interaction}")
    }.ignoreElements().toObservable()

    /**
     * fromCallable defers the helper call until subscription and then emits Ignored once; if the
     * helper throws, that becomes an onError in the stream.
     */
    private fun sendTopBannerEvent(intent: HomeIntents.Analytics.TopBannerInteraction): Observable<HomeIntents> = Observable.fromCallable {
        when (intent.interaction) {
            HomeIntents.Analytics.InteractionType.DISPLAY -> homeBannersTrackingHelper.sendTopBannerDisplayEvent(
                campaignCategory = intent.campaignCategory,
                campaignId = intent.campaignId,
            )
            HomeIntents.Analytics.InteractionType.CLICK -> homeBannersTrackingHelper.sendTopBannerClickEvent(
                campaignCategory = intent.campaignCategory,
                campaignId = intent.campaignId,
                campaignName = intent.campaignName,
            )
            HomeIntents.Analytics.InteractionType.CLOSE -> homeBannersTrackingHelper.sendTopBannerCloseEvent(
                campaignCategory = intent.campaignCategory,
                campaignId = intent.campaignId,
            )
        }
        HomeIntents.Ignored
    }

    private fun sendUltimateUnpauseBannerEvent(intent: HomeIntents.Analytics.TopBannerInteraction): Observable<HomeIntents> {
        // Subscription and week come from the intent, while the entry point is always HOME_BANNER
        // for this middleware.
        val getInfoUseCaseParams = GetUltimateUnpauseTrackingInfoUseCase.Params(
            subscriptionId = intent.subscriptionId,
            deliveryDateId = intent.weekId,
            entryPoint = UltimateUnpauseTrackingHelper.EntryPoint.HOME_BANNER,
        )
        // Any error, whether from fetching the info or from the helper inside map, is replaced by
        // Ignored, so this path never surfaces a failure.
        return getUltimateUnpauseTrackingInfoUseCase.get(getInfoUseCaseParams)
            .toObservable()
            .map<HomeIntents> { trackingInfo ->
                when (intent.interaction) {
                    HomeIntents.Analytics.InteractionType.DISPLAY -> ultimateUnpauseTrackingHelper.sendHomeBannerDisplayedEvent(trackingInfo)
                    HomeIntents.Analytics.InteractionType.CLICK -> ultimateUnpauseTrackingHelper.sendHomeBannerClickedEvent(trackingInfo)
                    HomeIntents.Analytics.InteractionType.CLOSE -> ultimateUnpauseTrackingHelper.sendHomeBannerClosedEvent(trackingInfo)
                }
                HomeIntents.Ignored
            }
            .onErrorReturn { HomeIntents.Ignored }
    }

    /**
     * Tries enrollment tracking first. A NoEnrollmentAvailableException switches to opt-in
     * challenge tracking, and any other error becomes Ignored. Errors raised inside the opt-in
     * fallback are not caught here and reach the caller.
     */
    private fun sendLoyaltyChallengeBannerEvent(intent: HomeIntents.Analytics.TopBannerInteraction): Observable<HomeIntents> {
        return getEnrollmentTrackingInfoUseCase.get(Unit)
            .toObservable()
            .map<HomeIntents> { trackingInfo ->
                when (intent.interaction) {
                    HomeIntents.Analytics.InteractionType.DISPLAY -> loyaltyChallengeTrackingHelper.sendEnrollmentBannerDisplayedEvent(trackingInfo)
                    HomeIntents.Analytics.InteractionType.CLICK -> loyaltyChallengeTrackingHelper.sendEnrollmentBannerClickedEvent(trackingInfo)
                    HomeIntents.Analytics.InteractionType.CLOSE -> loyaltyChallengeTrackingHelper.sendEnrollmentBannerDismissedEvent(trackingInfo)
                }
                HomeIntents.Ignored
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is NoEnrollmentAvailableException) {
                    getOptInChallengeTrackingInformation(intent)
                } else {
                    Observable.just(HomeIntents.Ignored)
                }
            }
    }

    /**
     * Sends an event only when isChallengeAvailable is true. When it is false, Ignored is emitted
     * without tracking anything. This stream has no error handling of its own.
     */
    private fun getOptInChallengeTrackingInformation(intent: HomeIntents.Analytics.TopBannerInteraction): Observable<HomeIntents> {
        return getChallengeTrackingInfoUseCase.get(Unit)
            .toObservable()
            .map<HomeIntents> { trackingInfo ->
                if (trackingInfo.isChallengeAvailable) {
                    when (intent.interaction) {
                        HomeIntents.Analytics.InteractionType.DISPLAY -> loyaltyChallengeTrackingHelper.sendOptInChallengeBannerDisplayedEvent(trackingInfo)
                        HomeIntents.Analytics.InteractionType.CLICK -> loyaltyChallengeTrackingHelper.sendOptInChallengeBannerClickedEvent(trackingInfo)
                        HomeIntents.Analytics.InteractionType.CLOSE -> loyaltyChallengeTrackingHelper.sendOptInChallengeBannerDismissedEvent(trackingInfo)
                    }
                }
                HomeIntents.Ignored
            }
    }

    /**
     * Exact, case-sensitive values compared against intent.campaignCategory in processIntent;
     * changing one moves that category onto the generic top-banner path.
     */
    private companion object {
        const val ULTIMATE_UNPAUSE_CAMPAIGN_CATEGORY = "ultimateUnpause"
        const val LOYALTY_PROGRAM_BANNER_CAMPAIGN_CATEGORY = "loyaltyJourney"
        const val LOYALTY_CHALLENGE_CAMPAIGN_CATEGORY = "loyaltyChallenge"
    }
}
