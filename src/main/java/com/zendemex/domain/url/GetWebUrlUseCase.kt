/*
 * Turns a web path plus optional extra query parameters into a full URL through UrlGenerator. The
 * generator runs when get is called, not when the Single is subscribed.
 */
package com.zendemex.domain.url

import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetWebUrlUseCase(
    private val urlGenerator: UrlGenerator,
) : UseCase<GetWebUrlUseCase.Params, String> {

    override fun get(params: Params): Single<String> {
        return Single.just(urlGenerator.appendPathAndLocaleToBaseUrl(params.path, params.additionalQueryParams))
    }

    data class Params(
        val path: String,
        val additionalQueryParams: Map<String, String> = emptyMap(),
    )
}
