/*
 * Turns each journey analytics command into a tracking event and passes it to the tracking
 * processor, emitting no journey events back. execute picks an event builder per command. Most
 * commands go through getTrackingEvent, which loads enrollment tracking info and wraps it with a
 * lambda, while benefit card clicks first resolve a reward id from the card index. Tracking
 * happens as a side effect on success, and any failure is logged and dropped, so the returned
 * Observable completes without items.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyBenefitCardCtaClickEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyBoxRoadScrollEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyContactClickEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyDisplayEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyFaqQuestionClickEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyHeaderCtaClickEvent
import com.zendemex.features.loyaltyprogram.journey.domain.analytics.JourneyScrollEvent
import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetEnrollmentTrackingInfoUseCase
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetRewardIdByBenefitIndexUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

internal class JourneyAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val getTrackingInfoUseCase: GetEnrollmentTrackingInfoUseCase,
    private val getRewardIdByBenefitIndexUseCase: GetRewardIdByBenefitIndexUseCase
) : SimpleMiddleware<JourneyCommand.Analytics, JourneyEvent.Internal> {

    /**
     * Every branch yields a Single of one tracking event. The chain after the when applies the
     * same track, log and swallow handling to all of them, then converts the result to an
     * Observable with no elements.
     */
    override fun execute(command: JourneyCommand.Analytics): Observable<JourneyEvent.Internal> {
        return when (command) {
            is JourneyCommand.Analytics.LogBenefitCardCtaClick -> getJourneyBenefitCardCtaClickEvent(command.index)

            is JourneyCommand.Analytics.LogJourneyScreenDisplay ->
                getTrackingEvent { JourneyDisplayEvent(it) }

            is JourneyCommand.Analytics.LogHeaderCtaClick ->
                getTrackingEvent { JourneyHeaderCtaClickEvent(it) }

            is JourneyCommand.Analytics.LogFaqQuestionClick ->
                getTrackingEvent { JourneyFaqQuestionClickEvent(command.index, it) }
            // This command and the scroll commands below are matched by equality instead of an is
            // check, so no properties are read from them.
            JourneyCommand.Analytics.LogContactClick ->
                getTrackingEvent { JourneyContactClickEvent(it) }

            JourneyCommand.Analytics.LogBoxRoadStartScroll ->
                getTrackingEvent { JourneyBoxRoadScrollEvent(it, JourneyBoxRoadScrollEvent.UserAction.START_SCROLL) }

            JourneyCommand.Analytics.LogBoxRoadEndScroll ->
                getTrackingEvent { JourneyBoxRoadScrollEvent(it, JourneyBoxRoadScrollEvent.UserAction.END_SCROLL) }

            JourneyCommand.Analytics.LogJourneyContentScroll ->
                getTrackingEvent { JourneyScrollEvent(it) }
        }.doOnSuccess { event -> trackingEventProcessor.track(event) }
            .doOnError {
                // The error is not passed on: onErrorComplete below turns it into a normal
                // completion, so a failed lookup never ends the subscriber's stream with an error.
                Timber.tag(LOYALTY_TAG).e("Unable to track $command")
            }.ignoreElement()
            .onErrorComplete()
            .toObservable()
    }

    /**
     * The reward id lookup runs first, and tracking info is fetched only after it succeeds. A
     * failure in either step fails the returned Single.
     */
    private fun getJourneyBenefitCardCtaClickEvent(index: Int): Single<TrackingEvent> =
        getRewardIdByBenefitIndexUseCase.get(index).flatMap { rewardId ->
            getTrackingInfoUseCase.get(Unit).map { JourneyBenefitCardCtaClickEvent(rewardId, it) }
        }

    /**
     * Shared by every command except benefit card clicks. The lambda may capture command data, as
     * the FAQ branch does with its question index.
     */
    private fun getTrackingEvent(lambda: (EnrollmentTrackingInfo) -> TrackingEvent): Single<TrackingEvent> =
        getTrackingInfoUseCase.get(Unit).map { lambda(it) }

    companion object {
        private const val LOYALTY_TAG = "JourneyAnalyticsMiddleware"
    }
}
