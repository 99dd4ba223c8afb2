/*
 * Turns a delivery date's state into a DeliveryStatus emitted through an Observable. observe reads
 * the state, calculated delivery date and cutoff date, then picks one branch. Paused dates go
 * through getPausedStatus, which asks the skipped-state design flag use case for the subscription
 * before building a Paused status. Donated and all other dates are emitted straight away as a
 * single value.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Donated
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Upcoming
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.State.DONATED
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.State.PAUSED
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class GetPreCutOffDeliveryStatusUseCase(
    private val isSkippedStateNewDesignEnabledUseCase: IsSkippedStateNewDesignEnabledUseCase,
) : ObservableUseCase<GetPreCutOffDeliveryStatusUseCase.Params, DeliveryStatus> {

    override fun observe(params: Params): Observable<DeliveryStatus> {
        val isPaused = params.deliveryDate.state == PAUSED
        val isDonated = params.deliveryDate.state == DONATED

        val actualDeliveryDate = params.deliveryDate.calculatedDeliveryDate
        val cutoffDate = params.deliveryDate.cutoffDate

        // Any state other than PAUSED or DONATED falls through to Upcoming, so a state not named
        // here is shown as upcoming.
        return when {
            isPaused -> getPausedStatus(params.subscriptionId, cutoffDate, actualDeliveryDate)
            isDonated -> just(Donated(true, actualDeliveryDate))
            else -> just(Upcoming(cutoffDate, actualDeliveryDate))
        }
    }

    /**
     * Only this branch waits on another use case. The flag's Single is turned into an Observable,
     * so the Paused status is emitted once the flag resolves, and a failed lookup arrives as an
     * error instead of a status.
     */
    private fun getPausedStatus(
        subscriptionId: String,
        cutoffDate: String,
        actualDeliveryDate: String,
    ): Observable<DeliveryStatus> = isSkippedStateNewDesignEnabledUseCase
        .get(subscriptionId)
        .toObservable()
        .map { isSkippedStateNewDesignEnabled ->
            DeliveryStatus.Paused(
                true,
                cutoffDate,
                actualDeliveryDate,
                isSkippedStateNewDesignEnabled
            )
        }

    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate
    )
}
