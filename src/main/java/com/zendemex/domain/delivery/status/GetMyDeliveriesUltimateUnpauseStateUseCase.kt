/*
 * Turns a delivery's ultimate-unpause eligibility and two stored flags into a Hide or Show state
 * for the My Deliveries screen. Eligibility is fetched once. Only a Suitable result goes on to
 * watch the selected-week flag, and that may in turn read the reminder-animation flag once. Each
 * switch map replaces the previous inner stream when a newer upstream value arrives, and any error
 * ends the stream with Hide.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.status.model.MyDeliveriesUltimateUnpauseState
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class GetMyDeliveriesUltimateUnpauseStateUseCase(
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val isReminderAnimationPlayedFlag: IsUltimateUnpauseReminderAnimationPlayedFlag,
    private val myDeliveriesCurrentlySelectedWeekIdFlag: MyDeliveriesCurrentlySelectedWeekIdFlag,
) : ObservableUseCase<GetMyDeliveriesUltimateUnpauseStateUseCase.Params,
    MyDeliveriesUltimateUnpauseState> {
    override fun observe(params: Params): Observable<MyDeliveriesUltimateUnpauseState> {
        val ultimateUnpauseParams =
            IsEligibleForUltimateUnpauseUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId,
            )
        // Consecutive equal states are dropped. An error from the eligibility check or from either
        // flag becomes a single Hide, after which the stream completes.
        return isEligibleForUltimateUnpauseUseCase
            .get(ultimateUnpauseParams)
            .toObservable()
            .switchMap { ultimateUnpauseEligibility ->
                when (ultimateUnpauseEligibility) {
                    is IsEligibleForUltimateUnpauseUseCase.Result.Suitable ->
                        determineAnimationStateAndCreateSuitableResult(params.deliveryDateId)

                    else ->
                        just(MyDeliveriesUltimateUnpauseState.Hide)
                }
            }.distinctUntilChanged()
            .onErrorReturnItem(MyDeliveriesUltimateUnpauseState.Hide)
    }

    /**
     * A false check yields Show without animation straight away; a true one defers to the played
     * flag.
     */
    private fun determineAnimationStateAndCreateSuitableResult(deliveryDateId: String) =
        shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDateObservable(deliveryDateId)
            .switchMap { shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDate ->
                if (!shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDate) {
                    just(
                        MyDeliveriesUltimateUnpauseState.Show(
                            playReminderAnimation = false,
                        ),
                    )
                } else {
                    // In this branch the argument is always true, so the outcome depends on the
                    // played flag alone.
                    getResultBasedOnPreviousAnimationPlayedState(shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDate)
                }
            }

    /**
     * True only when some week is selected and it differs from this delivery. For example,
     * selected "w2" with delivery "w1" gives true, while an empty selected id, or a selected "w1",
     * gives false.
     */
    private fun shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDateObservable(deliveryDateId: String) =
        myDeliveriesCurrentlySelectedWeekIdFlag
            .observe()
            .map { currentlySelectedWeekId ->
                currentlySelectedWeekId != "" && deliveryDateId != currentlySelectedWeekId
            }.distinctUntilChanged()

    /**
     * Only the flag's first value is read, so a later change to it does not re-emit. A new
     * selected-week value does, via the outer switch map.
     */
    private fun getResultBasedOnPreviousAnimationPlayedState(
        shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDate: Boolean,
    ) = isReminderAnimationPlayedFlag
        .observe()
        .take(1)
        .map { isAnimationPlayed ->
            val shouldPlayAnimation =
                shouldPlayAnimationBasedOnCurrentlySelectedAndDeliveryDate && !isAnimationPlayed
            MyDeliveriesUltimateUnpauseState.Show(
                playReminderAnimation = shouldPlayAnimation,
            )
        }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
