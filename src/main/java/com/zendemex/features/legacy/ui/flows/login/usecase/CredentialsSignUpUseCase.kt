package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPost
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Registers a new customer from an email and password, with the newsletter opt-in taken from the
 * caller.
 */
public class CredentialsSignUpUseCase(private val customerRepository: CustomerRepository) :
    UseCase<CredentialsSignUpUseCase.Params, Customer> {

    @Override
    override fun get(params: Params): Single<Customer> {
        // The first two fields are always empty and the last flag is always true; only email,
        // password and opt-in vary per call.
        val customerPost = CustomerPost(
            "",
            "",
            params.email,
            params.password,
            params.subscribeToNewsLetter,
            true
        )
        return customerRepository.registerCustomer(customerPost)
    }

    public class Params(
        public val email: String,
        public val password: String,
        public val subscribeToNewsLetter: Boolean
    )
}
