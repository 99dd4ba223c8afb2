/*
 * Turns the social login part of a customer payload into the domain SocialLogin. Each associated
 * account's provider id becomes a SocialProvider constant, and both flags pass through unchanged.
 */
package com.zendemex.androidapp.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.model.raw.AssociatedAccountRaw
import com.zendemex.domain.customer.model.SocialLogin

data class SocialLoginRaw(
    @SerializedName("isNativeCustomer") val isNativeCustomer: Boolean = false,
    @SerializedName("hasCustomerPassword") val hasCustomerPassword: Boolean = false,
    @SerializedName("associatedAccounts") val associatedAccounts: List<AssociatedAccountRaw>? = listOf(),
) {

    fun toDomain(): SocialLogin {
        val socialProviders = associatedAccounts?.map {
            try {
                // valueOf needs an exact, case-sensitive constant name, and a null id is passed in
                // as an empty string.
                SocialProvider.valueOf(it.socialProviderId.orEmpty())
            } catch (error: IllegalArgumentException) {
                // An id that matches no constant maps to UNKNOWN instead of failing, so the result
                // keeps one entry per account: three accounts always give three providers.
                SocialProvider.UNKNOWN
            }
        } ?: emptyList()
        return SocialLogin(isNativeCustomer, hasCustomerPassword, socialProviders)
    }
}
