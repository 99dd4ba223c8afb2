/*
 * Holds raw social-login data, with a default for each absent field, and turns it into the
 * SocialLogin domain model by mapping each associated account to a SocialProvider.
 */
package com.zendemex.data.customer.model

import com.google.gson.annotations.SerializedName
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.customer.api.model.SocialLogin
import kotlinx.serialization.Serializable

@Serializable
data class SocialLoginRaw(
    @SerializedName("isNativeCustomer")
    val isNativeCustomer: Boolean = false,
    @SerializedName("hasCustomerPassword")
    val hasCustomerPassword: Boolean = false,
    @SerializedName("associatedAccounts")
    val associatedAccounts: List<AssociatedAccountRaw>? = emptyList()
) {
    /**
     * A null account list yields an empty provider list, a null socialProviderId reaches
     * SocialProvider.from as an empty string, and account order is kept.
     */
    fun toDomain(): SocialLogin {
        return SocialLogin(
            isNativeCustomer = isNativeCustomer,
            hasCustomerPassword = hasCustomerPassword,
            associatedAccounts = associatedAccounts.orEmpty().map { SocialProvider.from(it.socialProviderId.orEmpty()) }
        )
    }
}
