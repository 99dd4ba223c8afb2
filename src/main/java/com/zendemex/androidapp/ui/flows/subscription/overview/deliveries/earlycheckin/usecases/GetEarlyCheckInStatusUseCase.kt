/*
 * Works out which early check-in state the deliveries screen shows for a subscription and week, as
 * a stream of DeliveryOnScreenViewStatus. The outer use case first checks a feature toggle, then
 * combines delivery check-in visibility with task completion. Only when check-in is visible for no
 * week and no task is completed does it hand off to the nested calculator. The calculator reads
 * the subscription and delivery dates once, asks the provider whether the first-two-weeks window
 * applies, checks a second remote flag, and then maps the dialog and CTA-click streams to either a
 * pill-only state or a full visible state. Every other branch yields Hidden, and so does any error
 * that reaches the outer build.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class GetEarlyCheckInStatusUseCase(
    private val isDeliveryCheckInVisibleForAnyWeekUseCase: IsDeliveryCheckInVisibleForAnyWeekUseCase,
    private val isEarlyCheckInFeatureToggleEnabledUseCase: IsEarlyCheckInFeatureToggleEnabledUseCase,
    private val hasUserCompletedAnyEarlyCheckInTaskUseCase: HasUserCompletedAnyEarlyCheckInTaskUseCase,
    private val calculateEarlyCheckInStatusUseCase: CalculateEarlyCheckInStatusUseCase,
) {
    fun build(
        params: Params,
    ): Observable<DeliveryOnScreenViewStatus> {
        // The toggle is read once, and nothing else is subscribed while it is off. The
        // onErrorResumeNext below covers the toggle and the whole inner chain, so a failure
        // anywhere turns into a single Hidden and the stream completes.
        return isEarlyCheckInFeatureToggleEnabledUseCase.build(Unit)
            .flatMapObservable { isFeatureEnabled ->
                if (isFeatureEnabled) {
                    getEarlyCheckInStatusWhenFeatureIsEnabled(params)
                } else {
                    Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                }
            }
            .onErrorResumeNext { Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden) }
    }

    private fun getEarlyCheckInStatusWhenFeatureIsEnabled(
        params: Params,
    ): Observable<DeliveryOnScreenViewStatus> {
        // combineLatest emits nothing until both sources have emitted at least once, and then
        // emits again whenever either one changes. switchMap drops the previous inner status
        // stream on each new pair, so only the latest pair drives the output.
        return Observable.combineLatest(
            isDeliveryCheckInVisibleForAnyWeekUseCase.build(
                IsDeliveryCheckInVisibleForAnyWeekUseCase.Params(params.subscriptionId),
            ),
            hasUserCompletedAnyEarlyCheckInTaskUseCase.build(Unit),
            pair(),
        ).switchMap { (isDeliveryCheckInVisibleForAnyWeek, isAnyTaskCompleted) ->

            when {
                // A visible delivery check-in for any week takes precedence, so Hidden is returned
                // even if no task is completed.
                isDeliveryCheckInVisibleForAnyWeek -> Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                // Only this branch does further work. If any task is completed, the status falls
                // through to Hidden.
                !isAnyTaskCompleted -> getEarlyCheckInStatusForUncompletedTasks(params)
                else -> Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
            }
        }
    }

    private fun getEarlyCheckInStatusForUncompletedTasks(
        params: Params,
    ): Observable<DeliveryOnScreenViewStatus> {
        return calculateEarlyCheckInStatusUseCase.build(
            CalculateEarlyCheckInStatusUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId,
            ),
        )
    }

    class CalculateEarlyCheckInStatusUseCase(
        private val isEarlyCheckInOptimizelyFeatureEnabledUseCase: IsEarlyCheckInOptimizelyFeatureEnabledUseCase,
        private val getSubscriptionUseCase: GetSubscriptionUseCase,
        private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
        private val shouldShowEarlyCheckInDialogUseCase: ShouldShowEarlyCheckInDialogUseCase,
        private val showEarlyCheckInExperienceProvider: ShowEarlyCheckInExperienceProvider,
        private val messageRepository: MessageRepository,
    ) {
        fun build(
            params: Params,
        ): Observable<DeliveryOnScreenViewStatus> {
            // firstOrError takes only the first subscription emission, so later subscription
            // changes do not re-run this chain. An empty source becomes an error, which the outer
            // build maps to Hidden.
            return getSubscriptionUseCase.build(
                GetSubscriptionUseCase.Params(params.subscriptionId),
            )
                .firstOrError()
                .flatMapObservable { subscription ->

                    when {
                        // A subscription with a null or empty first delivery week can never match
                        // a delivery id in the provider, so it is hidden straight away.
                        subscription.firstDeliveryWeek.isNullOrEmpty() -> {
                            Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                        }
                        else -> {
                            getStatusForValidFirstDeliveryWeek(
                                subscription,
                                params,
                            )
                        }
                    }

                }

        }

        private fun getStatusForValidFirstDeliveryWeek(
            subscription: Subscription,
            params: Params,
        ): Observable<DeliveryOnScreenViewStatus> {
            return getDeliveryDatesUseCase
                .build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
                .firstOrError()
                .map { deliveries ->
                    val shouldShow = showEarlyCheckInExperienceProvider.get(
                        deliveries,
                        subscription,
                        params.deliveryDateId,
                    )
                    // The deliveries are paired with the decision so the next step can pass them
                    // on to getStatusForEligibleWeek.
                    deliveries to shouldShow
                }
                .flatMapObservable { (deliveries, shouldShow) ->
                    when {
                        shouldShow -> {
                            // The remote flag is queried only after the local date checks pass,
                            // and it resolves to false on error, so it can only hide the status.
                            isEarlyCheckInFeatureEnabled().flatMap { isFeatureEnabled ->
                                when {
                                    isFeatureEnabled -> {
                                        getStatusForEligibleWeek(deliveries, params)
                                    }
                                    else -> {
                                        Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                                    }
                                }
                            }
                        }
                        else -> {
                            Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                        }
                    }

                }
        }

        private fun getStatusForEligibleWeek(
            deliveries: List<DeliveryDate>,
            params: Params,
        ): Observable<DeliveryOnScreenViewStatus> {
            // deliveries[1] is in range here because this is reached only after the provider
            // returned true, which needs at least two deliveries. Both flags are keyed on the
            // second delivery, the week being checked in early.
            return Observable.combineLatest(
                shouldShowEarlyCheckInDialogUseCase.build(
                    ShouldShowEarlyCheckInDialogUseCase.Params(deliveries[1].id),
                ),
                messageRepository.wasEarlyCheckInCtaClicked(),
                pair(),
            ).map { (shouldShowDialog, shouldHideSnackbar) ->
                val secondDelivery = deliveries[1]
                // A clicked CTA wins: once wasEarlyCheckInCtaClicked emits true, only the pill
                // shows, whatever the dialog flag says. Otherwise the full state shows, with isNew
                // taken from the dialog stream.
                when {
                    shouldHideSnackbar -> {
                        DeliveryOnScreenViewStatus.EarlyCheckIn.ShowOnlyPill(weekId = secondDelivery.id)
                    }
                    else -> {
                        DeliveryOnScreenViewStatus.EarlyCheckIn.Visible(
                            isNew = shouldShowDialog,
                            subscriptionId = params.subscriptionId,
                            weekId = secondDelivery.id,
                        )
                    }
                }
            }
        }

        /**
         * If the request fails, the feature is treated as disabled.
         */
        private fun isEarlyCheckInFeatureEnabled(): Observable<Boolean> =
            isEarlyCheckInOptimizelyFeatureEnabledUseCase
                .build(Unit)
                .onErrorReturnItem(false)
                .toObservable()

        /**
         * All five checks must hold. Example: deliveries W10 then W11, firstDeliveryWeek W10,
         * W10's cutoff passed, W11's cutoff not passed, W11 not paused, viewing W11 gives true.
         * Viewing W12, or W11 being paused, gives false.
         */
        class ShowEarlyCheckInExperienceProvider(
            private val dateTimeUtils: DateTimeUtils,
        ) {
            fun get(
                deliveries: List<DeliveryDate>,
                subscription: Subscription,
                deliveryDateId: String,
            ): Boolean {
                val firstDelivery = deliveries.firstOrNull()
                val secondDelivery = deliveries.secondOrNull()

                // With fewer than two deliveries there is no next week to check in early, so it
                // returns false rather than indexing out of range.
                if (firstDelivery == null || secondDelivery == null) {
                    return false
                }

                // This limits the feature to the period when the earliest listed delivery is the
                // subscription's very first delivery week.
                val isCurrentWeekFirstWeek = firstDelivery.id == subscription.firstDeliveryWeek
                val firstDeliveryCutOffPassed = firstDelivery.didCutOffPass(dateTimeUtils)
                val secondDeliveryCutOffDidNotPass = !secondDelivery.didCutOffPass(dateTimeUtils)
                val secondDeliveryIsNotPaused = secondDelivery.status != DeliveryDate.Status.PAUSED
                // The status applies only on the screen of the first or second week, matched by
                // id.
                val viewingCorrectWeek = setOf(firstDelivery.id, secondDelivery.id)
                    .contains(deliveryDateId)

                return isCurrentWeekFirstWeek &&
                        firstDeliveryCutOffPassed &&
                        secondDeliveryCutOffDidNotPass &&
                        secondDeliveryIsNotPaused &&
                        viewingCorrectWeek
            }

            // Returns null for lists of size 0 or 1, and the element at index 1 otherwise.
            private fun <T> List<T>.secondOrNull(): T? = if (this.size <= 1) null else this[1]
        }

        /**
         * Carries the same two ids as the outer Params, mapped field by field in
         * getEarlyCheckInStatusForUncompletedTasks.
         */
        data class Params(
            val subscriptionId: String,
            val deliveryDateId: String,
        )

    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
