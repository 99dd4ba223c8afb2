/*
 * Retrofit interface declaring a POST to /calculate that sends the raw request as the body and
 * emits the raw calculation result.
 */
package com.zendemex.androidapp.data.price.datasource

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoCalculationRequestRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceApi {

    @POST("/calculate")
    fun calculate(@Body request: ProductInfoCalculationRequestRaw): Single<CalculationInfoRaw>

}
