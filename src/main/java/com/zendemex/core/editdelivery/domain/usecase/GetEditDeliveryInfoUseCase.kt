/*
 * Fetches one week's delivery date for a subscription and wraps it in EditDeliveryInfo. Only the
 * first value of the observed stream is used.
 */
package com.zendemex.core.editdelivery.domain.usecase

import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryInfoUseCase(private val getDeliveryDateUseCase: GetDeliveryDateUseCase) :
    UseCase<GetEditDeliveryInfoUseCase.Params, EditDeliveryInfo> {

    /**
     * Both ids are passed on unchanged, subscription id first, then week id.
     */
    data class Params(val subscriptionId: String, val weekId: String)

    override fun get(params: Params): Single<EditDeliveryInfo> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                params.subscriptionId,
                params.weekId
            )
        ).firstOrError()
            .map { EditDeliveryInfo(it) }
}
