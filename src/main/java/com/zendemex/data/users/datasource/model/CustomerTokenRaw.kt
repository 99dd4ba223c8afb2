/*
 * Decodes the token response and maps it to a domain token, turning a null token into an empty
 * string.
 */
package com.zendemex.data.users.datasource.model

import com.zendemex.customer.api.model.CustomerToken
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTokenRaw(
    val token: String?
) {

    fun toDomain() = CustomerToken(
        token = token.orEmpty()
    )
}
