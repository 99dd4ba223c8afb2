/*
 * Builds the request for a passwordless login link to be emailed. It combines the caller's email
 * and redirect URL with the customer's public ID from the attributes repository, and callers react
 * to the returned Completable completing or failing.
 */
package com.zendemex.features.passwordlesslogin.start.domain

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class RequestLoginWithMagicLinkUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val currentEndpointHelper: CurrentEndpointHelper,
) : CompletableUseCase<RequestLoginWithMagicLinkUseCase.Params> {

    /**
     * redirectUrl may be null and is passed through to the repository unchanged.
     */
    data class Params(val email: String, val redirectUrl: String?)

    override fun execute(params: Params): Completable {
        currentEndpointHelper.getCurrentSelectedEndpoint()
        /**
         * The public ID is read when execute runs, before the returned Completable is subscribed.
         */
        return accessTokenRepository.requestLoginWithMagicLinkViaEmail(
            params.email,
            customerAttributesRepository.readPublicCustomerAttributes().publicId,
            params.redirectUrl,
        )
    }

}
