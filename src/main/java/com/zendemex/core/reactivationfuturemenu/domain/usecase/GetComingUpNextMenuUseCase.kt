/*
 * Fetches the menu for a subscription's next delivery week and attaches the reactivation delivery
 * option's dates. observe builds FutureMenuRepository.Params from the SubscriptionBFF, then maps
 * each emitted Menu into a Result.
 */
package com.zendemex.core.reactivationfuturemenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetComingUpNextMenuUseCase(
    private val futureMenuRepository: FutureMenuRepository
) : ObservableUseCase<SubscriptionBFF, GetComingUpNextMenuUseCase.Result> {

    override fun observe(params: SubscriptionBFF): Observable<Result> =
        futureMenuRepository.getMenu(
            FutureMenuRepository.Params(
                deliveryOption = params.reactivationDeliveryOption.handle,
                postcode = params.shippingAddress.postcode,
                preset = params.preset,
                productSku = params.product.sku,
                servings = params.productType.specs.size,
                subId = params.id,
                week = params.nextDeliveryWeekId,
                false,
            )
        ).map { menu ->
            Result(
                menu = menu,
                cutoffDate = params.reactivationDeliveryOption.cutoffDate,
                deliveryDate = params.reactivationDeliveryOption.deliveryDate
            )
        }

    data class Result(
        val menu: Menu,
        val cutoffDate: String,
        val deliveryDate: String
    )
}
