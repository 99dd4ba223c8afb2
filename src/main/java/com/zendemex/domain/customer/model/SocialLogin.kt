/*
 * Holds a customer's social sign-in state: whether they are native, whether they have a password,
 * and which social providers are linked.
 */
package com.zendemex.domain.customer.model

import com.zendemex.auth.api.domain.model.SocialProvider

data class SocialLogin(
    val isNativeCustomer: Boolean,
    val hasCustomerPassword: Boolean,
    val associatedAccounts: List<SocialProvider>
) {
    companion object {
        /**
         * Shared default with no linked providers and both flags false.
         */
        val EMPTY = SocialLogin(
            isNativeCustomer = false,
            hasCustomerPassword = false,
            associatedAccounts = emptyList()
        )
    }
}
