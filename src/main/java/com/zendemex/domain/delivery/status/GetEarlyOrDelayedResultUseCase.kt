/*
 * Routes a delivery's sub-status to the matching result use case. DELAYED and EARLY go to their
 * delegates, and every other sub-status resolves straight to OTHER.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.EarlyOrDelayedResult.OTHER
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetEarlyOrDelayedResultUseCase(
    private val getDelayedResultUseCase: GetDelayedResultUseCase,
    private val getEarlyResultUseCase: GetEarlyResultUseCase
) : UseCase<GetEarlyOrDelayedResultUseCase.Params, EarlyOrDelayedResult> {

    override fun get(params: Params): Single<EarlyOrDelayedResult> {
        val (deliveryDate) = params
        // Neither delegate receives the delivery date. Their results depend only on their own
        // inputs, given Unit here.
        return when (deliveryDate.subStatus) {
            DeliveryDate.SubStatus.DELAYED -> {
                getDelayedResultUseCase.get(Unit)
            }
            DeliveryDate.SubStatus.EARLY -> {
                getEarlyResultUseCase.get(Unit)
            }
            else -> Single.just(OTHER)
        }
    }

    data class Params(
        val deliveryDate: DeliveryDate
    )
}
