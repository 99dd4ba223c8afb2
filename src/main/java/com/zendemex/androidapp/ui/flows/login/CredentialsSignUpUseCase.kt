/*
 * Registers a new customer from an email, a password and a newsletter choice by building a
 * CustomerPost.CreateCustomer for the customer repository, whose Single yields the created
 * Customer.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.repository.customer.model.CustomerPost
import io.reactivex.rxjava3.core.Single

class CredentialsSignUpUseCase(
    private val customerRepository: CustomerRepository
) {

    class Params(
        val email: String,
        val password: String,
        val subscribeToNewsLetter: Boolean
    )

    fun build(params: Params): Single<Customer> {
        return customerRepository.registerCustomer(
            CustomerPost.CreateCustomer(
                email = params.email,
                password = params.password,
                optin = params.subscribeToNewsLetter,
                locale = true
            )
        )
    }
}
