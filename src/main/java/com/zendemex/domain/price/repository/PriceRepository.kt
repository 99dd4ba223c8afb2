/*
 * Declares the pricing source that turns a product calculation request into a calculation result,
 * delivered as one asynchronous value.
 */
package com.zendemex.domain.price.repository

import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.usecase.repository.LogoutBehaviour.Async

import io.reactivex.rxjava3.core.Single

interface PriceRepository : Async {
    fun calculate(productInfoCalculation: ProductInfoCalculation): Single<CalculationInfo>
}
