/*
 * Declares a single reactive operation that turns product calculation input into a Single emitting
 * CalculationInfo.
 */
package com.zendemex.domain.price;

import com.zendemex.domain.price.model.CalculationInfo;
import com.zendemex.domain.price.model.request.ProductInfoCalculation;

import io.reactivex.rxjava3.core.Single;

public interface PriceRepository {
    Single<CalculationInfo> calculate(ProductInfoCalculation productsInfoCalculation);
}
