/*
 * Turns a data-layer CustomerRaw into the domain Customer. Each missing string, list or social
 * login becomes an empty value, while id, boxesReceived and isBlocked are copied as they are.
 */
package com.zendemex.data.customer.mapper

import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.SocialLogin
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.customer.model.FreeAddOnsSubscriptionsRaw

class CustomerMapper {

    fun toDomain(raw: CustomerRaw): Customer {
        return Customer(
            id = raw.id,
            uuid = raw.uuid.orEmpty(),
            email = raw.email.orEmpty(),
            firstName = raw.firstName.orEmpty(),
            lastName = raw.lastName.orEmpty(),
            locale = raw.locale.orEmpty(),
            socialLogin = raw.socialLogin?.toDomain() ?: SocialLogin.EMPTY,
            createdAt = raw.createdAt.orEmpty(),
            boxesReceived = raw.boxesReceived,
            activeSubscriptionSkus = raw.activeSubscriptionSkus.orEmpty(),
            activeSubscriptionId = raw.activeSubscriptionId.orEmpty(),
            isBlocked = raw.isBlocked,
            freeAddOnSubscriptions = freeAddOnSubscriptionIds(raw)
        )
    }

    /**
     * A null list yields an empty result, and disabled entries are dropped while input order is
     * kept. For example, entries (a, enabled) and (b, disabled) give [a].
     */
    private fun freeAddOnSubscriptionIds(customer: CustomerRaw) =
        customer.freeAddOnSubscriptions.orEmpty()
            .filter { it.isEnabled }
            .map(FreeAddOnsSubscriptionsRaw::subscriptionId)
}
