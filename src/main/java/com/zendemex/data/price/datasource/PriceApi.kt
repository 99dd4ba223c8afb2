/*
 * Declares the POST endpoint that takes a calculation request as its JSON body and emits the
 * calculated result as a Single.
 */
package com.zendemex.data.price.datasource

import com.zendemex.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.data.price.datasource.model.ProductInfoCalculationRequestRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceApi {
    @POST("/calculate")
    fun calculate(@Body body: ProductInfoCalculationRequestRaw): Single<CalculationInfoRaw>
}
