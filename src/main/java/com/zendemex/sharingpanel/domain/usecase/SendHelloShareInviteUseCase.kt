/*
 * Sends a HelloShare invite by first fetching the customer, then building a request from that
 * customer, the given email and the configured country and handing it to the referral invite
 * repository.
 */
package com.zendemex.sharingpanel.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.sharingpanel.domain.ReferralInviteRepository
import com.zendemex.sharingpanel.domain.model.HelloShareReferralInviteEmail
import com.zendemex.sharingpanel.domain.model.ReferralInviteEmail
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class SendHelloShareInviteUseCase(
    private val customerRepository: CustomerRepository,
    private val referralInviteRepository: ReferralInviteRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<ReferralInviteEmail, String> {
    override fun get(params: ReferralInviteEmail): Single<String> =
        customerRepository
            .getCustomer()
            .firstOrError()
            .flatMap { customer ->
                referralInviteRepository.helloShareInvite(
                    HelloShareReferralInviteEmail(params.email, configurationRepository.country, customer)
                )
            }
            .doOnError { Timber.i(it) }
}
