/*
 * Builds the seasonal product families to show. The configured seasonalBox families become a
 * handle-to-info map, which goes to SeasonalProductsRepository with fixed request params. The
 * repository's result is then cut down to handles present in that same map.
 */
package com.zendemex.features.seasonalbox.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.features.seasonalbox.domain.SeasonalProductsRepository
import com.zendemex.features.seasonalbox.domain.model.SeasonalBoxRequestParams
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamily
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamilyInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

internal class GetProductSeasonalBoxUseCase(
    private val productsRepository: SeasonalProductsRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, List<SeasonalProductFamily>> {

    override fun get(params: Unit): Single<List<SeasonalProductFamily>> {
        // Read eagerly when get is called, not on subscription. If seasonalBox or its family list
        // is missing, the map is empty and the filter below yields an empty list.
        val productFamiliesHandleWithStatus = getProductsFamiliesHandleWithStatus()

        // The repository's order is kept. For example, configured handles a and b with repository
        // result a, c gives just a.
        return productsRepository.getProductFamilies(
            getLandingParams(),
            productFamiliesHandleWithStatus
        ).map { productFamilies ->
            productFamilies.filter { productFamiliesHandleWithStatus.containsKey(it.familyHandle) }
        }
    }

    private fun getProductsFamiliesHandleWithStatus(): Map<String, SeasonalProductFamilyInfo> {
        val landingParams = configurationRepository.configuration.features.seasonalBox
            ?: return emptyMap()

        // Families with null or blank handles are dropped. With duplicate handles, associate keeps
        // the last one. A missing status counts as SOLD_OUT and a missing footer key becomes an
        // empty string.
        return landingParams.productFamilies
            ?.filter { it.handle.isNotNullAndNotBlank() }
            ?.associate {
                val handle = it.handle ?: ""
                handle to SeasonalProductFamilyInfo(
                    it.status ?: ProductFamily.Status.SOLD_OUT,
                    it.landingFooterKey ?: ""
                )
            } ?: emptyMap()
    }

    /**
     * The country comes from configuration; the other values are fixed, with isStateActive always
     * true.
     */
    private fun getLandingParams(): SeasonalBoxRequestParams {
        return SeasonalBoxRequestParams(
            countryCode = configurationRepository.country.code,
            isStateActive = true,
            tags = SEASONAL_CONTENT_FILTER,
            productsToConsume = SEASONAL_CONTENT_LIMITATION_RULE,
            configuration = SEASONAL_CONTENT_EXTENDED_RULE
        )
    }

    private companion object {
        const val SEASONAL_CONTENT_LIMITATION_RULE = "all"
        const val SEASONAL_CONTENT_EXTENDED_RULE = "show_in_mobile_seasonal"
        const val SEASONAL_CONTENT_FILTER = "is_seasonal"
    }
}
