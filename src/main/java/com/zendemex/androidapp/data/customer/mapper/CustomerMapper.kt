/*
 * Converts a CustomerRaw with nullable fields into the domain Customer, replacing each missing
 * string or list with an empty value and a missing social login with SocialLogin.EMPTY.
 */
package com.zendemex.androidapp.data.customer.mapper

import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.SocialLogin

class CustomerMapper {
    fun toDomain(raw: CustomerRaw): Customer {
        // id, boxesReceived and isBlocked are copied unchanged, and every other field goes through
        // a fallback, so a null email becomes "".
        return Customer(
            id = raw.id,
            uuid = raw.uuid.orEmpty(),
            email = raw.email.orEmpty(),
            firstName = raw.firstName.orEmpty(),
            lastName = raw.lastName.orEmpty(),
            salesRuleCode = raw.salesRuleCode.orEmpty(),
            locale = raw.locale.orEmpty(),
            socialLogin = raw.socialLogin?.toDomain() ?: SocialLogin.EMPTY,
            createdAt = raw.createdAt.orEmpty(),
            boxesReceived = raw.boxesReceived,
            activeSubscriptionSkus = raw.activeSubscriptionSkus.orEmpty(),
            activeSubscriptionId = raw.activeSubscriptionId.orEmpty(),
            isBlocked = raw.isBlocked
        )
    }
}
