/*
 * Resends a referral invite email. It takes the first customer emission and builds the email
 * payload from the given address, the configured country and that customer. It then asks the
 * repository to resend the invite identified by params.id.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.hellofriends.domain.ResendInviteRepository
import com.zendemex.features.hellofriends.domain.model.HelloShareResendInviteEmail
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class HelloShareResendInviteUseCase(
  private val customerRepository: CustomerRepository,
  private val resendInviteHistoryRepository: ResendInviteRepository,
  private val configurationRepository: ConfigurationRepository
) : UseCase<HelloShareResendInviteUseCase.Params, String> {
  override fun get(params: Params): Single<String> {
    return customerRepository.getCustomer().firstOrError()
      .flatMap { customer ->
        val data = HelloShareResendInviteEmail(
          params.email,
          configurationRepository.country,
          customer
        )
        resendInviteHistoryRepository.resendHelloShareInvite(
          params.id,
          data
        )
      }
      .doOnError { Timber.i(it) }
  }

  /**
   * The fields are internal, so code outside this module can create Params but cannot read them
   * back.
   */
  class Params(
    internal val id: String,
    internal val email: String
  )
}
