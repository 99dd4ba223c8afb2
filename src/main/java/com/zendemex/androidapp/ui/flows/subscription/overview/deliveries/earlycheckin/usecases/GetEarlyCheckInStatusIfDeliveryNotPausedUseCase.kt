/*
 * Works out the early check-in status for a customer's next active delivery. It first loads the
 * onboarding delivery profile, then either returns Hidden or hands the loaded profile to the
 * not-modified check. flatMap runs that check only after a profile arrives, once per emitted
 * profile.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import io.reactivex.rxjava3.core.Observable

class GetEarlyCheckInStatusIfDeliveryNotPausedUseCase(
    private val getOnboardingDeliveryProfileUseCase: GetOnboardingDeliveryProfileUseCase,
    private val getEarlyCheckInStatusIfDeliveryNotModifiedUseCase: GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase
) {

    /**
     * Errors from the profile lookup pass through flatMap to the caller unchanged.
     */
    fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        return getOnboardingDeliveryProfileUseCase
            .build(GetOnboardingDeliveryProfileUseCase.Params(params.customerId, params.nextActiveDeliveryDateId))
            .flatMap { deliveryProfile ->
                // A delivery whose meals were chosen or which was rescheduled hides the early check-in
                if (deliveryProfile.mealChoiceDone || deliveryProfile.rescheduleDone) {
                    // Either flag alone is enough, and the delegate is not called.
                    Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
                } else {
                    // The profile already loaded is passed along with the other params.
                    getEarlyCheckInStatusIfDeliveryNotModifiedUseCase
                        .build(
                            GetEarlyCheckInStatusIfDeliveryNotModifiedUseCase.Params(
                                params.customerId,
                                params.subscriptionId,
                                params.nextActiveDeliveryDateId,
                                params.variation,
                                deliveryProfile
                            )
                        )
                }
            }
    }

    /**
     * Only customerId and nextActiveDeliveryDateId reach the profile lookup, while subscriptionId
     * and variation go only to the not-modified check.
     */
    data class Params(
        val customerId: String,
        val subscriptionId: String,
        val nextActiveDeliveryDateId: String,
        val variation: EarlyCheckInWeekOverWeekExperiment.Variation
    )
}
