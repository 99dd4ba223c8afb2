/*
 * Decides whether the early check-in pill should show for a given week. The stored closed flag is
 * checked first. The week-over-week status is requested only when the pill was not closed, and it
 * is then compared with the requested week. Repeated equal answers are suppressed.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInWeekOverWeekStatusUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Observable

class IsEarlyCheckInPillVisibleUseCase(
    private val messageRepository: MessageRepository,
    private val getEarlyCheckInWeekOverWeekStatusUseCase: GetEarlyCheckInWeekOverWeekStatusUseCase
) {

    fun build(params: Params): Observable<Boolean> {
        return messageRepository.isEarlyCheckInPillClosed()
            .flatMap { pillClosed ->
                if (pillClosed) {
                    Observable.just(false)
                } else {
                    isEarlyCheckStatusVisible(params)
                }
            }
    }

    private fun isEarlyCheckStatusVisible(params: Params) =
        getEarlyCheckInWeekOverWeekStatusUseCase.build(
            GetEarlyCheckInWeekOverWeekStatusUseCase.Params(
                params.subscriptionId,
                params.weekId
            )
        ).map {
            // ShowOnlyPill and Visible count only when their second-week delivery date id equals
            // params.weekId. For example, weekId "W2" with secondWeekDeliveryDateId "W2" gives
            // true, while any other status gives false.
            when (it) {
                is DeliveryOnScreenViewStatus.EarlyCheckIn.ShowOnlyPill ->
                    it.secondWeekDeliveryDateId == params.weekId
                is DeliveryOnScreenViewStatus.EarlyCheckIn.Visible ->
                    it.secondWeekDeliveryDateId == params.weekId
                else -> false
            }
        }.distinctUntilChanged()

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
