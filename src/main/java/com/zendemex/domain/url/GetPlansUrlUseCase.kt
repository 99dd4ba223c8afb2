/*
 * Produces the URL of the plan selection page. The product selection path comes from the loaded
 * configuration. GetWebUrlUseCase turns it into a full web URL, and an optional query string is
 * then appended.
 */
package com.zendemex.domain.url

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetPlansUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
) : UseCase<GetPlansUrlUseCase.Params, String> {

    override fun get(params: Params): Single<String> {
        // A missing product_selection link fails the Single with a NullPointerException instead of
        // building a URL.
        return configurationRepository.loadConfiguration(false, false)
            .flatMap { configuration ->
                val path = configuration.website.links.productSelection
                    ?: throw NullPointerException("'product_selection' was null in RCS, but value is expected!")
                getWebUrlUseCase.get(GetWebUrlUseCase.Params(path = path))
            }.map { baseUrl ->
                if (params.query.isNotEmpty()) {
                    getResolvedUrl(baseUrl, params)
                } else {
                    baseUrl
                }
            }
    }

    /**
     * The query is appended without encoding: a base without '?' gets '?a=1', while one already
     * holding '?b=2' gets '&a=1'.
     */
    private fun getResolvedUrl(baseUrl: String, params: Params): String {
        return if (baseUrl.contains("?")) {
            "$baseUrl&${params.query}"
        } else {
            "$baseUrl?${params.query}"
        }
    }

    companion object {}

    data class Params(val query: String = "")
}
