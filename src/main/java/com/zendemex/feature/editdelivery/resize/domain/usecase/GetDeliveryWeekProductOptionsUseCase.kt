/*
 * Finds the week's product options for the subscription's product family. It reads the week's
 * delivery date once, then fetches every product-options entry for the subscription. It keeps the
 * first entry whose handle equals the delivery date's productFamilyHandle. If none matches,
 * firstOrError fails the Single with NoSuchElementException, which CalculateBoxPriceUseCase turns
 * into ProductType.EMPTY.
 */
package com.zendemex.feature.editdelivery.resize.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetDeliveryWeekProductOptionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getProductOptionsUseCase: GetProductOptionsUseCase
) : UseCase<WeekId, ProductOptions> {

    override fun get(params: WeekId): Single<ProductOptions> {
        return getDeliveryDateUseCase.observe(params.toDeliveryDateParams())
            .firstOrError()
            .flatMap { deliveryDate ->
                getProductOptionsUseCase.get(GetProductOptionsUseCase.Params(params.subscriptionId))
                    .flatMapObservable { productOptions -> Observable.fromIterable(productOptions) }
                    .filter { productOptions -> productOptions.handle == deliveryDate.productFamilyHandle }
                    .firstOrError()
            }
    }
}
