/*
 * Reports whether a customer is logged in. It returns false straight away when the stored access
 * token is not valid. Otherwise it returns true only if the first customer emitted differs from
 * Customer.EMPTY.
 */
package com.zendemex.domain.onboarding.usecase

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsUserLoggedInUseCase(
    private val accessTokenRepository: AccessTokenRepository,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // This check runs synchronously when get is called, not on subscription.
        val accessTokenValid = accessTokenRepository.isCustomerAccessTokenValid()
        return if (!accessTokenValid) Single.just(false)
        else customerRepository.getCustomer().firstOrError().map {
            it != Customer.EMPTY
        }
    }
}
