/*
 * Finds where a URL redirects by reading the Location header of its response.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.features.legacy.features.deeplink.domain.UrlConnectionProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.net.URL

class GetRedirectedUrlUseCase(
    private val urlConnectionProvider: UrlConnectionProvider,
) : UseCase<URL, String> {

    override fun get(params: URL): Single<String> =
        Single.fromCallable {
            val connection = urlConnectionProvider.getHttpUrlConnection(params)
            try {
                // With redirects off, the Location header of a 3xx response is returned; if the
                // header is missing, the callable returns null and the Single fails.
                connection.instanceFollowRedirects = false
                connection.getHeaderField("Location")
            } finally {
                // disconnect sits in finally so the connection is released even when reading the
                // header throws.
                connection.disconnect()
            }
        }
}
