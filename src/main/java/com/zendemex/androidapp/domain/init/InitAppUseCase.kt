/*
 * Initializes the app by loading the country and then the configurations, which build returns.
 * Unless Params.skipRemote is set, a client access token is ensured between those two steps.
 * refreshAccessToken reuses a valid token or fetches and saves an anonymous one, and it swallows
 * any error there so configuration loading still runs.
 */
package com.zendemex.androidapp.domain.init

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.auth.AccessTokenRepository
import com.zendemex.auth.model.AuthenticationRequest
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * UseCase for application initialise.
 *
 * @property accessTokenRepository repository for refreshing token
 */
class InitAppUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper
) {

    fun build(params: Params): Single<Configurations> {
        // The loaded country value is not used; it only has to succeed before the configurations
        // are loaded.
        return loadCountry()
            .flatMap {
                if (params.skipRemote) {
                    loadConfigurations(params.forceRefresh, skipRemote = true)
                } else {
                    // toSingleDefault turns the completed token step into a value so flatMap can
                    // chain on it; the value itself is ignored.
                    refreshAccessToken().toSingleDefault(params).flatMap {
                        loadConfigurations(params.forceRefresh, skipRemote = false)
                    }
                }
            }
    }

    private fun loadCountry() = configurationRepository.loadCountry()

    internal fun loadConfigurations(forceRefresh: Boolean, skipRemote: Boolean) =
        configurationRepository.loadConfiguration(forceRefresh, skipRemote)

    internal fun refreshAccessToken(): Completable {
        return if (accessTokenRepository.isClientAccessTokenValid()) {
            Completable.complete()
        } else {
            val currentEndpoint = endpointHelper.currentEndpoint
            val request = AuthenticationRequest.newInstanceWithClient(
                currentEndpoint.clientId,
                currentEndpoint.clientSecret
            )
            // onErrorComplete makes a failed token request or save complete normally, so build
            // goes on to load configurations without a new token.
            accessTokenRepository.getAnonymousAccessToken(request)
                .doOnSuccess { authentication ->
                    accessTokenRepository.saveAuthentication(
                        authentication,
                        updateAuthentication = false
                    )
                }
                .ignoreElement()
                .onErrorComplete()
        }
    }

    /**
     * forceRefresh is passed straight to loadConfiguration; skipRemote defaults to false, so the
     * token step runs unless the caller turns it off.
     */
    class Params(
        val forceRefresh: Boolean,
        val skipRemote: Boolean = false
    )
}
