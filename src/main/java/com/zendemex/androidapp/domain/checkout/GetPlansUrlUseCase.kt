/*
 * Produces the plans URL from a requested configuration: the URL utilities turn the product
 * selection link into a full URL, and when the dev setting for URL override mode is on, dev
 * settings swap in the override shop URL with the help of the endpoint helper.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.androidapp.util.UrlUtils
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get the plans URL based on the configuration (Repository).
 *
 */
class GetPlansUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlUtils: UrlUtils,
    private val endpointHelper: BaseEndpointHelper,
    private val devSettings: DevSettings
) {

    fun build(params: Unit): Single<String> {
        // Nothing is computed until this Single emits a configuration; any load error passes
        // straight through to the caller.
        return configurationRepository.loadConfiguration(false, false)
            .map { configurations ->
                val productSelectionUrl = configurations.website.links.productSelection
                val productSelectionUrlWithParams = urlUtils.appendPathToBaseUrl(productSelectionUrl)

                // Checked inside map, so each emission sees the current dev setting; in the normal
                // branch the URL is returned without going through the endpoint helper.
                if (devSettings.isAhoyUrlOverrideModeEnabled()) {
                    devSettings.getAhoyShopUrl(endpointHelper, productSelectionUrlWithParams)
                } else {
                    productSelectionUrlWithParams
                }
            }
    }

}
