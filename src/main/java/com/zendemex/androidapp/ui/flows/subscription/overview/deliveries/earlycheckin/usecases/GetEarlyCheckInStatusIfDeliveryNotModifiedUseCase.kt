/*
 * Decides whether early check-in is visible for the next active delivery. It first compares how
 * often the slide-in has been shown with the count expected for the experiment variation, then
 * checks the onboarding delivery profile. combineLatest re-evaluates whenever either count emits.
 * Each Visible result triggers experiment activation and is emitted only after that completes,
 * while Hidden passes straight through.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.domain.onboarding.repository.model.OnboardingDeliveryProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase(
    private val getSlideInShownCountExceptNextActiveDeliveryUseCase: GetSlideInShownCountExceptNextActiveDeliveryUseCase,
    private val getExpectedEarlyCheckInCountUseCase: GetExpectedEarlyCheckInCountUseCase,
    private val activateEarlyCheckInWeekOverWeekExperimentUseCase: ActivateEarlyCheckInWeekOverWeekExperimentUseCase,
) {

    fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        // For example, a shown count of 1 against an expected count of 2 goes on to the profile
        // check, while 2 against 2 gives Hidden.
        return Observable.combineLatest(
            getSlideInShownCountExceptNextActiveDeliveryUseCase.build(
                GetSlideInShownCountExceptNextActiveDeliveryUseCase.Params(
                    customerId = params.customerId,
                    deliveryDateId = params.nextActiveDeliveryDateId,
                ),
            ),
            getExpectedEarlyCheckInCountUseCase.build(
                GetExpectedEarlyCheckInCountUseCase.Params(
                    variation = params.variation,
                ),
            ),
        ) { slideInShowCount, expectedEarlyCheckInShowCount ->
            if (slideInShowCount < expectedEarlyCheckInShowCount) {
                getEarlyCheckInVisibleStatusForDelivery(params)
            } else {
                DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden
            }
        }.flatMap { earlyCheckIn ->
            when (earlyCheckIn) {
                is DeliveryOnScreenViewStatus.EarlyCheckIn.Visible -> {
                    // andThen emits the Visible status only once activation completes. If
                    // activation errors, the stream errors and no status is emitted. Activation
                    // runs again for every Visible emission.
                    activateEarlyCheckInWeekOverWeek()
                }

                else -> Completable.complete()
            }.andThen(Observable.just(earlyCheckIn))
        }
    }

    private fun getEarlyCheckInVisibleStatusForDelivery(params: Params): DeliveryOnScreenViewStatus.EarlyCheckIn {
        // A closed tooltip hides the entry even when the count is still under the limit. Any other
        // value gives Visible, with the slide-in requested only if the profile says it has not
        // been shown.
        return when (params.deliveryProfile.tooltipClosed) {
            true -> DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden
            else -> DeliveryOnScreenViewStatus.EarlyCheckIn.Visible(
                displaySlideIn = !params.deliveryProfile.slideInShown,
                subscriptionId = params.subscriptionId,
                deliveryId = params.nextActiveDeliveryDateId,
            )
        }
    }

    private fun activateEarlyCheckInWeekOverWeek(): Completable {
        return activateEarlyCheckInWeekOverWeekExperimentUseCase.build(Unit)
    }

    /**
     * deliveryProfile is a plain value rather than a stream, so a changed profile takes effect
     * only through a new build call.
     */
    data class Params(
        val customerId: String,
        val subscriptionId: String,
        val nextActiveDeliveryDateId: String,
        val variation: EarlyCheckInWeekOverWeekExperiment.Variation,
        val deliveryProfile: OnboardingDeliveryProfile,
    )
}
