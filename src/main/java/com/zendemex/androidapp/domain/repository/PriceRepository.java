/*
 * Declares price calculation: a ProductInfoToCalculate goes in, and a CalculationInfo comes back
 * once through a Single.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo;
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoToCalculate;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PriceRepository {
    @NotNull
    Single<CalculationInfo> calculate(@NotNull ProductInfoToCalculate productInfoToCalculate);
}
