/*
 * Combines the seasonal products from SeasonalProductsRepository with the product families from
 * the current configuration into one SeasonalBoxData, emitted through a Single. The families are
 * read inside map, so they are taken when the products arrive, not when get is called.
 */
package com.zendemex.domain.seasonal

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetProductSeasonalBoxUseCase(
    private val productsRepository: SeasonalProductsRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, GetProductSeasonalBoxUseCase.SeasonalBoxData> {

    override fun get(params: Unit): Single<SeasonalBoxData> =
        productsRepository.getProducts().map { SeasonalBoxData(it, getProductsFamily()) }

    /**
     * Falls back to an empty list when the configuration has no seasonalBox feature, so the box
     * data never carries null families.
     */
    private fun getProductsFamily(): List<ProductFamily> =
        configurationRepository.configuration.features.seasonalBox?.productFamilies ?: emptyList()

    data class SeasonalBoxData(
        val seasonalProduct: List<SeasonalProduct>,
        val productFamilies: List<ProductFamily>
    )
}
