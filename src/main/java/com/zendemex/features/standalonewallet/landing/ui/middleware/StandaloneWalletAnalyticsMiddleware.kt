/*
 * Turns analytics commands from the standalone wallet landing screen into tracking events and
 * performance trace calls. For most commands, execute builds params from the command's week id
 * and, where the command has one, a benefit index. It asks GetStandaloneWalletTrackingInfoUseCase
 * for tracking info and passes it to a callback that hands one event to TrackingEventProcessor.
 * Those streams complete without emitting anything, while the four trace commands and the loyalty
 * card click emit a single Ignored event. Each trace end command stops a flow by class that its
 * start command opened, so a start must come before its end.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.loyaltyprogram.domain.analytics.ProgramStandaloneWalletClickEvent
import com.zendemex.core.loyaltyprogram.domain.usecase.GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase
import com.zendemex.features.standalonewallet.domain.analytics.ClickEvent
import com.zendemex.features.standalonewallet.domain.analytics.Error
import com.zendemex.features.standalonewallet.domain.analytics.FaqClickEvent
import com.zendemex.features.standalonewallet.domain.analytics.OfferClickEvent
import com.zendemex.features.standalonewallet.domain.analytics.OfferDetailsClickEvent
import com.zendemex.features.standalonewallet.domain.analytics.OfferDisplayEvent
import com.zendemex.features.standalonewallet.domain.analytics.OnboardingSwipeEvent
import com.zendemex.features.standalonewallet.domain.analytics.PageDisplayEvent
import com.zendemex.features.standalonewallet.domain.analytics.PopupClick
import com.zendemex.features.standalonewallet.domain.analytics.PopupDisplay
import com.zendemex.features.standalonewallet.domain.model.StandaloneWalletTrackingInfo
import com.zendemex.features.standalonewallet.domain.usecase.GetStandaloneWalletTrackingInfoUseCase
import com.zendemex.features.standalonewallet.landing.ui.mapper.StandaloneWalletFaqItemKeyProvider
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.StandaloneWalletLoadTraceFlow
import com.zendemex.performance.flow.StandaloneWalletReplaceDiscountFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Handles only the Analytics subset of commands; every branch returns either an empty stream or
 * one Ignored event, so no data flows back as an event.
 */
class StandaloneWalletAnalyticsMiddleware(
    private val getStandaloneWalletTrackingInfoUseCase: GetStandaloneWalletTrackingInfoUseCase,
    private val getLoyaltyProgramTrackingInfoUseCase: GetLoyaltyProgramStandaloneWalletTrackingInfoUseCase,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val standaloneWalletFaqItemKeyProvider: StandaloneWalletFaqItemKeyProvider,
    private val tracer: Tracer,
) : SimpleMiddleware<StandaloneWalletCommand.Analytics, StandaloneWalletEvent.Internal> {

    /**
     * Builds the offer click event for the main screen; the user action comes from
     * getClickUserAction rather than straight from the tracking info.
     */
    private fun trackOfferClickEvent(
        trackingInfo: StandaloneWalletTrackingInfo,
        moreDetailsClick: Boolean,
    ) {
        trackingEventProcessor.track(
            OfferClickEvent(
                trackingInfo = trackingInfo,
                userAction = getClickUserAction(
                    moreDetailsClick = moreDetailsClick,
                    selectButton = trackingInfo.benefitTrackingInfo.selectButton,
                ),
            ),
        )
    }

    /**
     * Used for clicks on the details screen, where the user action is the select button value from
     * the tracking info and there is no more-details case.
     */
    private fun trackOfferDetailsClickEvent(
        trackingInfo: StandaloneWalletTrackingInfo,
    ) {
        trackingEventProcessor.track(
            OfferDetailsClickEvent(
                trackingInfo = trackingInfo,
                userAction = trackingInfo.benefitTrackingInfo.selectButton,
            ),
        )
    }

    /**
     * Fetches tracking info for the given benefit and week, runs trackCallback with each value the
     * use case emits, then returns an Observable that emits nothing and only completes. If the use
     * case fails, the error passes through and the callback is not run.
     */
    private fun getTrackingInfo(
        benefitIndex: Int = IGNORE_BENEFIT_INDEX,
        weekId: WeekId,
        trackCallback: (StandaloneWalletTrackingInfo) -> Unit,
    ): Observable<StandaloneWalletEvent.Internal> {
        // Commands that carry no benefit index leave it at IGNORE_BENEFIT_INDEX, so their params
        // hold 0.
        val params = GetStandaloneWalletTrackingInfoUseCase.Params(benefitIndex, weekId)
        return getStandaloneWalletTrackingInfoUseCase.get(params)
            .flatMapCompletable { trackingInfo ->
                trackCallback(trackingInfo)
                // The tracking side effect has already run inside the callback; the completed
                // Completable turns into an empty Observable, so the caller gets completion but no
                // event from these commands.
                Completable.complete()
            }.toObservable()
    }

    /**
     * Example: moreDetailsClick true gives "clickMoreDetails" whatever selectButton holds; false
     * with selectButton "a" gives "a".
     */
    private fun getClickUserAction(moreDetailsClick: Boolean, selectButton: String): String =
        if (moreDetailsClick) CLICK_MORE_DETAILS else selectButton

    companion object {
        private const val IGNORE_BENEFIT_INDEX = 0
        private const val CLICK_MORE_DETAILS = "clickMoreDetails"
    }

    /**
     * Used as an expression, so the when must cover every Analytics subtype; adding a subtype
     * without a branch will not compile.
     */
    override fun execute(command: StandaloneWalletCommand.Analytics): Observable<StandaloneWalletEvent.Internal> = when (command) {
        is StandaloneWalletCommand.Analytics.LogClick -> getTrackingInfo(weekId = command.weekId) { trackingInfo ->
            trackingEventProcessor.track(
                ClickEvent(
                    trackingInfo = trackingInfo,
                    element = command.element,
                ),
            )
        }

        StandaloneWalletCommand.Analytics.LogWalletLoadStart -> {
            // Starts the load trace with the flow object; LogWalletLoadEnd stops it by its class,
            // so load start must be sent before load end.
            tracer.startTraceFlow(StandaloneWalletLoadTraceFlow)
            // Emits Ignored at once because nothing is fetched for trace commands.
            Observable.just(StandaloneWalletEvent.Internal.Ignored)
        }
        StandaloneWalletCommand.Analytics.LogWalletLoadEnd -> {
            // Stops by class, matching the flow object started in LogWalletLoadStart.
            tracer.stopTraceFlow(StandaloneWalletLoadTraceFlow::class)
            Observable.just(StandaloneWalletEvent.Internal.Ignored)
        }

        is StandaloneWalletCommand.Analytics.LogError -> getTrackingInfo(weekId = command.weekId) { trackingInfo ->
            trackingEventProcessor.track(
                Error(
                    trackingInfo = trackingInfo,
                    errorKey = command.errorKey,
                ),
            )
        }

        StandaloneWalletCommand.Analytics.LogReplaceDiscountEnd -> {
            // Stops the replace-discount flow by class; it pairs with LogReplaceDiscountStart
            // below, which must have run first for there to be a flow to stop.
            tracer.stopTraceFlow(StandaloneWalletReplaceDiscountFlow::class)
            Observable.just(StandaloneWalletEvent.Internal.Ignored)
        }
        // Starts the replace-discount trace; nothing is tracked with TrackingEventProcessor here.
        StandaloneWalletCommand.Analytics.LogReplaceDiscountStart -> {
            tracer.startTraceFlow(StandaloneWalletReplaceDiscountFlow)
            Observable.just(StandaloneWalletEvent.Internal.Ignored)
        }

        is StandaloneWalletCommand.Analytics.LogOnFaqItemClick -> getTrackingInfo(weekId = command.weekId) { trackingInfo ->
            trackingEventProcessor.track(
                FaqClickEvent(
                    trackingInfo = trackingInfo,
                    faqKey = standaloneWalletFaqItemKeyProvider.get(command.faqIndex),
                ),
            )
        }

        is StandaloneWalletCommand.Analytics.LogOfferDisplay -> getTrackingInfo(
            benefitIndex = command.benefitIndex,
            weekId = command.weekId,
        ) { trackingInfo ->
            trackingEventProcessor.track(
                OfferDisplayEvent(trackingInfo = trackingInfo),
            )
        }

        is StandaloneWalletCommand.Analytics.LogOfferClick -> getTrackingInfo(
            benefitIndex = command.benefitIndex,
            weekId = command.weekId,
        ) { trackingInfo ->
            when (command.screenType) {
                // Main screen clicks may be the more-details action, so the user action is chosen
                // from moreDetailsClick.
                ScreenType.MAIN -> trackOfferClickEvent(
                    trackingInfo = trackingInfo,
                    moreDetailsClick = command.moreDetailsClick,
                )

                // Details screen clicks ignore moreDetailsClick. Any other screen type tracks
                // nothing, yet the stream still completes normally.
                ScreenType.DETAILS -> trackOfferDetailsClickEvent(
                    trackingInfo = trackingInfo,
                )

                else -> {
                    // do nothing
                }
            }
        }

        is StandaloneWalletCommand.Analytics.LogOnboardingCardSwipe -> getTrackingInfo(weekId = command.weekId) { trackingInfo ->
            trackingEventProcessor.track(
                OnboardingSwipeEvent(
                    trackingInfo = trackingInfo,
                    cardAlias = command.cardAlias,
                    cardPosition = command.cardPosition,
                ),
            )
        }

        is StandaloneWalletCommand.Analytics.LogPageDisplay -> getTrackingInfo(
            benefitIndex = command.benefitIndex,
            weekId = command.weekId,
        ) { trackingInfo ->
            trackingEventProcessor.track(PageDisplayEvent(trackingInfo = trackingInfo))
        }

        is StandaloneWalletCommand.Analytics.LogPopupDisplay -> getTrackingInfo(
            benefitIndex = command.benefitIndex,
            weekId = command.weekId,
        ) { trackingInfo ->
            trackingEventProcessor.track(PopupDisplay(trackingInfo = trackingInfo))
        }

        is StandaloneWalletCommand.Analytics.LogPopupClick -> getTrackingInfo(
            benefitIndex = command.benefitIndex,
            weekId = command.weekId,
        ) { trackingInfo ->
            trackingEventProcessor.track(PopupClick(trackingInfo = trackingInfo))
        }

        is StandaloneWalletCommand.Analytics.LogLoyaltyProgramCardClick ->
            getLoyaltyProgramTrackingInfoUseCase.get(Unit).flatMapObservable { trackingInfo ->
                trackingEventProcessor.track(
                    ProgramStandaloneWalletClickEvent(
                        info = trackingInfo,
                    ),
                )
                // Unlike the tracking-info branches, this one emits Ignored after tracking; it
                // asks the loyalty program use case with Unit, so no week id or benefit index is
                // used, and an error from that use case ends the stream without tracking.
                Observable.just(StandaloneWalletEvent.Internal.Ignored)
            }
    }
}
