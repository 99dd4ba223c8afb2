package com.zendemex.androidapp.data.users.datasource.model

import com.zendemex.customer.api.model.CustomerToken

data class CustomerTokenRaw(val token: String?) {
    /**
     * A null token becomes an empty CustomerToken instead of failing.
     */
    fun toDomain() = token.orEmpty().let { CustomerToken(it) }
}
