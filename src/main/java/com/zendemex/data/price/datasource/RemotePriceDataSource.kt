/*
 * Passes calculation requests straight to the price API and returns its Single unchanged, so the
 * caller decides when to subscribe or block.
 */
package com.zendemex.data.price.datasource

import com.zendemex.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.data.price.datasource.model.ProductInfoCalculationRequestRaw
import io.reactivex.rxjava3.core.Single

class RemotePriceDataSource(private val priceApi: PriceApi) {

    fun calculate(request: ProductInfoCalculationRequestRaw): Single<CalculationInfoRaw> =
        priceApi.calculate(request)
}
