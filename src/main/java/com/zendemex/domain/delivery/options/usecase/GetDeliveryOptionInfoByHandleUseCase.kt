/*
 * Finds one delivery option by its handle among a product's and postcode's delivery-date options,
 * skipping holiday dates. Only the first emitted list is used. If the stream fails or completes
 * empty, firstOrError and onErrorReturn yield DeliveryOptionInfo.EMPTY.
 */
package com.zendemex.domain.delivery.options.usecase

import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionInfoByHandleUseCase(
    private val getDeliveryDateOptionsInfoListUseCase: GetDeliveryDateOptionsInfoListUseCase
) : UseCase<GetDeliveryOptionInfoByHandleUseCase.Params, DeliveryOptionInfo> {

    override fun get(params: Params): Single<DeliveryOptionInfo> {
        return getDeliveryDateOptionsInfoListUseCase
            .observe(GetDeliveryDateOptionsInfoListUseCase.Params(params.productHandle, params.postcode))
            .map { deliveryOptionsInfos ->
                deliveryOptionsInfos.filter { it.deliveryDate !is DeliveryDateOptionInfo.Holiday }
            }
            .map { optionsList ->
                optionsList.fold<DeliveryDateOptionsInfo, DeliveryOptionInfo>(DeliveryOptionInfo.EMPTY) { acc, optionList ->
                    // a match on a later delivery date replaces an earlier one
                    optionList.deliveryOptions.find {
                        // Only Valid options with exactly this handle count, and if no date has
                        // one, the fold keeps EMPTY. For example, with three dates where the first
                        // and third offer the handle, the third date's option is returned.
                        it is DeliveryOptionInfo.Valid && it.handle == params.deliveryHandle
                    } ?: acc
                }
            }
            .firstOrError()
            .onErrorReturn { DeliveryOptionInfo.EMPTY }
    }

    class Params(
        val productHandle: String,
        val postcode: String,
        val deliveryHandle: String
    )
}
