/*
 * Returns whether the early check-in success message should appear. When the week-over-week
 * experience is off, the decision is handed to the second-week check with both params as given.
 * When it is on, the decision is made locally from the current delivery's on-screen status.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import io.reactivex.rxjava3.core.Single

class ShouldShowEarlyCheckInSuccessMessageUseCase(
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
    private val checkEarlyCheckInOnSecondWeekUseCase: CheckEarlyCheckInOnSecondWeekUseCase,
) {
    fun build(params: Params): Single<Boolean> =
        isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit).flatMap { isEnabled ->
            if (!isEnabled) {
                checkEarlyCheckInOnSecondWeekUseCase.build(
                    CheckEarlyCheckInOnSecondWeekUseCase.Params(
                        params.subscriptionId,
                        params.currentDelivery,
                    ),
                )
            } else {
                // A null delivery makes the safe call yield null, which fails the `is` test and
                // gives false. Example results: `Visible` or `ShowOnlyPill` give true, while
                // `Hidden` or any non-EarlyCheckIn status give false.
                val isCurrentDeliveryEarlyCheckIn = if (params.currentDelivery?.onScreenViewStatus is DeliveryOnScreenViewStatus.EarlyCheckIn) {
                    params.currentDelivery.onScreenViewStatus != DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden
                } else {
                    false
                }
                Single.just(isCurrentDeliveryEarlyCheckIn)
            }
        }

    /**
     * Both fields may be null. They reach the second-week check unchanged.
     */
    data class Params(val subscriptionId: String?, val currentDelivery: Delivery?)
}
