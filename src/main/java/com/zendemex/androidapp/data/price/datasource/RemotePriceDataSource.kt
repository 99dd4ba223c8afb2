/*
 * Thin remote source that passes each calculation request straight to the price API and returns
 * its Single unchanged for the repository to cache.
 */
package com.zendemex.androidapp.data.price.datasource

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoCalculationRequestRaw
import io.reactivex.rxjava3.core.Single

class RemotePriceDataSource(private val priceApi: PriceApi) {

    fun calculate(request: ProductInfoCalculationRequestRaw): Single<CalculationInfoRaw> {
        return priceApi.calculate(request)
    }

}
