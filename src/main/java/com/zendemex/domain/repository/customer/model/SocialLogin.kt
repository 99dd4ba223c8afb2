/*
 * Describes a customer's login setup: a native-account flag, a password flag and the linked social
 * providers.
 */
package com.zendemex.domain.repository.customer.model

import com.zendemex.auth.model.SocialProvider

data class SocialLogin(
    val isNativeCustomer: Boolean,
    val hasCustomerPassword: Boolean,
    val associatedAccounts: List<SocialProvider>
) {
    companion object {
        /**
         * Serves as a default value with both flags false and no providers.
         */
        val EMPTY = SocialLogin(
            isNativeCustomer = false,
            hasCustomerPassword = false,
            associatedAccounts = emptyList()
        )
    }
}
