/*
 * Resolves where a URL redirects without following it: on subscription it opens a connection,
 * turns redirects off and emits the Location header of the first response.
 */
package com.zendemex.features.deeplinkhandler.domain.usecase

import com.zendemex.features.deeplinkhandler.domain.UrlConnectionProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import java.net.URL

class GetRedirectedUrlUseCase(private val urlConnectionProvider: UrlConnectionProvider) : UseCase<URL, String> {

    override fun get(params: URL): Single<String> {
        return Single.fromCallable {
            val connection = urlConnectionProvider.getHttpUrlConnection(params)
            // Without this the connection would follow the redirect and the header would come from
            // the final response instead.
            connection.instanceFollowRedirects = false
            try {
                connection.getHeaderField(LOCATION_HEADER)
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        private const val LOCATION_HEADER = "Location"
    }
}
