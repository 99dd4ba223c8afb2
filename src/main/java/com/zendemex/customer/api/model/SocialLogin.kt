/*
 * Records how a customer signs in and which social providers are linked; EMPTY has both flags
 * false and no providers.
 */
package com.zendemex.customer.api.model

import com.zendemex.auth.api.domain.model.SocialProvider

data class SocialLogin(
        val isNativeCustomer: Boolean,
        val hasCustomerPassword: Boolean,
        val associatedAccounts: List<SocialProvider>
){
    companion object {
        val EMPTY =  SocialLogin(
                false,
                false,
                listOf()
        )
    }
}
