/*
 * Prices a product by turning the domain request into its raw form, sending it to the remote
 * source and mapping the raw answer back to a domain CalculationInfo. Nothing is cached, so every
 * subscription reaches the remote source.
 */
package com.zendemex.androidapp.data.price

import com.zendemex.androidapp.data.price.datasource.RemotePriceDataSource
import com.zendemex.androidapp.data.price.datasource.mapper.CalculationInfoMapper
import com.zendemex.androidapp.data.price.datasource.mapper.ProductInfoCalculationRequestMapper
import com.zendemex.domain.price.PriceRepository
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import io.reactivex.rxjava3.core.Single

class SimplePriceRepository(
    private val remoteDataSource: RemotePriceDataSource,
    private val calculationInfoMapper: CalculationInfoMapper,
    private val productInfoCalculationRequestMapper: ProductInfoCalculationRequestMapper
) : PriceRepository {
    /**
     * toRaw runs when calculate is called, not on subscription, so a mapping error is thrown
     * directly instead of arriving as onError.
     */
    override fun calculate(productInfoCalculation: ProductInfoCalculation): Single<CalculationInfo> =
        remoteDataSource
            .calculate(productInfoCalculationRequestMapper.toRaw(productInfoCalculation))
            .map { calculationInfoMapper.toDomain(it) }
}
