/*
 * Turns the analytics commands of the seamless reactivation summary dialog into tracker calls,
 * then answers with an internal event once tracking has finished. execute splits commands into
 * NoSideEffect and SideEffect. Each NoSideEffect command becomes one common reactivation event and
 * is answered with Ignored. SideEffect commands go to per-case helpers. Most of these answer with
 * a dedicated "tracked" event that the update loop can wait for. The only shared state is the two
 * injected collaborators, and the voucher channel use case is used only on the
 * successful-reactivation path.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.analytics.SeamlessReactivationAnalyticsEvent
import com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase.GetReactivationVoucherChannelUseCase
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent.Internal.Ignored
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent.Internal.UpdateDetailsTracked
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivationAnalyticsMiddleware(
    private val reactivationTrackerHelper: ReactivationTrackerHelper,
    private val getReactivationVoucherChannelUseCase: GetReactivationVoucherChannelUseCase,
) : SimpleMiddleware<SeamlessReactivationCommand.Analytics, SeamlessReactivationEvent.Internal> {

    /**
     * The when has no else branch, so adding a new Analytics subtype will not compile until it is
     * routed here.
     */
    override fun execute(command: SeamlessReactivationCommand.Analytics): Observable<SeamlessReactivationEvent.Internal> {
        return when (command) {
            is SeamlessReactivationCommand.Analytics.NoSideEffect -> {
                executeNoSideEffectEvents(command)
            }

            is SeamlessReactivationCommand.Analytics.SideEffect -> {
                executeSideEffectEvents(command)
            }
        }
    }

    private fun executeNoSideEffectEvents(effect: SeamlessReactivationCommand.Analytics.NoSideEffect): Observable<SeamlessReactivationEvent.Internal> {
        // This is an exhaustive when expression, so every NoSideEffect subtype must map to exactly
        // one common analytics event.
        val eventTosend = when (effect) {
            is SeamlessReactivationCommand.Analytics.NoSideEffect.ReactivationButtonDisplay -> {
                ReactivationCommonAnalyticsEvent.ReactivationButtonDisplay
            }

            is SeamlessReactivationCommand.Analytics.NoSideEffect.ReactivateNowButtonClick -> {
                ReactivationCommonAnalyticsEvent.ReactivationButtonClick(
                    subscriptionId = effect.voucherCode,
                    planId = effect.sku,
                    planSku = effect.sku,
                    tenantId = effect.menuPreference,
                    menuId = effect.menuPreference
                )
            }
        }
        // Each tracker emission is replaced by Ignored, so the update loop learns only that
        // tracking happened. Tracking errors are not handled here and reach the subscriber
        // unchanged.
        return reactivationTrackerHelper
            .asyncTrackEvent(
                screenName = effect.screenName,
                reactivationEvent = eventTosend
            )
            .map { Ignored }
    }

    /**
     * Each SideEffect subtype has its own helper because they differ in how many events they send
     * and in which internal event they return.
     */
    private fun executeSideEffectEvents(effect: SeamlessReactivationCommand.Analytics.SideEffect): Observable<SeamlessReactivationEvent.Internal> {
        return when (effect) {
            is SeamlessReactivationCommand.Analytics.SideEffect.SuccessReactivation -> trackSuccessfulReactivationEvents(effect)
            is SeamlessReactivationCommand.Analytics.SideEffect.FailedReactivation -> executeFailedReactivationEvents(effect)
            is SeamlessReactivationCommand.Analytics.SideEffect.CloseBottomSheet -> trackCloseEvent(effect)
            is SeamlessReactivationCommand.Analytics.SideEffect.UpdateDetails -> trackUpdateDetailsEvent(effect)
        }
    }

    /**
     * The voucher channel is looked up first because ReactivationSuccess needs it. If the lookup
     * fails or emits nothing, neither tracking event is sent. zip then subscribes to both trackers
     * and emits once both have emitted, so SuccessfulReactivationTracked comes only after
     * PaymentSuccessful and ReactivationSuccess have both produced a value.
     */
    private fun trackSuccessfulReactivationEvents(command: SeamlessReactivationCommand.Analytics.SideEffect.SuccessReactivation): Observable<SeamlessReactivationEvent.Internal> {
        return getReactivationVoucherChannelUseCase.get(command.voucherCode)
            .toObservable()
            .flatMap { voucherChannel ->
                Observable.zip(
                    reactivationTrackerHelper.asyncTrackEvent(
                        screenName = command.screenName,
                        reactivationEvent = ReactivationCommonAnalyticsEvent.PaymentSuccessful(
                            subscriptionId = command.subscriptionId,
                            subscriptionNumber = command.voucherCode,
                            planId = command.sku,
                            planSku = command.sku
                        )
                    ),
                    reactivationTrackerHelper.asyncTrackEvent(
                        screenName = command.screenName,
                        reactivationEvent = ReactivationCommonAnalyticsEvent.ReactivationSuccess(
                            subscriptionId = command.subscriptionId,
                            subscriptionNumber = command.voucherCode,
                            planId = command.sku,
                            planSku = command.sku,
                            subTotalOrderValue = command.subTotalOrderValue,
                            totalOrderValue = command.totalOrderValue,
                            email = command.email,
                            voucherChannel = voucherChannel
                        )
                    ).doAfterNext {
                        // doAfterNext runs after the ReactivationSuccess emission has been handed
                        // to zip. The Optimizely event therefore goes out only after that tracking
                        // emits, and it is skipped if that tracking errors or emits nothing.
                        reactivationTrackerHelper.sendOptimizelyEvent(
                            screen = command.screenName,
                            eventName = REACTIVATE_SUBSCRIPTION
                        )
                    },
                    pair()
                )
            }
            .map { SeamlessReactivationEvent.Internal.SuccessfulReactivationTracked }
    }

    /**
     * PaymentFailed and ReactivationFailed are tracked together through zip.
     * FailedReactivationTracked is emitted only when both have emitted, and an error from either
     * ends the stream with that error.
     */
    private fun executeFailedReactivationEvents(reactivation: SeamlessReactivationCommand.Analytics.SideEffect.FailedReactivation): Observable<SeamlessReactivationEvent.Internal> {
        return Observable.zip(
            reactivationTrackerHelper.asyncTrackEvent(
                screenName = reactivation.screenName,
                reactivationEvent = ReactivationCommonAnalyticsEvent.PaymentFailed(
                    subscriptionId = reactivation.subscriptionId
                )
            ),
            reactivationTrackerHelper.asyncTrackEvent(
                screenName = reactivation.screenName,
                reactivationEvent = ReactivationCommonAnalyticsEvent.ReactivationFailed(
                    subscriptionId = reactivation.subscriptionId
                )
            ),
            pair()
        ).map {
            SeamlessReactivationEvent.Internal.FailedReactivationTracked
        }
    }

    /**
     * syncTrackEvent runs as soon as this method is called, not on subscription, so the close
     * event is recorded even if the returned Observable is never subscribed.
     */
    private fun trackCloseEvent(command: SeamlessReactivationCommand.Analytics.SideEffect.CloseBottomSheet): Observable<SeamlessReactivationEvent.Internal> {
        reactivationTrackerHelper.syncTrackEvent(
            screen = command.screenName,
            analyticsEvent = SeamlessReactivationAnalyticsEvent.CloseBottomSheet
        )
        // This emits exactly one Ignored and completes, so the close path never makes the update
        // loop wait.
        return Observable.just(Unit)
            .map { Ignored }
    }

    /**
     * Unlike the NoSideEffect path, each tracker emission here becomes UpdateDetailsTracked, so
     * the update step can act once tracking has finished.
     */
    private fun trackUpdateDetailsEvent(command: SeamlessReactivationCommand.Analytics.SideEffect.UpdateDetails): Observable<SeamlessReactivationEvent.Internal> {
        return reactivationTrackerHelper.asyncTrackEvent(
            screenName = command.screenName,
            reactivationEvent = SeamlessReactivationAnalyticsEvent.UpdateDetailsButtonClick
        ).map { UpdateDetailsTracked }
    }

    companion object {
        /**
         * This is the Optimizely event name sent after a successful reactivation has been tracked.
         */
        private const val REACTIVATE_SUBSCRIPTION = "reactivate-subscription"
    }
}
